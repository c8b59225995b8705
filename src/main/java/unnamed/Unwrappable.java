package unnamed;

/** Something that hands out what it wraps for a given class (FrameImage extends it); unwrap is its one member. */
public interface Unwrappable {
    Object unwrap(Class type);
}
