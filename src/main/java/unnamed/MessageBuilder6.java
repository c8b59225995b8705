/*
 * Builder that calls d and then writes an int or a CustomValue into the object in b, cast to
 * IntValueMessage; clone delegates to c_3 and the default instance is field a.
 */
package unnamed;

public final class MessageBuilder6 extends x83 implements l05 {

    public MessageBuilder6(g93 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return c_3();
    }

    public final void setIntValue(int value) {
        d();
        ((IntValueMessage) this.b).setIntValue(value);
    }

    public final void setCustomValue(CustomValue value) {
        d();
        ((IntValueMessage) this.b).setCustomValue(value);
    }

    @Override
    public final g93 getDefaultInstanceForType() {
        return a;
    }
}
