/*
 * Dialog that lists key/value detail rows and has a confirm button that closes it. onCreateView
 * inflates the layout and stores the list (j) and button (k) in binding. onViewCreated, which runs
 * later, reads that binding to attach the click handler, layout manager and adapter. Any caller
 * must set detailList before onViewCreated, because the adapter takes the list at that point. With
 * the default empty list, no rows are shown.
 */
package app.detail;

import app.storage.LoggingDialogFragment;

import kotlin.collections.EmptyList;

import views.ViewBinders;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.R1_2;

import java.util.List;
import com.valnotec.pdfviewer.R;

public final class DeleteDialogFragment extends LoggingDialogFragment {
    public R1_2 binding;
    /**
     * The adapter keeps this same list object, so assigning a new list after onViewCreated does
     * not reach the adapter already set.
     */
    public List detailList = EmptyList.INSTANCE;

    @Override
    public String getLogTag() {
        // Yields "DeleteDialogFragment", the tag that LoggingDialogFragment receives.
        return DeleteDialogFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own layout inflater, while the passed one is only
        // null-checked; attachToRoot is false because the returned view is attached by the dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_details, container, false);

        // Looks up the list and the confirm button; a missing child fails with its resource name.
        int id = R.id.rv_details;
        RecyclerView recyclerView = (RecyclerView) ViewBinders.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBinders.findChildViewById(view, id);
            if (tvConfirm != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout root = (LinearLayout) view;
                R1_2 binding = new R1_2();
                binding.j = recyclerView;
                binding.k = tvConfirm;
                this.binding = binding;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }

        // id still holds the last lookup tried, so if the list is found but the button is not, the
        // message names tv_confirm.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        R1_2 binding = this.binding;
        // binding is set only in onCreateView; without it Intrinsics throws, so the throw null
        // after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView tvConfirm = (TextView) binding.k;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "binding.tvConfirm");

        // Kind 0 of DataStoreTask dismisses this fragment when the confirm text is tapped.
        ViewBinders.bindClick(tvConfirm, new DataStoreTask(0, this));

        R1_2 detailViewBinding = this.binding;
        if (detailViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        // Throws IllegalStateException if the fragment is not attached; its return value is
        // discarded.
        requireContext();

        // A vertical list that is not reversed, so rows appear in list order from the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        ((RecyclerView) detailViewBinding.j).setLayoutManager(linearLayoutManager);

        R1_2 detailViewBinding2 = this.binding;
        if (detailViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Hands the list as it is at this moment to a new adapter.
        DetailAdapter detailAdapter = new DetailAdapter(this.detailList);
        ((RecyclerView) detailViewBinding2.j).setAdapter(detailAdapter);
    }
}
