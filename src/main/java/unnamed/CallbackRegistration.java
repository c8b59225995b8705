/*
 * Holds the instrument descriptors made by mapping each list element through a converter, and
 * refuses construction when that yields none. toString reports only those descriptors.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public final class CallbackRegistration {
    public final List instrumentDescriptors;

    static {
        Logger.getLogger(CallbackRegistration.class.getName());
    }

    public CallbackRegistration(List list, SwitchRunnable switchRunnable) {
        new AtomicBoolean(false);
        new RateLimiter(0.08333333333333333, 5.0);
        new RateLimiter(0.016666666666666666, 1.0);
        // The stream is collected eagerly, so an empty input list gives size 0 and fails the check
        // below.
        this.instrumentDescriptors = (List) list.stream().map(new ValueConverter2((byte) 7)).collect(Collectors.toList());
        if (this.instrumentDescriptors.size() == 0) {
            Failures.illegalState("Callback with no instruments is not allowed");
            throw null;
        }
        list.stream().flatMap(new ValueConverter2((byte) 8)).findAny().isPresent();
    }

    @Override
    public final String toString() {
        return "CallbackRegistration{instrumentDescriptors=" + this.instrumentDescriptors + "}";
    }
}
