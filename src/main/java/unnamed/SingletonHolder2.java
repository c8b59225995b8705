/*
 * Lazily creates one shared instance through SingletonFactory using double-checked locking, and
 * separately keeps an EMPTY_INSTANCE built with the constructor when the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder2 {
    public static volatile SingletonHolder2 instance;
    public static final SingletonHolder2 EMPTY_INSTANCE;

    static {
        SingletonHolder2 holder = new SingletonHolder2();
        Map map = Collections.EMPTY_MAP;
        EMPTY_INSTANCE = holder;
    }

    public static SingletonHolder2 getInstance() {
        SingletonHolder2 singletonHolder2;
        // The volatile read lets the fast path return without locking; the second read inside the
        // lock stops two threads from both creating an instance.
        SingletonHolder2 current = instance;
        if (current != null) {
            return current;
        }
        synchronized (SingletonHolder2.class) {
            singletonHolder2 = instance;
            if (singletonHolder2 == null) {
                // reading the field makes sure RuntimeConfig is initialized first
                int flags = RuntimeConfig.flags;
                singletonHolder2 = SingletonFactory.create();
                instance = singletonHolder2;
                return singletonHolder2;
            }
        }
        return singletonHolder2;
    }
}
