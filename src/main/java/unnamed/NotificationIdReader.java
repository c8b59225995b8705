/*
 * Reads the android_notification_id column from the first row of a cursor result and stores it in
 * the shared holder. An empty cursor leaves the holder unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.database.Cursor;

public final class NotificationIdReader extends Lambda implements Function1 {
   public final Ref.ObjectRef holder;

   public NotificationIdReader(Ref.ObjectRef holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object obj) {
      CursorResult result = (CursorResult) obj;
      result.getClass();
      Cursor cursor = result.cursor;
      if (cursor.moveToFirst()) {
         int columnIndex = cursor.getColumnIndex("android_notification_id");
         // The int is boxed, so the holder ends up with an Integer.
         Integer notificationId = cursor.getInt(columnIndex);
         holder.element = notificationId;
      }

      return Unit.INSTANCE;
   }
}
