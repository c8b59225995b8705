/*
 * Singleton function reference of arity 2, registered under the name createSegment, that builds a
 * new t21 segment from a long id and an existing segment.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends j63 implements y53 {
    public static final CreateSegmentFunction INSTANCE;

    static {
        INSTANCE = new CreateSegmentFunction(2, mo0.class, "createSegment",
                "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
                1);
    }

    public CreateSegmentFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final long longValue = ((Number) o).longValue();
        final t21 channelSegment = (t21) o2;
        final t21 defaultSegment = mo0.a;
        // The new t21 gets the id, the given segment and that segment's g field with 0 as its last
        // argument. A null g throws NullPointerException.
        return new t21(longValue, channelSegment, Objects.requireNonNull(channelSegment.g), 0);
    }
}
