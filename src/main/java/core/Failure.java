/*
 * Wraps a non-null exception as the failure case of Result. Comparison and hashing go by the
 * wrapped exception, so two Failures are equal only when their exceptions are equal.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
    
    public final Throwable exception;

    public Failure(Throwable exception) {
        super();
        
        Intrinsics.checkNotNullParameter(exception, "exception");
        
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
