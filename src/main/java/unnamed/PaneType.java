package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The pane a file manager StorageFragment shows on a two-pane screen; the "pane_type" argument is
 * its ordinal.
 */
public enum PaneType {
    LEFT,
    RIGHT;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
