/*
 * Abstract task-handle base whose constructor passes 0 to its binder-stub superclass.
 */
package unnamed;

public abstract class AbstractTaskBase extends BinderStub implements TaskHandle {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractTaskBase() {
        super(0);
    }
}
