package unnamed;

/** The ad slot row that DelegatingHolder2.wrapItemsWithFooter puts into a list. */
public final class FooterItem implements ListItem {
    public static final FooterItem INSTANCE = new FooterItem();

    private FooterItem() {
    }

    @Override
    public String toString() {
        return "FooterItem";
    }
}
