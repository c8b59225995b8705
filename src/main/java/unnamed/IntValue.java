package unnamed;

/**
 * A source of one int value; IntConstant gives a fixed one.
 */
public abstract class IntValue {
    public abstract int getValue();
}
