/*
 * Inflates dialog_rename and looks up its three views by id. A missing view fails at once with the
 * resource name instead of returning a binding that holds null fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnotec.pdfviewer.R;

/**
 * Views of dialog_rename: the name field and its cancel and confirm buttons.
 */
public final class DialogBinding {
    public final LinearLayout root;
    public final EditText input;
    public final TextView tvCancel;
    public final TextView tvOk;

    private DialogBinding(LinearLayout root) {
        this.root = root;
        // Each lookup goes through find, so the constructor throws before any field can be left
        // null.
        input = find(root, R.id.input);
        tvCancel = find(root, R.id.tv_cancel);
        tvOk = find(root, R.id.tv_ok);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller decides where the view is added; the cast requires
        // the layout's root to be a LinearLayout.
        return new DialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_rename, parent, false));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // The message names the missing view's resource, taken from the root's resources.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
