/*
 * Holds an outcome: a Failure value means failure, and any other value, null included, means
 * success.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result implements Serializable {
    
    public final Object value;

    public Result(Serializable v) {
        super();
        value = v;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result && Intrinsics.areEqual(value, ((Result)other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // Failures print as Failure(exception), and anything else as Success(value).
        return value instanceof Failure ? value.toString() : "Success(" + value + ')';
    } 
    /**
     * Takes the raw value, not a Result, and returns null for any success value.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure)value).exception : null;
    }
}
