/*
 * Shows a list of language options as rows, marks the one whose value matches a selected string,
 * and reports taps through a callback. The selected value and the callback are fixed at
 * construction and handed to each new view holder; binding reads the selection from the holder,
 * not from the adapter. Rows come from the ListAdapter's current list, so items must be
 * LanguageOption instances and updates arrive through submitList.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import core.LanguageOption;

import databinding.SelectionItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBinders;
import com.valnotec.pdfviewer.R;

public final class SelectionAdapter extends ListAdapter {
    public final String selectedValue;
    public final Function1<? super Integer, ?> onConfirm;
    /**
     * Kind 0, so list items must be LanguageOption and are matched by their first field.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectionViewHolder selectionHolder = (SelectionViewHolder) holder;
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        LanguageOption option = (LanguageOption) item;
        // The title comes from the option's first field and the match from its second, so the text
        // shown and the value compared may differ.
        selectionHolder.binding.title.setText((CharSequence) option.first);
        String selection = selectionHolder.selectedValue;

        // Only the selected entry shows its check mark; a reused holder gets it back.
        if (!Intrinsics.areEqual(option.second, selection)) {
            ImageView ivSelect = selectionHolder.binding.ivSelect;
            Intrinsics.checkNotNullExpressionValue(ivSelect, "binding.ivSelect");
            ViewBinders.hide(ivSelect);
        } else {
            ViewBinders.show(selectionHolder.binding.ivSelect);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checks that the parent, the selection and the callback are non-null before inflating;
        // each check throws on null.
        Intrinsics.checkNotNullParameter(parent, "parent");
        int itemViewType = SelectionViewHolder.ITEM_VIEW_TYPE;
        String selectedVal = this.selectedValue;
        Intrinsics.checkNotNullParameter(selectedVal, "selected");
        Function1<? super Integer, ?> confirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(confirm, "onConfirmClicked");
        // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_select, parent, false);
        // missingId always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int missingId = R.id.iv_select;
        ImageView ivSelect = (ImageView) ViewBinders.findOptionalView(inflatedView, R.id.iv_select);
        if (ivSelect != null) {
            missingId = R.id.tv_key;
            TextView title = (TextView) ViewBinders.findOptionalView(inflatedView, R.id.tv_key);
            if (title != null) {
                // The root is cast to LinearLayout, so the item layout's root must be one.
                SelectionItemBinding binding = new SelectionItemBinding((LinearLayout) inflatedView, ivSelect, title);
                return new SelectionViewHolder(binding, selectedVal, confirm);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources()
                .getResourceName(missingId)));
    }

    public SelectionAdapter(final String selectedVal, final Function1<? super Integer, ?> onConfirmClicked) {
        // The shared diff callback is passed before the null checks run, since super has to be
        // called first.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(selectedVal, "selected");
        Intrinsics.checkNotNullParameter(onConfirmClicked, "onConfirmClicked");
        selectedValue = selectedVal;
        onConfirm = onConfirmClicked;
    }
}
