package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The no-argument function type of the decompiled lambdas (Kotlin's {@code () -> Any?}): the classes that
 * implement it are R8's merged lambdas, held by callers as {@code Function0}.
 */
public interface Action extends Function0<Object> {
}
