package unnamed;

public final class ThrowingSink implements Acceptor {
   public static final ThrowingSink INSTANCE = new ThrowingSink();

    static {
        Class<SinkRecord> first = SinkRecord.class;
        Class<SinkRecord> second = SinkRecord.class;
        Class<SinkRecord> third = SinkRecord.class;
        Class<SinkRecord> fourth = SinkRecord.class;
        // Registers SinkRecord five times from a seed of 1, adding priorities 2 through 5 in turn,
        // then finishes the chain.
        Registrations.finish(Registrations.register(SinkRecord.class,
                Registrations.withPriority(Registrations.register(fourth, Registrations.withPriority(Registrations.register(third, Registrations.withPriority(Registrations.register(second, Registrations.withPriority(Registrations.register(first, new RegistrationSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void reject(Object value, Object other) {
        // Every call throws, so no value is ever accepted.
        throw Errors.unsupported(value);
    }
}
