package unnamed;

/**
 * The object SystemStats makes once when its class loads (`SHARED_CALLBACK`, kind 5 of an R8-merged
 * class). Nothing in the tree reads it or calls a member on it, so only the kind is kept; which class
 * R8 merged there is not in the tree. (PolymorphicAdapter's `implements SharedCallback` names another
 * R8 type under the same name: an interface whose members are not visible.)
 */
public final class SharedCallback {
    public final byte kind;

    public SharedCallback(byte kind) {
        this.kind = kind;
    }
}
