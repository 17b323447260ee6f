package entrypoint;

import component.EntryPointComponent;

/**
 * Entry point IntroActivity looks its view model factory parts up by.
 */
public interface HiltEntryPoint extends EntryPointComponent {
}
