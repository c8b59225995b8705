/*
 * Completes a Play services TaskCompletionSource when a ResultReceiver result arrives on the given
 * handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final com.google.android.gms.tasks.TaskCompletionSource callback;

    public ResultCallbackReceiver(Handler handler, com.google.android.gms.tasks.TaskCompletionSource callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // The result code and bundle are discarded; the task completes with null in every case.
        this.callback.setResult((Object) null);
    }
}
