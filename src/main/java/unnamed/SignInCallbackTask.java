/*
 * Task with two modes chosen by its constructor. Kind 0 hands a ConnectionResult to the connector
 * of a ConnectionTask. Kind 1 processes a sign-in reply for a ConnectionHolder. The untyped target
 * and callback fields hold different types for each kind, and execute casts them back according to
 * kind.
 */
package unnamed;

import android.os.IBinder;
import android.util.Log;

public final class SignInCallbackTask extends TaskBase {
    public final byte kind;
    public final Object callback;
    public final Object target;

    public SignInCallbackTask(ConnectionTask task, ConnectionKey key, com.google.android.gms.common.ConnectionResult connectionResult) {
        super(key);
        this.kind = 0;
        this.target = task;
        this.callback = connectionResult;
    }

    public SignInCallbackTask(SignInRequestBuilder builder, ConnectionHolder client, ConnectionHolder observer, ParcelableData data) {
        super(client);
        this.kind = 1;
        this.callback = observer;
        this.target = data;
    }

    @Override
    public final void execute() {
        // Any kind other than 0 takes the sign-in path, so those casts rely on the second
        // constructor having set the fields.
        switch (this.kind) {
            case 0: {
                ((ConnectionTask) this.target).connectorRef.handleResult((com.google.android.gms.common.ConnectionResult) this.callback);
                return;
            }
            default: {
                ConnectionHolder holder = (ConnectionHolder) this.callback;
                ParcelableData parcelableData = (ParcelableData) this.target;
                // When checkCode(0) is false, the reply is dropped and the holder is left
                // unchanged.
                if (holder.checkCode(0)) {
                    com.google.android.gms.common.ConnectionResult result = parcelableData.header;
                    if (result.isSuccess()) {
                        SignInResponse response = parcelableData.payload;
                        FontCompat.requireNonNull(response);
                        com.google.android.gms.common.ConnectionResult result2 = response.connectionResult;
                        // The outer result can succeed while the inner account resolution fails.
                        // That case is logged with a fresh exception to carry a stack trace, and
                        // the holder fails with the inner result.
                        if (!result2.isSuccess()) {
                            String valueOf = String.valueOf(result2);
                            Exception exception = new Exception();
                            Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                            holder.fail(result2);
                            return;
                        }
                        // The holder's accessor, scopes and session id are all filled before
                        // notifyReady is called.
                        holder.connected = true;
                        IBinder iBinder = response.accountAccessorBinder;
                        AccountAccessor iAccountAccessor = null;
                        if (iBinder != null) {
                            iAccountAccessor = AccountAccessorStub.asInterface(iBinder);
                        }
                        FontCompat.requireNonNull(iAccountAccessor);
                        holder.accountAccessor = iAccountAccessor;
                        holder.grantedScopes = response.grantedScopes;
                        holder.sessionId = response.sessionId;
                        holder.notifyReady();
                    } else {
                        boolean retryAllowed = holder.retryAllowed;
                        // Only when retries are allowed and isRetryable is false does the holder
                        // retry and get notified. Every other case fails with the header result.
                        if (!retryAllowed || result.isRetryable()) {
                            holder.fail(result);
                            return;
                        } else {
                            holder.retry();
                            holder.notifyReady();
                            return;
                        }
                    }
                }
                return;
            }
        }
    }
}
