/*
 * Registers a window layout listener on an extension object through reflection, holding a
 * ClassLoader for the needed classes. registerLayoutListener builds a java.util.function.Consumer
 * proxy that forwards calls to a ListenerHandler wrapping the listener, passes it to the object's
 * addWindowLayoutInfoListener, and returns a token holding the matching remove method, the object
 * and the proxy for later unregistering.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WindowLayoutRegistrar {
    public final ClassLoader loader;

    public WindowLayoutRegistrar(ClassLoader classLoader, byte kind) {
        // Kind 1 stores the loader as given; any other kind first throws NullPointerException on a
        // null loader.
        switch (kind) {
            case 1:
                this.loader = classLoader;
                return;
            default:
                classLoader.getClass();
                this.loader = classLoader;
                return;
        }
    }

    public LayoutListenerToken registerLayoutListener(Object extensionInterface, KClass consumedType, Activity activity, Function1 listener) {
        try {
            ListenerHandler nativeHandler = new ListenerHandler(consumedType, listener);
            // Consumer is loaded through loader rather than named directly, so the proxy and the
            // method lookups use the Consumer class as that loader sees it.
            Class functionalInterfaceClass = this.loader.loadClass("java.util.function.Consumer");
            functionalInterfaceClass.getClass();
            Object invocationHandler = Proxy.newProxyInstance(this.loader, new Class[]{functionalInterfaceClass}, nativeHandler);
            invocationHandler.getClass();

            Class extensionInterfaceType = extensionInterface.getClass();
            Class consumerType = this.loader.loadClass("java.util.function.Consumer");
            consumerType.getClass();
            Method addWindowLayoutInfoListenerMethod = extensionInterfaceType.getMethod(
                "addWindowLayoutInfoListener",
                new Class[]{Activity.class, consumerType}
            );
            // Method.invoke wraps any exception thrown by the listener method in
            // InvocationTargetException, which reaches the caller through rethrow.
            addWindowLayoutInfoListenerMethod.invoke(
                /* obj= */ extensionInterface,
                new Object[]{activity, invocationHandler}
            );

            Class extensionInterfaceType2 = extensionInterface.getClass();
            Class consumerType2 = this.loader.loadClass("java.util.function.Consumer");
            consumerType2.getClass();
            // Looked up only after the add call has returned.
            Method removeWindowLayoutInfoListenerMethod = extensionInterfaceType2.getMethod(
                "removeWindowLayoutInfoListener",
                consumerType2
            );

            return new LayoutListenerToken(
                removeWindowLayoutInfoListenerMethod,
                extensionInterface,
                invocationHandler
            );
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping; the RuntimeException return
     * type only lets callers write throw rethrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
