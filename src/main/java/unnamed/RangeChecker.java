/*
 * Predicate reporting whether a single int lies within some range.
 */
package unnamed;

public interface RangeChecker {
   boolean isInRange(final int val);
}
