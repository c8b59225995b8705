package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The owner whose reference ClearAtomicReferenceAction clears while it still holds the expected value. */
public class ReferenceOwner {
    public final AtomicReference reference = new AtomicReference();
}
