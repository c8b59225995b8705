package unnamed;

/** The file manager list's single header slot (FileListAdapter view type 1; its content comes from the header callbacks). */
public final class HeaderItem implements ListItem {
    public static final HeaderItem INSTANCE = new HeaderItem();

    private HeaderItem() {
    }
}
