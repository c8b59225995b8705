package unnamed;

import java.util.RandomAccess;

/**
 * Base class combining {@link BaseList} with {@link java.util.RandomAccess}.
 */
public abstract class RandomAccessBase extends BaseList implements RandomAccess {
  /**
   * Always passes false to the BaseList constructor; subclasses cannot choose it.
   */
  protected RandomAccessBase() {
    super(false);
  }
}
