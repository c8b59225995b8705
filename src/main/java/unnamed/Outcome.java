/*
 * The result of an operation. success has no error and completed set to true. failure keeps the
 * exception and has completed set to false.
 */
package unnamed;

public final class Outcome {
    public final Throwable error;
    public final boolean completed;

    public Outcome(Exception error, boolean completed) {
        this.completed = completed;
        this.error = error;
    }

    public static Outcome failure(Exception error) {
        return new Outcome(error, false);
    }

    public static Outcome success() {
        return new Outcome(null, true);
    }
}
