/*
 * Abstract list base that adds the RandomAccess and ModifiableList markers to AbstractListBase,
 * without new members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends AbstractListBase implements RandomAccess, ModifiableList {
}
