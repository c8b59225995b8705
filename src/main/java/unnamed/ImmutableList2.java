/*
 * Provides a read-only, index-based list whose List behaviour is built on size() and get(i) from
 * subclasses. Static factories route through fromArray, which returns the shared
 * RegularImmutableList.EMPTY for a count of zero; copies from plain collections and single-element
 * iterables are null-checked first. subList, reverse and listIterator return this list or shared
 * empty instances where no wrapper is needed, and every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An immutable, random-access list.
 *
 * @see ImmutableCollection
 * @see RegularImmutableList
 */
public abstract class ImmutableList2 extends ImmutableCollection implements List, RandomAccess {

  /** Returns ImmutableList with contents from elements (length is {@code count}). */
  public static RegularImmutableList fromArray(int count, Object[] elements) {
    // The elements array is ignored when count is zero, so every empty result is one shared
    // instance.
    if (count == 0) {
      return RegularImmutableList.EMPTY;
    }
    return new RegularImmutableList(count, elements);
  }

  /** Returns a new builder that creates immutable lists. */
  public static ImmutableListBuilder builder() {
    return new ImmutableListBuilder(4);
  }

  public static final ListWindow EMPTY_ITERATOR = new ListWindow(RegularImmutableList.EMPTY, 0);

  /**
   * Returns an immutable list that copies the input.
   *
   * @param source elements are copied from this iterable
   * @return immutable list containing those elements
   */
  public static ImmutableList2 copyOf(Iterable source) {
    if (source instanceof Collection) {
      return copyOfCollection((Collection) source);
    } else {
      // The first element is taken eagerly so the zero- and one-element cases skip the builder;
      // two or more elements go through a builder started at capacity 4.
      Iterator iter = source.iterator();
      if (!iter.hasNext()) {
        return RegularImmutableList.EMPTY;
      }
      Object first = iter.next();
      if (!iter.hasNext()) {
        Object[] array = new Object[] {first};
        CommonUtils.checkNoNullElements(1, array);
        return fromArray(1, array);
      }
      ImmutableListBuilder builder = new ImmutableListBuilder(4);
      builder.add(first);
      while (iter.hasNext()) {
        builder.add(iter.next());
      }
      return builder.build();
    }
  }

  /**
   * Returns an immutable list of the elements of the given collection. An immutable collection's
   * own list is reused unless it is a partial view; other collections are copied and checked for
   * null elements.
   *
   * @param source the collection to copy elements from
   * @return immutable list containing the source collection's elements
   */
  public static ImmutableList2 copyOfCollection(Collection source) {
    if (source instanceof ImmutableCollection) {
      ImmutableList2 list = ((ImmutableCollection) source).asImmutableList();
      if (list.isPartialView()) {
        Object[] array = list.toArray(ImmutableCollection.EMPTY_ARRAY);
        return fromArray(array.length, array);
      }
      return list;
    } else {
      Object[] array = source.toArray();
      CommonUtils.checkNoNullElements(array.length, array);
      return fromArray(array.length, array);
    }
  }

  public static RegularImmutableList of(Object e0, Object e1) {
    Object[] array = new Object[] {e0, e1};
    CommonUtils.checkNoNullElements(2, array);
    return fromArray(2, array);
  }

  /** Throws {@code UnsupportedOperationException}. */
  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  /** Throws {@code UnsupportedOperationException}. */
  @Override
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  /** Returns this list. */
  @Override
  public final ImmutableList2 asImmutableList() {
    return this;
  }

  /**
   * dst must have room for size() elements from index 0; the return value is the number written.
   */
  @Override
  public int copyIntoArray(Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
    return size;
  }

  @Override
  public boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }

    final List<?> that = (List<?>) object;
    final int size = size();

    if (size != that.size()) {
      return false;
    }

    // Sizes already match here; random-access lists are compared index by index, others by walking
    // both iterators.
    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!Objects.equals(get(i), that.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      return IteratorUtils.iteratorsEqual(iterator(), that.iterator());
    }
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    int size = size();
    for (int i = 0; i < size; i++) {
      // Same formula as List.hashCode, with ~~ leaving the value unchanged: for [1, 2] it runs
      // 31*1+1 = 32, then 31*32+2 = 994. A null element would throw here.
      hashCode = 31 * hashCode + get(i).hashCode();

      hashCode = ~~hashCode;
    }
    return hashCode;
  }

  @Override
  public int indexOf(Object object) {
    // A null argument returns -1 without scanning, since elements are only compared through
    // object.equals.
    if (object == null) {
      return -1;
    } else {
      int i = 0;
      for (int s = size(); i < s; i++) {
        if (object.equals(get(i))) {
          return i;
        }
      }
      return -1;
    }
  }

  @Override
  public Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final IteratorBase iteratorBase() {
    return listIterator(0);
  }

  @Override
  public int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    } else {
      for (int i = size() - 1; i >= 0; i--) {
        if (object.equals(get(i))) {
          return i;
        }
      }
      return -1;
    }
  }

  @Override
  public ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final ListWindow listIterator(int index) {
    // index may equal size(), placing the cursor after the last element; an empty list, where only
    // 0 is valid, gets the shared EMPTY_ITERATOR.
    MathUtils.checkPositionIndex(index, size());
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    } else {
      return new ListWindow(this, index);
    }
  }

  /** Throws {@code UnsupportedOperationException}. */
  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  /** Throws {@code UnsupportedOperationException}. */
  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  public ImmutableList2 reverse() {
    // Lists of zero or one element read the same both ways, so no ReverseList is made.
    if (size() <= 1) {
      return this;
    }
    return new ReverseList(this);
  }

  @Override
  public ImmutableList2 subList(int fromIndex, int toIndex) {
    MathUtils.checkFromToIndex(fromIndex, toIndex, size());
    // For a list of 5, subList(1, 4) gives length 3 and a SubList starting at 1, subList(0, 5)
    // returns this, and subList(2, 2) returns EMPTY.
    int length = toIndex - fromIndex;
    if (length == size()) {
      return this;
    } else if (length == 0) {
      return RegularImmutableList.EMPTY;
    } else {
      return new SubList(this, fromIndex, length);
    }
  }
}
