package unnamed;

/** Something that holds resources until destroy is called (an ad view, an inference backend). */
public interface Destroyable {
    void destroy();
}
