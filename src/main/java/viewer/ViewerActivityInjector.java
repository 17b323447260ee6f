package viewer;

/**
 * Injector of ViewerActivity; the activity has no injected members.
 */
public interface ViewerActivityInjector {
}
