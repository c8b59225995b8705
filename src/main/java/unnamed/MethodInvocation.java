/*
 * Holds a reflected method together with the receiver and single argument to call it with; nothing
 * in this class invokes it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvocation {
    public final Object argument;
    public final Method method;
    public final Object receiver;

    public MethodInvocation(Method method, Object receiver, Object argument) {
        this.method = method;
        this.receiver = receiver;
        this.argument = argument;
    }
}
