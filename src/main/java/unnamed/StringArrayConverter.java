package unnamed;

public abstract class StringArrayConverter {
    /**
     * Casting throws for anything but a String array; getClass throws for null.
     */
    public void checkStringArray(Object obj, MultiRoleAdapter multiRoleAdapter) {
        ((String[]) obj).getClass();
    }
}
