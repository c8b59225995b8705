package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Builds the camera factory's camera component on first use (kind 1): the component over the camera pipe's cameras.
 * [factory] is the factory being built (OfferBinding's camera role), whose [OfferBinding#root] holds the pipe.
 */
public final class CameraManagerInitializer implements Function0<Object> {
    public final Context context;
    public final ThreadConfig threadConfig;
    public final OfferBinding factory;
    public final ActivityHolder callbacks;
    public final byte kind;

    public CameraManagerInitializer(Context context, ThreadConfig threadConfig, OfferBinding factory, ActivityHolder callbacks, byte kind) {
        this.context = context;
        this.threadConfig = threadConfig;
        this.factory = factory;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CameraBackend pipe = (CameraBackend) ((Lazy) factory.root).getValue();
        return new CameraComponent(pipe.getDevices());
    }
}
