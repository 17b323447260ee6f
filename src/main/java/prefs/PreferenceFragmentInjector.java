package prefs;

import app.settings2.SettingFragmentInjector;

/**
 * The settings tab's injector as the fragment component implements it.
 */
public interface PreferenceFragmentInjector extends SettingFragmentInjector {
}
