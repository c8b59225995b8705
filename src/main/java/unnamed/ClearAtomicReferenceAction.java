package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Function0 implementation that clears an expected value from an AtomicReference.
 */
public final class ClearAtomicReferenceAction extends Lambda implements Function0 {
    public final ReferenceOwner owner;

    public final ReferenceValue expectedValue;

    public ClearAtomicReferenceAction(ReferenceOwner owner, ReferenceValue expectedValue) {
        super(0);
        this.owner = owner;
        this.expectedValue = expectedValue;
    }

    /**
     * Clears owner.reference only while it still holds expectedValue. If another value has already
     * replaced it, the loop stops and leaves that value in place.
     */
    @Override
    public final Object invoke() {
        AtomicReference ref = owner.reference;
        ReferenceValue expected;
        // Try to CAS from the expected value to null; retry only while it is still held
        do {
            expected = this.expectedValue;
        } while (!ref.compareAndSet(expected, null) && ref.get() == expected);

        return Unit.INSTANCE;
    }
}
