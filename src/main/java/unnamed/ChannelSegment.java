/*
 * Stores a channel segment's slots in one AtomicReferenceArray, with each slot's element and state
 * held next to each other. onCancellation turns a cancellation index into a slot and a side:
 * indices at or above SEGMENT_SIZE belong to senders, lower ones to receivers. It then moves the
 * slot's state to an interrupted marker through casState, clears the element and finishes the
 * slot. For a sender, the dropped element goes to the completion's undelivered-element callback.
 * The getState, setElement and setState accessors share the same layout: slot i keeps its element
 * at 2*i and its state at 2*i+1.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Segment {
    public final FlowCompletion completion;
    public final AtomicReferenceArray data;

    public ChannelSegment(
            final long id,
            final ChannelSegment prev,
            final FlowCompletion completion,
            final int pointers) {
        super(id, prev, pointers);
        this.completion = completion;
        // Two entries per slot, so the array is twice the slot count reported by getNumberOfSlots.
        this.data = new AtomicReferenceArray<>(
                CRC32Checksum.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getNumberOfSlots() {
        return CRC32Checksum.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(final int index, CoroutineContext coroutineContext) {
        int indexTmp = index;
        final boolean isSender;
        // Worked case: index SEGMENT_SIZE+3 is a sender on slot 3, so its element sits at 6 and
        // its state at 7. Index 3 is a receiver on the same slot.
        if (indexTmp >= CRC32Checksum.SEGMENT_SIZE) isSender = true; else isSender = false;
        if (isSender) indexTmp -= CRC32Checksum.SEGMENT_SIZE;
        final int indexElement = indexTmp * 2;
        // The element is read before the loop so it can still be handed to the undelivered
        // callback after setElement clears it.
        Object element = this.data.get(indexElement);

        Object state;
        do {
            state = this.getState(indexTmp);
            if (state instanceof Waiter || state instanceof WaiterEB) {
                // If the CAS loses a race, the loop rereads the state and decides again.
                if (this.casState(indexTmp, state, isSender ? CRC32Checksum.INTERRUPTED_SEND : CRC32Checksum.INTERRUPTED_RCV)) {
                    this.setElement(indexTmp, null);
                    // A receiver's cancellation is passed as emitter=true, so only receivers
                    // notify the completion with the global index.
                    this.finishSlot(indexTmp, !isSender);
                    if (isSender) {
                        Function1 function1 = this.completion.onUndeliveredElement;
                        if (function1 != null) UndeliveredElements.callUndeliveredElement(function1, element, coroutineContext);
                    }
                    return;
                }
                continue;
            } else if (state == CRC32Checksum.INTERRUPTED_SEND || state == CRC32Checksum.INTERRUPTED_RCV) {
                this.setElement(indexTmp, null);
                if (isSender) {
                    Function1 function1 = this.completion.onUndeliveredElement;
                    if (function1 != null) UndeliveredElements.callUndeliveredElement(function1, element, coroutineContext);
                }
                return;
            } else {
                // A resume is in progress, so this spins until the state settles. Delivered,
                // buffered or closed slots need no cleanup.
                if (state == CRC32Checksum.RESUMING_BY_EB || state == CRC32Checksum.RESUMING_BY_RCV) continue;
                if (state == CRC32Checksum.DONE_RCV || state == CRC32Checksum.BUFFERED || state == CRC32Checksum.CHANNEL_CLOSED) return;
            }
            // Any other state is treated as a broken invariant and raises IllegalStateException.
            Intrinsics.throwIllegalStateWithMessage(state, "unexpected state: ");
            return;
        } while (true);
    }

    /**
     * Compares by reference at the slot's state position. It retries only while the slot still
     * holds the expected reference and returns false as soon as it holds a different one.
     */
    public final boolean casState(final int index, final Object state, final Object set) {
        final int stateIndex = index * 2 + 1;
        do {
            if (this.data.compareAndSet(stateIndex, state, set)) {
                return true;
            }

            if (this.data.get(stateIndex) != state) return false;
        } while (true);
    }

    public final void finishSlot(final int index, final boolean emitter) {
        if (emitter) {
            final FlowCompletion completion = this.completion;
            // Global position across segments: for example, segment id 2 and slot 5 give
            // 2*SEGMENT_SIZE+5.
            final long indexGlobal = id * (long) CRC32Checksum.SEGMENT_SIZE + index;
            completion.onReceiverCancelled(indexGlobal);
        }

        // Runs for both senders and receivers, after the optional receiver notification.
        this.onSlotCleaned();
    }

    public final Object getState(final int index) {
        return this.data.get(index * 2 + 1);
    }

    public final void setElement(final int index, final Object element) {
        this.data.set(index * 2, element);
    }

    public final void setState(final int key, final Object value) {
        this.data.set(key * 2 + 1, value);
    }
}
