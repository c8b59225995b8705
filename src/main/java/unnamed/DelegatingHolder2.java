/*
 * Holds an untyped target and a kind byte, and each method that uses target casts it to the type
 * it needs: a GameModeService for the notification, or a Function1 callback for silent checkbox
 * updates. A mismatched target fails with a ClassCastException.
 */
package unnamed;
import androidx.core.app.NotificationCompat;
import kotlin.collections.CollectionsKt;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.CompoundButton;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity;
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import np.NPFog;

public final class DelegatingHolder2 {
    public Object target;
    public byte kind;
    /**
     * Keeps only the presenter, with kind 24, and drops adPlacement.
     */
    public DelegatingHolder2(AdPresenter adPresenter, AdPlacement adPlacement) {
        this.kind = 24;
        this.target = adPresenter;
    }
    public DelegatingHolder2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    public Notification   buildBoosterNotification        () {
        GameModeService gameModeService = (GameModeService) this.target;
        Intent intent = new Intent(gameModeService, GameLauncherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Tapping starts GameLauncherActivity in a cleared new task.
        PendingIntent activity = PendingIntent.getActivity(gameModeService, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(gameModeService, "game_booster_notification_channel");
        builder.setContentTitle(gameModeService.getString(NPFog.d(2091191827)));
        builder.setContentText(gameModeService.getString(NPFog.d(2091191826)));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Priority -1 is low priority, and the notification stays ongoing without re-alerting when
        // it is rebuilt.
        builder.setPriority(-1);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setContentIntent(activity);
        return builder.build();
    }
    public ArrayList wrapItemsWithFooter(int index, List list, boolean z) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) arrayList.add(new ContentItem(it.next())); // List<ContentItem>

        // The footer is added only when z is set and the list has at least index items.
        if (!z || list.size() < index) return arrayList;
        int size = list.size();
        // The footer goes at min(8, size): 12 items put it at position 8 in a 13-entry list, and 3
        // items put it at the end.
        int footerIndex = 8 <= size ? 8 : size;
        ArrayList arrayList2 = new ArrayList(arrayList);
        arrayList2.add(footerIndex, FooterItem.INSTANCE);
        return arrayList2;
    }
    public void setCheckedSilently(CompoundButton compoundButton, boolean z) {
        kotlin.jvm.functions.Function1 unit = (kotlin.jvm.functions.Function1) this.target;
        // Does nothing if the state already matches; otherwise the callback gets true before the
        // change and false afterwards, the finally block ensuring this even if setChecked throws.
        if (compoundButton.isChecked() != z) {
            unit.invoke(true);
            try {
                compoundButton.setChecked(z);
            } finally {
                unit.invoke(false);
            }
        }
    }
}
