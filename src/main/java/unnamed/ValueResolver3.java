/*
 * Looks up a string key with ResourceLookup.find in the JsonObject the shared holder contains at
 * call time. A null key throws NullPointerException, and a value of any other type throws
 * ClassCastException.
 */
package unnamed;
import com.google.gson.JsonObject;

import java.util.function.UnaryOperator;

public final class ValueResolver3 implements UnaryOperator {
    public final ValueHolder4 holder;

    public ValueResolver3(ValueHolder4 holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object input) {
        String key = (String) input;
        key.getClass();
        return ResourceLookup.find((JsonObject) this.holder.value, key);
    }
}
