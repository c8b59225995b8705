/*
 * Wraps a Throwable as a serializable failure value whose equality, hash and text all come from
 * that exception.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FailureResult3 implements Serializable {

    public final Throwable exception;

    public FailureResult3(Throwable exception) {
        super();
        // Calling getClass makes a null exception throw NullPointerException here, so the field is
        // never null.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof FailureResult3 && Intrinsics.areEqual((Object) this.exception, (Object) ((FailureResult3) object).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
