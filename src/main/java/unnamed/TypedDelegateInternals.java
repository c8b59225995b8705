package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import com.android.billingclient.api.BillingResult;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.util.JsonReader;
import android.view.Surface;
import com.torlelio.nextui.appearance.FeatureGate;
import com.torlelio.nextui.appearance.HostPolicy;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The roles R8 merged into TypedDelegate that nothing in the tree builds or reaches, split out of
 * TypedDelegate.java so that the built kinds compile: an activity-result hand-on (disposeWrapper,
 * kinds 8 and default; ActionResult exists nowhere and nothing builds kind 8), CameraX's capture
 * node barrier (enqueueBarrier: ImageReaderProxy discard) and preview surface provider (onResult2:
 * a SurfaceRequest copy whose SurfaceReleaser exists nowhere), and a function body nothing declares
 * (apply). This file is not in compile-list.txt and stays out of the build.
 */
public abstract class TypedDelegateInternals {
// Nested under the original name so that the moved members keep their form.
public abstract static class TypedDelegate implements FeatureGate, HostPolicy, AvailabilityCheck, ActionResultListener, WrapperDisposer, Generated, ResultCallback4, MapConstructor, ActivityPolicy, FlagProvider {
    public byte id;

    @Override
    public Object apply(Object obj) {
        return null;
    }

    /**
     * Both branches forward result.data and requestCode to ResultDispatcher.dispatchResult. The
     * default branch also reads CustomTabsActivity.DEFAULT_FLAGS first.
     */
    @Override
    public final void disposeWrapper(Object obj) {
        byte b = this.id;
        ActionResult result = (ActionResult) obj;
        switch (b) {
            case 8: {
                result.getClass();
                ActivityResultLauncher listener = ResultDispatcher.listener;
                int requestCode = result.requestCode;
                ResultDispatcher.dispatchResult(result.data, requestCode);
                return;
            }
            default: {
                int defaultFlags = CustomTabsActivity.DEFAULT_FLAGS;
                result.getClass();
                ActivityResultLauncher listener = ResultDispatcher.listener;
                int requestCode = result.requestCode;
                ResultDispatcher.dispatchResult(result.data, requestCode);
                return;
            }
        }
    }

    /**
     * Any image the signal still yields is logged and closed, so it is not left held.
     * MainThreadCheck.check runs before logging.
     */
    @Override
    public final void enqueueBarrier(androidx.camera.core.impl.ImageReaderProxy signal) {
        try {
            androidx.camera.core.ImageProxy image = signal.acquireLatestImage();
            if (image != null) {
                androidx.camera.core.impl.utils.Threads.checkMainThread();
                androidx.camera.core.Logger.e("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                image.close();
            }
        } catch (IllegalStateException e) {
            // the image could not be acquired; nothing to discard
        }
    }

    /**
     * The texture's default buffer size matches the requested size. SurfaceReleaser receives both
     * the surface and its texture.
     */
    @Override
    public final void onResult2(ResultCallback request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.size.getWidth(), request.size.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.provide(surface, ExecutorProvider.mainExecutor(), new SurfaceReleaser(surface, surfaceTexture, (byte) 0));
    }

}
}
