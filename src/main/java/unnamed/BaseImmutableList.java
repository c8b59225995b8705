/*
 * Combines BaseList with the RandomAccess and ListMarker markers and adds no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BaseImmutableList extends BaseList implements RandomAccess, ListMarker {
}
