package unnamed;

/**
 * Makes the shared registry SingletonHolder2.getInstance() hands out (protobuf-lite's empty-registry factory: with
 * the lite runtime only, that is the empty registry itself).
 */
public final class SingletonFactory {
    private SingletonFactory() {
    }

    public static SingletonHolder2 create() {
        return SingletonHolder2.EMPTY_INSTANCE;
    }
}
