/*
 * Holds one WorkManager WorkSpec in a final field.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class WrappedHolder {
    public final WorkSpec delegate;

    public WrappedHolder(WorkSpec contextDelegate) {
        this.delegate = contextDelegate;
    }
}
