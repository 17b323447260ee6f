package app.storage;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionHelper {

    /**
     * Reads the SDK extension version for the R extension, identified by its API level 30.
     */
    public static int getExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getAdServicesExtensionVersion() {
        // Reads the extension version for extension id 1000000, not an API level.
        return SdkExtensions.getExtensionVersion(1000000);
    }

}
