/*
 * Computes a value on first use with no locks or atomics, so it keeps its run-once rule only when
 * calls come from one thread at a time.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy
    implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    public UnsafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = Uninitialized.INSTANCE;
    }

    @Override
    public final Object getValue() {
        if (this.value == Uninitialized.INSTANCE) {
            Function0 initializerFunction = this.initializer;
            Intrinsics.checkNotNull(initializerFunction);
            this.value = initializerFunction.invoke();
            // Clearing the initializer lets it and what it captured be collected; a throwing
            // initializer leaves both fields unchanged, so the next call retries.
            this.initializer = null;
        }

        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != Uninitialized.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.value != Uninitialized.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
