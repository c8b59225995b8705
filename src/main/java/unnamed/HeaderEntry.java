/*
 * Copies a RawHeader's name and value into final fields at construction; getValue returns the
 * value.
 */
package unnamed;

public final class HeaderEntry {
    public final String name;
    public final String value;

    public HeaderEntry(RawHeader header) {
        this.name = header.name;
        this.value = header.value;
    }

    public final String getValue() {
        return this.value;
    }
}
