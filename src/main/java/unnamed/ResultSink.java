package unnamed;

/** The second value of a BoundPair; no member is called on it there (AbstractAndroidBackend, out of the build, reads options from it). */
public interface ResultSink {
}
