/*
 * Supplies one half of the owner's pair: arity 0 passes the pair's first element to owner.factory
 * and returns the product, and any other arity returns the second element unchanged.
 */
package unnamed;

public final class LazyValueSupplier implements Provider7 {
    public final byte arity;
    public final LazyOwner owner;

    public LazyValueSupplier(LazyOwner owner, byte arity) {
        this.arity = arity;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.arity) {
            case 0:
                return (FactoryProduct) this.owner.factory.invoke(((ValuePair) this.owner.lazyPair.getValue()).first);
            default:
                return ((ValuePair) this.owner.lazyPair.getValue()).second;
        }
    }
}
