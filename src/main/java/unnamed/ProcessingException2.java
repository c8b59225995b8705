/*
 * Checked exception that adds nothing to Exception and has only the default constructor.
 */
package unnamed;

public final class ProcessingException2 extends Exception {
}
