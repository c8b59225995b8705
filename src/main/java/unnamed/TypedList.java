/*
 * A random-access List whose getChild returns another TypedList for an index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface TypedList extends List, RandomAccess {
   TypedList getChild(final int index);
}
