/*
 * Coroutine body that queries the notification table for at most one row, newest created_time
 * first, and hands the result to a CursorCallback built around createdRef. invokeSuspend gets the
 * database from the worker's provider. It passes a column array naming android_notification_id,
 * the string currently held in idRef and the stored projection array. create copies the captured
 * values into a fresh instance, and invoke creates one and runs it straight through.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class NotificationQueryCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object>
{
    public final NotificationWorker repository;
    /**
     * Read when the body runs, not when the coroutine is created, so a value set in between is the
     * one used.
     */
    public final ValueHolder4 idRef;
    public final String projection[];
    public final ValueHolder4 createdRef;

    public NotificationQueryCoroutine(NotificationWorker notificationworker, ValueHolder4 valueholder4, String as[], ValueHolder4 valueholder4_1, Continuation continuation)
    {
        super(2, continuation);
        repository = notificationworker;
        idRef = valueholder4;
        projection = as;
        createdRef = valueholder4_1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new NotificationQueryCoroutine(repository, idRef, projection, createdRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        NotificationQueryCoroutine notificationquerycoroutine = (NotificationQueryCoroutine)create((CoroutineScope)obj, (Continuation)obj1);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly, because it never suspends. The result of invokeSuspend is
        // ignored and Unit is returned.
        notificationquerycoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // Rethrows if the result this body resumes with carries a failure.
        ResultKt.throwOnFailure(obj);
        DatabaseHolder databaseholder = ((DatabaseProvider)repository.databaseProvider).getDatabase();
        String as[] = (new String[] {
            "android_notification_id"
        });
        String s = (String)idRef.value;
        CursorCallback cursorcallback = new CursorCallback(createdRef);
        // The row limit "1" with the descending order keeps only the newest row. The trailing 48
        // is passed through unchanged.
        CommonUtils.queryAndInvoke(databaseholder, "notification", as, s, projection, "created_time DESC", "1", cursorcallback, 48);
        return Unit.INSTANCE;
    }
}
