/*
 * Immutable value holding one sample of frame-pipeline statistics. It has five ...Fps figures and
 * counters for missed vsyncs, dropped frames and draw outcomes. It also carries a queue depth, two
 * IntervalStats summaries and a histogram list. Equals compares all nineteen fields, and hashCode
 * folds them in constructor order. ToString lists them in that same order, with two black-frame
 * entries that have no field behind them and are printed as 0.
 */
package unnamed;

import java.util.ArrayList;

public final class Snapshot2 {
    public final int drawCommandFailed;
    public final int drawCommandSucceeded;
    public final int drawSkippedNoPhysicalSlot;
    public final int drawSkippedNoValidFrame;
    public final int drawSkippedSuppressed;
    public final int droppedSourceFrames;
    public final int droppedSyntheticFrames;
    public final int missedVsyncCount;
    public final int outputPresentedFps;
    /**
     * The caller's list is stored directly, so later changes to that list show through this
     * snapshot's equals, hashCode and toString.
     */
    public final ArrayList presentIntervalHistogram;
    public final IntervalStats presentIntervalStats;
    public final int queueDepth;
    public final int sourceCaptureFps;
    public final int sourcePresentedFps;
    public final int staleFrameDrops;
    public final int syntheticGeneratedFps;
    public final int syntheticPresentedFps;
    public final int syntheticSkippedNoPhysicalSlot;
    public final IntervalStats synthesisTimeStats;

