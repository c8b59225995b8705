/*
 * Holds a source sequence and a non-negative count, with kind choosing between two behaviours.
 * getStartChild and getEndChild combine count with an index i into a SliceSequence, a new
 * CountedSequence or an empty result. iterator hands this to a SkipIterator.
 */
package unnamed;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class CountedSequence implements Sequence, IndexedNodes {
    public final byte kind;

    public final int count;
    public final  Sequence source;

    public CountedSequence(Sequence sequence, int i, byte count) {
        this.kind = count;

        // Both branches reject a negative count; only the default branch also null-checks sequence
        // through getClass().
        switch (count) {
            case 1:
                this.source = sequence;
                this.count = i;
                if (i < 0) {
                    TypedDelegate.throwIllegalArgument(i, "count must be non-negative, but was ", 46);
                    throw null;
                }

                break;
            default:
                sequence.getClass();
                this.source = sequence;
                this.count = i;
                if (i < 0) {
                    TypedDelegate.throwIllegalArgument(i, "count must be non-negative, but was ", 46);
                    throw null;
                }
        }
    }

    @Override
    public final Sequence getStartChild(int i) {
        byte count = this.kind;
        Sequence sequence = this.source;
        int typeSpecifiers = this.count;
        switch (count){
            case 0 :
                // count + i can overflow. With count 3 and i Integer.MAX_VALUE the sum wraps
                // negative, so this is nested with i instead. With count 3 and i 2 the result is a
                // slice of source from 3 to 5.
                int i2 = i + typeSpecifiers;
                return i2 < 0
                        ? new CountedSequence(this, i, (byte) 1)
                        : new SliceSequence(sequence, typeSpecifiers, i2);
            default:
                return i < typeSpecifiers ? new CountedSequence(sequence, i, (byte) 1) : this;
        }
    }
    @Override
    public final Sequence getEndChild(int i) {
        byte count = this.kind;
        Sequence sequence = this.source;
        int typeSpecifiers = this.count;
        switch (count) {

            case 0:
                // The same overflow guard applies here. With count 3 and i 2 the result is a kind
                // 0 sequence over source with count 5.
                int i2 = i + typeSpecifiers;
                return i2 < 0
                        ? new CountedSequence(this, i, (byte) 0)
                        : new CountedSequence(sequence, i2, (byte) 0);

            default:
                // With count 5 and i 2 the result is a slice from 2 to 5; any i of 5 or more gives
                // EmptySequence.
                return i >= typeSpecifiers ? EmptySequence.INSTANCE : new SliceSequence(sequence, i, typeSpecifiers);

        }
    }
    @Override
    public final Iterator iterator() {
        switch (this.kind) {

            case 0:
                return new SkipIterator(this);
            default:
                return new SkipIterator(this,(byte) 0);

        }
    }
}
