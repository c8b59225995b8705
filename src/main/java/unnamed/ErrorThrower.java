/*
 * Acceptor whose accept always throws the exception Errors.toException builds from its first
 * argument. The static block builds a ReflectedMessageType chain nested three deep, starting from
 * field number 1 and adding steps 2 and 3.
 */
package unnamed;

public final class ErrorThrower implements Acceptor {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    @Override
    public final void accept(Object field, Object message) {
        throw Errors.toException(field);
    }

    static {
        ChainBuilder.build(
                ChainBuilder.start(ReflectedMessageType.class,
                        ChainBuilder.addStep(
                                ChainBuilder.start(ReflectedMessageType.class,
                                        ChainBuilder.addStep(
                                                ChainBuilder.start(ReflectedMessageType.class, new FieldNumberSpec(1)),
                                                2)),
                                3)));
    }
}
