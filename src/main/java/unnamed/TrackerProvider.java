package unnamed;

/** What WrapperBase is built from; it only checks it is not null. */
public interface TrackerProvider {
}
