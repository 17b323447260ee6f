/*
 * Shows settings rows in a RecyclerView and uses each item's type both as the view type and to
 * choose the row layout. Type 0 gets a plain row that runs an action on click; any other value
 * gets a row with a switch. Holders are built from the inflated layout only after each required
 * child view is checked. Binding copies the item's icon and title, and for switch rows also its
 * checked state and listener.
 */
package app.settings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import settings.ItemDiffCallback;

import databinding.ItemSettingBinding;

import app.detail.DataStoreTask;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewBinders;

import ui.ViewBindingHolder;

import kotlin.jvm.internal.Intrinsics;
import com.valnotec.pdfviewer.R;

public final class SettingAdapter extends ListAdapter {
    /**
     * Shared diff callback that the fragment passes to the constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);

    @Override
    public final int getItemViewType(int position) {
        return ((SettingItem) getCurrentList().get(position)).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingItem settingItem = (SettingItem) getCurrentList().get(position);
        int type = settingItem.type;
        String name = settingItem.name;
        int icon = settingItem.icon;

        // Any type other than 0 is treated as a switch row, matching how onCreateViewHolder picks the
        // holder for the same value.
        if (type == 0) {
            SettingViewHolder settingViewHolder = (SettingViewHolder) viewHolder;
            ItemSettingBinding binding = settingViewHolder.binding;
            binding.icon.setImageResource(icon);
            binding.title.setText(name);
            LinearLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // The click handler is built around the item being bound, so each bind attaches a
            // handler for the current row.
            ViewBinders.setOnClick(root, new DataStoreTask(4, settingItem));
        } else {
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) viewHolder;
            ViewBindingHolder binding = switchViewHolder.binding;
            ((ImageView) binding.icon).setImageResource(icon);
            ((TextView) binding.title).setText(name);

            SwitchMaterial toggle = (SwitchMaterial) binding.toggle;
            // The checked state is set before this item's listener is attached, so binding alone
            // does not call this item's action.
            toggle.setChecked(settingItem.isToggle);
            toggle.setOnCheckedChangeListener(new SettingToggleListener(settingItem));

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // resId names the view reported when a lookup fails; it starts at the title ID and moves
        // to the icon or toggle ID when that lookup is the one that came back null.
        int resId = R.id.tv_setting_title;
        if (viewType == 0) {
            int expectedType = SettingViewHolder.VIEW_TYPE;
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_setting, parent, false);
            ImageView icon = (ImageView) ViewBinders.findChildViewById(view, R.id.iv_icon);

            if (icon != null) {
                TextView title = (TextView) ViewBinders.findChildViewById(view, R.id.tv_setting_title);
                if (title != null) {
                    ItemSettingBinding binding = new ItemSettingBinding((LinearLayout) view, icon, title);
                    return new SettingViewHolder(binding);
                }
            } else {
                resId = R.id.iv_icon;
            }

            // Example: if the icon is found but the title is not, resId stays at the title ID and
            // the exception names it.
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        } else {
            int expectedType = SwitchViewHolder.VIEW_TYPE;
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_setting_switch, parent, false);
            ImageView icon = (ImageView) ViewBinders.findChildViewById(view, R.id.iv_icon);

            if (icon != null) {
                // Lookups go icon, toggle, title, and the first missing view decides the error
                // message.
                SwitchMaterial toggle = (SwitchMaterial) ViewBinders.findChildViewById(view, R.id.switch_toggle);
                if (toggle != null) {
                    TextView title = (TextView) ViewBinders.findChildViewById(view, R.id.tv_setting_title);
                    if (title != null) {
                        ViewBindingHolder binding = new ViewBindingHolder((LinearLayout) view, icon, toggle, title);
                        return new SwitchViewHolder(binding);
                    }
                } else {
                    resId = R.id.switch_toggle;
                }
            } else {
                resId = R.id.iv_icon;
            }

            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        }
    }


    /**
     * The diff callback lets submitList work out row changes between the old list and the new one.
     */
    public SettingAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
