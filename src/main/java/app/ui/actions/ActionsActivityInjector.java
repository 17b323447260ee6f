package app.ui.actions;

/**
 * HomeActivity's injector as the activity component implements it.
 */
public interface ActionsActivityInjector extends HomeActivityInjector {
}
