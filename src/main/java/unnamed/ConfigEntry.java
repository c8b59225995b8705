/*
 * Read-only contract for a config entry: its key, value and integer type code.
 */
package unnamed;

public interface ConfigEntry {
    String getKey();

    Object getValue();

    int getType();
}
