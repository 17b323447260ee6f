/*
 * Base activity that logs its lifecycle with the task id and checks or requests broad storage
 * access. On Android 11 (R) and later, access means the all-files access grant, and it is
 * requested by opening a system settings screen through permissionLauncher. On Android 6 to 10 it
 * means both legacy external storage permissions, requested with the runtime permission dialog.
 * grantedAction and deniedAction start as ConstantProvider instances that return Unit.
 */
package app.storage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import timber.log.Timber;

public abstract class StoragePermissionActivity extends AppCompatActivity {

    /**
     * The permissions are listed write first, then read, and this array is used only by the pre-R
     * request path.
     */
    public final String[] storagePermissions;

    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public kotlin.jvm.functions.Function0 grantedAction;
    public kotlin.jvm.functions.Function0 deniedAction;

    public StoragePermissionActivity() {
        storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        };
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        StorageAccessCallback callback = new StorageAccessCallback(5, this);
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered here in the constructor.
        permissionLauncher = registerForActivityResult(contract, callback);
        // Both defaults only return Unit.INSTANCE, so invoking them before a subclass assigns real
        // actions has no other effect.
        grantedAction = ConstantProvider.DEFAULT;
        deniedAction = ConstantProvider.NONE;
    }

    public abstract String getLogTag();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("=> onCreate() %s -- TASK ID: " + getTaskId(), this.getLogTag());
    }

    @Override
    public void onDestroy() {
        Timber.d("<= onDestroy() %s  -- TASK ID: " + getTaskId(), this.getLogTag());
        super.onDestroy();
    }

    public final boolean hasStorageAccess() {

        // check if we have storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later only the all-files grant counts, and the legacy read and write
            // permissions aren't consulted.
            return Environment.isExternalStorageManager();
        } else {
            int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Both permissions must be granted; if either is denied the method returns false.
            return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    public final void requestStorageAccess() {

        androidx.activity.result.ActivityResultLauncher launcher = this.permissionLauncher;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // It first tries the per-app settings page, addressed by a URI such as "package:"
                // followed by this app's package name.
                var intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                launcher.launch(intent);
            } catch (Exception e) {
                // If launching the per-app page throws, it falls back to the general all-files
                // access list, which carries no package data.
                var intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                launcher.launch(intent);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result arrives in onRequestPermissionsResult under request code 30, not through
            // permissionLauncher. Below M nothing is requested, since those permissions are
            // granted at install time.
            ActivityCompat.requestPermissions(this, storagePermissions, 30);
        }
    }

}
