package intro;

/**
 * Injector of IntroActivity; the activity has no injected members.
 */
public interface IntroActivityInjector {
}
