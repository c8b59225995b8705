/*
 * Supplier whose result depends on the kind byte fixed at construction: an empty map, a fresh
 * identity map, a fresh list or a random factor. Kind 1 always throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

public final class ContainerFactory implements Supplier {
    public final byte kind;

    public ContainerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.emptyMap();
            case 1:
                throw new IllegalStateException("ContainerFactory kind 1: moved to ContainerFactoryKinds");
            case 2:
                return new IdentityHashMap();
            case 3:
                return new ArrayList();
            // Any kind other than 0 to 3, for example 4 or -1, gives a random Double from 0.8
            // inclusive to 1.2 exclusive, newly drawn on each call.
            default:
                return Double.valueOf(ThreadLocalRandom.current().nextDouble(0.8d, 1.2d));
        }
    }
}
