package app.settings2;

/**
 * Injector of SettingFragment; the fragment has no injected members.
 */
public interface SettingFragmentInjector {
}
