/*
 * Attaches a snapshot of the current thread's frame chain to throwables, in two WeakHashMaps keyed
 * by throwable so entries vanish once the throwable is collected. report first consults
 * seenCauses, then reuses any info already recorded for a throwable in the cause chain. Only
 * otherwise does it walk ThreadTracker's frames to build a TransitionKey of frame names, frame
 * objects and the head frame's id. Each map is read and written only inside a block synchronized
 * on that map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ThrowableReporter {
    public static final WeakHashMap throwableInfos = new WeakHashMap<>();
    public static final WeakHashMap seenCauses = new WeakHashMap<>();

    /**
     * Records the current frame chain for the given Throwable in a WeakHashMap. Nothing is
     * recorded when the Throwable or one of its causes was already seen; when one of its causes
     * already has recorded info, that info is reused instead.
     */
    public static void report(Throwable th) {
        Throwable t;
        synchronized (seenCauses) {
            for (t = th; t != null && !seenCauses.containsKey(t); t = t.getCause()) {}
            // th is stored even when the walk found nothing, so a repeat report of th, or of any
            // throwable caused by it, returns here.
            seenCauses.put(th, t != null);
        }
        if (t != null) {
            return;
        }
        ContextMarker marker = null;
        Throwable known;
        synchronized (throwableInfos) {
            for (known = th; known != null && !throwableInfos.containsKey(known); known = known.getCause()) {}
            if (known != null) {
                // The same TransitionKey instance is shared between th and its cause.
                throwableInfos.put(th, (TransitionKey) throwableInfos.get(known));
            }
        }
        if (known != null) {
            marker = new ContextMarker((byte) 18);
        }
        if (marker != null) {
            return;
        }

        ThreadFrame threadFrame = ThreadTracker.current().head;
        // With no active frame nothing is recorded, yet th stays in seenCauses, so later reports
        // of it return early.
        if (threadFrame == null) return;

        ArrayList frames = new ArrayList();
        for (ThreadFrame current = threadFrame; current != null; current = current.next) {
            frames.add(current);
        }

        // rootId comes from the head frame, which after reversal supplies the last name: for a
        // chain A→B→C the names become C, B, A and rootId is A's id.
        UUID rootId = ((ThreadFrame) frames.get(0)).id;
        int size = frames.size();
        ImmutableListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
        ArgumentChecks.checkNonNegative(size, "expectedSize");
        ArgumentChecks.checkNonNegative(size, "initialCapacity");
        Object[] extras = new Object[size];
        int size1 = frames.size();
        ArgumentChecks.checkNonNegative(size1, "expectedSize");
        ArgumentChecks.checkNonNegative(size1, "initialCapacity");
        Object[] names = new Object[size1];
        int extraCount = 0;
        int nameCount = 0;
        // Frames are collected innermost first; the recorded lists start from the outermost one
        for (ThreadFrame frame : (List<ThreadFrame>) CoroutineLauncher.reversed(frames)) {
            String name = frame.name;
            // Both arrays are presized to the frame count, so every append fits the initial
            // capacity.
            int nameCapacity = CapacityUtils.expandedCapacity(names.length, nameCount + 1);
            if (nameCapacity > names.length) {
                names = Arrays.copyOf(names, nameCapacity);
            }
            names[nameCount] = name;
            nameCount++;
            Object extra = frame.getFrame();
            // Throws if a frame returns null, before the null can enter the extras.
            extra.getClass();
            int extraCapacity = CapacityUtils.expandedCapacity(extras.length, extraCount + 1);
            if (extraCapacity > extras.length) {
                extras = Arrays.copyOf(extras, extraCapacity);
            }
            extras[extraCount] = extra;
            extraCount++;
        }
        synchronized (throwableInfos) {
            // Only the filled prefix of each array goes into the immutable lists.
            FrozenList spansNames = ImmutableList2.asImmutableList(nameCount, names);
            if (spansNames == null) {
                throw new NullPointerException("Null spansNames");
            }
            FrozenList extraList = ImmutableList2.asImmutableList(extraCount, extras);
            if (extraList == null) {
                throw new NullPointerException("Null extras");
            }
            throwableInfos.put(th, new TransitionKey(spansNames, extraList, rootId));
        }
    }
}
