/*
 * Random-access List whose from method returns another IndexedSubList for a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedSubList extends List, RandomAccess {
   IndexedSubList from(int capacity);
}
