package unnamed;

/** The owner a ThrowingFunction3 is made for; the function uses none of its members. */
public interface ThrowingOwner {
}
