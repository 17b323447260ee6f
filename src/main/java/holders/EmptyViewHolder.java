/*
 * Inflates a header row into the parent's context without attaching it, checks that its title view
 * exists, and wraps root and title in an R1_2 pair that HeaderViewHolder receives.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.files.ui.HeaderViewHolder;

import com.google.android.gms.internal.measurement.R1_2;
import com.valnotec.pdfviewer.R;

import views.ViewBinders;

/**
 * Builds the holder of a header row (item_file_header): the root and its one title.
 */
public final class EmptyViewHolder {
    private EmptyViewHolder() {
    }

    public static HeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_header, parent, false);
        TextView tvHeader = (TextView) ViewBinders.findChildViewById(view, R.id.tv_header);
        // A layout lacking tv_header fails here with the resource name, not later when the holder
        // sets the text.
        if (tvHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_header)));
        }
        // The cast assumes the root of item_file_header is a LinearLayout; any other root type
        // throws ClassCastException.
        return new HeaderViewHolder(new R1_2((LinearLayout) view, tvHeader));
    }
}
