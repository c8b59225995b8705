/*
 * Callback run with a query result for one notification id: when the cursor has at least one row,
 * it logs a debug message and sets the shared flag so the caller can skip processing.
 */
package unnamed;
import com.onesignal.debug.LogLevel;
import com.onesignal.debug.internal.logging.Logging;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DuplicateNotificationAction extends Lambda implements Function1 {
    public final String notificationId;
    public final BooleanFlag duplicateFlag;

    public DuplicateNotificationAction(String notificationId, BooleanFlag duplicateFlag) {
        super(1);
        this.notificationId = notificationId;
        this.duplicateFlag = duplicateFlag;
    }

    @Override
    public final Object invoke(Object cursorResult) {
        CursorResult cursorResult2 = (CursorResult) cursorResult;
        cursorResult2.getClass();
        if (cursorResult2.cursor.moveToFirst()) {
            String concat = "Notification notValidOrDuplicated with id duplicated, duplicate FCM message received, skip processing of "
                    + notificationId;
            Logging log = Logging.INSTANCE;
            Logging.log(LogLevel.DEBUG, concat, null);
            // Only ever sets the flag to true, never back to false, so one row in any call marks
            // the id.
            duplicateFlag.value = true;
        }
        return Unit.INSTANCE;
    }
}
