/*
 * Serves as the per-fragment component. It holds only the activity-level ViewModelComponent that
 * created it through fragmentComponentBuilder, and passes every request it answers up to that
 * parent.
 */
package app.di;

import app.viewer.actions.ViewerFragmentInjector;

import app.files.ui.FilesFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import prefs.PreferenceFragmentInjector;
import screens.ScreenFragmentInjector;

public final class ViewComponent
    implements ViewerFragmentInjector, FilesFragmentInjector, ScreenFragmentInjector,
    PreferenceFragmentInjector, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

    public final ViewModelComponent viewModelComponent;

    /**
     * A new instance is made on every build call, so no two fragments share one.
     */
    public ViewComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    // Fragments build their view models from the same keys and builder as their activity.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
