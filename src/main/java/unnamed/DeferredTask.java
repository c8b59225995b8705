/*
 * Packs one of many small deferred actions into a single Runnable. A constructor stores a kind
 * byte and two operands, and run() switches on the kind, casts the operands to the types that
 * branch expects, and performs the action. Each branch touches only its own two operands and the
 * objects reachable from them, so branches share no state. Because operands are stored as Object,
 * a caller that pairs a kind with the wrong operand types gets a ClassCastException only when
 * run() executes, not when the task is built.
 */
package unnamed;
import kotlinx.coroutines.Job;
import com.android.billingclient.api.BillingClient;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.camera.core.SurfaceOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.widget.NestedScrollView;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import com.torlelio.nextui.dialog.DialogCornersKt;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity;
import com.torlelio.superapp.app.settings.fragment.BrowserSettingsFragment;
import com.torlelio.superapp.core.ui.cursor.CursorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #kind}.
 */
public final class DeferredTask implements Runnable {
	/**
	 * Selects the branch in run(). Kinds 5, 7, 11 and 12 throw IllegalStateException. Any value
	 * without its own case, including negatives and 29 or more, takes the dual-surface default
	 * branch.
	 */
	public final byte kind;
	/**
	 * Operands for the chosen branch. Their required types differ per kind, so first is an
	 * Activity in kind 1 and a List in kind 17.
	 */
	public final Object first;
	public final Object second;

	/**
	 * Fixes kind 19, which records th as a non-fatal error through the reporter when run.
	 */
	public DeferredTask(CrashReporter firebaseCrashlytics, Throwable th) {
		kind = 19;
		Map k = Collections.EMPTY_MAP;
		this.first = firebaseCrashlytics;
		this.second = th;
	}

	/**
	 * General form: the caller picks the kind and must pass the operands in the order and types
	 * that kind's branch casts them to.
	 */
	public DeferredTask(Object obj, Object obj2, byte b) {
		this.kind = b;
		this.first = obj;
		this.second = obj2;
	}

	/**
	 * Fixes kind 21 with the outgoing and incoming operations as its operands.
	 */
	public DeferredTask(FragmentOperation previous, FragmentOperation next, TransitionGroup group) {
		kind = 21;
		this.first = previous;
		this.second = next;
	}

	/**
	 * Fixes kind 22, whose branch captures the bounds of view into rect.
	 */
	public DeferredTask(TransitionHelper helper, View view, Rect rect) {
		kind = 22;
		this.first = view;
		this.second = rect;
	}

