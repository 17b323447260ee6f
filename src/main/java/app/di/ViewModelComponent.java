package app.di;

import com.google.android.gms.internal.measurement.R1_2;

import app.ui.actions.ActionsActivityInjector;

import app.viewer.tasks.ViewerActivityInjector;

import collections.ViewModelKeys;
import components.ActivityScopedComponent;
import markers.ComponentMarker;
import screens.ScreenActivityInjector;

/**
 * Activity-level injector holding the singleton and activity components that the view model map is
 * built from.
 */
public final class ViewModelComponent
    implements ActionsActivityInjector, ScreenActivityInjector, ViewerActivityInjector, ActivityScopedComponent,
    dagger.hilt.android.internal.managers.h_2, ComponentMarker {

    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final ViewModelComponent selfComponent;

    public ViewModelComponent(
        SingletonComponent singletonComponent,
        ActivityComponent activityComponent) {
        // selfComponent always refers to this instance.
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    // Pairs the keys of the injectable view models with the components that build them.
    public final R1_2 createViewModelMap() {
        // Keys are fully qualified view model class names, so renaming a view model class means
        // updating its string here. The trailing empty array is the varargs tail, and all six keys
        // use the fixed parameters.
        ViewModelKeys keys = ViewModelKeys.of("com.valnotec.pdfviewer.bookmark.BookmarkFragmentViewModel",
                "com.valnotec.pdfviewer.files.FilesFragmentViewModel",
                "com.valnotec.pdfviewer.home.HomeActivityViewModel", "com.valnotec.pdfviewer.intro.IntroViewModel",
                "com.valnotec.pdfviewer.setting.SettingFragmentViewModel",
                "com.valnotec.pdfviewer.viewer.ViewerActivityViewModel", new String[0]);
        ActivityComponent activityComponent = this.activityComponent;
        SingletonComponent singletonComponent = this.singletonComponent;
        R1_2 componentPair = new R1_2(singletonComponent, activityComponent);
        return new R1_2(keys, componentPair);
    }

}
