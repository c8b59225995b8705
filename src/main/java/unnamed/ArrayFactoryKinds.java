package unnamed;

import kotlinx.coroutines.flow.Flow;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ArrayFactory's default kind (an array of kotlinx combine's
 * CombinedValue elements), moved here unchanged: CombinedValue stands nowhere, and nothing in the tree (compiled or
 * not) builds that kind (the one `ArrayFactory(` call, RetryingFlow's, builds kind 0). Moved out so ArrayFactory
 * compiles.
 */
final class ArrayFactoryKinds implements Action {
    public final byte kind;
    public final Flow[] factories;

    public ArrayFactoryKinds(Flow[] factories, byte kind) {
        this.kind = kind;
        this.factories = factories;
    }

    public final Object invoke() {
        byte kind = this.kind;
        Flow[] factories = this.factories;
        switch (kind) {
            default:
                return new CombinedValue[factories.length];
        }
    }
}
