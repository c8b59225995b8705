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

/*
 * OUT OF THE BUILD (not in compile-list.txt). DeferredTask's kinds 5 and 12 with releaseResources() (kind 12's body),
 * moved here unchanged (devices2's request, 00:58). Nothing in the tree (compiled or not) builds these kinds: the
 * constructions are kinds 0, 1, 6, 7, 14, 15, 16, 20 and the fixed-kind constructors 19, 21, 22. Kind 5 names
 * ObservableHost/ObservableEvent/DefaultEventDispatcher (written nowhere) and EventDispatcher (in the tree a Play
 * services callback copy); kind 12 is camera-pipe's CameraGraph shutdown (CameraPipeLifetime, CameraThreadContext,
 * CameraResources, CameraSession, CameraRequestState: library internals). Moved out so DeferredTask no longer pulls
 * those copies into the cycle.
 * Kind 11 (an event consumer handed a Payload, a type written nowhere) joined them at 02:10 (files): nothing builds it.
 * Kind 7 (the tab renderer's scroll to the selected tab; ResultRenderer is written nowhere) joined them at 05:05
 * (devices2): its one construction is in DelegatingAdapter kind 0, and nothing in the tree builds DelegatingAdapter.
 */
final class DeferredTaskBranches implements Runnable {
	public final byte kind;
	public final Object first;
	public final Object second;

	/**
	 * Kind 12. The released flag limits the camera-state shutdown to one pass even if this runs
	 * twice. Thread teardown and completing the completer happen on every call.
	 */
	private final void releaseResources() {
		CameraThreadContext threadContext = (CameraThreadContext) this.first;
		CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
		CameraResources resources = threadContext.state;
		if (!((AtomicBoolean) resources.released).getAndSet(true)) {
			CameraRequestState requestState = (CameraRequestState) resources.requestState;
			requestState.active = false;
			synchronized (requestState.lock) {
				requestState.current = null;
				requestState.pending = false;
				requestState.queue.clear();
			}
			JobHolder jobHolder = (JobHolder) resources.jobHolder;
			// The compareAndSet lets only one caller cancel and clear the job.
			if (((AtomicBoolean) jobHolder.running).compareAndSet(true, false)) {
				Job job = (Job) jobHolder.job;
				if (job != null) {
					job.cancel(null);
				}
				jobHolder.job = null;
			}
			if (((LazyValue) resources.sessionLazy).isInitialized()) {
				CameraSession session = (CameraSession) ((LazyValue) resources.sessionLazy).getValue();
				synchronized (session.lock) {
					// A session that is already closed throws here. The released flag above keeps
					// this block to one pass per resources object.
					if (session.closed) {
						throw new IllegalStateException("Check failed.");
					}
					((CameraPipeLifetime) session.graph.lifetime.get()).shutdown();
					session.closed = true;
				}
			}
		}
		// The executor is shut down before its handler thread quits. Neither happens when there is
		// no handler thread.
		if (threadContext.handlerThread != null) {
			Executor executor = threadContext.executor;
			if (executor instanceof SerialScheduledExecutor) {
				SerialScheduledExecutor serialExecutor = (SerialScheduledExecutor) executor;
				synchronized (serialExecutor.lock) {
					if (!serialExecutor.executor.isShutdown()) {
						serialExecutor.executor.shutdown();
					}
				}
			}
			threadContext.handlerThread.quit();
		}
		// Completed last, so a waiter resumes only after all teardown above.
		completer.set(null);
	}

	public DeferredTaskBranches(Object obj, Object obj2, byte b) {
		this.kind = b;
		this.first = obj;
		this.second = obj2;
	}

	@Override
	public final void run() {
		int foundIndex = -1;
		Integer selectedIndex = null;
		int index = 0;
		switch (kind) {
			case 7:
				ArrayList state = (ArrayList) this.first;
				ResultRenderer viewImpl = (ResultRenderer) this.second;
				int tabCount = state.size();
				int tabIndex = 0;
				// Finds the first selected tab. For tabs [false, true, true] it scrolls to 1. With
				// none selected, selectedIndex stays null and only refresh() runs.
				while (tabIndex < tabCount) {
					Object tab = state.get(tabIndex);
					tabIndex++;
					if (((TabItem) tab).selected) {
						foundIndex = index;
						break;
					}
					index++;
				}
				Integer candidate = foundIndex;
				if (foundIndex >= 0) {
					selectedIndex = candidate;
				}
				if (selectedIndex != null) {
					((RecyclerView) ((SlotBinding) viewImpl.binding).offset).scrollToPosition(selectedIndex.intValue());
				}
				viewImpl.refresh();
				break;
			case 5:
				ObservableHost host = (ObservableHost) this.first;
				ObservableEvent observableEvent = (ObservableEvent) this.second;
				ObservableViewModel viewModel = host.viewModel;
				EventDispatcher dispatcher = viewModel.dispatcher;
				// The dispatcher is created on first use and cached on the view model.
				if (dispatcher == null) {
					dispatcher = new DefaultEventDispatcher();
					viewModel.dispatcher = dispatcher;
				}
				dispatcher.dispatch(observableEvent);
				break;
			case 12:
				releaseResources();
				break;
			case 11:
				((EventConsumer) this.first).accept((Payload) this.second);
				break;
		}
	}
}
