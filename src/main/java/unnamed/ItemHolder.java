package unnamed;

/**
 * Holds one ItemEntry that callers can read and replace.
 */
public interface ItemHolder {
    void setItem(ItemEntry item);

    ItemEntry getItem();
}
