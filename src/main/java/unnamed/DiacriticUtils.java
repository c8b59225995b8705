/*
 * Holds a FLAGS constant that is set to 0 when the class initializes.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class DiacriticUtils {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }
}
