package unnamed;

/** A value that carries a width and a height (Dimensions2); callers read the fields, no members. */
public interface Dimensioned {
}
