/*
 * Holds one static Lazy, built by CommonUtils.createStrategy in SYNCHRONIZED mode around a
 * LazyServiceProvider.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {
    public static final Lazy lazyInstance =
            CommonUtils.createStrategy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    new LazyServiceProvider((byte) 0));
}
