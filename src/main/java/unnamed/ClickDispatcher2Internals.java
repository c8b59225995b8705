package unnamed;

/*
 * The kinds of ClickDispatcher2 that nothing in the app builds (no ClickDispatcher2 of these kinds anywhere in the tree),
 * moved here with their lines so that the built kinds (0, 6, 7, 15, 16, 19, 22, 24) can compile; ClickDispatcher2
 * throws for these kinds. Kind 4 (a FragmentBinding's close: ConnectionHandle/registry/keys, EntryKey, RegistryEntry)
 * came here once DelegatingHolder2's onFailure, its only creator, moved to DelegatingHolder2Branches (out of the build).
 * - Library internals R8 merged in, written nowhere: 2 CameraX's non-blocking image analyzer (NonBlockingAnalyzer,
 *   ImageProxy), 3 Cronet's JavaUploadDataSinkBase.g, 20 Firebase Messaging's topic operation queue (KeyHelper),
 *   21 Material's side sheet settle runnable (SheetSettleTracker, DragHelper), 28 a node map release (NodeInfoMap,
 *   NodeInfo on SharedStateHolder.tertiary), and the default branch (every kind not listed: Closeable2.dispose, with
 *   Closeable2 written nowhere; the built kinds all have cases of their own).
 * - App kinds with no launcher whose names are written nowhere: 1 the home menu editor's first-row focus
 *   (MenuEditorBinding), 14 DeferredWork.runDeferred, 23 ViewFocusUtils.findFocusTarget, 25 the subscription page's
 *   "subscription not found" message (SubscriptionActivity.DEFAULT_VALUE, EqualizerBinding.bottomContainer).
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.Set;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import np.NPFog;
import org.chromium.net.impl.JavaUploadDataSinkBase;

public final class ClickDispatcher2Internals implements Runnable {
    public final byte kind;
    public final Object target;

    public ClickDispatcher2Internals(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                HomeMenuEditorActivity activity = (HomeMenuEditorActivity) this.target;
                MenuEditorBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView.ViewHolder holder = ((RecyclerView) binding.recyclerView).findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        View view = itemView.findViewById(NPFog.d(2092633784));
                        if (view != null) {
                            view.requestFocus();
                            return;
                        }
                    }
                }

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((RecyclerView) binding.recyclerView).requestFocus();
                return;
            }
            case 2: {
                NonBlockingAnalyzer analyzer = (NonBlockingAnalyzer) this.target;
                synchronized (analyzer.lock) {
                    analyzer.postedTask = null;
                    ImageProxy image = analyzer.cachedImage;
                    if (image != null) {
                        analyzer.cachedImage = null;
                        analyzer.analyze(image);
                    }
                }

                return;
            }
            case 3:
                JavaUploadDataSinkBase.g((JavaUploadDataSinkBase) this.target);
                return;
            case 4: {
                FragmentBinding binding = (FragmentBinding) this.target;
                if ((ConnectionHandle) binding.connection != null) {
                    binding.refresh();
                    EntryRegistry registry = (EntryRegistry) binding.registry;
                    registry.getClass();
                    Set keys = (HashSet) binding.keys;
                    synchronized (registry.lock) {
                        for (EntryKey key : (Set<EntryKey>) keys) {
                            if (registry.entries.containsKey(key)) {
                                registry.update((RegistryEntry) registry.entries.get(key));
                            }
                        }
                    }
                }

                return;
            }
            case 14:
                ((DeferredWork) this.target).runDeferred();
                return;
            case 20: {
                KeyHelper helper = (KeyHelper) this.target;
                synchronized ((ArrayDeque) helper.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) helper.preferences).edit();
                    StringBuilder builder = new StringBuilder();
                    for (String operation : (ArrayDeque<String>) helper.queue) {
                        builder.append(operation);
                        builder.append(",");
                    }

                    editor.putString("topic_operation_queue", builder.toString()).apply();
                }

                return;
            }
            case 21: {
                SheetSettleTracker tracker = (SheetSettleTracker) this.target;
                tracker.settleRunnablePosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingTo(tracker.targetState);
                } else if (behavior.h == 2) {
                    behavior.x(tracker.targetState);
                }

                return;
            }
            case 23: {
                View view = ViewFocusUtils.findFocusTarget((LinearLayout) this.target);
                if (view != null) {
                    view.requestFocus();
                }

                return;
            }
            case 25: {
                SubscriptionActivity activity = (SubscriptionActivity) this.target;
                int defaultValue = SubscriptionActivity.DEFAULT_VALUE;
                if (!activity.isActive()) {
                    return;
                }

                EqualizerBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CoordinatorLayout root = (CoordinatorLayout) binding.root;
                root.getClass();
                String message = activity.getString(R.string.subscription_not_found);
                message.getClass();
                Snackbar snackbar = Snackbar.make(null, root, message, 0);
                View anchor = ViewUtils3.findAnchorView(root);
                if (anchor != null) {
                    snackbar.setAnchorView(anchor);
                }

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                snackbar.setAnchorView((LinearLayout) binding.bottomContainer);
                snackbar.show();
                return;
            }
            case 28: {
                AbstractMap nodes = (NodeInfoMap) ((SharedStateHolder) this.target).tertiary;
                if (nodes != null) {
                    for (NodeInfo node : (Collection<NodeInfo>) nodes.values()) {
                        node.release();
                    }
                }

                return;
            }
            default:
                ((Closeable2) this.target).dispose();
        }
    }
}
