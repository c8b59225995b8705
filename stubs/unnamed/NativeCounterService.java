// Stand-in for a service of a native library the app does not ship (its .so is not in the tree), which R8 placed under
// the name unnamed.NativeCounterService: it opens the native counter store on first use. AdsInitTask kind 1 (which
// nothing in the app builds) reads the counter through it; the stand-in's counter stays 0.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public class NativeCounterService {
    public final Lazy counterStore = LazyKt.lazy(NativeCounterStore::new);
}
