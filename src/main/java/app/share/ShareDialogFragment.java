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

/**
 * A dialog with an OK button and a Share button. binding is assigned only in onCreateView, and
 * onViewCreated relies on it already being set.
 */
public final class ShareDialogFragment extends LoggingDialogFragment {
    public PdfRepository binding;

    @Override // app.storage.LoggingDialogFragment
    public final String getLogTag() {
        return ShareDialogFragment.class.getSimpleName();
    }

    @Override // app.storage.LoggingDialogFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PdfRepository pdfRepository = this.binding;
        // A null binding here means onCreateView has not completed. This throws instead of
        // attaching the click handlers.
        if (pdfRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // host is cast to the OK text view. This only works because onCreateView passes the OK
        // view before the share view.
        TextView textView = (TextView) pdfRepository.host;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOk");
        ViewBinders.onClick(textView, new ShareAction(this, 0));
        PdfRepository pdfRepository2 = this.binding;
        if (pdfRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = (TextView) pdfRepository2.holder;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvShare");
        // kind 1 gives this button the share action, while kind 0 on OK gives the dismiss action.
        ViewBinders.onClick(textView2, new ShareAction(this, 1));
    }

    @Override // app.storage.LoggingDialogFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.dialog_share, viewGroup, false);
        // i holds the id currently being looked up, so the error below names whichever view was
        // missing first.
        int i = R.id.tvOk;
        TextView textView = (TextView) ViewBinders.findChildById(inflate, R.id.tvOk);
        if (textView != null) {
            i = R.id.tvShare;
            TextView textView2 = (TextView) ViewBinders.findChildById(inflate, R.id.tvShare);
            if (textView2 != null) {
                this.binding = new PdfRepository((LinearLayout) inflate, textView, textView2, 16);
                LinearLayout linearLayout = (LinearLayout) inflate;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                return linearLayout;
            }
        }
        // This is reached only when tvOk or tvShare is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
