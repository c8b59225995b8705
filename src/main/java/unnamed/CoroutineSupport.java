package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * kotlin / kotlinx.coroutines steps as the decompiled state machines call them (with the raw
 * result objects and explicit continuations): each hands on to the library member. Callable from
 * Java and Kotlin.
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** Rethrows the exception of a Result.Failure; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** awaitClose(block) of a callbackFlow / produce scope. */
    public static Object awaitClose(ProducerScope<?> scope, Function0 block, Continuation continuation) {
        return ProduceKt.awaitClose(scope, block, continuation);
    }

    /** combine(a, b, c, transform). */
    public static Flow combine(Flow first, Flow second, Flow third, Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }

    public static Flow combineFlows(Flow first, Flow second, Flow third, Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }

    /** The value of an expression kept only for its effect (e.g. a log call). */
    public static Object ignore(Object value) {
        return value;
    }

    /** Installs the context's thread-context elements; returns the state leaveContext restores. */
    public static Object enterContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void leaveContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static Object contextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
