/*
 * Forwards collection and data access to another source, wrapping the collector block in a
 * ConditionalSetCoroutine before delegating collect.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class DelegatingFlow implements OldPreferencesSource {
    public final OldPreferencesSource delegate;

    public DelegatingFlow(OldPreferencesSource oldPreferencesSource) {
        this.delegate = oldPreferencesSource;
    }

    @Override
    public final Object collect(Function2 block, Resumable continuation) {
        // The caller's block is passed through the wrapper instead of directly, so the delegate
        // only ever calls the wrapper.
        ConditionalSetCoroutine wrapped = new ConditionalSetCoroutine(block, null, (byte) 0);
        return this.delegate.collect(wrapped, continuation);
    }

    @Override
    public final DataStream getData() {
        return this.delegate.getData();
    }
}
