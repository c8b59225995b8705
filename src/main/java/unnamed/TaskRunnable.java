/*
 * Runs one of several unrelated tasks chosen by kind, and run() casts the untyped first and second
 * operands to the types each case expects. Kinds 0 and 1 handle a service disconnect and connect,
 * 2 queues a runnable, 3 installs a finished flag snapshot, 4 forwards a result, and 5 runs a task
 * while marking the owning thread. Any other kind sends a bundle to a remote service. The
 * constructors only store the operands, so the caller must pair each kind with the right types, or
 * run() fails with ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
	public final byte kind;
	public final Object first;

	public final Object second;

	/**
	 * Stores the holder in second, where kinds 0 and 1 cast it to ServiceConnectionHolder.
	 */
	public TaskRunnable(ServiceConnectionHolder holder, Object first, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = holder;
	}

	/**
	 * Always kind 2; the scheduler argument is not kept, because case 2 reaches it through
	 * queue.scheduler().
	 */
	public TaskRunnable(Scheduler scheduler, TaskQueue queue, Runnable runnable) {
		this.kind = 2;
		this.first = queue;
		this.second = runnable;
	}

	public TaskRunnable(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (this.kind) {
		case 0:
			ServiceConnectionHolder holder0 = (ServiceConnectionHolder) this.second;
			holder0.manager.handleDisconnect((ComponentName) this.first);
			return;
		case 1:
			ServiceConnectionHolder holder1 = (ServiceConnectionHolder) this.second;

			// Under the holder's lock this clears connecting, and only if the manager is not yet
			// connected does it install the binder; service is assigned before onServiceConnected
			// and flushQueue run.
			synchronized (holder1) {
				holder1.connecting = false;
				ServiceManager manager = holder1.manager;
				if (!manager.isConnected()) {
					Logger3 logger = ((ActivityModel) manager.host).logger;
					ActivityModel.checkInitialized(logger);
					logger.verbose.log("Connected to remote service");
					ServiceBinder binder = (ServiceBinder) this.first;
					manager.checkOnWorkerThread();
					manager.service = binder;
					manager.onServiceConnected();
					manager.flushQueue();
				}
			}

			// Runs whether or not this call installed the binder: outside the lock, any executor
			// is shut down with shutdownNow and its reference cleared.
			ServiceManager serviceManager = ((ServiceConnectionHolder) this.second).manager;
			ExecutorService executorService = serviceManager.executor;
			if (executorService != null) {
				executorService.shutdownNow();
				serviceManager.executor = null;
			}

			return;
		case 2:
			// The worker-thread check runs before the list is touched; the pending list is created
			// on first use, then the runnable is appended and processing starts.
			TaskQueue task = (TaskQueue) this.first;
			task.verifyInitialized();
			Runnable task0 = (Runnable) this.second;
			task.scheduler().checkOnWorkerThread();
			ArrayList temp = task.pendingTasks;
			if (temp == null) {
				temp = new ArrayList();
				task.pendingTasks = temp;
			}

			temp.add(task0);
			task.processPendingTasks();
			return;
		case 3:
			FeatureFlags store = (FeatureFlags) this.first;
			FutureHolder future = (FutureHolder) this.second;

			Throwable error;
			try {
				// Failures of the completed future reach the two catch blocks below rather than
				// escaping run().
				FlagSnapshot snapshot = (FlagSnapshot) RadixChecks.getDone(future);
				SnapshotParams params = new SnapshotParams(6, 2);
				SnapshotHolder holder2 = new SnapshotHolder(snapshot, params);
				boolean storeSnapshots = store.storeSnapshots;
				// With storeSnapshots set, current stays null, so the new holder always replaces
				// the stored one. Otherwise the slot is read again under the lock, so only the
				// first snapshot is installed and counted.
				SnapshotHolder current = storeSnapshots ? null : store.currentSnapshot;
				if (current == null) {
					// Install the new snapshot unless another one appeared meanwhile.
					synchronized (store) {
						if (!storeSnapshots) {
							current = store.currentSnapshot;
						}

						if (current == null) {
							store.currentSnapshot = holder2;
							((AtomicInteger) store.stats.updates).incrementAndGet();
						}
					}
				}

				// This case arises only when storeSnapshots is off: if a snapshot with a different
				// key was already installed, the listener is told and nothing is committed.
				if (current != null && !((ValueKey) current.key).equals((ValueKey) holder2.key)) {
					Runnable2 changeListener = (Runnable2) store.storage.listenerRef.get();
					if (changeListener != null) {
						changeListener.onChanged();
					}

					return;
				}

				// Only in storeSnapshots mode is the encoded snapshot committed, and a failed
				// commit goes to SnapshotCallback on the storage executor.
				if (store.storeSnapshots) {
					StoreHolder provider0 = store.storage;
					SnapshotProvider provider1 = (SnapshotProvider) provider0.providerRef.get();
					String s0 = snapshot.encode();
					s0.getClass();
					FutureUtils.catching(SnapshotProvider.wrap(provider1.store.commit(s0)), Throwable.class,
							new SnapshotCallback(store, (byte) 0), provider0.executor());
				}

				return;
			} catch (ExecutionException executionFailure) {
				error = executionFailure;
			} catch (CancellationException cancellation) {
				error = cancellation;
			}

			// A failure caused by SecurityException is dropped without a log; any other failure is
			// logged as a warning naming the config.
			if (!(error.getCause() instanceof SecurityException)) {
				String s1 = store.configName;
				Log.w("FlagStore",
						Errors.appendAll(new StringBuilder(String.valueOf(s1).length() + 64), "Unable to update local snapshot for ", s1, ", may result in stale flags."), error);
			}

			return;
		case 4:
			AnimationCallback updateManager = (AnimationCallback) this.first;
			updateManager.onResult(((ResultWrapper) this.second).get());
			return;
		case 5:
			DiskCacheEditor diskLruCache = (DiskCacheEditor) this.first;
			AtomicReference atomicThreadRef = (AtomicReference) diskLruCache.ownerThread;
			// Claims the owner slot for this thread, and checkState fails if another thread
			// already holds it, so tasks on one editor must not overlap.
			StateChecks.checkState(atomicThreadRef.getAndSet(Thread.currentThread()) == null);

			Runnable task1 = (Runnable) this.second;
			// The slot is cleared and onTaskFinished runs on both paths. On failure, a cleanup
			// error is attached as suppressed and the original throwable is rethrown.
			try {
				task1.run();
			} catch (Throwable failure) {
				try {
					atomicThreadRef.set(null);
					diskLruCache.onTaskFinished();
				} catch (Throwable cleanupFailure) {
					failure.addSuppressed(cleanupFailure);
				}

				throw failure;
			}

			atomicThreadRef.set(null);
			diskLruCache.onTaskFinished();
			return;
		default:
			CacheStore waylandBufferManagerClientProtocol = (CacheStore) this.first;
			Bundle bundle = (Bundle) this.second;

			try {
				// Sends 1, the bundle and then the listener binder (or null) as transaction 4, and
				// only when a service is connected; otherwise nothing is sent.
				ServiceHandle hsdpService = (ServiceHandle) waylandBufferManagerClientProtocol.connection.service;
				if (hsdpService != null) {
					CacheOwner hsdpListener = waylandBufferManagerClientProtocol.listener;
					BinderBase parcel = (ServiceProxy) hsdpService;
					Parcel data = parcel.obtainParcel();
					int i = ParcelFlags.value;
					data.writeInt(1);
					bundle.writeToParcel(data, 0);

					if (hsdpListener == null) {
						data.writeStrongBinder(null);
					} else {
						data.writeStrongBinder(hsdpListener);
					}

					parcel.transact(data, 4);
				}
			} catch (DeadObjectException deadObject) {
				Log.e("HsdpClientImpl", "hsdpService is dead", deadObject);
			} catch (RemoteException remoteFailure) {
				Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", remoteFailure);
			}
		}
	}
}
