package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

/** createFromSource: the resolver completes the future through its context; failures and cancels. */
public class GeneralUtilsFutureTest {
    @Test
    public void resolverSetsValueThrowsOrSeesCancel() throws Exception {
        assertEquals("v", GeneralUtils.createFromSource(c -> c.set("v")).delegate.get());

        ResolverContextResult failed = GeneralUtils.createFromSource(c -> {
            throw new IllegalStateException("boom");
        });
        try {
            failed.delegate.get();
            throw new AssertionError("expected failure");
        } catch (ExecutionException e) {
            assertEquals("boom", e.getCause().getMessage());
        }

        AtomicReference<ResolverContext> kept = new AtomicReference<>();
        ResolverContextResult pending = GeneralUtils.createFromSource(c -> {
            kept.set(c);
            return null;
        });
        boolean[] ran = {false};
        kept.get().addListener(() -> ran[0] = true, Runnable::run);
        pending.delegate.cancel(false);
        assertTrue(ran[0]);
    }
}
