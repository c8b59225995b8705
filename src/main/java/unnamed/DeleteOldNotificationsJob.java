/*
 * Coroutine body that purges old rows from the notification table through the worker's database
 * provider. invoke builds a fresh instance for the given continuation and runs invokeSuspend once
 * with Unit, since the body never suspends. The cutoff is in epoch seconds, so the comparison only
 * holds if created_time is stored in seconds.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DeleteOldNotificationsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationWorker worker;

    public DeleteOldNotificationsJob(NotificationWorker notificationWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = notificationWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteOldNotificationsJob(this.worker, continuation);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        DeleteOldNotificationsJob job = (DeleteOldNotificationsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NotificationWorker notificationWorker = this.worker;
        OsContext osContext = notificationWorker.osContext;
        // notifications older than seven days
        String strValueOf = String.valueOf((System.currentTimeMillis() / 1000) - 604800);
        DatabaseProvider databaseProvider = (DatabaseProvider) notificationWorker.databaseProvider;
        // The bound parameter keeps the cutoff out of the SQL text; rows whose created_time equals
        // the cutoff are kept.
        databaseProvider.getWritableDatabase().delete("notification", "created_time < ?", new String[]{strValueOf});
        return Unit.INSTANCE;
    }
}
