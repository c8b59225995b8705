package unnamed;

/**
 * An accessibility info wrapper (CollectionInfoCompat): the wrapped platform object, and recycle, which
 * platform info objects no longer need.
 */
public interface RecyclableInfo {
    void recycle();

    Object getInfo();

    Object getWrappedInfo();
}
