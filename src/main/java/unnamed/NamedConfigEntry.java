package unnamed;

/**
 * A config entry under the name its map holds it by (ValueConverter2 kind 16 builds it from a map
 * entry; kind 17 prints it as "name=entryKey").
 */
public final class NamedConfigEntry {
    public final String key;
    public final ConfigEntry value;

    public NamedConfigEntry(String key, ConfigEntry value) {
        this.key = key;
        this.value = value;
    }
}
