/*
 * Abstract raw Comparator base whose int constructor ignores its argument.
 */
package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
   public AbstractComparator() {}

   public AbstractComparator(int unused) {}
}
