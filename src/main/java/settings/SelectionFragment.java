/*
 * Shows a dialog that lists selectable options in a vertical RecyclerView. Callers set items,
 * selectedText and onConfirmCallback before the view is created, because onViewCreated reads them
 * once to build the adapter and submit the list; later changes to those fields do not reach the
 * shown list. onCreateView must run first, since it builds the binding that onViewCreated then
 * uses.
 */
package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.LoggingDialogFragment;

import databinding.SelectionFragmentBinding;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBinders;
import com.valnotec.pdfviewer.R;

public final class SelectionFragment extends LoggingDialogFragment {
    public List items;
    public String selectedText;
    public Function1 onConfirmCallback;
    public SelectionAdapter adapter;
    public SelectionFragmentBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A fresh adapter is made each time the view is created, so it picks up the current
        // selection and callback.
        this.adapter = new SelectionAdapter(this.selectedText, this.onConfirmCallback);
        SelectionFragmentBinding binding = this.binding;
        if (binding == null) {
            // throwUninitializedPropertyAccessException never returns; the throw that follows only
            // ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        SelectionFragmentBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // requireContext throws IllegalStateException when the fragment has no context, so this
        // fails early if the fragment is detached.
        requireContext();
        binding1.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        ListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // With the default empty list nothing is shown.
        listAdapter.submitList(items);
    }

    @Override
    public final String getLogTag() {
        return SelectionFragment.class.getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.dialog_multi_select, container, false);
        RecyclerView rv = (RecyclerView) ViewBinders.findOptionalView(view, R.id.rv_multi_select);
        if (rv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_multi_select)));
        }
        // The cast requires the dialog layout's root to be a LinearLayout.
        LinearLayout root = (LinearLayout) view;
        binding = new SelectionFragmentBinding(root, rv);
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public SelectionFragment() {
        // These defaults let the fragment be created before a caller sets its data, with a confirm
        // callback that does nothing.
        this.items = EmptyList.INSTANCE;
        this.selectedText = "";
        this.onConfirmCallback = EmptyConfirmCallback.INSTANCE;
    }
}
