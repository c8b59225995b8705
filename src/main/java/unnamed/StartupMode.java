/*
 * Two startup modes, with a Kotlin EnumEntries list built from values() in declaration order.
 */
package unnamed;
import kotlin.enums.EnumEntries;

public enum StartupMode {

    IMMEDIATE,
    APP_STARTUP;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
