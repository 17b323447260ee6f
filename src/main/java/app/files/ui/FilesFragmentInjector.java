package app.files.ui;

/**
 * Injector of FilesFragment; the fragment has no injected members.
 */
public interface FilesFragmentInjector {
}
