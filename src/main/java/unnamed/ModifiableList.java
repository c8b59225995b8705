package unnamed;

/** List type RandomAccessListBase and FixedSizeList implement; no member is called through it. */
public interface ModifiableList {
}
