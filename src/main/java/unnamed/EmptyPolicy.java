/*
 * Provides a shared singleton of FormatUtils that adds no members of its own.
 */
package unnamed;

public final class EmptyPolicy extends FormatUtils {
    public static final EmptyPolicy INSTANCE = new EmptyPolicy();
}
