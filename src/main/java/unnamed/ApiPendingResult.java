package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class ApiPendingResult extends BasePendingResult {
    public final CapabilityType clientKey;
    public final ConnectionArgs api;

    public ApiPendingResult(ApiClient client) {
        super(client);
        ConnectionArgs connectionArgs = ApiRegistry.API;
        AppContextHolder.checkNotNull(connectionArgs, "Api must not be null");
        this.clientKey = connectionArgs.listener;
        this.api = connectionArgs;
    }

    public abstract void doExecute(ScopedGoogleApiClient client) throws RemoteException;

    public final void setFailure(Status status) {
        AppContextHolder.checkArgument("Failed result must not be success", !(status.d <= 0));
        d(status);
    }
}
