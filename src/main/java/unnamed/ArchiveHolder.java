package unnamed;

/**
 * No code here keeps size in step with the length of items.
 */
public final class ArchiveHolder {
    public HeaderInfo header;
    public int size;
    public Object[] items;
}
