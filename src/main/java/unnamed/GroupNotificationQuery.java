/*
 * Kotlin coroutine body that loads one notification group's pending rows from the "notification"
 * table. invokeSuspend takes the readable database from the repository's provider and runs a query
 * whose rows go to a GroupNotificationCollector built from the notifications list and the group
 * id. create copies the three fields into a fresh instance with the new continuation, passing the
 * same list reference on, and invoke runs that copy's body once and returns Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.List;

public final class GroupNotificationQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String groupId;
    public final NotificationWorker repository;
    public final List<NotificationRecord> notifications;

    public GroupNotificationQuery(String str, NotificationWorker notificationWorker, List<NotificationRecord> list, Continuation continuation) {
        super(2, continuation);
        this.groupId = str;
        this.repository = notificationWorker;
        this.notifications = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupNotificationQuery(this.groupId, this.repository, this.notifications, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((GroupNotificationQuery) create((CoroutineScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine resumed with a failure result, before any query runs.
        ResultKt.throwOnFailure(obj);
        String groupId = this.groupId;
        String[] selectionArgs = new String[1];
        selectionArgs[0] = groupId;
        DatabaseHandle readableDatabase = ((DatabaseProvider) this.repository.databaseProvider).getReadableDatabase();
        String str = "_id DESC";
        // Selects this group's rows that are not dismissed, not opened and not summaries, highest
        // id first.
        CommonUtils.queryAndInvoke(readableDatabase, "notification", NotificationWorker.columns, "group_id = ? AND dismissed = 0 AND opened = 0 AND is_summary = 0", selectionArgs, str, (String) null, new GroupNotificationCollector(this.notifications, groupId), 176);
        return Unit.INSTANCE;
    }
}
