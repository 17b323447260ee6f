package app.viewer.state;

import P3.h_2;

/**
 * Copies every entry of another Extras into its own map, so later writes here leave the source
 * untouched.
 */
public final class MutableExtras extends Extras {
	/**
	 * Create a new empty instance
	 */
	public MutableExtras() {
		this(ExtrasDefaults.EMPTY);
	}

	public MutableExtras(Extras initialExtras) {
		super();
		h_2.e(initialExtras, "initialExtras");
		values.putAll(initialExtras.values);
	}
}
