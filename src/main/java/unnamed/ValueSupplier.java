package unnamed;

import android.os.SystemClock;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

/**
 * The clock suppliers a UsageTracker reads: kind 28 gives today's date, kind 29 the elapsed
 * realtime in milliseconds (the tracker compares it with its saved "elapsed" values).
 * IntelligenceManager also creates kinds 17, 18 and 20-24, whose bodies are not in the tree.
 */
public final class ValueSupplier implements Function0 {
    public final byte kind;

    public ValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                return LocalDate.now();
            case 29:
                return Long.valueOf(SystemClock.elapsedRealtime());
            default:
                throw new IllegalStateException("ValueSupplier kind " + this.kind + " is not written");
        }
    }
}
