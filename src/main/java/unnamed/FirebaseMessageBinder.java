/*
 * Binder that lets components of the same app hand intents to a FirebaseMessagingService.
 * dispatchIntent queues a ServiceTaskRunnable for the intent through the service's a field. Once
 * the task source completes, it reports back through a CallbackDispatcher tied to the IntentState.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class FirebaseMessageBinder extends Binder
{
    public final DelegatingHolder2 service;

    public FirebaseMessageBinder(final DelegatingHolder2 service) {
        this.service = service;
    }

    public final void dispatchIntent(final IntentState intentState) {
        // Any caller whose UID differs from this process's is rejected before the intent is
        // touched.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        final Intent intent = intentState.intent;
        final FirebaseMessagingService service = (FirebaseMessagingService)this.service.target;
        final TaskCompletionSource task = new TaskCompletionSource();
        service.a.execute(new ServiceTaskRunnable(service, intent, task, (byte)15));
        final TaskExecutor executor = new TaskExecutor((byte)1);
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(intentState, (byte)18);
        // The IntentState hears back only through this listener, once task.task completes, not
        // when the runnable is merely queued.
        task.task.addOnCompleteListener(executor, callbackDispatcher);
    }
}
