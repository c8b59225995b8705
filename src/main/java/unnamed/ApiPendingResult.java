/*
 * Base class for a pending result tied to the one API descriptor held in ApiRegistry.API.
 * Subclasses perform the call in doExecute against a scoped client. setFailure turns a non-success
 * status into the failed result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class ApiPendingResult extends BasePendingResult {
    public final Api.ClientKey clientKey;
    public final ConnectionArgs api;

    public ApiPendingResult(ApiClient client) {
        super(client);
        ConnectionArgs connectionArgs = ApiRegistry.API;
        // Throws at construction, with the given message, if the registry's API descriptor is
        // still null.
        Preconditions.checkNotNull(connectionArgs, "Api must not be null");
        // The client key comes from the descriptor's listener field.
        this.clientKey = connectionArgs.listener;
        this.api = connectionArgs;
    }

    public abstract void doExecute(ScopedGoogleApiClient client) throws RemoteException;

    public final void setFailure(Status status) {
        // A success status is rejected with IllegalArgumentException, so only real failures reach
        // setResult.
        Preconditions.checkArgument(!status.isSuccess(), "Failed result must not be success");
        setResult(createFailedResult(status));
    }
}
