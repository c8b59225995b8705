package unnamed;

/** Builds a new object on each call (MultiTypeHolder kind 5 composes the repositories' component). */
public interface ObjectFactory {
    Object create();
}
