/*
 * Property interface for script objects. invokeMethod resolves a call by name in three steps: a
 * property holding a ScriptFunction is called with the interpreter and args. Otherwise
 * hasOwnProperty is handled as a built-in. Any other name is rejected through
 * Failures.illegalArgument.
 */
package unnamed;

import java.util.ArrayList;

public interface ScriptObject {
    JsonValue getProperty(String name);

    void setProperty(String name, JsonValue value);

    boolean hasProperty(String name);

    public static JsonValue invokeMethod(final ScriptObject scriptObject,
                                          JsonString methodName,
                                          Interpreter interpreter,
                                          ArrayList args) {

        String name = methodName.value;

        // Own properties are checked first, so a property named hasOwnProperty shadows the
        // built-in. If that property isn't a ScriptFunction, the call is rejected.
        if (scriptObject.hasProperty(name)) {

            JsonValue methodValue = scriptObject.getProperty(name);

            if (methodValue instanceof ScriptFunction) {
                return ((ScriptFunction) methodValue).call(interpreter, args);
            } else {
                Failures.illegalArgument(Errors.concat(name, " is not a function"));
                return null;
            }

        } else if ("hasOwnProperty".equals(name)) {

            // The sole argument goes through the interpreter's SyncCache lookup. Its stringValue
            // is then tested as a property name, giving the shared JsonValue.TRUE or FALSE.
            ArrayHashing.checkArgs("hasOwnProperty", 1, args);

            JsonValue argument = (JsonValue) args.get(0);
            argument = ((SyncCache) interpreter.cache).lookup(interpreter, argument);

            if (scriptObject.hasProperty(argument.stringValue())) {
                return JsonValue.TRUE;
            } else {
                return JsonValue.FALSE;
            }

        } else {

            Failures.illegalArgument(Errors.concatPrefix("Object has no function ", name));
            return null;
        }
    }
}
