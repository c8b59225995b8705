/*
 * Holds an integer result code together with its Bundle, both fixed at construction.
 */
package unnamed;

import android.os.Bundle;

public final class ResultPayload {
    public final int code;
    public final Bundle bundle;

    public ResultPayload(int code, Bundle bundle) {
        this.code = code;
        this.bundle = bundle;
    }
}
