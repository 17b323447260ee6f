package app.viewer.actions;

/**
 * Injector of BookmarkFragment; the fragment has no injected members.
 */
public interface ViewerFragmentInjector {
}
