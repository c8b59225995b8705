/*
 * Gson factory that hands out one fixed adapter for exactly two raw classes and declines every
 * other type.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ExactTypeAdapterFactory implements TypeAdapterFactory {
    public final Class type;
    public final Class altType;
    public final TypeAdapter adapter;

    public ExactTypeAdapterFactory(Class type, Class altType, TypeAdapter adapter) {
        this.type = type;
        this.altType = altType;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson converter, TypeToken typeRef) {
        Class rawType = typeRef.getRawType();
        // Compares with ==, so subclasses of either class do not match. Returning null lets Gson
        // go on to its other factories.
        if (rawType == this.type || rawType == this.altType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.altType.getName() + "+" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
