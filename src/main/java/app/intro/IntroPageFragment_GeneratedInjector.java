package app.intro;

/**
 * Injector of IntroPageFragment; the fragment has no injected members.
 */
public interface IntroPageFragment_GeneratedInjector {
}
