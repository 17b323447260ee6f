/*
 * Home screen hosting a three-page pager (files, bookmarks, settings) behind a storage-permission
 * gate. onCreate inflates the layout and looks up every required view, failing with the missing
 * view's resource name. It then builds the binding, checks permission, wires the tab clicks and
 * starts two lifecycle-scoped coroutines. updatePermissionState either builds and shows the pager,
 * or shows the denied panel and requests access. It runs again after every permission result. The
 * activity's component and view model factory come from Hilt, and the view model is created only
 * on first access.
 */
package com.valnotec.pdfviewer.home;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelLazy;

import databinding.HomeBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.storage.StoragePermissionActivity;
import bookmarkui.BookmarkFragment;
import app.files.ui.FilesFragment;
import app.settings2.SettingFragment;
import app.ui.actions.HomeDelayedCallback;
import app.ui.actions.HomePageAction;
import app.ui.actions.HomePagerAdapter;
import app.ui.actions.HomeStateAction;
import app.ui.actions.HomeStateCollector;
import app.ui.actions.OwnerLambda;
import app.ui.actions.StartupCallback;
import pager.PageCallbackAdapter;
import views.ViewUtils;
import di.ActivityComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.EntryPoints;

import com.valnotec.pdfviewer.R;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.material.bottomappbar.BottomAppBar;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Set;

public final class HomeActivity extends StoragePermissionActivity implements GeneratedComponentManager<Object> {
    public static final int INITIAL_TAB;
    public volatile ActivityComponentManager componentManagerInstance;
    public HomeBinding binding;
    public HomePagerAdapter adapter;
    public final Object lock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on a dedicated lock. The volatile field lets later calls skip
        // the lock, and the inner check stops two threads from each making a manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's view model factory gets the default factory as its fallback delegate, together
        // with two values read from the activity entry point.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        R1_2 entryPoint = ((ActivityComponentImpl) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class)).viewModelFactories();

