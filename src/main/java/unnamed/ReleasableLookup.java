/*
 * A property and one-argument function whose lookup can be released.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public interface ReleasableLookup extends kotlin.reflect.KProperty, Function1 {
    Object get(Object obj);
    void release();
}
