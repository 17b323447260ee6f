/*
 * Computes a value on first use without locking. Threads that race may each run the initializer,
 * but compareAndSet lets only the first result be stored, and every caller returns that stored
 * value.
 */
package core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class AtomicLazy implements Lazy, Serializable {
    public volatile Function0 initializer;
    // Named "k" because VALUE_UPDATER looks this field up by name.
    public volatile Object k;

    public AtomicLazy(Function0 initializer) {
        this.initializer = initializer;
        this.k = Uninitialized.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object value = k;
        Object uninitialized = Uninitialized.INSTANCE;

        if (value != uninitialized) {
            return value;
        } else {
            Function0 initializerFunction = initializer;
            if (initializerFunction != null) {
                value = initializerFunction.invoke();

                // Exits when this thread stored its value, or when another thread already stored
                // one; in that second case this thread's computed value is discarded.
                while(true) {
                    if (VALUE_UPDATER.compareAndSet(this, uninitialized, value)) {
                        initializer = null;
                        break;
                    }

                    if (VALUE_UPDATER.get(this) != uninitialized) {
                        break;
                    }
                }
            }


            // Reads k again, so a thread that lost the race, or found the initializer already
            // cleared, returns the winner's value.
            return k;
        }
    }

    @Override
    public final boolean isInitialized() {
        return k != Uninitialized.INSTANCE;
    }

    @Override
    public final String toString() {
        return k != Uninitialized.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "k");
}
