package unnamed;

/** Supplies the failure of a step that cannot go on: {@code fail} throws it. */
public interface ErrorSupplier {
    Object fail();
}
