/*
 * An Acceptor whose write always throws Errors.unsupported for its object; loading the class also
 * builds a clientMetrics field descriptor.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

public final class ClientMetricsStub implements Acceptor {
    public static final ClientMetricsStub INSTANCE = new ClientMetricsStub();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override // unnamed.Acceptor
    public final void write(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
