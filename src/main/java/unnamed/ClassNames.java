/*
 * Resolves the canonical names of two component classes once, at class initialization, into string
 * constants.
 */
package unnamed;

public final class ClassNames {
    public static final ClassNames INSTANCE;

    public static final String ENTRY_CLASS_NAME;
    public static final String TARGET_CLASS_NAME;

    private ClassNames() {
    }

    static {
        INSTANCE = new ClassNames();

        String canonicalName = EntryComponent.class.getCanonicalName();
        // Throws NullPointerException during class initialization if the canonical name is null.
        canonicalName.getClass();
        ENTRY_CLASS_NAME = canonicalName;

        String targetCanonicalName = TargetComponent.class.getCanonicalName();
        targetCanonicalName.getClass();
        TARGET_CLASS_NAME = targetCanonicalName;
    }
}
