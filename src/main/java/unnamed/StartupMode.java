package unnamed;

/**
 * Two startup options. $ENTRIES holds values() in declaration order.
 */
public enum StartupMode {

    IMMEDIATE,
    APP_STARTUP;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
