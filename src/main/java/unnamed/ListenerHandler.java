package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The java.util.function.Consumer proxy WindowLayoutRegistrar hands to the window extension
 * (androidx.window's ConsumerAdapter pattern): accept(value) casts the value to the consumed type
 * and passes it to the listener; equals, hashCode and toString answer for the proxy.
 */
public final class ListenerHandler implements InvocationHandler {
    public final KClass consumedType;
    public final Function1 listener;

    public ListenerHandler(KClass consumedType, Function1 listener) {
        this.consumedType = consumedType;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        if ("accept".equals(name) && count == 1) {
            Object value = JvmClassMappingKt.getJavaClass(this.consumedType).cast(args[0]);
            this.listener.invoke(value);
            return null;
        }
        if ("equals".equals(name) && count == 1) {
            return proxy == args[0];
        }
        if ("hashCode".equals(name) && count == 0) {
            return this.listener.hashCode();
        }
        if ("toString".equals(name) && count == 0) {
            return this.listener.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method + ", args: " + args);
    }
}
