/*
 * Runs one of several deferred UI or storage jobs chosen by the kind byte, casting its four Object
 * slots to whatever that kind needs. Kind 2 scrolls a grid menu list to a chosen item and posts a
 * focus step that reads the same index holder. Kind 5 sends a change payload to one tab list row,
 * reposting itself while layout is running. Every kind outside 0 to 7 writes a session's user id,
 * custom keys and rollout state to per-session files, while kinds 0, 1, 3, 4, 6 and 7 throw
 * IllegalStateException when run.
 */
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

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run, and the meaning and type of first through fourth depend entirely
     * on this value, so a mismatched kind causes a ClassCastException at the first cast.
     */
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
            // These kinds are not handled here and always fail, so callers must not build tasks
            // with them.
            case 0: case 1: case 3: case 4: case 7:
                throw new IllegalStateException("DispatchTask kind " + kind + ": moved to DispatchTaskKinds");
            case 2:
                {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) first;
                    GridMenuItem primaryItem = (GridMenuItem) second;
                    GridMenuItem fallbackItem = (GridMenuItem) third;
                    RecyclerView recyclerView = (RecyclerView) fourth;
                    // Items are found with equals-based indexOf, so a distinct item object that
                    // compares equal still matches.
                    List items = adapter.getCurrentList();
                    items.getClass();
                    // The index lives in a mutable holder because the same object is handed to
                    // RecyclerFocusStep, which runs later and reads whatever value is stored here
                    // when this branch ends.
                    Ref.IntRef target = new Ref.IntRef();
                    int index = items.indexOf(primaryItem);
                    target.element = index;
                    // Lookup order is the primary item, then the fallback item, then the first
                    // enabled item that is active or highlighted; for example, a missing primary
                    // with the fallback at 3 gives 3 without any scan.
                    if (index < 0) {
                        index = items.indexOf(fallbackItem);
                        target.element = index;
                    }
                    if (index < 0) {
                        // Fall back to the first enabled item that is selected or highlighted
                        int found = -1;
                        int position = 0;
                        // The loop casts every list element to ItemState, so the adapter's list
                        // must hold only that type here.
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
                    // When nothing matched, both the scroll position and the stored target become
                    // 0, so the list shows its top and the focus step targets the first row.
                    if (index < 0) {
                        target.element = 0;
                    } else {
                        scrollPosition = index;
                    }
                    recyclerView.scrollToPosition(scrollPosition);
                    // Posting runs the focus step on a later pass of the view's message queue,
                    // after the scroll call has returned.
                    recyclerView.post(new RecyclerFocusStep(recyclerView, target));
                    return;
                }
            case 5:
                {
                    TabListAdapter controller = (TabListAdapter) first;
                    RecyclerView recyclerView = (RecyclerView) second;
                    String key = (String) third;
                    String payload = (String) fourth;
                    // The task acts only while the adapter is still bound to this same
                    // RecyclerView and that view is attached; otherwise it drops the update, which
                    // also ends any retry chain.
                    if (controller.recyclerView == recyclerView && recyclerView.isAttachedToWindow()) {
                        if (!recyclerView.isComputingLayout()) {
                            List items = controller.getCurrentList();
                            items.getClass();
                            int found = -1;
                            int position = 0;
                            for (ItemModel item : (List<ItemModel>) items) {
                                // Rows are matched by id with null-safe equality, so a null key
                                // matches a row whose id is null.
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
                            // If no row has the id, nothing is notified; otherwise only that one
                            // row is refreshed with the payload, so a match at 4 calls
                            // notifyItemRangeChanged(4, 1, payload).
                            if (match != null) {
                                int matchIndex = match.intValue();
                                controller.notifyItemRangeChanged(matchIndex, 1, payload);
                            }
                            return;
                        }
                        // Layout is in progress; retry on the next animation frame
                        View attached = controller.recyclerView;
                        if (attached != null) {
                            // A new task with the same key and payload but the adapter's current
                            // view is queued, and if layout is still running on that frame it
                            // reposts again.
                            attached.postOnAnimation(new DispatchTask(controller, attached, key, payload, (byte) 5));
                        }
                    }
                    return;
                }
            case 6:
                throw new IllegalStateException("moved to SurfaceReleaseTask");
            default:
                {
                    // The default branch covers any kind outside 0 to 7, and here the slots hold
                    // the metadata holder, the session id, the custom key-value map and the
                    // rollout list.
                    CrashlyticsUserMetadata sessionStore = (CrashlyticsUserMetadata) first;
                    String sessionId = (String) second;
                    Map keyValues = (Map) third;
                    List rollouts = (List) fourth;
                    MetadataFileStore store = (MetadataFileStore) sessionStore.metadataStore;
                    AtomicMarkableReference userIdRef = (AtomicMarkableReference) sessionStore.userIdRef;
                    // The user-data file is written only when a user id has been set, and a null
                    // reference skips this write.
                    if ((String) userIdRef.getReference() != null) {
                        String userId = (String) userIdRef.getReference();
                        File file = store.files.getSessionFile(sessionId, "user-data");
                        BufferedWriter writer = null;
                        try {
                            JSONObject object = new MetadataJson();
                            object.put("userId", userId);
                            String json = object.toString();
                            // FileOutputStream opens the file for overwrite, so each run replaces
                            // the stored JSON instead of appending to it.
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),
                                    MetadataFileStore.CHARSET));
                            writer.write(json);
                            writer.flush();
                        } catch (Exception e) {
                            // Any failure is logged and swallowed so the key-value and rollout
                            // writes below still run.
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        } finally {
                            // This runs whether or not the write succeeded, so the writer is
                            // handed to closeQuietly on both paths.
                            ClosingUtils.closeQuietly(writer, "Failed to close user metadata file.");
                        }
                    }
                    // An empty map or list skips its write entirely, leaving the session's files
                    // for that data as they were.
                    if (!keyValues.isEmpty()) {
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
                                // A failed rollout write deletes the file so a partly written JSON
                                // is not left for later reads.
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
