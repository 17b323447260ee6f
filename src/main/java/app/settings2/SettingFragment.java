/*
 * Builds the settings screen. It inflates a layout holding an app bar and a RecyclerView, starts a
 * coroutine collector tied to the fragment's lifecycle, and fills a SettingAdapter with six fixed
 * rows. Each row carries a SettingActionLambda whose code, 0 to 5, matches its position in the
 * list, and only the dark-mode row uses the switch type. The view model is resolved lazily, on the
 * first read of viewModel.
 */
package app.settings2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.viewer.actions.FragmentHolder;
import app.viewer.actions.ViewModelStoreProvider;
import app.viewer.actions.ViewModelFactoryProvider;
import app.viewer.actions.LazyOwnerLambda;

import com.valnotec.pdfviewer.setting.SettingFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;

import databinding.FragmentSettingBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.valnotec.pdfviewer.R;

public final class SettingFragment extends BaseHiltFragment {

    /**
     * Set in onCreateView; onViewCreated fails with an uninitialized-property error if it is still
     * null.
     */
    public FragmentSettingBinding binding;

    public SettingAdapter adapter;
    /**
     * Read only while the row list is built; a value of 2 makes the dark-mode switch start
     * checked.
     */
    public int nightMode;

    public final Lazy viewModel;

    public SettingFragment() {
        FragmentHolder holder = new FragmentHolder(2, this);
        // The owner is looked up on first use with LazyThreadSafetyMode.NONE, which adds no
        // locking, so it is meant to be read from one thread only.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerLambda(holder, 3));
        // The store, extras and factory are all drawn from that same lazy owner, so the view model
        // is scoped to whatever that owner resolves to.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingFragmentViewModel.class), new ViewModelStoreProvider(lazyOwner, 4), new ViewModelStoreProvider(lazyOwner, 5),
                new ViewModelFactoryProvider(this, lazyOwner, 2));
    }

    @Override
    public final String getLogTag() {
        return SettingFragment.class.getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_setting, container,false);

        // resId tracks which required view to report: the app bar ID until the app bar is found,
        // then the RecyclerView ID.
        int resId = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) views.ViewBinders.findChildViewById(view, R.id.app_bar);
        if (appBarLayout != null) {
            resId = R.id.rv_setting;
            RecyclerView recyclerView = (RecyclerView) views.ViewBinders.findChildViewById(view, R.id.rv_setting);
            if (recyclerView != null) {
                LinearLayout root = (LinearLayout) view;
                // Only the root and the RecyclerView are kept; the app bar is checked for but not
                // stored.
                binding = new FragmentSettingBinding(root, recyclerView);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The collector runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed rather than when its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingStateCollector(this, null));

        adapter = new SettingAdapter(SettingAdapter.DIFF_CALLBACK);

        FragmentSettingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);

        FragmentSettingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // getContext here returns the Hilt context wrapper from the base class.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView = binding2.recyclerView;
        recyclerView.setLayoutManager(layoutManager);

        ListAdapter listAdapter = adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        String rateUsText = getString(R.string.rate_us);
        Intrinsics.checkNotNullExpressionValue(rateUsText, "getString(R.string.rate_us)");
        SettingActionLambda rateUsAction = new SettingActionLambda(this, 0);
        SettingItem rateUsItem = new SettingItem(rateUsText, R.drawable.ic_star, 0, false, rateUsAction);

        String shareAppText = getString(R.string.share_app);
        Intrinsics.checkNotNullExpressionValue(shareAppText, "getString(R.string.share_app)");
        SettingActionLambda shareAppAction = new SettingActionLambda(this, 1);
        SettingItem shareAppItem = new SettingItem(shareAppText, R.drawable.ic_share, 0, false, shareAppAction);

        String translateText = getString(R.string.translate);
        Intrinsics.checkNotNullExpressionValue(translateText, "getString(R.string.translate)");
        SettingActionLambda translateAction = new SettingActionLambda(this, 2);
        SettingItem translateItem = new SettingItem(translateText, R.drawable.ic_translate, 0, false, translateAction);

        String privacyPolicyText = getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(privacyPolicyText, "getString(R.string.privacy_policy)");
        SettingActionLambda privacyPolicyAction = new SettingActionLambda(this, 3);
        SettingItem privacyPolicyItem = new SettingItem(privacyPolicyText, R.drawable.ic_privacy_policy, 0, false, privacyPolicyAction);

        boolean darkModeOn = false;
        String darkModeText = getString(R.string.dark_mode);
        Intrinsics.checkNotNullExpressionValue(darkModeText, "getString(R.string.dark_mode)");
        if(this.nightMode == 2) {
            darkModeOn = true;
        }
        SettingActionLambda darkModeAction = new SettingActionLambda(this, 4);
        // Type 1 makes this the only switch row, and its initial checked state comes from
        // darkModeOn.
        SettingItem darkModeItem = new SettingItem(darkModeText, R.drawable.ic_theme, 1, darkModeOn, darkModeAction);

        String languageText = getString(R.string.language);
        Intrinsics.checkNotNullExpressionValue(languageText, "getString(R.string.language)");
        SettingActionLambda languageAction = new SettingActionLambda(this, 5);

        SettingItem languageItem = new SettingItem(languageText, R.drawable.ic_language, 0, false, languageAction);

        // Changing this order moves rows on screen but not their actions, which are bound by the
        // codes given above.
        SettingItem[] items = {rateUsItem, shareAppItem, translateItem, privacyPolicyItem,
                darkModeItem, languageItem};

        List itemCollection = Arrays.asList(items);
        // Arrays.asList is a fixed-size view over the array, so a separate ArrayList is handed to
        // the adapter.
        listAdapter.submitList(new ArrayList<>(itemCollection));
    }
}
