package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * A four-argument suspend function as the JVM sees it (Function5 with the caller's Continuation last): kotlinx hands
 * its own continuation, as combine() does for StatusBuilder.
 */
public interface SuspendHandler extends Function5<Object, Object, Object, Object, Continuation, Object> {
    /**
     * Four plain arguments come first, with the continuation always passed last.
     */
    Object invoke(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
