/*
 * Client base that connects with a fixed set of scopes. The constructor wraps the connected and
 * failed listeners for the base class. It takes the client name and scopes from a ClientSetsPair
 * and checks each scope before storing the set. No account and no bind-service executor are
 * supplied.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedGoogleApiClient extends RemoteConnectable
{
    public final Set scopes;

    public ScopedGoogleApiClient(Context context, Looper looper, int i, ClientSetsPair clientSets, ConnectedListener connectedListener, FailedListener failedListener)
    {
        ConnectionSupervisor supervisor = ConnectionSupervisor.getInstance(context);
        AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
        // Both listeners are checked for null before they are wrapped.
        FontCompat.checkNotNull(connectedListener);
        FontCompat.checkNotNull(failedListener);
        // The connected listener is wrapped in a MultiTypeHolder and the failed listener in a
        // ViewInputController.
        super(context, looper, supervisor, checker, i, new MultiTypeHolder(connectedListener, (byte)28), new ViewInputController(failedListener), (String) clientSets.clientName);
        Set set = (Set) clientSets.scopes;
        for (Scope scope : (Set<Scope>) set)
        {
            // Each scope is checked for membership in the set before the set is kept.
            if (!set.contains(scope))
            {
                Failures.illegalState("Expanding scopes is not permitted, use implied scopes instead");
                // throw null after Failures.illegalState makes sure this branch can never fall
                // through to storing the scopes.
                throw null;
            }
        }
        // The set is stored by reference and returned as is by getScopes.
        scopes = set;
    }

    @Override
    public final Account getAccount()
    {
        return null;
    }

    @Override
    public final Executor getBindServiceExecutor()
    {
        return null;
    }

    @Override
    public final Set getScopes()
    {
        return scopes;
    }
}
