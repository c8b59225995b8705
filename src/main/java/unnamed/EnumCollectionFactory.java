/*
 * Gson ObjectConstructor that creates an empty EnumSet or EnumMap for a parameterized type, taking
 * the enum class from the first type argument.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectConstructor {
    // 0 creates an EnumSet, anything else an EnumMap.
    public final byte kind;
    public final Type type;

    public EnumCollectionFactory(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // Both branches need a ParameterizedType whose first argument is a plain Class. A wildcard
        // or a type variable throws JsonIOException. Example: EnumSet<Color> with kind 0 gives
        // EnumSet.noneOf(Color.class), and EnumMap<Color, String> with kind 1 gives new
        // EnumMap(Color.class).
        switch (this.kind) {
            case 0:
                Type type = this.type;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type);
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
            default:
                Type mapType = this.type;
                if (!(mapType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + mapType);
                }
                Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                if (keyType instanceof Class) {
                    return new EnumMap((Class) keyType);
                }
                throw new JsonIOException("Invalid EnumMap type: " + mapType.toString());
        }
    }
}
