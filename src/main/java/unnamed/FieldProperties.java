package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The property map of one encoder field descriptor (annotation type -> its property, e.g. the
 * protobuf field number), as the encoders' static initialisers build them. The decompiler folded
 * each initialiser's statements into one nested expression of steps (the facades ChainBuilder,
 * ReflectionRegistry, SchemaBuilder, ...): a property is put under its type, the next field's
 * number follows the previous field's map, and the finished map is sealed. The descriptors' names
 * were lost with the folding, so these steps only rebuild the maps.
 */
public class FieldProperties extends HashMap<Class<?>, Object> {
    /** The field number this step stands for (0 for a map built from a property). */
    public int tag;
    /** The earlier field's properties, for a step that follows one. */
    public Object previous;

    protected static <T extends FieldProperties> T property(T properties, Class<?> type, Object value) {
        properties.put(type, value);
        return properties;
    }

    protected static <T extends FieldProperties> T following(T properties, Object previous, int tag) {
        properties.previous = previous;
        properties.tag = tag;
        return properties;
    }

    /** The finished properties, read-only. */
    @SuppressWarnings("unchecked")
    public static Map<Class<?>, Object> sealed(Object properties) {
        return Collections.unmodifiableMap(new HashMap<>((Map<Class<?>, Object>) properties));
    }
}
