/*
 * Gives a mutable Extras that starts from ExtrasDefaults.EMPTY, or with every entry of another
 * Extras copied into its own values.
 */
package app.viewer.state;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends Extras {
	/**
	 * Create a new empty instance
	 */
	public MutableExtras() {
		this(ExtrasDefaults.EMPTY);
	}

	public MutableExtras(Extras initialExtras) {
		super();
		Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
		values.putAll(initialExtras.values);
	}
}
