/*
 * Adapter over an OptionBundle. getHandle returns the bundle itself, and getLevel reads the LEVEL
 * option as an int.
 */
package unnamed;

public final class SessionConfig2 implements HandleProvider, OptionReader, LevelProvider {

    public final OptionBundle source;

    public SessionConfig2(OptionBundle src) {
        this.source = src;
    }

    @Override
    public final Handle getHandle() {
        return source;
    }

    @Override
    public final int getLevel() {
        // The cast throws if the option is not an Integer, and unboxing throws a
        // NullPointerException if it is absent and null.
        return ((Integer) getOption(OptionKeys.LEVEL)).intValue();
    }
}
