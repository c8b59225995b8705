package unnamed;

import androidx.camera.core.CameraControl;

import java.util.HashMap;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static steps of several libraries that R8 merged into one class; each hands on to the library. */
public final class FlowOperatorsKt {
    private FlowOperatorsKt() {
    }

    /** kotlinx combine(first, second, transform). */
    public static Flow combine(Flow first, Flow second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    /** CameraX: a focus/metering request that can't run fails with OperationCanceledException. */
    public static void failWith(CompletableDeferred completer, String message) {
        completer.completeExceptionally(new CameraControl.OperationCanceledException(message));
    }

    /** An encoder field descriptor's property map holding one property under its type. */
    public static HashMap<Class<?>, Object> propertyMap(Class<?> type, Object property) {
        HashMap<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }
}
