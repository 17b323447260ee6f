package input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.storage.LoggingDialogFragment;

import binding.DialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import views.ViewBinders;

/**
 * Asks for a new name: confirm hands the typed text to onConfirm, which closes the dialog or puts an
 * error on the field; cancel only closes it.
 */
public final class InputDialog extends LoggingDialogFragment {
    public DialogBinding binding;
    public Function1 onConfirm;

    @Override
    public String getLogTag() {
        return InputDialog.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is set before the clicks are wired, since the OK handler reads
        // binding.input.
        binding = DialogBinding.inflate(inflater, container);
        ViewBinders.setOnClick(binding.tvCancel, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ViewBinders.setOnClick(binding.tvOk, () -> {
            // The dialog stays open. onConfirm gets the text as typed, untrimmed and possibly
            // empty, and decides to dismiss or to show an error.
            onConfirm.invoke(binding.input.getText().toString());
            return Unit.INSTANCE;
        });
        return binding.root;
    }
}
