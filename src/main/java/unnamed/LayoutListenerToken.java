package unnamed;

import java.lang.reflect.Method;

/**
 * A layout-listener registration made by WindowLayoutRegistrar: dispose() calls the extension's
 * removeWindowLayoutInfoListener with the same consumer proxy.
 */
public final class LayoutListenerToken {
    public final Method removeMethod;
    public final Object extension;
    public final Object consumer;

    public LayoutListenerToken(Method removeMethod, Object extension, Object consumer) {
        this.removeMethod = removeMethod;
        this.extension = extension;
        this.consumer = consumer;
    }

    public final void dispose() {
        try {
            this.removeMethod.invoke(this.extension, this.consumer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
