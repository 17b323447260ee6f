/*
 * Holds one selection row's views and the selected value, and wires a tap on the row root to the
 * confirm callback.
 */
package settings;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SelectionItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBinders;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    public final String selectedValue;
    public final SelectionItemBinding binding;

    public SelectionViewHolder(SelectionItemBinding binding, final String selectedVal,  Function1<? super Integer, ?> onConfirm) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(selectedVal, "selected");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirmClicked");
        this.binding = binding;
        selectedValue = selectedVal;
        // The deferred action reads this holder's adapter position at click time, not at
        // construction, so the reported index follows moves; a holder with no position reports
        // RecyclerView.NO_POSITION.
        ViewBinders.onClick(binding.root, new DeferredAction(onConfirm, 0, this));
    }
}
