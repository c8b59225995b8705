/*
 * Coroutine body that queries stored notifications sharing a collapse id that are neither
 * dismissed nor opened. It reads only the android_notification_id column and passes the result to
 * a NotificationIdReader wrapping the callback. create copies the repository, collapse id and
 * callback into a fresh instance for each launch, and invoke runs that instance's body at once.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class NotificationCollapseLoader extends SuspendLambda implements SuspendCallable2 {

    public final NotificationWorker repository;
    public final String collapseId;
    public final ValueHolder4 callback;

    public NotificationCollapseLoader(NotificationWorker worker, String str, ValueHolder4 callback2, Continuation continuation) {
        super(2, continuation);
        this.repository = worker;
        this.collapseId = str;
        this.callback = callback2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.collapseId;
        return new NotificationCollapseLoader(this.repository, str, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationCollapseLoader notificationCollapseLoader = (NotificationCollapseLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke drops its return value and always reports Unit.
        notificationCollapseLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any query runs.
        ResultKt.throwOnFailure(obj);
        String[] strArr = {"android_notification_id"};
        DatabaseProvider databaseProvider = (DatabaseProvider) this.repository.databaseProvider;
        NotificationIdReader reader = new NotificationIdReader(this.callback);
        // The collapse id is bound as the single ? argument, and the two arguments after it are
        // null.
        CommonUtils.queryAndInvoke(databaseProvider.getDatabase(), "notification", strArr, "collapse_id = ? AND dismissed = 0 AND opened = 0 ", new String[]{this.collapseId}, null, null, reader, 240);
        return Unit.INSTANCE;
    }
}
