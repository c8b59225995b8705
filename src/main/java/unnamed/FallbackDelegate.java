/*
 * An empty final subclass of fk1 that declares no members of its own.
 */
package unnamed;

public final class FallbackDelegate extends fk1 {
}
