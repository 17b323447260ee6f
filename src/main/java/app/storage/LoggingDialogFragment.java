package app.storage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.o_2;

public abstract class LoggingDialogFragment extends o_2 {

    public abstract String getLogTag();

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        h4.a_2.b("=> onCreate() %s -- TASK ID: " + E, this.getLogTag());
    }

    @Override
    public final void F() {
        super.F();
        Dialog dialog = q0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the dialog layout draw its own shape.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        Dialog currentDialog = q0;
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                // Full width and content height override the default narrow dialog size.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void A() {
        h4.a_2.b("<= onDestroy() %s  -- TASK ID: " + E, this.getLogTag());
        // Sets L directly instead of calling the superclass method.
        L = true;
    }

}
