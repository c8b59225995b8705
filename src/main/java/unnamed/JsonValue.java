package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the measurement script interpreter (booleans, numbers, strings, objects, arrays,
 * named lists, and the undefined and null values). AppPackages converts plain Java values and
 * SoundSettingsMessage entities into these; BooleanValue is one of them.
 */
public interface JsonValue {
    /** The null value (a null Java value). */
    JsonValue NULL_VALUE = new JsonEmptyValue("null", 0.0d);
    /** The undefined value (a missing entity). */
    JsonValue MISSING_ENTITY = new JsonEmptyValue("undefined", Double.NaN);
    /** The empty string (a string entity without its value). */
    JsonValue MISSING_STRING = new JsonString("");
    JsonValue TRUE = new BooleanValue(true);
    JsonValue FALSE = new BooleanValue(false);

    /** Calls the named method of this value; an unknown name throws IllegalArgumentException. */
    JsonValue invokeMethod(String name, ExecutionScope scope, ArrayList args);

    /** The value's elements, or null when it has none to iterate. */
    Iterator iterator();

    JsonValue copy();

    Boolean asBoolean();

    Double asNumber();

    String asString();
}
