package app.ui.actions;

/**
 * Injector of HomeActivity; the activity has no injected members.
 */
public interface HomeActivityInjector {
}
