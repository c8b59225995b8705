/*
 * Key pairing a non-zero kind with a Bundle of extras; two keys match when both the kind and the
 * extras are equal.
 */
package unnamed;

import android.os.Bundle;

public final class ResultKey {
    public final int kind;
    public final Bundle extras;

    public ResultKey(int kind, Bundle bundle) {
        // A zero kind throws NullPointerException here, so every constructed key has a non-zero
        // kind.
        if (kind == 0) {
            throw null;
        }
        this.kind = kind;
        this.extras = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResultKey)) {
            return false;
        }
        ResultKey resultKey = (ResultKey) obj;
        if (this.kind == resultKey.kind && this.extras.equals(resultKey.extras)) {
            return true;
        }
        return false;
    }
}
