/*
 * Pairs a view model class with an initializer function, which the only constructor always sets to
 * U_2.k.
 */
package app.viewer.state;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.U_2;

public final class ViewModelInitializer {
	public final Class viewModelClass;
	public final Function1 initializer;

	public ViewModelInitializer(Class viewModelClass) {
		U_2 defaultInit = U_2.k;
		this.viewModelClass = viewModelClass;
		this.initializer = defaultInit;
	}
}
