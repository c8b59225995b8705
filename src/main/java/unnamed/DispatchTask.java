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

/**
 * Runs one of several callbacks chosen by kind, each with up to four packed arguments. Each branch
 * casts first to fourth to the types it expects, so the caller must pack them in exactly that
 * order or run throws ClassCastException.
 */
public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchTask(Object first, Object second, Object third, Object fourth, byte kind) {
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
            case 2:
                {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) first;
                    GridMenuItem primaryItem = (GridMenuItem) second;
                    GridMenuItem fallbackItem = (GridMenuItem) third;
                    RecyclerView recyclerView = (RecyclerView) fourth;
                    List items = adapter.getCurrentList();
                    // Fails with NullPointerException here if the current list is null, before any
                    // search starts.
                    items.getClass();
                    Ref.IntRef target = new Ref.IntRef();
                    // Search order is the primary item, then the fallback item, then the first
                    // enabled item that is selected or highlighted. For example, if the primary
                    // item is absent and the fallback item is at 3, the list scrolls to 3.
                    int index = items.indexOf(primaryItem);
                    target.element = index;
                    if (index < 0) {
                        index = items.indexOf(fallbackItem);
                        target.element = index;
                    }
                    if (index < 0) {
                        // Fall back to the first enabled item that is selected or highlighted
                        int found = -1;
                        int position = 0;
                        for (ItemState item : (List<ItemState>) items) {
                            if ((item.active || item.highlightActive) && item.enabled) {
                                found = position;
                                break;
                            }
                            position++;
                        }
                        target.element = found;
                        index = found;
                    }
                    int scrollPosition = 0;
                    if (index < 0) {
                        // With no match at all, position 0 is used, so the posted task never reads
                        // a negative index.
                        target.element = 0;
                    } else {
                        scrollPosition = index;
                    }
                    recyclerView.scrollToPosition(scrollPosition);
                    // The same IntHolder is shared with the posted task, which reads the index
                    // settled above on a later pass of the message loop.
                    recyclerView.post(new ViewPostTask(recyclerView, target, (byte) 7));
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
            case 5:
                {
                    TabListAdapter controller = (TabListAdapter) first;
                    RecyclerView recyclerView = (RecyclerView) second;
                    String key = (String) third;
                    String payload = (String) fourth;
                    // A stale task does nothing if the controller is now attached to a different
                    // view or the view's s flag is false.
                    if (controller.recyclerView == recyclerView && recyclerView.isAttachedToWindow()) {
                        if (!recyclerView.isComputingLayout()) {
                            List items = controller.getCurrentList();
                            items.getClass();
                            int found = -1;
                            int position = 0;
                            for (ItemModel item : (List<ItemModel>) items) {
                                if (Intrinsics.areEqual(item.getId(), key)) {
                                    found = position;
                                    break;
                                }
                                position++;
                            }
                            Integer match = null;
                            if (found >= 0) {
                                match = found;
                            }
                            // A key that is not in the current list sends no notification; a match
                            // notifies only that one item, with the payload.
                            if (match != null) {
                                int matchIndex = match.intValue();
                                controller.notifyItemRangeChanged(matchIndex, 1, payload);
                            }
                            return;
                        }
                        // Layout is in progress; retry on the next animation frame
                        View attached = controller.recyclerView;
                        if (attached != null) {
                            // Re-posts itself with the same key and payload. Each retry re-checks
                            // the attached view, so retries stop once the controller moves to
                            // another view.
                            attached.postOnAnimation(new DispatchTask(controller, attached, key, payload, (byte) 5));
                        }
                    }
                    return;
                }
            case 6:
                {
                    SurfaceOwner owner = (SurfaceOwner) first;
                    Surface surface = (Surface) second;
                    SurfaceSource source = (SurfaceSource) third;
                    SurfaceTarget target = (SurfaceTarget) fourth;
                    Cancelable pending = owner.pendingTask;
                    // The pending task is cancelled before the surface is released.
                    if (pending != null) {
                        pending.cancel();
                        owner.pendingTask = null;
                    }
                    surface.release();
                    // The source and target are cleared only if they are still the ones passed in,
                    // so a newer source or target installed meanwhile is kept.
                    if (owner.activeSource == source) {
                        owner.activeSource = null;
                    }
                    if (owner.activeTarget == target) {
                        owner.activeTarget = null;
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
                {
                    CrashlyticsUserMetadata sessionStore = (CrashlyticsUserMetadata) first;
                    String sessionId = (String) second;
                    Map keyValues = (Map) third;
                    List rollouts = (List) fourth;
                    MetadataFileStore store = (MetadataFileStore) sessionStore.metadataStore;
                    AtomicMarkableReference userIdRef = (AtomicMarkableReference) sessionStore.userIdRef;
                    // The user-data file is written only when a user id is set; otherwise any
                    // existing file is left untouched.
                    if ((String) userIdRef.getReference() != null) {
                        String userId = (String) userIdRef.getReference();
                        File file = store.files.getSessionFile(sessionId, "user-data");
                        BufferedWriter writer = null;
                        try {
                            JSONObject object = new MetadataJson();
                            object.put("userId", userId);
                            String json = object.toString();
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),
                                    MetadataFileStore.CHARSET));
                            writer.write(json);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        } finally {
                            // Runs even if the stream constructor threw, in which case writer is
                            // still null.
                            ClosingUtils.closeQuietly(writer, "Failed to close user metadata file.");
                        }
                    }
                    if (!keyValues.isEmpty()) {
                        // An empty map skips the key-value write entirely.
                        store.writeKeyValues(sessionId, keyValues, false);
                    }
                    if (!rollouts.isEmpty()) {
                        File file = store.files.getSessionFile(sessionId, "rollouts-state");
                        if (rollouts.isEmpty()) {
                            MetadataFileStore.discardFile(file, "Rollout state is empty for session: " + sessionId);
                        } else {
                            BufferedWriter writer = null;
                            try {
                                String json = MetadataFileStore.serializeRollouts(rollouts);
                                writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),
                                        MetadataFileStore.CHARSET));
                                writer.write(json);
                                writer.flush();
                            } catch (Exception e) {
                                Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                                // The file is deleted after a failed write so that partly written
                                // rollout state does not remain.
                                MetadataFileStore.deleteFile(file);
                            } finally {
                                ClosingUtils.closeQuietly(writer, "Failed to close rollouts state file.");
                            }
                        }
                    }
                    return;
                }
        }
    }
}
