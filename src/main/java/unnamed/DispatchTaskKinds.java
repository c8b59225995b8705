package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.content.res.Resources;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import np.NPFog;
import org.json.JSONObject;

/*
 * OUT OF THE BUILD (not in compile-list.txt). DispatchTask's kinds 0, 1, 3, 4 and 7, moved here unchanged. Nothing in the
 * tree (compiled or not) builds them: the constructions are RecyclerViewUtils (2), TabListAdapter and DispatchTask
 * itself (5) and TextureViewImpl (6, now SurfaceReleaseTask). They are camera2 capture-callback forwarding (0, 1), a
 * Room/source request (3), a WorkManager query (4) and the bottom sheet's height limit (7, SheetHeightTask written
 * nowhere). Moved out so DispatchTask (reached from the cycle through RecyclerViewUtils) carries only built kinds.
 */
final class DispatchTaskKinds implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchTaskKinds(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Camera2CaptureCallbackWrapper wrapper = (Camera2CaptureCallbackWrapper) first;
                    CameraCaptureSession session = (CameraCaptureSession) second;
                    CaptureRequest request = (CaptureRequest) third;
                    TotalCaptureResult result = (TotalCaptureResult) fourth;
                    // Forwards the completed capture to the wrapped callback on whatever thread
                    // runs this task.
                    wrapper.callback.onCaptureCompleted(session, request, result);
                    return;
                }
            case 1:
                {
                    Camera2CaptureCallbackWrapper wrapper = (Camera2CaptureCallbackWrapper) first;
                    CameraCaptureSession session = (CameraCaptureSession) second;
                    CaptureRequest request = (CaptureRequest) third;
                    CaptureFailure failure = (CaptureFailure) fourth;
                    wrapper.callback.onCaptureFailed(session, request, failure);
                    return;
                }
            case 3:
                {
                    SourceHolder holder = (SourceHolder) first;
                    ResultCallback callback = (ResultCallback) second;
                    ResultValue firstValue = (ResultValue) third;
                    ResultValue secondValue = (ResultValue) fourth;
                    ResultSource source = (ResultSource) holder.source;
                    CallbackAdapter adapter = new CallbackAdapter(callback);
                    // The callback is wrapped before the request is built, and both result values
                    // travel together as one pair.
                    new SourceRequest(source, adapter).enqueue(new ResultPair(firstValue, secondValue));
                    return;
                }
            case 4:
                {
                    WorkDatabase database = (WorkDatabase) first;
                    ContextDelegate spec = (ContextDelegate) second;
                    List schedulers = (List) third;
                    Configuration configuration = (Configuration) fourth;
                    WorkSpecQueries specAccess = new WorkSpecQueries(database);
                    String id = spec.id;
                    specAccess.getClass();
                    id.getClass();
                    // Only when this query returns false does each scheduler cancel the spec id.
                    // All cancellations finish before scheduleInDatabase runs again with the same
                    // schedulers.
                    if (!(Boolean) RoomQueryRunner.perform(specAccess.database, true, false, new StringFunction(id, (byte) 16))) {
                        for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                            scheduler.cancel(spec.id);
                        }
                        WorkSchedulerUtils.scheduleInDatabase(configuration, database, schedulers);
                    }
                    return;
                }
            case 7:
                {
                    View root = (View) first;
                    FrameLayout sheet = (FrameLayout) second;
                    Resources resources = (Resources) third;
                    BottomSheetBehavior behavior = (BottomSheetBehavior) fourth;
                    NestedScrollView scrollView = (NestedScrollView) root.findViewById(NPFog.d(2092632356));
                    ViewParent parent = sheet.getParent();
                    View parentView = null;
                    if (parent instanceof View) {
                        parentView = (View) parent;
                    }
                    int height;
                    if (parentView != null) {
                        height = parentView.getHeight();
                    } else {
                        // With no View parent, the display height stands in for the parent's
                        // height.
                        height = resources.getDisplayMetrics().heightPixels;
                    }
                    // Limit the sheet to 82% of the available height by shrinking the scroll view
                    int maxHeight = (int) (height * 0.82F);
                    // For example, a height of 2000 gives a maxHeight of 1640. A sheet of 1900
                    // with a 1500 scroll view has 400 of other content, so the scroll view gets
                    // 1240.
                    int sheetHeight = sheet.getHeight();
                    if (scrollView != null && sheetHeight > maxHeight) {
                        int otherContent = sheetHeight - scrollView.getHeight();
                        // Both differences are clamped at 0, so content taller than maxHeight sets
                        // the scroll view to height 0 rather than a negative value.
                        int available = maxHeight - (otherContent < 0 ? 0 : otherContent);
                        int scrollHeight = available >= 0 ? available : 0;
                        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                        layoutParams.height = scrollHeight;
                        scrollView.setLayoutParams(layoutParams);
                        scrollView.requestLayout();
                    }
                    // Posted even when no shrink happened, so SheetHeightTask always receives
                    // maxHeight and the measured height.
                    sheet.post(new SheetHeightTask(sheet, maxHeight, behavior, height));
                    return;
                }
            default:
                throw new IllegalStateException("DispatchTaskKinds kind " + kind);
        }
    }
}
