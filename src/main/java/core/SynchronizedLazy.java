/*
 * Computes a value on first use under a lock, so a successful initializer runs only once even with
 * concurrent callers. Later reads return the stored value without taking the lock.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy
    implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        super();
        this.initializer = initializer;
        this.value = Uninitialized.INSTANCE;
        // The lock is the object itself, so outside code that synchronizes on this instance
        // contends with getValue.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        if (current != uninitialized) {
            return current;
        } else {
            // Checks value again inside the lock, because another thread may have filled it while
            // this one waited.
            synchronized(this.lock) {
                Object result = this.value;
                if (result == uninitialized) {
                    Function0 initializerFunction = this.initializer;
                    Intrinsics.checkNotNull(initializerFunction);
                    result = initializerFunction.invoke();
                    this.value = result;
                    // Cleared only after a successful run; if the initializer throws, value stays
                    // uninitialized and the next call tries again.
                    this.initializer = null;
                }

                return result;
            }
        }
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
