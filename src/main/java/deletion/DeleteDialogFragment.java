/*
 * The layout is inflated in onCreateView and wired in onViewCreated. fileName and onConfirm are
 * plain fields, not arguments in a bundle, so they must be set before the dialog is shown and are
 * not restored when the fragment is recreated.
 */
package deletion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.storage.LoggingDialogFragment;

import com.valnotec.pdfviewer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBinders;

/**
 * Asks before a file is deleted. Delete hands this dialog to onConfirm, which closes it; cancel
 * only closes it.
 */
public final class DeleteDialogFragment extends LoggingDialogFragment {
    public String fileName = "";
    /**
     * Must be set before delete is pressed; it is invoked without a null check.
     */
    public Function1 onConfirm;

    @Override
    public String getLogTag() {
        return DeleteDialogFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_delete, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tv_message)).setText(getString(R.string.delete_message, fileName));
        ViewBinders.setOnClick(view.findViewById(R.id.tv_cancel), () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ViewBinders.setOnClick(view.findViewById(R.id.tv_delete), () -> {
            // The dialog itself is passed so the action can dismiss it once its work is done;
            // pressing delete does not close the dialog by itself.
            onConfirm.invoke(this);
            return Unit.INSTANCE;
        });
    }
}
