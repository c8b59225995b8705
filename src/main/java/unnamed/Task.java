/*
 * Unit of work: subclasses implement execute, and onReset does nothing by default.
 */
package unnamed;

public abstract class Task {
    public abstract void execute();

    public void onReset() {
    }
}
