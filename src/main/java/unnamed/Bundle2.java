/*
 * A ConfigBuilder whose withDefaults and withOverrides return the same builder unchanged, and
 * whose build always returns one shared SystemHelper created with byte 4.
 */
package unnamed;

public final class Bundle2 implements ConfigBuilder {
    public static final SystemHelper helper = new SystemHelper((byte) 4);

    @Override // unnamed.ConfigBuilder
    public final ConfigBuilder withDefaults() {
        return this;
    }

    @Override // unnamed.ConfigBuilder
    public final ConfigBuilder withOverrides() {
        return this;
    }

    @Override // unnamed.ConfigBuilder
    public final Config build() {
        return helper;
    }
}
