package unnamed;

/** An annotation type under which an encoder field descriptor keeps a property (a map key only). */
public interface PropertyTag {
}