        return new HiltViewModelFactory(
                (Set) entryPoint.j,
                defaultFactory,
                (R1_2) entryPoint.k
        );
    }

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public final String getLogTag() {
        return "HomeActivity";
    }

    public HomeActivity() {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available during creation.
        addOnContextAvailableListener(new StartupCallback(this, 0));
        OwnerLambda factoryProducer = new OwnerLambda(this, 0);
        // ViewModelLazy defers creating HomeActivityViewModel until viewModel.getValue() is first
        // called. The three owner lambdas supply, in order, the store, the factory and the
        // creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeActivityViewModel.class), new OwnerLambda(this, 1), factoryProducer, new OwnerLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the view is attached only by setContentView below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // Before each lookup, id holds the id about to be searched, so the error at the end can
        // name the view that was missing.
        int id = R.id.bn_menu;
        BottomAppBar bottomAppBar = (BottomAppBar) ViewUtils.findChildViewById(view, R.id.bn_menu);
        // Each lookup nests inside the previous one's success. For example, if home_viewpager is
        // missing, id was set to R.id.home_viewpager just before, and the exception names that
        // resource.
        if (bottomAppBar != null) {
            id = R.id.btn_grant_permission;
            Button grantPermissionButton = (Button) ViewUtils.findChildViewById(view, R.id.btn_grant_permission);
            if (grantPermissionButton != null) {
                id = R.id.home_viewpager;
                ViewPager2 homeViewPager = (ViewPager2) ViewUtils.findChildViewById(view, R.id.home_viewpager);
                if (homeViewPager != null) {
                    id = R.id.permission_denied_container;
                    ConstraintLayout permissionDeniedContainer = (ConstraintLayout) ViewUtils.findChildViewById(view, R.id.permission_denied_container);
                    if (permissionDeniedContainer != null) {
                        id = R.id.tv_bookmark;
                        TextView bookmarkTab = (TextView) ViewUtils.findChildViewById(view, R.id.tv_bookmark);
                        if (bookmarkTab != null) {
                            id = R.id.tv_files;
                            TextView filesTab = (TextView) ViewUtils.findChildViewById(view, R.id.tv_files);
                            if (filesTab != null) {
                                id = R.id.tv_permission_message;
                                TextView permissionMessage = (TextView) ViewUtils.findChildViewById(view, R.id.tv_permission_message);
                                if (permissionMessage != null) {
                                    id = R.id.tv_setting;
                                    TextView settingTab = (TextView) ViewUtils.findChildViewById(view, R.id.tv_setting);
                                    if (settingTab != null) {
                                        // The binding keeps the root and six of the eight views it
                                        // looked up; the bottom app bar and the permission
                                        // message are checked to exist but not stored.
                                        this.binding = new HomeBinding((ConstraintLayout) view, grantPermissionButton, homeViewPager, permissionDeniedContainer, bookmarkTab, filesTab, settingTab);
                                        setContentView(view);

                                        // Both actions are assigned before updatePermissionState
                                        // runs, since that call may already request storage
                                        // access.
                                        this.grantedAction = new HomePageAction(this, 4);
                                        this.deniedAction = new HomePageAction(this, 5);
                                        // Builds the pager at once when access is already granted;
                                        // otherwise the denied panel is shown.
                                        this.updatePermissionState();


                                        // Runs in the lifecycle scope, so the home state
                                        // collection is cancelled when the activity is destroyed.
                                        BuildersKt.launch(
                                                LifecycleOwnerKt.getLifecycleScope(this),
                                                EmptyCoroutineContext.INSTANCE,
                                                CoroutineStart.DEFAULT,
                                                new HomeStateCollector(
                                                        this,
                                                        null
                                                )
                                        );

                                        TextView tvFiles = this.binding.tvFiles;
                                        Intrinsics.checkNotNullExpressionValue(tvFiles, "binding.tvFiles");
                                        // HomePageAction kinds 0, 1 and 2 go to the files,
                                        // bookmarks and settings tabs, and kind 3 to the grant
                                        // button. Kinds 4 and 5 above are the granted and denied
                                        // actions.
                                        ViewUtils.setClickAction(
                                                tvFiles,
                                                new HomePageAction(this, 0)
                                        );
                                        TextView tvBookmark = this.binding.tvBookmark;
                                        Intrinsics.checkNotNullExpressionValue(tvBookmark, "binding.tvBookmark");
                                        ViewUtils.setClickAction(
                                                tvBookmark,
                                                new HomePageAction(this, 1)
                                        );
                                        TextView tvSetting = this.binding.tvSetting;
                                        Intrinsics.checkNotNullExpressionValue(tvSetting, "binding.tvSetting");
                                        ViewUtils.setClickAction(
                                                tvSetting,
                                                new HomePageAction(this, 2)
                                        );
                                        Button btnGrantPermission = this.binding.btnGrantPermission;
                                        Intrinsics.checkNotNullExpressionValue(btnGrantPermission, "binding.btnGrantPermission");
                                        ViewUtils.setClickAction(
                                                btnGrantPermission,
                                                new HomePageAction(this, 3)
                                        );
                                        // The delayed home callback runs in this activity's
                                        // lifecycle scope, so it ends when this activity is
                                        // destroyed.
                                        HomeActivityViewModel activityViewModel = ((HomeActivityViewModel) this.viewModel.getValue());
                                        HomeStateAction homeAction = new HomeStateAction(this, 1);
                                        BuildersKt.launch(
                                                LifecycleOwnerKt.getLifecycleScope(this),
                                                EmptyCoroutineContext.INSTANCE,
                                                CoroutineStart.DEFAULT,
                                                new HomeDelayedCallback(
                                                        activityViewModel,
                                                        homeAction,
                                                        null
                                                )
                                        );
                                        // Success returns here, so only a failed lookup reaches
                                        // the throw below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the first view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Each call builds a new adapter, new fragments and a new page callback, and it runs each time
     * updatePermissionState finds access granted.
     */
    public final void setupViewPager() {
        HomePagerAdapter adapter = new HomePagerAdapter(this);
        adapter.firstFragment = new FilesFragment();
        BookmarkFragment secondFragment = new BookmarkFragment();
        // The bookmark and setting fragments get empty argument bundles; the files fragment gets
        // none.
        secondFragment.setArguments(new Bundle());
        adapter.secondFragment = secondFragment;
        SettingFragment thirdFragment = new SettingFragment();
        thirdFragment.setArguments(new Bundle());
        adapter.thirdFragment = thirdFragment;
        this.adapter = adapter;

        this.binding.homeViewpager.setAdapter(adapter);
        if (this.adapter != null) {
            // A limit of 2 keeps two pages alive on each side of the current one. With three
            // pages, all fragments stay created whichever tab is shown; from tab 0, tabs 1 and 2
            // are both retained.
            this.binding.homeViewpager.setOffscreenPageLimit(2);
            ViewPager2 viewPager = this.binding.homeViewpager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.homeViewpager");
            HomeStateAction pageAction = new HomeStateAction(this, 0);
            PageCallbackAdapter pageCallback = new PageCallbackAdapter(1, pageAction);
            // Registers the page change callback on the pager's callback list.
            viewPager.registerOnPageChangeCallback(pageCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final void updatePermissionState() {
        // Granted: build the pager, hide the denied panel and show the pager. Denied: show the
        // panel, hide the pager, request access and show a toast. The answer returns through
        // onRequestPermissionsResult, which calls this method again.
        if (hasStorageAccess()) {
            setupViewPager();
            ConstraintLayout permissionDeniedContainer = this.binding.permissionDeniedContainer;
            Intrinsics.checkNotNullExpressionValue(permissionDeniedContainer, "binding.permissionDeniedContainer");
            ViewUtils.hide(permissionDeniedContainer);
            ViewPager2 homeViewPager = this.binding.homeViewpager;
            Intrinsics.checkNotNullExpressionValue(homeViewPager, "binding.homeViewpager");
            ViewUtils.show(homeViewPager);
        } else {
            ConstraintLayout permissionDeniedContainer = this.binding.permissionDeniedContainer;
            Intrinsics.checkNotNullExpressionValue(permissionDeniedContainer, "binding.permissionDeniedContainer");
            ViewUtils.show(permissionDeniedContainer);
            ViewPager2 homeViewPager = this.binding.homeViewpager;
            Intrinsics.checkNotNullExpressionValue(homeViewPager, "binding.homeViewpager");
            ViewUtils.hide(homeViewPager);
            requestStorageAccess();
            ViewUtils.showToast(this, "Please give permission to load");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // super runs first so the permission base class handles the result before the screen
        // re-checks access and switches between the pager and the denied panel.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        updatePermissionState();
    }
}
