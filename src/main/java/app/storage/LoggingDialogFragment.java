/*
 * Base dialog fragment that logs onCreate and onDestroy with a subclass-supplied tag and the
 * fragment id. On start it makes the dialog window's background transparent and sizes the window
 * to full width and content height. All three lifecycle overrides are final, so subclasses can't
 * drop the logging or the window setup.
 */
package app.storage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import timber.log.Timber;

public abstract class LoggingDialogFragment extends DialogFragment {

    public abstract String getLogTag();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getId() is joined into the format string before Timber formats it, so the single %s is
        // filled by getLogTag().
        Timber.d("=> onCreate() %s -- TASK ID: " + getId(), this.getLogTag());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() and getWindow() can both return null, so each window change is guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                // This runs in onStart because the dialog and its window exist by then, unlike in
                // onCreate.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onDestroy() {
        Timber.d("<= onDestroy() %s  -- TASK ID: " + getId(), this.getLogTag());
        super.onDestroy();
    }

}
