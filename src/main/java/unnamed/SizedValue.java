package unnamed;

/** A value with a size, read by SizeFunction. */
public interface SizedValue {
    int size();
}
