/*
 * Abstract base joining BinderStub with HolderInterface; every subclass builds the stub with 0.
 */
package unnamed;

public abstract class AbstractHolder extends BinderStub implements HolderInterface {
    public static final int DEFAULT_LEVEL = 0;

    protected AbstractHolder() {
        super(0);
    }
}
