package app.di;

import app.viewer.actions.ViewerFragmentInjector;

import app.files.ui.FilesFragmentInjector;

import components.FragmentScopedComponent;
import markers.ComponentMarker;
import prefs.PreferenceFragmentInjector;
import screens.ScreenFragmentInjector;

/**
 * Fragment-level injector. It reaches singleton and activity objects only through its
 * ViewModelComponent.
 */
public final class ViewComponent
    implements ViewerFragmentInjector, FilesFragmentInjector, ScreenFragmentInjector,
    PreferenceFragmentInjector, FragmentScopedComponent,
    ComponentMarker {

    public final ViewModelComponent viewModelComponent;

    public ViewComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
