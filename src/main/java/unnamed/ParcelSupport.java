package unnamed;

/**
 * Parcel support level. BinderStub2.enforceFullyConsumed reads it (for the class to be loaded) and does not use the value.
 */
public final class ParcelSupport {
    public static int level;
}
