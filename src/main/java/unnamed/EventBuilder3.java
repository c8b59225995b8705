/*
 * A builder that starts from a fresh zxa message and writes a payload or a timestamp into it,
 * calling b() before each write.
 */
package unnamed;

public final class EventBuilder3 extends wea {
    public EventBuilder3() {
        super(zxa.q());
    }

    public final void setPayload(wra payload) {
        b();
        zxa.r((zxa) this.b, (lsa) payload.a());
    }

    public final void setTimestamp(long timestamp) {
        b();
        zxa.s((zxa) this.b, timestamp);
    }
}
