/*
 * Checked exception; both constructors build it with no message and no cause.
 */
package unnamed;

public final class ValidationException2 extends Exception {
    public ValidationException2() {
        super();
    }

    public ValidationException2(int i) {
        super();
    }
}
