package app.di;

import app.viewer.actions.ViewerFragmentInjector;

import app.files.ui.FilesFragmentInjector;

import app.intro.IntroPageFragment_GeneratedInjector;
import app.settings2.SettingFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level injector. It reaches singleton and activity objects only through its
 * ViewModelComponent.
 */
public final class ViewComponent
    implements ViewerFragmentInjector, FilesFragmentInjector, IntroPageFragment_GeneratedInjector,
    SettingFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {

    public final ViewModelComponent viewModelComponent;

    public ViewComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    // Fragments build their view models from the same keys and builder as their activity.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
