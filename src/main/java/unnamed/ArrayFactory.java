/*
 * An Action whose invoke, for kind 0, allocates an Object array as long as the factories array;
 * any other kind throws IllegalStateException.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Action {
    public final byte kind;
    public final Flow[] factories;

    public ArrayFactory(Flow[] factories, byte kind) {
        this.kind = kind;
        this.factories = factories;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Flow[] factories = this.factories;
        switch (kind) {
            case 0:
                // Only factories.length is read, so every slot of the new array is null and the
                // Flow entries themselves are never touched.
                return new Object[factories.length];
            default:
                throw new IllegalStateException("ArrayFactory kind " + kind + ": moved to ArrayFactoryKinds");
        }
    }
}
