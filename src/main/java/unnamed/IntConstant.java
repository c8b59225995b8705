/*
 * An IntValue whose getValue returns the int fixed at construction.
 */
package unnamed;

public final class IntConstant extends IntValue {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }

    @Override // unnamed.IntValue
    public final int getValue() {
        return this.value;
    }
}
