/*
 * Four constants named for ANR states; ENTRIES wraps values() in an EnumEntriesList.
 */
package unnamed;

import kotlin.enums.EnumEntries;
public enum AnrKind
{
    RESPONSIVE,
    FROZEN_PROCESS,
    FOREGROUND_ANR,
    BACKGROUND_WARNING;
    
    private static final EnumEntries ENTRIES;
    
    static {
        ENTRIES = new EnumEntriesList((Enum[])values());
    }
}
