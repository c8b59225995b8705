/*
 * Log severity levels, each pairing a severity number with its display text. The numbers step by
 * 4, from TRACE at 1 to FATAL at 21, so a higher number means a more severe level.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LogSeverity {
    TRACE(1, "TRACE"),
    DEBUG(5, "DEBUG"),
    INFO(9, "INFO"),
    WARN(13, "WARN"),
    ERROR(17, "ERROR"),
    FATAL(21, "FATAL");

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    private final int severityNumber;
    private final String severityText;

    LogSeverity(int i, String str) {
        this.severityNumber = i;
        this.severityText = str;
    }

    public final int getSeverityNumber() {
        return this.severityNumber;
    }

    public final String getSeverityText() {
        return this.severityText;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
