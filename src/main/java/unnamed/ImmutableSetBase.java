/*
 * Base for immutable sets that deduplicate their elements with an open-addressing hash table.
 * construct walks the input array once, moving each first occurrence to the front of that same
 * array and into a power-of-two table. It then returns an empty set, a SingletonSet or a
 * HashedImmutableSet holding the sum of the element hash codes, and rebuilds at a smaller size
 * when duplicates left the table far too large. copyOf and of only prepare an array for it, and
 * asList builds and caches a list view from toArray.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBase
        extends AbstractImmutableCollection implements Set {

    public static final int ZERO_VALUE;

    static {

        ZERO_VALUE = 0;
    }

    public transient ImmutableList2 asListCache;

    /**
     * Returns the smallest power of two whose 70% load still holds n. Example: n = 5 starts at 8,
     * and 8 * 0.7 = 5.6 holds it; n = 6 needs 16. Inputs below 2 count as 2, so the result is at
     * least 4.
     */
    public static int chooseTableSize(int n) {
        var setSize = Math.max(n, 2);

        if (setSize < 751_619_276) {
            var tableSize = Integer.highestOneBit(setSize - 1) << 1;
            for (; tableSize * 0.7 < setSize; tableSize <<= 1) ;
            return tableSize;
        } else {
            // Large inputs are capped at a 2^30 table; anything larger fails with "collection too
            // large".
            if (setSize < (1 << 30)) {
                return 1 << 30;
            } else {
                CryptoComponentFactory.throwIllegalArgument("collection too large");
                return 0;
            }
        }
    }

    public static ImmutableSetBase construct(
            int n,
            Object... elements) {
        return switch (n) {
            case 0 -> HashedImmutableSet.EMPTY;
            case 1 -> {
                var singleton = elements[0];
                // Dereferences the element so that a null one throws.
                singleton.getClass();
                yield new SingletonSet((Object) singleton);
            }
            default -> {
                var tableSize = chooseTableSize(n);
                var table = new Object[tableSize];
                var mask = tableSize - 1;
                var hash = 0;

                var uniques = 0;

                for (int i = 0; i < n; i++) {
                    var element = elements[i];
                    if (element == null) {
                        Preconditions2.throwNullPointer(StringFormatter.concat(i, "at index "));
                        yield null;
                    }
                    var hashCode = element.hashCode();

                    var sHash = MathUtils.spreadHash(hashCode);

                    // Open addressing: probe linearly until a free slot or an equal element is found.
                    findNoDuplicate:
                    while (true) {
                        var index = sHash & mask;
                        var entry = table[index];
                        if (entry == null) {
                            // The slot at uniques is never past i, so compaction only overwrites
                            // elements already processed.
                            elements[uniques] = element;
                            table[index] = element;
                            // Sums the hash codes of distinct elements only, so duplicates do not
                            // change the stored hash.
                            hash += hashCode;
                            uniques++;
                            break findNoDuplicate;
                        } else if (entry.equals(element)) {
                            break findNoDuplicate;
                        } else {
                            sHash++;
                        }
                    }
                }
                // Nulls the slots from uniques up to n that dropped duplicates left behind.
                Arrays.fill(elements, uniques, n, null);
                if (uniques == 1) {
                    final var single = elements[0];
                    Objects.requireNonNull(single);
                    yield new SingletonSet((Object) single);
                } else if (chooseTableSize(uniques) < (tableSize / 2)) {
                    yield construct(uniques, elements);
                } else {
                    var length = elements.length;

                    // Copies to an exact-size array only when uniques is below three quarters of
                    // the length. Example: length 8 keeps the given array for 6 or more distinct
                    // elements.
                    var uniqueElements = uniques < ((length >> 1) + (length >> 2)) ? Arrays.copyOf(elements, uniques) : elements;
                    yield new HashedImmutableSet(hash, mask, uniques, uniqueElements, table);
                }
            }
        };
    }

    public static ImmutableSetBase copyOf(Object[] elements) {
        return switch (elements.length) {
            case 0 -> HashedImmutableSet.EMPTY;
            case 1 -> {
                Object singleton = elements[0];
                yield new SingletonSet((Object) singleton);
            }
            // Clones first, because construct rearranges and nulls entries of the array it is
            // given.
            default -> construct(elements.length, elements.clone());
        };
    }

    public static ImmutableSetBase of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        // Guards the six fixed arguments plus others against int overflow of the array length.
        if (others.length <= Integer.MAX_VALUE - 6) {
            var all = new Object[others.length + 6];
            all[0] = e1;
            all[1] = e2;
            all[2] = e3;
            all[3] = e4;
            all[4] = e5;
            all[5] = e6;
            System.arraycopy(others, 0, all, 6, others.length);
            return construct(all.length, all);
        } else {
            CryptoComponentFactory.throwIllegalArgument("the total number of elements must fit in an int");
            return null;
        }
    }

    @Override
    public ImmutableList2 asList() {
        // Built on the first call and kept in a transient field, so it is not serialized.
        var impl = this.asListCache;
        if (impl == null) {
            impl = this.createAsList();
            this.asListCache = impl;
        }
        return impl;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ImmutableSetBase
                && this instanceof HashedImmutableSet
                && (object instanceof ImmutableSetBase) && object instanceof HashedImmutableSet) {
            // Compares this set's stored hash with the other's hashCode(); a mismatch returns
            // false without comparing elements.
            int hash = ((HashedImmutableSet) this).hash;
            int otherHash = object.hashCode();
            if (hash != otherHash) {
                return false;
            }
        }

        return SetUtilities.equalsImpl(this, object);
    }

    @Override
    public int hashCode() {
        return SetUtilities.hashCodeImpl(this);
    }

    public ImmutableList2 createAsList() {
        Object[] array = this.toArray(AbstractImmutableCollection.EMPTY_ARRAY);
        return ImmutableList2.fromArray(array.length, array);
    }
}
