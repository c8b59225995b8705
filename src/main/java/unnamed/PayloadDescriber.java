/*
 * Shared one-argument function that turns a LogEntry into a short summary string; for example, id
 * 7 with a 12-byte payload gives "id=7 bytes=12".
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayloadDescriber extends Lambda implements Function1 {
    public static final PayloadDescriber INSTANCE = new PayloadDescriber();

    public PayloadDescriber() {
        super(1);
    }

    @Override
    public final Object invoke(Object entry) {
        LogEntry report = (LogEntry) entry;
        return "id=" + report.id + " bytes=" + report.bytes.length;
    }
}
