/*
 * Combines two accumulators by appending the right one into the left one and returning the left,
 * which is mutated. The right one is only read. The kind byte chosen at construction picks the
 * element type: range lists, list builders, set builders or ObjectLists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {

    @Override
    public final Object apply(Object leftObj, Object rightObj) {
        // Kind 0 merges RangeLists, 1 list builders and 2 set builders; every other value merges
        // ObjectLists.
        switch (this.kind) {
            case 0:
                RangeList left = (RangeList) leftObj;
                RangeList rightRanges = (RangeList) rightObj;
                // getClass acts as a null check and throws NullPointerException when left is null.
                left.getClass();
                ArrayList ranges = rightRanges.ranges;
                int count = ranges.size();
                for (int index = 0; index < count; index++) {
                    Range range = (Range) ranges.get(index);
                    // A range with equal bounds fails through ArgumentChecks.fail. Ranges added
                    // before it in this loop remain in left.
                    if (range.lowerBound.equals(range.upperBound)) {
                        ArgumentChecks.fail(com.google.common.base.Strings.lenientFormat("range must not be empty, but was %s", range));
                        return null;
                    }
                    left.ranges.add(range);
                }
                return left;
            case 1:
                ObjectArrayBuilder left2 = (ListArrayBuilder) leftObj;
                ObjectArrayBuilder right = (ListArrayBuilder) rightObj;
                Object[] rightArray = right.elements;
                int rightCount = right.size;
                // Every element of right is null-checked before anything is copied, so a null at
                // index i fails with its index and leaves left unchanged.
                for (int i = 0; i < rightCount; i++) {
                    left2.getClass();
                    if (rightArray[i] == null) {
                        Preconditions2.failNull(StringFormatter.appendInt(i, "at index "));
                        return null;
                    }
                }
                // Grows left so the copy at offset size fits; for example, left size 3 and right
                // size 2 copies into slots 3 and 4.
                left2.ensureCapacity(rightCount);
                System.arraycopy(rightArray, 0, left2.elements, left2.size, rightCount);
                left2.size += rightCount;
                return left2;
            case 2:
                // Same steps as the list branch; this branch does not remove duplicates itself.
                ObjectArrayBuilder left3 = (SetArrayBuilder) leftObj;
                ObjectArrayBuilder right2 = (SetArrayBuilder) rightObj;
                Object[] rightArray2 = right2.elements;
                int rightCount2 = right2.size;
                for (int i2 = 0; i2 < rightCount2; i2++) {
                    left3.getClass();
                    if (rightArray2[i2] == null) {
                        Preconditions2.failNull(StringFormatter.appendInt(i2, "at index "));
                        return null;
                    }
                }
                left3.ensureCapacity(rightCount2);
                System.arraycopy(rightArray2, 0, left3.elements, left3.size, rightCount2);
                left3.size += rightCount2;
                return left3;
            default:
                ObjectList left4 = (ObjectList) leftObj;
                ObjectList right3 = (ObjectList) rightObj;
                left4.getClass();
                right3.getClass();
                // Each entry takes two array slots, so the array needs twice the combined size;
                // for example, sizes 3 and 2 need 10 slots.
                int objectsInList = left4.size + right3.size;
                Object[] backingArray = left4.entries;
                int objectsInArray = backingArray.length;
                if (objectsInList + objectsInList > objectsInArray) {
                    // Replaces the array with a longer one sized by expandedCapacity, and copyOf
                    // carries over the existing contents.
                    int newBackingArrayLength =
                            ObjectArrayBuilder.expandedCapacity(objectsInArray, objectsInList + objectsInList);
                    Object[] newArray = Arrays.copyOf(backingArray, newBackingArrayLength);
                    left4.entries = newArray;
                    backingArray = newArray;
                }
                // Copies right's used slots to just after left's; for example, left size 3 starts
                // the copy at slot 6.
                System.arraycopy(
                        right3.entries,
                        0,
                        backingArray,
                        left4.size + left4.size,
                        right3.size + right3.size);
                left4.size += right3.size;
                return left4;
        }
    }

    /**
     * Fixed at construction and picks the branch in apply.
     */
    public final byte kind;

    public MergeOperator(byte kind) {
        this.kind = kind;
    }
}
