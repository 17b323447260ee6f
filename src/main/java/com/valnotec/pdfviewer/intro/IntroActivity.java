/*
 * Runs the intro (onboarding) screen. It inflates the layout and checks every required view by
 * hand, fills a binding, and then wires a pager with its adapter, a page-change callback, four
 * button handlers and two view-model observers. The view model is built lazily on the first
 * getViewModel call. getDefaultViewModelProviderFactory wraps the default factory in a Hilt
 * factory, and the entry point it uses depends on the component that generatedComponent builds on
 * demand. Every use of binding must come after onCreate assigns it, because earlier reads throw.
 * Leaving the screen goes through navigateToHome, which also finishes this activity.
 */
package com.valnotec.pdfviewer.intro;

import dagger.hilt.internal.GeneratedComponentManager;

import app.storage.StoragePermissionActivity;

import androidx.lifecycle.ViewModelLazy;

import app.predraw.ActivityContentHelper;
import app.predraw.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import data.PdfRepository;

import result.ResultCallback;

import pager.PageChangeCallback;

import util.ViewUtils;

import app.viewer.actions.ObserverWrapper;

import dagger.hilt.EntryPoints;
import entrypoint.HiltEntryPoint;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import binding.IntroBinding;

import app.ui.actions.OwnerLambda;
import app.ui.actions.StartupCallback;

import com.valnotec.pdfviewer.home.HomeActivity;
import com.google.android.gms.internal.measurement.R1_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.intro.CacheCleanupTask;
import app.intro.IntroButtonClickHandler;
import app.intro.IntroPageUpdater;
import app.intro.IntroPagerAdapter;

import java.util.Set;
import com.valnotec.pdfviewer.R;

public final class IntroActivity extends StoragePermissionActivity implements GeneratedComponentManager<Object> {
    /**
     * Lazy holder: the view model is made on the first getValue call, not in the constructor, so
     * it is never built before the activity has a context and a store.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set only in onCreate, after every required view has been found; until then it is null and
     * each guarded read throws.
     */
    public IntroBinding binding;
    // Guards lazy creation of the component manager
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent() never lets another thread
     * see a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public static final int stateFlag;

    static {
        stateFlag = 0;
    }

    /**
     * Registers setup work and builds the lazy view-model holder; nothing here touches views or
     * the view model itself.
     */
    public IntroActivity() {
        // Registered in the constructor so the listener is already in place when ComponentActivity
        // dispatches context availability at the start of onCreate.
        addOnContextAvailableListener(new StartupCallback(this, 1));
        OwnerLambda viewModelFactory = new OwnerLambda(this, 3);
        // ViewModelLazy takes its producers in the order class, store, factory, extras, so the
        // lambda with index 4 supplies the store, 3 the factory and 5 the extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IntroViewModel.class), new OwnerLambda(this, 4), viewModelFactory, new OwnerLambda(this, 5));
    }

    /**
     * Opens HomeActivity and then finishes this activity, so pressing Back on the home screen does
     * not return to the intro.
     */
    public static final void navigateToHome(IntroActivity introActivity) {
        // Throws NullPointerException here if introActivity is null, before any navigation starts.
        introActivity.getClass();
        introActivity.startActivity(new Intent(introActivity, HomeActivity.class));
        introActivity.finish();
    }

