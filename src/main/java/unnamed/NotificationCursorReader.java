/*
 * Callback that drains a cursor result into the list given at construction. It turns each
 * remaining row into a NotificationData and returns Unit.
 */
package unnamed;
import com.onesignal.notifications.internal.data.INotificationRepository.NotificationData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.database.Cursor;

import java.util.List;

public final class NotificationCursorReader extends Lambda implements Function1 {
    public final List notifications;

    public NotificationCursorReader(List<NotificationData> list) {
        super(1);
        this.notifications = list;
    }

    @Override
    public final Object invoke(Object obj) {
        CursorResult cursorResult = (CursorResult) obj;
        cursorResult.getClass();
        Cursor cursor = cursorResult.cursor;
        // Reading starts at the cursor's current position. Each moveToNext advances one row until
        // it returns false.
        while (cursor.moveToNext()) {
            String title = cursorResult.getString("title");
            String message = cursorResult.getString("message");
            // notification_id and full_data may be null, while title and message go through the
            // plain getter.
            String notificationId = cursorResult.getStringOrNull("notification_id");
            // The int and long columns are read straight from the Cursor, and their column indexes
            // are looked up again for every row.
            int androidNotificationId = cursor.getInt(cursor.getColumnIndex("android_notification_id"));
            String fullData = cursorResult.getStringOrNull("full_data");
            long createdTime = cursor.getLong(cursor.getColumnIndex("created_time"));
            // Rows are appended, so any entries already in the list stay ahead of them.
            this.notifications.add(new NotificationData(androidNotificationId, notificationId, fullData, createdTime, title, message));
        }
        return Unit.INSTANCE;
    }
}
