package unnamed;

/**
 * Base carrying a list's mutability flag: FixedSizeList passes false up, and ConfigMessage2, SettingsMessage3 and
 * SettingsMessage6 (out of the build) read mutable before changing a list. Only that flag is named in the tree.
 */
public abstract class MutabilityFlags {
    public boolean mutable;

    protected MutabilityFlags(boolean mutable) {
        this.mutable = mutable;
    }
}
