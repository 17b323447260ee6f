package app.viewer.tasks;

/**
 * ViewerActivity's injector as the activity component implements it.
 */
public interface ViewerActivityInjector extends viewer.ViewerActivityInjector {
}
