/*
 * Base class whose checkStringArray casts its object to String[] and ignores the second argument.
 */
package unnamed;

public abstract class StringArrayConverter {
    public void checkStringArray(Object obj, androidx.core.app.ActivityOptionsCompat multiRoleAdapter) {
        ((String[]) obj).getClass();
    }
}
