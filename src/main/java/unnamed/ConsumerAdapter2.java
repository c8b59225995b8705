/*
 * Consumer whose accept always throws. A null argument reads SessionInfo.failureState and then
 * throws NullPointerException through throw null; any other argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerAdapter2 implements Consumer {
    @Override
    public final void accept(Object obj) {
        if (obj == null) {
            FailureState failureState = SessionInfo.failureState;
            throw null;
        }
        throw new ClassCastException();
    }
}