	@Override
	public final void run() {
		byte kind = this.kind;
		int foundIndex = -1;
		Integer selectedIndex = null;
		int index = 0;
		switch (kind) {
			case 0:
				WorkRequest event = (WorkRequest) this.first;
				((EventSink) this.second).deliver(event);
				break;
			case 1:
				Activity activity = (Activity) this.first;
				DataFlow config = (DataFlow) this.second;
				// Skips an activity that is finishing or destroyed, so theming is never applied to
				// a window that is going away.
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					final AppearanceRuntime appearanceRuntime = AppearanceRuntime.INSTANCE;
					AppearanceRuntime.applyActivityTheme(activity, config);
					appearanceRuntime.applyToActivity(activity, config);
				}
				break;
			case 2:
				androidx.preference.PreferenceFragmentCompat baseFragment2 = (androidx.preference.PreferenceFragmentCompat) this.first;
				String str2 = (String) this.second;
				if (baseFragment2.isAdded()) {
					RecyclerView.Adapter adapter = baseFragment2.getListView().getAdapter();
					// An adapter that cannot map preference keys to positions gives null here, and
					// the branch then does nothing.
					androidx.preference.PreferenceGroup.PreferencePositionCallback preferenceAdapter = adapter instanceof androidx.preference.PreferenceGroup.PreferencePositionCallback ? (androidx.preference.PreferenceGroup.PreferencePositionCallback) adapter : null;
					if (preferenceAdapter != null) {
						// The adapter position of the visible preference with this key.
						int position = preferenceAdapter.getPreferenceAdapterPosition(str2);
						// A key with no visible row stops the branch before any scrolling happens.
						if (position == RecyclerView.NO_POSITION) {
							break;
						}
						baseFragment2.getListView().scrollToPosition(position);
						// Posted, so the row is highlighted on a later loop pass, after the
						// scroll has been laid out.
						baseFragment2.getListView().post(new ActionRunnable(new ViewHolderOwner(baseFragment2.getListView()), position, (byte) 1));
						break;
					}
				}
				break;
			case 3:
				androidx.preference.PreferenceFragmentCompat baseFragment22 = (androidx.preference.PreferenceFragmentCompat) this.first;
				kotlin.jvm.internal.Ref.IntRef positionHolder = (kotlin.jvm.internal.Ref.IntRef) this.second;
				// A detached fragment's list view is never queried, so a task that runs after the
				// fragment leaves the screen has no effect.
				if (baseFragment22.isAdded()) {
					// null when no holder is bound at that position, and then focus is skipped.
					RecyclerView.ViewHolder preferenceViewHolder = baseFragment22.getListView().findViewHolderForAdapterPosition(positionHolder.element);
					if (preferenceViewHolder != null) {
						View itemView = preferenceViewHolder.itemView;
						if (itemView != null) {
							itemView.requestFocus();
						}
					}
				}
				break;
			case 4:
				Activity activity2 = (Activity) this.first;
				ServiceClient billingClient = (ServiceClient) this.second;
				if (!activity2.isFinishing() && !activity2.isDestroyed()) {
					// Builds a category list that holds only the id 2. The final ArrayList copy is
					// needed because Bundle.putIntegerArrayList takes an ArrayList.
					final HashSet hashSet = new HashSet();
					hashSet.add(2);
					final List unmodifiableList = Collections.unmodifiableList(new ArrayList(hashSet));
					final ArrayList arrayList = new ArrayList(unmodifiableList);
					BillingCallOutcome outcome;
					// Three outcomes: service not ready, in-app messages unsupported, or a
					// submitted request. Only the last one builds the request bundle.
					if (!billingClient.isServiceReady(BillingCallSite.DEFAULT)) {
						ResponseCodes.logWarning("BillingClient", "Service disconnected.");
						outcome = BillingResponses.SERVICE_DISCONNECTED;
					} else if (!billingClient.inAppMessagesSupported) {
						ResponseCodes.logWarning("BillingClient", "Current client doesn't support showing in-app messages.");
						outcome = BillingResponses.FEATURE_NOT_SUPPORTED;
					} else {
						final View contentView = activity2.findViewById(android.R.id.content);
						final IBinder windowToken = contentView.getWindowToken();
						// A missing window token is only logged; the bundle still carries the null
						// binder.
						if (windowToken == null) {
							ResponseCodes.logWarning("BillingClient", "Could not retrieve the window token from the activity instance.");
						}
						final Rect rect = new Rect();
						// The content view's on-screen visible rectangle supplies the four
						// dimension keys below.
						contentView.getGlobalVisibleRect(rect);
						final Bundle bundle = new Bundle();
						bundle.putBinder("KEY_WINDOW_TOKEN", windowToken);
						bundle.putInt("KEY_DIMEN_LEFT", rect.left);
						bundle.putInt("KEY_DIMEN_TOP", rect.top);
						bundle.putInt("KEY_DIMEN_RIGHT", rect.right);
						bundle.putInt("KEY_DIMEN_BOTTOM", rect.bottom);
						bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion);
						if (billingClient.wrapperVersion != null) {
							bundle.putString("playBillingLibraryWrapperVersion", billingClient.wrapperVersion);
						}
						bundle.putIntegerArrayList("KEY_CATEGORY_IDS", arrayList);
						if (!TextUtils.isEmpty(null)) {
							bundle.putString("accountName", null);
						}
						final Handler handler = billingClient.uiHandler;
						final ServiceCallback resultReceiver = new ServiceCallback(handler);
						// Hands the callable, the 5000 ms value, the UI handler and the client's
						// background executor to submitTask. The OK outcome that follows only
						// means the request was submitted, not that a message was shown.
						ServiceClient.submitTask(new ServiceCallable(billingClient, bundle, activity2, resultReceiver), 5000L, null, handler, billingClient.backgroundExecutor());
						outcome = BillingResponses.OK;
					}
					final int responseCode = outcome.responseCode;
					// A non-zero code is only logged. No retry is made.
					if (responseCode != 0) {
						Log.w("BillingModule", "showTransactionalInAppMessages: request failed code=" + responseCode);
					}
				}
				break;
			case 5:
				throw new IllegalStateException("DeferredTask kind " + kind + ": moved to DeferredTaskBranches");
			case 6:
				BrowserSettingsFragment mainSettingsFragment = (BrowserSettingsFragment) this.first;
				View view = (View) this.second;
				// Runs only while the fragment is attached and has a view, because the Snackbar
				// needs a live parent view.
				if (mainSettingsFragment.isAdded() && mainSettingsFragment.getView() != null) {
					// The message text is a string resource whose id comes from NPFog.d.
					final String string = mainSettingsFragment.getString(NPFog.d(2091191639));
					// A duration of 0 is Snackbar.LENGTH_LONG.
					final Snackbar messageBar = Snackbar.make(view, string, 0);
					// When an anchor is found, the bar is placed above it instead of at the bottom
					// edge.
					final View anchorView = ViewUtils3.findAnchorView(view);
					if (anchorView != null) {
						messageBar.setAnchorView(anchorView);
					}
					messageBar.show();
					// Raises the bar above its siblings so other views drawn later cannot cover
					// it.
					messageBar.getView().bringToFront();
				}
				return;
			case 7:
				throw new IllegalStateException("DeferredTask kind " + kind + ": moved to DeferredTaskBranches");
			case 8:
				Camera2CaptureCallbackWrapper camera2CaptureCallbackWrapper = (Camera2CaptureCallbackWrapper) this.first;
				CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
				// Tells the wrapped callback that the sequence was aborted, passing -1 as the
				// sequence id.
				camera2CaptureCallbackWrapper.callback.onCaptureSequenceAborted(cameraCaptureSession, -1);
				break;
			case 9:
				CameraStateMonitor monitor = (CameraStateMonitor) this.first;
				Set set2 = (Set) this.second;
				CameraRegistry store = monitor.store;
				// Must run on the main thread; the check comes before the lock is taken.
				ThreadChecker.checkMainThread();
				synchronized (store.lock) {
					Iterator it2 = set2.iterator();
					while (it2.hasNext()) {
						CameraRegistryKey removedKey = (CameraRegistryKey) it2.next();
						// Iterates a copy of the key set, so removing from the HashMap inside the
						// loop does not throw ConcurrentModificationException.
						Iterator it3 = new ArrayList(((HashMap) store.registry).keySet()).iterator();
						while (it3.hasNext()) {
							CameraRegistryKey candidateKey = (CameraRegistryKey) it3.next();
							// Matches on cameraId alone. A set holding a key for camera "0"
							// removes every registry entry whose cameraId is "0", whatever its
							// other fields hold.
							if (candidateKey.cameraId.equals(removedKey.cameraId)) {
								((HashMap) store.registry).remove(candidateKey);
							}
						}
					}
				}
				break;
			case 10:
				SharedSessionTracker tracker = (SharedSessionTracker) this.first;
				SessionClient client = (SessionClient) this.second;
				synchronized (tracker.lock) {
					tracker.clients.remove(client);
					// When the last client leaves, the pending future completes with null and both
					// the completer and the future are cleared to null.
					if (tracker.clients.isEmpty()) {
						tracker.completer.set(null);
						tracker.completer = null;
						tracker.future = null;
					}
				}
				break;
			case 11:
				throw new IllegalStateException("DeferredTask kind " + kind + ": moved to DeferredTaskBranches");
			case 12:
				throw new IllegalStateException("DeferredTask kind " + kind + ": moved to DeferredTaskBranches");
			case 13:
				WorkManagerImpl workerInput = (WorkManagerImpl) this.first;
				String uuid = ((UUID) this.second).toString();
				// Cancels the work with this UUID's string form, together with the work that
				// depends on it.
				CommonUtils.cancelWorkRecursively(workerInput, uuid);
				break;
			case 14:
				WorkDatabase workDatabase = (WorkDatabase) this.first;
				WorkManagerImpl workerInput2 = (WorkManagerImpl) this.second;
				WorkSpecQueries workSpecQueries = new WorkSpecQueries(workDatabase);
				// Loads the ids with a blocking database query, then cancels each one in turn
				// through the same recursive cancel as kind 13.
				List workIds = (List) RoomQueries.runBlockingQuery(workSpecQueries.database, true, false, new QueryFunction((byte) 20));
				Iterator it4 = workIds.iterator();
				while (it4.hasNext()) {
					CommonUtils.cancelWorkRecursively(workerInput2, (String) it4.next());
				}
				break;
			case 15:
				ClearBrowsingDataBinding layoutBinding = (ClearBrowsingDataBinding) this.first;
				ClearBrowsingDataAdvancedActivity activity3 = (ClearBrowsingDataAdvancedActivity) this.second;
				int stateFlags = ClearBrowsingDataAdvancedActivity.STATE_FLAGS;
				int barHeight = ((LinearLayout) layoutBinding.bottomBar).getHeight();
				// Bottom padding equals the bar's height plus the activity margin, so the last
				// rows can scroll clear of the bar. For example, a 120 px bar and a 16 px margin
				// give 136 px.
				int bottomPadding = barHeight + activity3.getResources().getDimensionPixelSize(R.dimen.activity_margin);
				NestedScrollView paddedView = (NestedScrollView) layoutBinding.clearDataScroll;
				paddedView.setPadding(paddedView.getPaddingLeft(), paddedView.getPaddingTop(), paddedView.getPaddingRight(), bottomPadding);
				break;
			case 16:
				final ClearBrowsingDataAdvancedActivity clearBrowsingDataAdvancedActivity = (ClearBrowsingDataAdvancedActivity) this.first;
				final View view1 = (View) this.second;
				int stateFlags2 = ClearBrowsingDataAdvancedActivity.STATE_FLAGS;
				final ClearBrowsingDataBinding binding = clearBrowsingDataAdvancedActivity.binding;
				// An unset binding throws the uninitialized-property exception and does not
				// return.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				final NestedScrollView content = (NestedScrollView) binding.clearDataScroll;
				final int[] iArr = new int[2];
				final int[] iArr2 = new int[2];
				content.getLocationOnScreen(iArr);
				view1.getLocationOnScreen(iArr2);
				final int margin = clearBrowsingDataAdvancedActivity.getResources().getDimensionPixelSize(R.dimen.activity_margin);
				final int scrollY = content.getScrollY();
				// Converts the child's screen offset into scroll-content coordinates by adding the
				// current scroll.
				final int childTop = iArr2[1] - iArr[1] + scrollY;
				final int childBottom = childTop + view1.getHeight();
				final int scrollY2 = content.getScrollY();
				// The usable band ends above the bottom bar and its margin. With a height of 1000,
				// a scroll of 300, a bar of 120 and a margin of 16, it ends at 1164.
				final int visibleBottom = content.getHeight() + scrollY2 - ((LinearLayout) binding.bottomBar).getHeight() - margin;
				// A child spanning 1100 to 1200 against a limit of 1164 scrolls down by 36. A
				// child starting above scrollY scrolls up by the gap instead, and a child fully
				// inside the band causes no scroll.
				if (childBottom > visibleBottom) {
					content.smoothScrollBy(0, childBottom - visibleBottom);
					break;
				} else if (childTop < scrollY2) {
					content.smoothScrollBy(0, childTop - scrollY2);
				}
				break;
			case 17:
				List listeners = (List) this.first;
				ObservedState stateHolder = (ObservedState) this.second;
				Iterator<StateListener> it5 = listeners.iterator();
				while (it5.hasNext()) {
					// Notifies each listener in list order, reading the holder's state again for
					// every call.
					it5.next().onStateChanged(stateHolder.state);
				}
				break;
			case 18:
				((CrashReporter) this.first).report((CrashRecord) this.second);
				break;
			case 19:
				CrashReporter crashReporter = (CrashReporter) this.first;
				Throwable th2 = (Throwable) this.second;
				final Map emptyMap = Collections.EMPTY_MAP;
				final CrashContext crashContext = crashReporter.crashContext;
				final Thread currentThread = Thread.currentThread();
				final long now = System.currentTimeMillis();
				final CrashHandler crashHandler = crashContext.crashHandler;
				// Drops the record while the crash handler is busy with a crash.
				if (crashHandler != null && crashHandler.isHandlingCrash.get()) {
					return;
				}
				// Converts milliseconds to whole seconds; 12,345 ms becomes 12.
				final long timestampSeconds = now / 1000L;
				final String sessionId = crashContext.getCurrentSessionId();
				// Without an open session the error is logged and dropped, not persisted.
				if (sessionId == null) {
					final String s = "Tried to write a non-fatal exception while no session was open.";
					final String s2 = "FirebaseCrashlytics";
					Log.w(s2, s, (Throwable) null);
					return;
				}
				final EventMetadata metadata = new EventMetadata(sessionId, timestampSeconds, emptyMap);
				// Persists the throwable for the current thread, tagged "error", with the session
				// id, timestamp and an empty map.
				crashContext.sessionReporter.persistEvent(th2, currentThread, "error", metadata, false);
				return;
			case 20:
				CursorView cursorView = (CursorView) this.first;
				View view2 = (BrowserWebView) this.second;
				// Fires at most once per press: scrolling is set to true even when there is no web
				// view, so a second run during the same press does nothing.
				if (cursorView.pressed && !cursorView.scrolling) {
					if (view2 != null) {
						view2.performLongClick();
					}
					cursorView.scrolling = true;
				}
				break;
			case 21:
				// Only reads the fragments and the platform transition support.
				FragmentOperation previousFragment = (FragmentOperation) this.first;
				FragmentOperation newFragment = (FragmentOperation) this.second;
				final HostFragment frag = previousFragment.fragment;
				final HostFragment frag2 = newFragment.fragment;
				final TransitionSupport transitionSupport = FragmentTransitions.PLATFORM;
				break;
			case 22:
				TransitionHelper.captureBounds((View) this.first, (Rect) this.second);
				break;
			case 23:
				final TransitionGroup group = (TransitionGroup) this.first;
				final ViewGroup viewGroup = (ViewGroup) this.second;
				ArrayList entries = group.entries;
				int entryCount = entries.size();
				// Applies each operation's final state to its fragment's view inside the
				// container. Fragments without a view are skipped.
				while (index < entryCount) {
					Object entry = entries.get(index);
					index++;
					FragmentOperation operation = (FragmentOperation) ((TransitionEntry) entry).operation;
					View view3 = operation.fragment.getView();
					if (view3 != null) {
						operation.finalState.applyState(view3, viewGroup);
					}
				}
				break;
			case 24:
				final GlSurfaceProcessor processor = (GlSurfaceProcessor) this.first;
				final SurfaceOutput outputConfig = (SurfaceOutput) this.second;
				// The surface is requested on the GL executor with a callback. It is then
				// registered with the renderer and recorded per output, so later code can find it
				// again.
				final Surface surface = outputConfig.getSurface(processor.glExecutor, new SurfaceCallback(processor, outputConfig, (byte) 1));
				processor.renderer.registerOutputSurface(surface);
				processor.outputSurfaces.put(outputConfig, surface);
				break;
			case 25:
				final GlSurfaceProcessor processor2 = (GlSurfaceProcessor) this.first;
				final SurfaceRequestHandle request = (SurfaceRequestHandle) this.second;
				// Counts the input before the state checks run, so a failed check still leaves the
				// count raised.
				processor2.inputCount++;
				final GlRenderer renderer = processor2.renderer;
				// Requires an initialized renderer and the GL thread. The texture id and any
				// SurfaceTexture bound to it belong to that thread's GL context.
				GlPreconditions.checkState((AtomicBoolean) renderer.initialized, true);
				GlPreconditions.checkGlThread((Thread) renderer.glThread);
				final int textureId = renderer.textureId;
				final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
				final Size resolution = request.resolution;
				// Sizes the texture's buffers to the requested resolution before the texture is
				// wrapped in a Surface and handed out.
				surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
				final Surface surface2 = new Surface(surfaceTexture);
				final GlExecutor glExecutor = processor2.glExecutor;
				request.setInvalidationListener(glExecutor, new SurfaceInvalidationCallback(processor2, request, (byte) 5));
				final SurfaceReleaseCallback surfaceTextureReleaseRunnable = new SurfaceReleaseCallback(processor2, request, surfaceTexture, surface2);
				// The release callback receives both the texture and the surface, so they can be
				// freed once the consumer is done.
				request.provideSurface(surface2, glExecutor, surfaceTextureReleaseRunnable);
				// The processor itself receives frame-available events, delivered on its GL
				// handler.
				surfaceTexture.setOnFrameAvailableListener(processor2, processor2.glHandler);
				break;
			case 26:
				final DeferrableSurfaceState deferrableSurface = (DeferrableSurfaceState) this.first;
				final String stackTraceString = (String) this.second;
				try {
					// Blocks until the surface's termination future completes. Only a normal
					// completion lowers the active count.
					deferrableSurface.terminationFuture.get();
					DeferrableSurfaceState.ACTIVE_COUNT.decrementAndGet();
					DeferrableSurfaceState.TOTAL_COUNT.get();
					deferrableSurface.toString();
				} catch (final Exception ex) {
					LogLevel2.debug("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTraceString);
					// Reads the closed flag and the use count under the surface's lock before
					// rethrowing, so the message shows a consistent pair.
					synchronized (deferrableSurface.lock) {
						final String partialMsg = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, deferrableSurface.closed, deferrableSurface.useCount);
						throw new IllegalArgumentException(partialMsg, ex);
					}
				}
				break;
			case 27:
				final Callable callable = (Callable) this.first;
				final MultiAdapter futureConverter = (MultiAdapter) this.second;
				try {
					// Forwards either the callable's result or its exception to the adapter, so
					// exactly one of the two is set.
					futureConverter.setResult(callable.call());
				} catch (final Exception ex) {
					futureConverter.setException(ex);
				}
				break;
			case 28:
				LinearLayout linearLayout3 = (LinearLayout) this.first;
				// Computes a shape from the list and the layout, then applies it to that same
				// layout.
				DialogCornersKt.applyShape(linearLayout3, DialogCornersKt.computeShape((ArrayList) this.second, linearLayout3));
				break;
			default:
				DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) this.first;
				SurfaceRequestHandle dualRequest = (SurfaceRequestHandle) this.second;
				dualProcessor.inputCount++;
				DualGlRenderer dualRenderer = dualProcessor.renderer;
				boolean primary = dualRequest.primary;
				Size dualResolution = dualRequest.resolution;
				GlPreconditions.checkState((AtomicBoolean) dualRenderer.initialized, true);
				GlPreconditions.checkGlThread((Thread) dualRenderer.glThread);
				// The request's primary flag picks which of the renderer's two texture ids the new
				// SurfaceTexture binds to.
				int dualTextureId = primary ? dualRenderer.primaryTextureId : dualRenderer.secondaryTextureId;
				SurfaceTexture dualTexture = new SurfaceTexture(dualTextureId);
				dualTexture.setDefaultBufferSize(dualResolution.getWidth(), dualResolution.getHeight());
				Surface dualSurface = new Surface(dualTexture);
				dualRequest.provideSurface(dualSurface, dualProcessor.glExecutor, new DualSurfaceReleaseCallback(dualProcessor, dualTexture, dualSurface));
				// The texture is stored in the slot that matches the flag. Only the secondary
				// texture registers the processor as its frame-available listener.
				if (primary) {
					dualProcessor.primaryTexture = dualTexture;
				} else {
					dualProcessor.secondaryTexture = dualTexture;
					dualTexture.setOnFrameAvailableListener(dualProcessor, dualProcessor.glHandler);
				}
				break;
		}
	}
}
