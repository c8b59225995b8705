package unnamed;

/**
 * Holds the owner and group names, and their sizes, of a box that extends FullBox, and adds them
 * to the parent's debug output.
 */
public final class FileOwnershipBox extends FullBox {
    public static final DebugLogger LOG = DebugLoggerFactory.getLogger(FileOwnershipBox.class);

    public int ownerNameSize;
    public int groupNameSize;
    public String ownerName;
    public String groupName;

    public FileOwnershipBox(FullBox header) {
        super(header);
    }

    @Override
    public final void logDetails() {
        super.logDetails();
        // Checks first so that the four debug calls, and the boxing of the int sizes, are skipped
        // when logging is off.
        if (LOG.isEnabled()) {
            LOG.debug(ownerNameSize, "ownerNameSize: {}");
            LOG.debug(ownerName, "owner: {}");
            LOG.debug(groupNameSize, "groupNameSize: {}");
            LOG.debug(groupName, "group: {}");
        }
    }
}
