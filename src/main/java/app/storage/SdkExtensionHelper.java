package app.storage;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionHelper {

    /**
     * Reads the SDK extension version for the R extension, identified by its API level.
     */
    public static int getExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static List getHistoricalExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getAdServicesExtensionVersion() {
        // Reads the extension version for the AD_SERVICES extension id, not an API level.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

}