    /**
     * Sixteen int parameters come in a row, and a swapped pair still compiles. Callers must follow
     * this exact order, which is also the order equals, hashCode and toString use.
     */
    public Snapshot2(int sourceCaptureFps, int sourcePresentedFps, int syntheticPresentedFps, int outputPresentedFps, int syntheticGeneratedFps, int missedVsyncCount, int droppedSourceFrames, int droppedSyntheticFrames, int drawCommandSucceeded, int drawCommandFailed, int drawSkippedNoValidFrame, int drawSkippedSuppressed, int drawSkippedNoPhysicalSlot, int queueDepth, int staleFrameDrops, int syntheticSkippedNoPhysicalSlot, IntervalStats presentIntervalStats, ArrayList presentIntervalHistogram, IntervalStats synthesisTimeStats) {
        this.sourceCaptureFps = sourceCaptureFps;
        this.sourcePresentedFps = sourcePresentedFps;
        this.syntheticPresentedFps = syntheticPresentedFps;
        this.outputPresentedFps = outputPresentedFps;
        this.syntheticGeneratedFps = syntheticGeneratedFps;
        this.missedVsyncCount = missedVsyncCount;
        this.droppedSourceFrames = droppedSourceFrames;
        this.droppedSyntheticFrames = droppedSyntheticFrames;
        this.drawCommandSucceeded = drawCommandSucceeded;
        this.drawCommandFailed = drawCommandFailed;
        this.drawSkippedNoValidFrame = drawSkippedNoValidFrame;
        this.drawSkippedSuppressed = drawSkippedSuppressed;
        this.drawSkippedNoPhysicalSlot = drawSkippedNoPhysicalSlot;
        this.queueDepth = queueDepth;
        this.staleFrameDrops = staleFrameDrops;
        this.syntheticSkippedNoPhysicalSlot = syntheticSkippedNoPhysicalSlot;
        this.presentIntervalStats = presentIntervalStats;
        this.presentIntervalHistogram = presentIntervalHistogram;
        this.synthesisTimeStats = synthesisTimeStats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Snapshot2) {
                Snapshot2 y = (Snapshot2) obj;
                // The three object fields are compared with equals after all the ints. They must
                // be non-null, since equals and hashCode call methods on them directly. The
                // histogram matches only with equal elements in the same order.
                return this.sourceCaptureFps == y.sourceCaptureFps && this.sourcePresentedFps == y.sourcePresentedFps && this.syntheticPresentedFps == y.syntheticPresentedFps && this.outputPresentedFps == y.outputPresentedFps && this.syntheticGeneratedFps == y.syntheticGeneratedFps && this.missedVsyncCount == y.missedVsyncCount && this.droppedSourceFrames == y.droppedSourceFrames && this.droppedSyntheticFrames == y.droppedSyntheticFrames && this.drawCommandSucceeded == y.drawCommandSucceeded && this.drawCommandFailed == y.drawCommandFailed && this.drawSkippedNoValidFrame == y.drawSkippedNoValidFrame && this.drawSkippedSuppressed == y.drawSkippedSuppressed && this.drawSkippedNoPhysicalSlot == y.drawSkippedNoPhysicalSlot && this.queueDepth == y.queueDepth && this.staleFrameDrops == y.staleFrameDrops && this.syntheticSkippedNoPhysicalSlot == y.syntheticSkippedNoPhysicalSlot && this.presentIntervalStats.equals(y.presentIntervalStats) && this.presentIntervalHistogram.equals(y.presentIntervalHistogram) && this.synthesisTimeStats.equals(y.synthesisTimeStats);
            }
            return false;
        } else {
            return true;
        }
    }

    // The zero slots stand for the black-frame counters, which are always zero.
    @Override
    public final int hashCode() {
        // The innermost call starts from sourceCaptureFps's hash times 31, so the int fields enter
        // in constructor order from the inside out. The three object fields' hash codes are folded
        // in last.
        return this.synthesisTimeStats.hashCode() + BitHashing.hashList(this.presentIntervalHistogram, (this.presentIntervalStats.hashCode() + StringFormatter.hashInt(0, StringFormatter.hashInt(this.syntheticSkippedNoPhysicalSlot, StringFormatter.hashInt(this.staleFrameDrops, StringFormatter.hashInt(this.queueDepth, StringFormatter.hashInt(this.drawSkippedNoPhysicalSlot, StringFormatter.hashInt(0, StringFormatter.hashInt(this.drawSkippedSuppressed, StringFormatter.hashInt(this.drawSkippedNoValidFrame, StringFormatter.hashInt(this.drawCommandFailed, StringFormatter.hashInt(this.drawCommandSucceeded, StringFormatter.hashInt(this.droppedSyntheticFrames, StringFormatter.hashInt(this.droppedSourceFrames, StringFormatter.hashInt(this.missedVsyncCount, StringFormatter.hashInt(this.syntheticGeneratedFps, StringFormatter.hashInt(this.outputPresentedFps, StringFormatter.hashInt(this.syntheticPresentedFps, StringFormatter.hashInt(this.sourcePresentedFps, Integer.hashCode(this.sourceCaptureFps) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        int sourceCaptureFps = this.sourceCaptureFps;
        int sourcePresentedFps = this.sourcePresentedFps;
        int syntheticPresentedFps = this.syntheticPresentedFps;
        int outputPresentedFps = this.outputPresentedFps;
        int syntheticGeneratedFps = this.syntheticGeneratedFps;
        int missedVsyncCount = this.missedVsyncCount;
        int droppedSourceFrames = this.droppedSourceFrames;
        int droppedSyntheticFrames = this.droppedSyntheticFrames;
        int drawCommandSucceeded = this.drawCommandSucceeded;
        int drawCommandFailed = this.drawCommandFailed;
        int drawSkippedNoValidFrame = this.drawSkippedNoValidFrame;
        int drawSkippedSuppressed = this.drawSkippedSuppressed;
        int drawSkippedNoPhysicalSlot = this.drawSkippedNoPhysicalSlot;
        int queueDepth = this.queueDepth;
        int staleFrameDrops = this.staleFrameDrops;
        int syntheticSkippedNoPhysicalSlot = this.syntheticSkippedNoPhysicalSlot;
        // builderOf seeds the text with the first two labels and values, ending on the
        // syntheticPresentedFps label. Each appendPair then receives the next two values with the
        // labels that follow them, so each label argument names the value after it.
        StringBuilder builder = StringFormatter.builderOf("Snapshot(sourceCaptureFps=", sourceCaptureFps, ", sourcePresentedFps=", sourcePresentedFps, ", syntheticPresentedFps=");
        BitHashing.appendPair(syntheticPresentedFps, outputPresentedFps, ", outputPresentedFps=", ", syntheticGeneratedFps=", builder);
        BitHashing.appendPair(syntheticGeneratedFps, missedVsyncCount, ", missedVsyncCount=", ", droppedSourceFrames=", builder);
        BitHashing.appendPair(droppedSourceFrames, droppedSyntheticFrames, ", droppedSyntheticFrames=", ", drawCommandSucceeded=", builder);
        BitHashing.appendPair(drawCommandSucceeded, drawCommandFailed, ", drawCommandFailed=", ", drawSkippedNoValidFrame=", builder);
        // The drawSkippedBlackFrame entry is baked into this label as a literal 0, and
        // blackFrameSuppressed is handled the same way two calls later, so neither needs an
        // argument.
        BitHashing.appendPair(drawSkippedNoValidFrame, drawSkippedSuppressed, ", drawSkippedSuppressed=", ", drawSkippedBlackFrame=0, drawSkippedNoPhysicalSlot=", builder);
        BitHashing.appendPair(drawSkippedNoPhysicalSlot, queueDepth, ", queueDepth=", ", staleFrameDrops=", builder);
        BitHashing.appendPair(staleFrameDrops, syntheticSkippedNoPhysicalSlot, ", syntheticSkippedNoPhysicalSlot=", ", blackFrameSuppressed=0, presentIntervalStats=", builder);
        builder.append(this.presentIntervalStats);
        builder.append(", presentIntervalHistogram=");
        builder.append(this.presentIntervalHistogram);
        builder.append(", synthesisTimeStats=");
        builder.append(this.synthesisTimeStats);
        builder.append(")");
        return builder.toString();
    }
}
