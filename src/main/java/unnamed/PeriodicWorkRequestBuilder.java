/*
 * Builds periodic work requests from the id, work spec and tags held by the base builder.
 * Expedited specs are refused.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class PeriodicWorkRequestBuilder extends WorkRequestBuilderBase {

    public PeriodicWorkRequestBuilder(Class cls) {
        super(cls);
    }

    @Override
    public final WorkRequestBase build() {
        WorkSpec2 workSpec2 = (WorkSpec2) this.workSpec;
        // An expedited spec goes to CryptoComponentFactory.throwIllegalArgument with the
        // periodic-request message; the null return after it is reached only if that call returns.
        if (!workSpec2.expedited) {
            return new PeriodicWorkRequest((UUID) this.id, workSpec2, (Set) this.tags);
        } else {
            CryptoComponentFactory.throwIllegalArgument("PeriodicWorkRequests cannot be expedited");
            return null;
        }
    }

    @Override
    public final WorkRequestBuilderBase self() {
        // Returns this concrete builder so calls on the base builder can be chained.
        return this;
    }
}
