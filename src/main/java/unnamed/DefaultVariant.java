/*
 * A concrete BaseVariant that adds no fields or behavior.
 */
package unnamed;

public final class DefaultVariant extends BaseVariant {
}
