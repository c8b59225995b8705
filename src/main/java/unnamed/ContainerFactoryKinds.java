package unnamed;

import java.util.function.Supplier;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ContainerFactory's kind 1 (the defaults of an R8-merged library
 * Supplier), moved here unchanged: DefaultContainers stands nowhere, and nothing in the tree (compiled or not)
 * builds a ContainerFactory. Moved out so ContainerFactory (kinds 0, 2, 3 and its default) compiles.
 */
final class ContainerFactoryKinds implements Supplier {
    public final byte kind;

    public ContainerFactoryKinds(byte kind) {
        this.kind = kind;
    }

    public final Object get() {
        switch (this.kind) {
            case 1:
                return DefaultContainers.create();
            default:
                throw new IllegalStateException("ContainerFactoryKinds has no kind " + this.kind);
        }
    }
}
