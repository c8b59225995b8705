/*
 * Abstract random-access protobuf list of ints stored in an int array. Subclasses supply capacity
 * growth and indexed reads.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IntList extends java.util.AbstractList implements com.google.protobuf.Internal.ProtobufList, RandomAccess {
    public int[] values;

    public abstract void ensureCapacity(int i);

    public abstract int elementAt(int i);
}
