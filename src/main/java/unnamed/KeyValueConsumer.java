/*
 * Consumer that stores each accepted value under a fixed key in a ConfigHolder3. A value that is
 * not a String throws ClassCastException at the cast.
 */
package unnamed;

import java.util.function.Consumer;

public final class KeyValueConsumer implements Consumer {
    public final ConfigHolder3 target;
    public final String key;

    public KeyValueConsumer(ConfigHolder3 target, String key) {
        this.target = target;
        this.key = key;
    }

    public final void accept(Object obj) {
        String value = (String) obj;
        this.target.put(this.key, value);
    }
}
