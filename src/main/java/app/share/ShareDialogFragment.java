/*
 * Dialog that inflates the share layout, finds its OK and Share text views, and wires them to
 * ShareAction so OK dismisses and Share sends the app link. onCreateView must run before
 * onViewCreated because it creates the binding that onViewCreated reads; reading it earlier throws
 * an uninitialized-property error. A layout lacking either view fails with an exception naming the
 * missing id.
 */
package app.share;

import app.storage.LoggingDialogFragment;

import views.ViewBinders;

import kotlin.jvm.internal.Intrinsics;

import data.PdfRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnotec.pdfviewer.R;

public final class ShareDialogFragment extends LoggingDialogFragment {
    /**
     * Used as a view holder: onViewCreated reads the OK view from host and the Share view from
     * holder.
     */
    public PdfRepository binding;

    @Override // app.storage.LoggingDialogFragment
    public final String getLogTag() {
        return ShareDialogFragment.class.getSimpleName();
    }

    @Override // app.storage.LoggingDialogFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PdfRepository binding = this.binding;
        // Null here means onCreateView produced no binding; the helper throws, and throw null only
        // satisfies the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvOk = (TextView) binding.host;
        Intrinsics.checkNotNullExpressionValue(tvOk, "binding.tvOk");
        // Kind 0 dismisses the dialog.
        ViewBinders.onClick(tvOk, new ShareAction(this, 0));
        PdfRepository binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvShare = (TextView) binding2.holder;
        Intrinsics.checkNotNullExpressionValue(tvShare, "binding.tvShare");
        // Kind 1 takes the share branch.
        ViewBinders.onClick(tvShare, new ShareAction(this, 1));
    }

    @Override // app.storage.LoggingDialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater rather than the parameter; attachToRoot is false so the
        // fragment attaches the returned view itself.
        View view = getLayoutInflater().inflate(R.layout.dialog_share, container, false);
        // id holds the view id currently being looked up, so the error below names whichever view was
        // missing first.
        int id = R.id.tvOk;
        TextView tvOk = (TextView) ViewBinders.findChildById(view, R.id.tvOk);
        if (tvOk != null) {
            id = R.id.tvShare;
            TextView tvShare = (TextView) ViewBinders.findChildById(view, R.id.tvShare);
            if (tvShare != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one.
                this.binding = new PdfRepository((LinearLayout) view, tvOk, tvShare, 16);
                LinearLayout root = (LinearLayout) view;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        // For example, if tvOk is found but tvShare is not, id holds R.id.tvShare and the message
        // ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
