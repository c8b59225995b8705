/*
 * Abstract base that declares TaskCallback and implements none of its methods.
 */
package unnamed;

public abstract class AbstractProvider implements TaskCallback {
}
