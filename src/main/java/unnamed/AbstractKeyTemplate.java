/*
 * Abstract Tink Parameters subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractKeyTemplate extends com.google.crypto.tink.Parameters {
}
