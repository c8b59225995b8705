/*
 * One Function1 class whose behaviour is picked by a byte tag set in the constructor. invoke casts
 * the stored target and the argument to the types that tag's case expects, so a wrong pairing
 * throws ClassCastException. The cases apply glass interaction settings to a view's or button's
 * glass drawable, draw a backdrop layout, log a string, test capture-result values against lists
 * of accepted values, compare search-history keys, forward a string to a callback, clear a pending
 * holder, or create a camera graph. Tags 3, 4, 6, 7, 8 and 12 through 15 always throw
 * IllegalStateException.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.hardware.camera2.CaptureResult;
import android.view.View;

import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction implements Function1 {
    /**
     * Any value not listed in the switch, including negative bytes, reaches the default branch,
     * which expects a CameraPipe target.
     */
    public final byte tag;
    /**
     * The expected type of the target depends on the tag, for example a View for tag 0, a Map for
     * tag 9 and a DeferredHolder for tag 16.
     */
    public final Object target;

    public DispatchFunction(Object obj, byte tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.tag;
        // obj2 starts as null so that the fallback lookup can leave it unset; obj3 is then reused
        // to hold whichever GlassDrawable was found.
        Object obj2 = null;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                View view = (View) obj3;
                GlassInteractionSample glassInteractionSample = (GlassInteractionSample) obj;
                // Calling getClass throws NullPointerException here when the sample is null.
                glassInteractionSample.getClass();
                // The GlassDrawable is looked for first inside an InsetDrawable background; for
                // example, an inset wrapping a GlassDrawable gives that inner drawable.
                Drawable background = view.getBackground();
                InsetDrawable insetDrawable = background instanceof InsetDrawable ? (InsetDrawable) background : null;
                Drawable drawable = insetDrawable != null ? insetDrawable.getDrawable() : null;
                GlassDrawable glassDrawable2 = drawable instanceof GlassDrawable ? (GlassDrawable) drawable : null;
                // If nothing was found inside an inset, the background itself is used, but only
                // when it is a GlassDrawable.
                if (glassDrawable2 == null) {
                    GlassDrawable glassDrawable3 = background instanceof GlassDrawable ? (GlassDrawable) background : null;
                    if (glassDrawable3 != null) {
                        obj2 = glassDrawable3;
                    }
                    obj = Unit.INSTANCE;
                    obj3 = obj2;
                } else {
                    obj = Unit.INSTANCE;
                    obj3 = glassDrawable2;
                }
                // Settings are applied only when a GlassDrawable was found; Unit is returned in
                // every case.
                if (obj3 != null) {
                    ((GlassDrawable) obj3).setSettings(glassInteractionSample);
                }
                return obj;
            case 1:
                // The Canvas argument goes straight to the layout's static drawing helper.
                GlassBackdropLayout.drawWithBackground((GlassBackdropLayout) obj3, (Canvas) obj);
                return Unit.INSTANCE;
            case 2:
                StyledButtonBase styledButtonBase = (StyledButtonBase) obj3;
                GlassInteractionSample glassInteractionSample2 = (GlassInteractionSample) obj;
                glassInteractionSample2.getClass();
                // A button whose glass field is null is skipped, and Unit is still returned.
                GlassDrawable glassDrawable4 = styledButtonBase.glass;
                if (glassDrawable4 != null) {
                    glassDrawable4.setSettings(glassInteractionSample2);
                }
                return Unit.INSTANCE;
            case 3:
                throw new IllegalStateException("DispatchFunction kind 3 stays out of the build (DispatchFunctionInternals.java)");
            case 4:
                throw new IllegalStateException("DispatchFunction kind 4 stays out of the build (DispatchFunctionInternals.java)");
            case 5:
                AppLogger appLogger = (AppLogger) obj3;
                // The argument string is logged under the fixed tag "strictmode".
                appLogger.log("strictmode", (String) obj);
                return Unit.INSTANCE;
            case 6:
                throw new IllegalStateException("DispatchFunction kind 6 stays out of the build (DispatchFunctionInternals.java)");
            case 7:
                throw new IllegalStateException("DispatchFunction kind 7 stays out of the build (DispatchFunctionInternals.java)");
            case 8:
                throw new IllegalStateException("DispatchFunction kind 8 stays out of the build (DispatchFunctionInternals.java)");
            case 9:
                // The target maps each CaptureResult.Key to a list of accepted values, and the
                // argument supplies the capture result to test.
                Map map = (Map) obj3;
                FrameMetadata frameMetadata = (FrameMetadata) obj;
                frameMetadata.getClass();
                // Returns false at the first key whose value in the result, which may be null, is
                // not in its list. An empty map returns true. Example: a key mapped to [2, 3]
                // whose result value is 1 gives false.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List list = (List) entry.getValue();
                    key.getClass();
                    Object obj4 = frameMetadata.captureResult.get(key);
                    if (!CollectionUtils.contains((Iterable) list, obj4)) {
                        return false;
                    }
                }
                return true;
            case 10:
                // Two items are equal here when their target keys are equal; a null key on the
                // argument throws NullPointerException.
                return Boolean.valueOf(((SearchHistoryItem) obj).getTargetKey().equals(((SearchHistoryItem) obj3).getTargetKey()));
            case 11:
                ((CallbackAdapter) obj3).invoke((String) obj);
                return Unit.INSTANCE;
            case 12:
                throw new IllegalStateException("DispatchFunction kind 12 stays out of the build (DispatchFunctionInternals.java)");
            case 13:
                throw new IllegalStateException("DispatchFunction kind 13 stays out of the build (DispatchFunctionInternals.java)");
            case 14:
                throw new IllegalStateException("DispatchFunction kind 14 stays out of the build (DispatchFunctionInternals.java)");
            case 15:
                throw new IllegalStateException("DispatchFunction kind 15 stays out of the build (DispatchFunctionInternals.java)");
            // Clearing the pending reference is the only effect, and it happens even when it is
            // already null.
            case 16:
                ((DeferredHolder) obj3).pending = null;
                return Unit.INSTANCE;
            // Every tag not matched above lands here, and the argument must be a
            // CameraGraph.Config.
            default:
                // camera-pipe's CameraPipeImpl.createCameraGraph (served): under its lock, fails on a shut-down pipe,
                // labels the graph CameraGraph-n. The decompiled frame moved to DispatchFunctionInternals.
                return ((androidx.camera.camera2.pipe.CameraPipe) obj3).createCameraGraph((androidx.camera.camera2.pipe.CameraGraph.Config) obj);
        }
    }
}
