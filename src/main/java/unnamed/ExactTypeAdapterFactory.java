package unnamed;
import com.google.gson.Gson;

public final class ExactTypeAdapterFactory implements AdapterFactory {
    public final Class type;
    public final Class altType;
    public final ValueAdapter adapter;

    public ExactTypeAdapterFactory(Class type, Class altType, ValueAdapter adapter) {
        this.type = type;
        this.altType = altType;
        this.adapter = adapter;
    }

    @Override
    public final ValueAdapter create(Gson converter, TypeRef typeRef) {
        Class rawType = typeRef.rawType;
        // Matches only when the raw class is exactly one of the two types, so subclasses do not
        // match; any other type yields null.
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
