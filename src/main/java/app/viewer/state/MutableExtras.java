package app.viewer.state;

import P3.h_2;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Copies every entry of another Extras into its own map, so later writes here leave the source
 * untouched.
 */
public final class MutableExtras extends CreationExtras {
	/**
	 * Create a new empty instance
	 */
	public MutableExtras() {
		this(CreationExtras.Empty.INSTANCE);
	}

	public MutableExtras(CreationExtras initialExtras) {
		super();
		h_2.e(initialExtras, "initialExtras");
		getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
	}

	@Override
	public <T> T get(CreationExtras.Key<T> key) {
		return (T) getMap$lifecycle_viewmodel_release().get(key);
	}
}
