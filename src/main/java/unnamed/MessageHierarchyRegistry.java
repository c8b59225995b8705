/*
 * Registers a three-level chain of ReflectedMessageType links once at class initialization and
 * exposes a shared INSTANCE whose accept always throws.
 */
package unnamed;

public final class MessageHierarchyRegistry implements Acceptor {
    public static final MessageHierarchyRegistry INSTANCE = new MessageHierarchyRegistry();

    static {
        // The innermost link wraps FieldNumberSpec(1); the two outer links are numbered 2 and 3,
        // the outermost carrying 3.
        ChainBuilder.register(
            ChainBuilder.linkMessage(
                ReflectedMessageType.class,
                ChainBuilder.messageNumbered(
                    ChainBuilder.linkMessage(
                        ReflectedMessageType.class,
                        ChainBuilder.messageNumbered(
                            ChainBuilder.linkMessage(
                                ReflectedMessageType.class,
                                new FieldNumberSpec(1)
                            ),
                            2
                        )
                    ),
                    3
                )
            )
        );
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
