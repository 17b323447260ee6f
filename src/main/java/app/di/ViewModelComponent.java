/*
 * Acts as the activity-level component, created by ActivityComponent's builder with references to
 * both the singleton and the retained component. Its main job is to assemble, on each request, a
 * pair made of the injectable view model key names and a nested pair of its two parents. Its three
 * factory methods hand that pair to the view model factory machinery. It also makes a new
 * ViewComponent on every fragment build, each pointing back here.
 */
package app.di;

import com.google.android.gms.internal.measurement.R1_2;

import app.ui.actions.ActionsActivityInjector;

import app.viewer.tasks.ViewerActivityInjector;

import androidx.fragment.app.Fragment;

import collections.ViewModelKeys;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import di.ActivityComponentImpl;
import entrypoint.HiltEntryPoint;
import java.util.Set;
import dagger.hilt.internal.GeneratedComponent;
import screens.ScreenActivityInjector;

public final class ViewModelComponent
    implements ActionsActivityInjector, ScreenActivityInjector, ViewerActivityInjector, dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, ActivityComponentImpl,
    HiltEntryPoint, GeneratedComponent {

    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final ViewModelComponent selfComponent;

    public ViewModelComponent(
        SingletonComponent singletonComponent,
        ActivityComponent activityComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    // Pairs the keys of the injectable view models with the components that build them.
    public final R1_2 createViewModelMap() {
        // These six names are the same six keys as in ViewModelFactories.getHiltViewModelMap; keep
        // the two lists identical, adding or removing a view model in both places.
        ViewModelKeys keys = ViewModelKeys.of("com.valnotec.pdfviewer.bookmark.BookmarkFragmentViewModel",
                "com.valnotec.pdfviewer.files.FilesFragmentViewModel",
                "com.valnotec.pdfviewer.home.HomeActivityViewModel", "com.valnotec.pdfviewer.intro.IntroViewModel",
                "com.valnotec.pdfviewer.setting.SettingFragmentViewModel",
                "com.valnotec.pdfviewer.viewer.ViewerActivityViewModel", new String[0]);
        // A new outer pair and a new inner pair are built on every call; nothing is cached.
        ActivityComponent activityComponent = this.activityComponent;
        SingletonComponent singletonComponent = this.singletonComponent;
        R1_2 componentPair = new R1_2(singletonComponent, activityComponent);
        return new R1_2(keys, componentPair);
    }

    // The same keys and builder under the names HomeActivity and IntroActivity read them by.
    @Override
    public final R1_2 viewModelFactories() {
        return createViewModelMap();
    }

    @Override
    public final R1_2 factoryParts() {
        return createViewModelMap();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        R1_2 factoryParts = createViewModelMap();
        // Field j of the pair is passed as the key set and field k as the component builder; these
        // casts rely on the layout that createViewModelMap builds.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance((Set) factoryParts.j, (ViewModelComponentBuilder) factoryParts.k);
    }

    // One fragment component per fragment, over this activity component.
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not kept; build needs only this component.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new ViewComponent(selfComponent);
            }
        };
    }

}
