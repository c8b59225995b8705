/*
 * Lookup table for switching on EntryType, indexed by ordinal: ordinal 2 maps to case 1 and every
 * other ordinal to 0, the default branch.
 */
package unnamed;

public abstract class EntryTypeMapping {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] mapping = new int[EntryType.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave it unmapped.
        }
        $SwitchMap$unnamed$EntryType = mapping;
    }
}
