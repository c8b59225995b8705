/*
 * Ties an export job to one slot of an ExportContext: construction records the context value under
 * that slot, and each event marks the slot with seenValue for a non-null string or unseenValue for
 * null.
 */
package unnamed;

public final class SeenExporter extends ExportJob {
    public final ExportContext owner;
    public final int slot;

    public SeenExporter(ExportContext context, int slot) {
        this.owner = context;
        this.slot = slot;
        long key = slot;
        Recorder recorder = context.recorder;
        // A missing or closed recorder is replaced by one named prefix plus ".exporter.seen" and
        // stored on the context, so later exporters reuse it.
        if (recorder == null || RecorderUtils.isClosed(recorder)) {
            String eventId = context.prefix.concat(".exporter.seen");
            recorder = context.builder().withName(eventId).buildRecorder();
            context.recorder = recorder;
        }
        recorder.put(key, context.value);
    }

    @Override
    public final void onEvent(String str, Outcome outcome) {
        int slot = this.slot;
        ExportContext owner = this.owner;
        if (str != null) {
            owner.store().put(slot, owner.seenValue);
        } else {
            owner.store().put(slot, owner.unseenValue);
        }
    }
}
