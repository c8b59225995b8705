/*
 * Records metrics for one export of a batch. The constructor adds the batch size to the exporter
 * counter and notes the start time. recordExport later subtracts the same amount, adds the batch
 * size to the log record counter with attributes for the outcome and name, and records the elapsed
 * time in seconds in the duration histogram. Both instruments are created on first use and rebuilt
 * when stale, and are then cached on the shared ExportInstruments.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ExportMetricsRecorder extends ExportJob {
    public final ExportInstruments recorder;
    public final int count;
    public final long startTime;

    public ExportMetricsRecorder(ExportInstruments recorder, int count) {
        super();
        this.recorder = recorder;
        this.count = count;
        startTime = System.nanoTime();
        // The count stays added until recordExport subtracts it, so recordExport is expected to be
        // called once per recorder.
        recorder.exportCounter().add(count, recorder.commonAttributes());
    }

    @Override
    public final void recordExport(String name, Outcome outcome) {
        ExportInstruments recorder = this.recorder;
        long count = this.count;
        // For example, a batch of 50 adds 50 at construction and subtracts 50 here, so the
        // counter's net change is zero.
        recorder.exportCounter().add(-count, recorder.commonAttributes());
        ExportInstruments instruments = this.recorder;
        long exported = this.count;
        CountingInstrument counter = instruments.logRecordCounter;
        // A missing or stale counter is rebuilt and stored back, so later exports reuse it.
        if (counter == null || ExportInstruments.isStale(counter)) {
            counter = instruments.meter().counterBuilder("otel.sdk.exporter.log.exported").setUnit("{log_record}")
                    .setDescription("The number of log_records for which the export has finished, either successful or failed")
                    .build();
            instruments.logRecordCounter = counter;
        }
        counter.add(exported, instruments.attributes(outcome, name));
        long elapsed = System.nanoTime() - this.startTime;
        ExportInstruments timing = this.recorder;
        // Nanoseconds become seconds here; for example, 250,000,000 ns records as 0.25.
        double seconds = elapsed / 1e9d;
        DurationRecorder histogram = timing.durationHistogram;
        if (histogram == null || ExportInstruments.isStale(histogram)) {
            DurationRecorderBuilder builder = timing.meter().histogramBuilder("otel.sdk.exporter.operation.duration").withDefaultUnit().asDoubleBuilder();
            List boundaries = Collections.EMPTY_LIST;
            histogram = builder.withDefaultBuckets().build();
            timing.durationHistogram = histogram;
        }
        histogram.record(seconds, timing.attributes(outcome, name));
    }
}
