/*
 * Abstract list base marked RandomAccess, constructing its collection superclass with false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractImmutableList extends AbstractImmutableCollection implements RandomAccess {
   protected AbstractImmutableList() {
      super(false);
   }
}
