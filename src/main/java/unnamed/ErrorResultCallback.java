/*
 * Completes the task from the bundle's error.code: 0 succeeds with null; any other value,
 * including -2 for a missing key, fails with that code.
 */
package unnamed;

import android.os.Bundle;

public final class ErrorResultCallback extends a6b {
    @Override
    public final void w(Bundle bundle) {
        super.w(bundle);
        int i = bundle.getInt("error.code", -2);
        ey7 completion = this.k;
        if (i != 0) {
            completion.c(new v14(bundle.getInt("error.code", -2)));
        } else {
            completion.d(null);
        }
    }

    public ErrorResultCallback(ocb service, rd request, ey7 task) {
        super(service, request, task);
    }
}
