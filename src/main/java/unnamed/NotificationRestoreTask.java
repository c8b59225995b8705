/*
 * No-argument task run for a RestoreOwner. It reads a Context from the owner's application service
 * and calls the owner's work manager with that context and false. It then reports a restore id,
 * computed from the same context, back through onRestored. It returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.onesignal.notifications.internal.restoration.impl.NotificationRestoreWorkManager;

public final class NotificationRestoreTask extends Lambda
    implements Action
{
    public final RestoreOwner owner;

    @Override
    public final Object invoke()
    {
        RestoreOwner restoreowner = owner;
        com.onesignal.core.internal.application.impl.ApplicationService application = (com.onesignal.core.internal.application.impl.ApplicationService)restoreowner.application;
        Context context = application.e;
        ((NotificationRestoreWorkManager)restoreowner.workManager).a(context, false);
        Context context1 = application.e;
        restoreowner.onRestored(NotificationConstants.computeRestoreId(context1, null));
        return Unit.INSTANCE;
    }

    public NotificationRestoreTask(RestoreOwner restoreowner)
    {
        super(0);
        owner = restoreowner;
    }
}
