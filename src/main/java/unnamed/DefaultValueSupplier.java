/*
 * Action whose invoke result depends on kind. Kinds 0 and 1, used by the two shared instances,
 * return null. Kind 2, set by the ValueSpec[] constructor, returns a twelve-element Boolean array.
 */
package unnamed;

public final class DefaultValueSupplier implements Action {
    public static final DefaultValueSupplier nullSupplier = new DefaultValueSupplier((byte) 0);
    public static final DefaultValueSupplier nullSupplierAlt = new DefaultValueSupplier((byte) 1);
    public final byte kind;

    public DefaultValueSupplier(byte b) {
        this.kind = b;
    }

    public DefaultValueSupplier(ValueSpec[] specs) {
        this.kind = 2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            // Every kind other than 0 and 1 lands here, and each call allocates a fresh array
            // whose elements are all null.
            default:
                return new Boolean[12];
        }
    }
}