    @Override
    public final String getLogTag() {
        return "IntroActivity";
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    public final IntroViewModel getViewModel() {
        return (IntroViewModel) this.viewModel.getValue();
    }

    /**
     * Sets all three page indicators to the unselected drawable and does not select any of them,
     * so a selected state must be applied after this call. A call made before onCreate has
     * assigned binding throws at the first check.
     */
    public final void updateIndicators() {
        IntroBinding binding1 = this.binding;
        if (binding1 == null) {
            // This call always throws, so the throw null after it is never reached; it only marks
            // that the branch ends here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.indicatorThree.setBackgroundResource(R.drawable.bg_indicator_unselected);
        IntroBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.indicatorTwo.setBackgroundResource(R.drawable.bg_indicator_unselected);
        IntroBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.indicatorOne.setBackgroundResource(R.drawable.bg_indicator_unselected);
    }

    /**
     * Double-checked creation: the unlocked null test skips the lock once the manager exists, and
     * the second test inside the lock stops two threads from each building one. The actual
     * component then comes from the manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Wraps the platform default factory in Hilt's HiltViewModelFactory. The parts come from the
     * entry point: field j, cast to a Set, is the first argument, and field k, cast to R1_2, is
     * the third.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        R1_2 factoryParts = EntryPoints.get(this, HiltEntryPoint.class).factoryParts();
        // Throws NullPointerException if the superclass returned no factory.
        defaultViewModelProviderFactory.getClass();
        R1_2 componentBuilder = (R1_2) factoryParts.k;
        Set viewModelKeys = (Set) factoryParts.j;
        return new dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, componentBuilder);
    }

    /**
     * Order matters here: the helper is set up first, then the layout is checked and bound and the
     * content set, then the pager, clicks and observers are wired once binding exists, and the
     * cleanup launch comes last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks a helper by API level. S and newer, or an R build whose preview level is above
        // zero, get ActivityContentHelper; M up to a released R gets ActivityHelper; anything
        // older gets the base PdfRepository. For example, API 30 with preview level 0 and API 23
        // both get ActivityHelper.
        int sdkInt = Build.VERSION.SDK_INT;
        PdfRepository legacyPermissionHelper;
        if (sdkInt >= Build.VERSION_CODES.S) {
            legacyPermissionHelper = new ActivityContentHelper(this);
        } else if (sdkInt == Build.VERSION_CODES.R && Build.VERSION.PREVIEW_SDK_INT > 0) {
            legacyPermissionHelper = new ActivityContentHelper(this);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            legacyPermissionHelper = new ActivityHelper(this);
        } else {
            legacyPermissionHelper = new PdfRepository(this);
        }
        // init runs before the callback is attached, and the callback is given this activity.
        legacyPermissionHelper.init();
        legacyPermissionHelper.setCallback(new ResultCallback(14, this));
        // Inflated with a null parent, so no container's layout params are applied to the root; it
        // becomes the content view below.
        View view = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // ID of the view being looked up; reported if it is missing
        int missingId = R.id.ll_indicators;
        // The two LinearLayouts are only checked for presence; they are not kept in the binding.
        if (((LinearLayout) ViewUtils.findView(view, R.id.ll_indicators)) != null) {
            missingId = R.id.ll_navigation;
            if (((LinearLayout) ViewUtils.findView(view, R.id.ll_navigation)) != null) {
                missingId = R.id.tv_back;
                TextView tvBack = (TextView) ViewUtils.findView(view, R.id.tv_back);
                if (tvBack != null) {
                    missingId = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewUtils.findView(view, R.id.tv_title);
                    if (tvTitle != null) {
                        missingId = R.id.tv_description;
                        TextView tvDescription = (TextView) ViewUtils.findView(view, R.id.tv_description);
                        if (tvDescription != null) {
                            missingId = R.id.tv_next;
                            TextView tvNext = (TextView) ViewUtils.findView(view, R.id.tv_next);
                            if (tvNext != null) {
                                missingId = R.id.tv_skip;
                                TextView tvSkip = (TextView) ViewUtils.findView(view, R.id.tv_skip);
                                if (tvSkip != null) {
                                    missingId = R.id.tv_start;
                                    TextView tvStart = (TextView) ViewUtils.findView(view, R.id.tv_start);
                                    if (tvStart != null) {
                                        missingId = R.id.view_indicator_1;
                                        View indicatorOne = ViewUtils.findView(view, R.id.view_indicator_1);
                                        if (indicatorOne != null) {
                                            missingId = R.id.view_indicator_2;
                                            View indicatorTwo = ViewUtils.findView(view, R.id.view_indicator_2);
                                            if (indicatorTwo != null) {
                                                missingId = R.id.view_indicator_3;
                                                View indicatorThree = ViewUtils.findView(view, R.id.view_indicator_3);
                                                if (indicatorThree != null) {
                                                    missingId = R.id.view_pager;
                                                    ViewPager2 viewPager = (ViewPager2) ViewUtils.findView(view, R.id.view_pager);
                                                    if (viewPager != null) {
                                                        // The cast assumes the layout root is a
                                                        // LinearLayout; any other root type throws
                                                        // ClassCastException here.
                                                        LinearLayout root = (LinearLayout) view;
                                                        IntroBinding introBinding = new IntroBinding();
                                                        introBinding.tvBack = tvBack;
                                                        introBinding.tvTitle = tvTitle;
                                                        introBinding.tvDescription = tvDescription;
                                                        introBinding.tvNext = tvNext;
                                                        introBinding.tvSkip = tvSkip;
                                                        introBinding.tvStart = tvStart;
                                                        introBinding.indicatorOne = indicatorOne;
                                                        introBinding.indicatorTwo = indicatorTwo;
                                                        introBinding.indicatorThree = indicatorThree;
                                                        introBinding.viewPager = viewPager;
                                                        this.binding = introBinding;
                                                        // The content is set only after every required view
                                                        // is known to exist.
                                                        setContentView(root);
                                                        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);
                                                        IntroBinding introBinding2 = this.binding;
                                                        // binding was assigned just above, so this guard and
                                                        // the similar ones below cannot throw at this point.
                                                        if (introBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        introBinding2.viewPager.setAdapter(introPagerAdapter);
                                                        IntroBinding introBinding3 = this.binding;
                                                        if (introBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ViewPager2 viewPager2 = introBinding3.viewPager;
                                                        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                                                        // The page-change updater uses index 2; the same
                                                        // IntroPageUpdater type with indexes 0 and 1 serves
                                                        // the two observers below.
                                                        IntroPageUpdater callback = new IntroPageUpdater(this, 2);
                                                        PageChangeCallback pageChangeCallback = new PageChangeCallback(1, callback);
                                                        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
                                                        IntroBinding introBinding4 = this.binding;
                                                        if (introBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView tvSkip2 = introBinding4.tvSkip;
                                                        Intrinsics.checkNotNullExpressionValue(tvSkip2, "binding.tvSkip");
                                                        // Handlers 0 to 3 go to skip, start, back and next,
                                                        // in that order; changing an index changes which
                                                        // action a button runs.
                                                        ViewUtils.bindClick(tvSkip2, new IntroButtonClickHandler(this, 0));
                                                        IntroBinding introBinding5 = this.binding;
                                                        if (introBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView tvStart2 = introBinding5.tvStart;
                                                        Intrinsics.checkNotNullExpressionValue(tvStart2, "binding.tvStart");
                                                        ViewUtils.bindClick(tvStart2, new IntroButtonClickHandler(this, 1));
                                                        IntroBinding introBinding6 = this.binding;
                                                        if (introBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView tvBack2 = introBinding6.tvBack;
                                                        Intrinsics.checkNotNullExpressionValue(tvBack2, "binding.tvBack");
                                                        ViewUtils.bindClick(tvBack2, new IntroButtonClickHandler(this, 2));
                                                        IntroBinding introBinding7 = this.binding;
                                                        if (introBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        TextView tvNext2 = introBinding7.tvNext;
                                                        Intrinsics.checkNotNullExpressionValue(tvNext2, "binding.tvNext");
                                                        ViewUtils.bindClick(tvNext2, new IntroButtonClickHandler(this, 3));
                                                        IntroViewModel viewModel = getViewModel();
                                                        IntroPageUpdater introPageUpdater = new IntroPageUpdater(this, 0);
                                                        ObserverWrapper observerWrapper = new ObserverWrapper(2, introPageUpdater);
                                                        // Observed with this activity as lifecycle owner, so
                                                        // updates arrive only while it is at least started,
                                                        // and the observer is removed when the activity is
                                                        // destroyed.
                                                        viewModel.onboardingDone.observe(this, observerWrapper);
                                                        IntroViewModel viewModel2 = getViewModel();
                                                        IntroPageUpdater introPageUpdater2 = new IntroPageUpdater(this, 1);
                                                        ObserverWrapper observerWrapper2 = new ObserverWrapper(2, introPageUpdater2);
                                                        // The language stream is observed the same way, with
                                                        // updater index 1.
                                                        viewModel2.language.observe(this, observerWrapper2);
                                                        IntroViewModel viewModel3 = getViewModel();
                                                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel3);
                                                        // Throws NullPointerException before the launch if
                                                        // the view model has no data store.
                                                        viewModel3.dataStore.getClass();
                                                        // Cleanup is launched on Dispatchers.getIO() in the view model's
                                                        // scope, so it is cancelled when the view model is
                                                        // cleared rather than when this activity is
                                                        // recreated.
                                                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CacheCleanupTask(viewModel3, null));
                                                        // Returning here means the exception below is
                                                        // reached only when a lookup failed.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name for the message, so the message
        // names exactly one view, the first missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
