package screens;

import app.intro.IntroPageFragment_GeneratedInjector;

/**
 * The intro screen's page injector as the fragment component implements it.
 */
public interface ScreenFragmentInjector extends IntroPageFragment_GeneratedInjector {
}
