/*
 * Builder for a ky8 message. addEvent calls d() before passing the eq0 to the held message's B,
 * and clone delegates to copyBuilder.
 */
package unnamed;

public final class EventBuilder2 extends AbstractProtoMessage implements l05 {

    public EventBuilder2() {
        super(ky8.v());
    }

    public final void addEvent(eq0 value) {
        d();
        ((ky8) b).B(value);
    }

    @Override
    public final g93 getDefaultInstanceForType() {
        return a;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
