/*
 * Fills item_detail rows from a list of Pair entries. onCreateViewHolder inflates a row, finds its
 * key and value text views, and keeps them in a DetailViewHolder. onBindViewHolder then writes the
 * pair's first value into the key view and its second value into the value view. Every row uses
 * the same view type.
 */
package app.detail;

import kotlin.Pair;

import views.ViewBinders;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import rows.BookmarkRepository;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.valnotec.pdfviewer.R;

/**
 * Shows each pair as a key/value row. The list is held as given, not copied.
 */
public final class DetailAdapter extends Adapter {

    /**
     * Adapter positions map directly to indexes in this list, and the item count is its size.
     */
    public final List<Pair> items;
    public DetailAdapter(List<Pair> list) {
        Intrinsics.checkNotNullParameter(list, "detailKeyValueList");
        items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) viewHolder;
        Pair item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "detail");
        BookmarkRepository bindingItem = detailViewHolder.binding;
        TextView tvKey = bindingItem.keyText;
        // Both pair components are cast to CharSequence, so a component of any other type throws
        // ClassCastException.
        tvKey.setText((CharSequence) item.getFirst());
        TextView tvValue = bindingItem.valueText;
        tvValue.setText((CharSequence) item.getSecond());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int itemViewType = DetailViewHolder.VIEW_TYPE_ITEM;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_detail, viewGroup, false);
        
        int id = R.id.tv_key;
        TextView tvKey = (TextView) ViewBinders.findChildViewById(view, id);
        if (tvKey != null) {
            id = R.id.tv_value;
            TextView tvValue = (TextView) ViewBinders.findChildViewById(view, id);
            if (tvValue != null) {
                BookmarkRepository bindingItem = new BookmarkRepository((LinearLayout) view, tvKey, tvValue, 14);
                return new DetailViewHolder(bindingItem);
            }
        }
        
        // Names the child that was not found: tv_key if that lookup failed, otherwise tv_value.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
