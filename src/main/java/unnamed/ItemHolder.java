package unnamed;

/**
 * Holds one UsageSnapshot that callers can read and replace.
 */
public interface ItemHolder {
    void setItem(UsageSnapshot item);

    UsageSnapshot getItem();
}
