/*
 * A List that also hands out its first element and the rest of its elements as a separate list.
 */
package unnamed;

import java.util.List;

public interface ChainedList extends List {
   Object getHead();

   List getTail();
}
