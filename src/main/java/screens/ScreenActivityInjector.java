package screens;

import intro.IntroActivityInjector;

/**
 * The intro screen's activity injector as the activity component implements it.
 */
public interface ScreenActivityInjector extends IntroActivityInjector {
}
