// Stand-in for a checked exception of an unserved outside library, thrown only by
// ExceptionThrowers.throwInvalidData (an R8-outlined throw). Only what the code uses.
package unnamed;

public final class InvalidDataException extends Exception {
    public InvalidDataException() {
    }
}
