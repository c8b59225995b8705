/*
 * Value type wrapping an integer error code; two instances are equal exactly when their codes
 * match.
 */
package unnamed;

public final class StateError {
    public final int code;

    public StateError(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateError) {
            StateError stateError = (StateError) obj;
            if (this.code == stateError.code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash XORs the code with 1000003 and multiplies by 1000003, wrapping in int arithmetic.
        return (this.code ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StateError{code=");
        // The text always shows a null cause, because the class holds only a code.
        return Errors.finish(sb, this.code, ", cause=null}");
    }
}
