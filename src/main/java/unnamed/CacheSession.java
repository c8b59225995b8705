/*
 * Runs one of sixteen unrelated coroutine bodies, chosen by the state byte: trimming the cache
 * directory, comparing task priorities, writing or checking preferences, vacuuming the job
 * database or trimming its events, running a blocking action under the job, lifecycle and
 * dispatcher work, and view, session, result and stop steps. Each call to invoke builds a fresh
 * instance through create, which copies owner and payload with the types that state expects, and
 * then runs invokeSuspend on it. For states 1, 2, 5, 6, 7 and 8 the receiver passed to create
 * becomes the new owner. The other states ignore it and keep the owner given at construction.
 */
package unnamed;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Toolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import ads_mobile_sdk.OmidSessionHolder;
import ads_mobile_sdk.ResultSource;
import ads_mobile_sdk.SdkInitializer;
import ads_mobile_sdk.SdkStopper;
import ads_mobile_sdk.SignalErrors;
import ads_mobile_sdk.StopperImpl;
import ads_mobile_sdk.ViewRefHolder;
import ads_mobile_sdk.ViewRemover;
import ads_mobile_sdk.ViewState;
import ads_mobile_sdk.ViewSupplier;
import ads_mobile_sdk.LoadState;
import ads_mobile_sdk.FinishCallback;

import sun.misc.Unsafe;

public final class CacheSession extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 14 have their own cases,
     * and any other value takes the default branch, which create turns into state 15.
     */
    public final byte state;
    /**
     * Not final because create assigns the coroutine receiver here for states 1, 2, 5, 6, 7 and 8.
     * For the remaining states it is the object the branch acts on, such as a MaintenanceTask,
     * ViewState or ResultSource.
     */
    public Object owner;
    /**
     * Second input of the branch, cast to a state-specific type in create and invokeSuspend, so a
     * mismatched type fails there with ClassCastException.
     */
    public final Object payload;

    /**
     * Used where a branch needs both an owner and a payload fixed at construction.
     */
    public CacheSession(Object owner, Object payload, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Leaves owner null; used by the states whose owner is filled in by create from the receiver.
     */
    public CacheSession(Object payload, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.payload = payload;
    }

    /**
     * Always builds a state 11 instance, which hands the payload to the handler of the given
     * result source.
     */
    public CacheSession(Continuation continuation, ResultSource owner, AmountedItem payload) {
        super(2, continuation);
        this.state = (byte) 11;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.state) {
            case 0:
                return new CacheSession((MaintenanceTask) this.owner, (String) this.payload, continuation, (byte) 0);
            case 1:
                CacheSession cacheSession = new CacheSession((TypedItem) this.payload, continuation, (byte) 1);
                cacheSession.owner = value;
                return cacheSession;
            case 2:
                CacheSession cacheSession2 = new CacheSession((LinkedHashMap) this.payload, continuation, (byte) 2);
                cacheSession2.owner = value;
                return cacheSession2;
            case 3:
                return new CacheSession((MaintenanceTask) this.owner, (String) this.payload, continuation, (byte) 3);
            case 4:
                return new CacheSession((MaintenanceTask) this.owner, (String) this.payload, continuation, (byte) 4);
            case 5:
                CacheSession cacheSession3 = new CacheSession((BlockingAction) this.payload, continuation, (byte) 5);
                cacheSession3.owner = value;
                return cacheSession3;
            case 6:
                CacheSession cacheSession4 = new CacheSession((LifecycleCoroutineScope) this.payload, continuation, (byte) 6);
                cacheSession4.owner = value;
                return cacheSession4;
            case 7:
                CacheSession cacheSession5 = new CacheSession((Function2) this.payload, continuation, (byte) 7);
                cacheSession5.owner = value;
                return cacheSession5;
            case 8:
                CacheSession cacheSession6 = new CacheSession((Set) this.payload, continuation, (byte) 8);
                cacheSession6.owner = value;
                return cacheSession6;
            case 9:
                return new CacheSession((ViewState) this.owner, (ViewRemover) this.payload, continuation, (byte) 9);
            case 10:
                return new CacheSession((OmidSessionHolder) this.owner, (OmidSession) this.payload, continuation, (byte) 10);
            case 11:
                return new CacheSession(continuation, (ResultSource) this.owner, (AmountedItem) this.payload);
            case 12:
                return new CacheSession((ViewState) this.owner, (Toolbar) this.payload, continuation, (byte) 12);
            case 13:
                return new CacheSession((ViewState) this.owner, (String) this.payload, continuation, (byte) 13);
            case 14:
                return new CacheSession((StopperImpl) this.owner, (Context) this.payload, continuation, (byte) 14);
            default:
                return new CacheSession((LoadState) this.owner, (ViewState) this.payload, continuation, (byte) 15);
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                CacheSession cacheSession = (CacheSession) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return cacheSession.invokeSuspend(unit);
            case 1:
                return ((CacheSession) create((TypedItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                CacheSession cacheSession2 = (CacheSession) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                cacheSession2.invokeSuspend(unit2);
                return unit2;
            case 3:
                CacheSession cacheSession3 = (CacheSession) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return cacheSession3.invokeSuspend(unit3);
            case 4:
                CacheSession cacheSession4 = (CacheSession) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return cacheSession4.invokeSuspend(unit4);
            case 5:
                CacheSession cacheSession5 = (CacheSession) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                cacheSession5.invokeSuspend(unit5);
                return unit5;
            case 6:
                CacheSession cacheSession6 = (CacheSession) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                cacheSession6.invokeSuspend(unit6);
                return unit6;
            case 7:
                CacheSession cacheSession7 = (CacheSession) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                return cacheSession7.invokeSuspend(unit7);
            case 8:
                CacheSession cacheSession8 = (CacheSession) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                return cacheSession8.invokeSuspend(unit8);
            case 9:
                return ((CacheSession) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CacheSession) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CacheSession) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CacheSession) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((CacheSession) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((CacheSession) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                CacheSession cacheSession9 = (CacheSession) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                cacheSession9.invokeSuspend(unit9);
                return unit9;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.state) {
            case 0:
                // Rethrows the failure if the coroutine was resumed with one; each branch begins
                // this way before doing any work.
                ResultKt.throwOnFailure(obj);
                String str = (String) this.payload;
                List list = null;
                // The task's payload must be a Context. A null cache directory leaves the file
                // list empty, so the branch reports an empty cache.
                File cacheDir = ((Context) ((MaintenanceTask) this.owner).payload).getCacheDir();
                List<File> list2 = EmptyList.INSTANCE;
                if (cacheDir != null) {
                    FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
                    FileTreeWalk fileTreeWalk = new FileTreeWalk(cacheDir, direction, null);
                    DataStoreVersionHolder dataStoreVersionHolder = new DataStoreVersionHolder((byte) 0);
                    // Entries are walked top-down, passed through the sequence wrapper, collected
                    // and then sorted with SwitchComparator, and files are later deleted in that
                    // sorted order.
                    FileSequence fileSequence = new FileSequence(fileTreeWalk, true, dataStoreVersionHolder);
                    SwitchComparator switchComparator = new SwitchComparator((byte) 0);
                    ArrayList list3 = Sequences.toList(fileSequence);
                    ListOps.sortWith(list3, switchComparator);
                    Iterator it = list3.iterator();
                    // Copies the sorted entries into a result list: no entries give the shared
                    // empty list, one gives a singleton list, and more give a new ArrayList in the
                    // same order.
                    if (!it.hasNext()) {
                        list = list2;
                    } else {
                        Object next = it.next();
                        if (!it.hasNext()) {
                            list = CollectionsKt.singletonList(next);
                        } else {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(next);
                            while (it.hasNext()) {
                                arrayList.add(it.next());
                            }
                            list = arrayList;
                        }
                    }
                }
                if (list != null) {
                    list2 = list;
                }
                if (list2.isEmpty()) {
                    // Returns without deleting anything when the walk produced no entries.
                    return Errors.concatMessage("Cache already empty: ", str);
                }
                Iterable iterable = (Iterable) list2;
                // Sums the length of every collected entry to get the total size that the halving
                // below is measured against.
                long j = 0;
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    j += ((File) it2.next()).length();
                }
                // Delete files in sorted order until half of the total size has been reclaimed
                long j2 = j / 2;
                long j3 = 0;
                long j4 = 0;
                // The target is checked before each file, so the last deletion may overshoot. With
                // a total of 1000 bytes the target is 500, and files of 300, 300 and 400 delete
                // the first two, reclaiming 600, then stop. A file whose delete fails adds
                // nothing, and the loop moves on to the next.
                for (Object obj2 : iterable) {
                    if (j3 >= j2) {
                        break;
                    }
                    File file = (File) obj2;
                    long length = file.length();
                    if (file.delete()) {
                        j3 += length;
                        j4++;
                    }
                }
                // Integer division truncates to whole kilobytes, so 600 reclaimed bytes are
                // reported as 0 KB.
                long j5 = j3 / 1024;
                StringBuilder sb = new StringBuilder("Cache trim deleted ");
                sb.append(j4);
                sb.append(" files and reclaimed ");
                sb.append(j5);
                return StringFormatter.format(sb, " KB: ", str);
            case 1:
                ResultKt.throwOnFailure(obj);
                TypedItem typedItem = (TypedItem) this.owner;
                // True only when the receiver is a TaskInput whose priority is at most the
                // payload's. The payload is cast to TaskInput only after the receiver passes the
                // instanceof check.
                return Boolean.valueOf((typedItem instanceof TaskInput) && ((TaskInput) typedItem).priority <= ((TaskInput) ((TypedItem) this.payload)).priority);
            case 2:
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceSnapshot = (MutablePreferences) this.owner;
                // Copies each map entry into the preference snapshot by value type. String,
                // Integer, Float and Long values get a new Preferences.Key, Boolean values get the
                // key from GeneralUtils.wrapString, and values of any other type, or null, are
                // skipped.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {
                    String str2 = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        preferenceSnapshot.set(new Preferences.Key(str2), value);
                    } else if (value instanceof Boolean) {
                        Preferences.Key wrapString = GeneralUtils.wrapString(str2);
                        preferenceSnapshot.getClass();
                        preferenceSnapshot.set(wrapString, value);
                    } else if (value instanceof Integer) {
                        preferenceSnapshot.set(new Preferences.Key(str2), value);
                    } else if (value instanceof Float) {
                        preferenceSnapshot.set(new Preferences.Key(str2), value);
                    } else if (value instanceof Long) {
                        preferenceSnapshot.set(new Preferences.Key(str2), value);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // The task's payload must be a JobStore. The current time is read once and used
                // both for the interval check and as the new lastPurgeAt.
                JobStore jobStore = (JobStore) ((MaintenanceTask) this.owner).payload;
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    // VACUUM runs only when at least 21600000 ms (six hours) have passed since
                    // lastPurgeAt and hasEnoughStorage agrees. It holds dbLock, and lastPurgeAt is
                    // updated only after execSQL returns without throwing.
                    if (currentTimeMillis - jobStore.lastPurgeAt >= 21600000 && jobStore.hasEnoughStorage(currentTimeMillis)) {
                        synchronized (jobStore.dbLock) {
                            jobStore.databaseHelper.getWritableDatabase().execSQL("VACUUM");
                            jobStore.lastPurgeAt = currentTimeMillis;
                        }
                    }
                } catch (Throwable th) {
                    // Storage errors are logged and swallowed, so the completion message is still
                    // returned; any other throwable propagates to the caller.
                    if (!JobStore.isStorageError(th)) {
                        throw th;
                    }
                    Log.w("TorlelioStore", "vacuum skipped because storage is full/unwritable", th);
                }
                return Errors.concatMessage("Database vacuum completed: ", (String) this.payload);
            case 4:
                // Delegates trimming to the JobStore with the current time, then reports
                // completion with the payload string.
                ResultKt.throwOnFailure(obj);
                ((JobStore) ((MaintenanceTask) this.owner).payload).trimEvents(80, System.currentTimeMillis());
                return Errors.concatMessage("Event log trimmed: ", (String) this.payload);
            case 5:
                ResultKt.throwOnFailure(obj);
                // The blocking action runs on the calling thread while linked to the scope's Job,
                // so cancelling the Job can interrupt it.
                CoroutineContext coroutineContext = ((CoroutineScope) this.owner).getCoroutineContext();
                BlockingAction blockingAction = (BlockingAction) this.payload;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    InterruptibleState interruptibleState = new InterruptibleState();
                    CoroutineJob coroutineJob = (CoroutineJob) coroutineContext.get(Job.Key);
                    // Fails with IllegalStateException before the action runs when the context has
                    // no Job.
                    if (coroutineJob == null) {
                        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
                    }
                    interruptibleState.completionHandle = JobHandlers.register(coroutineJob, interruptibleState);
                    while (true) {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long j6 = InterruptibleState.stateOffset;
                        // Reads the shared state word. A value of 0 must be confirmed by
                        // compare-and-swap, retrying when it changed in between; values 2 and 3 go
                        // straight to the action; any other value throws through
                        // throwIllegalState.
                        int intVolatile = unsafe.getIntVolatile(interruptibleState, j6);
                        if (intVolatile != 0) {
                            if (intVolatile != 2 && intVolatile != 3) {
                                InterruptibleState.throwIllegalState(intVolatile);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(interruptibleState, j6, intVolatile, 0)) {
                            continue;
                        }
                        try {
                            blockingAction.invoke();
                            return Unit.INSTANCE;
                        } finally {
                            // Unlinks from the Job whether the action returns or throws, so a
                            // later cancellation no longer targets this thread.
                            interruptibleState.unlinkFromJob();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt raised during the action is turned into a CancellationException
                    // that carries it as its cause.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            case 6:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                LifecycleCoroutineScope clearDataCallback = (LifecycleCoroutineScope) this.payload;
                Lifecycle2 lifecycle = clearDataCallback.lifecycle;
                // Enum order decides the outcome. A lifecycle at or past INITIALIZED gets the
                // payload registered as its observer; an earlier state cancels the scope's Job, if
                // it has one.
                if (((Lifecycle) lifecycle).currentState.compareTo(LifecycleState2.INITIALIZED) >= 0) {
                    lifecycle.addObserver(clearDataCallback);
                } else {
                    CoroutineJob coroutineJob2 = (CoroutineJob) coroutineScope.getCoroutineContext().get(Job.Key);
                    if (coroutineJob2 != null) {
                        coroutineJob2.cancelInternal(null);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                // Looks up the context element under CompatHelper2.KIND_1. getClass forces a
                // NullPointerException when it is absent, and the element must be a
                // CoroutineDispatcherBase.
                CoroutineContextElement coroutineContextElement = ((CoroutineScope) this.owner).getCoroutineContext().get(CompatHelper2.KIND_1);
                coroutineContextElement.getClass();
                CoroutineDispatcherBase coroutineDispatcherBase = (CoroutineDispatcherBase) coroutineContextElement;
                DeferredCompletable deferredCompletable = new DeferredCompletable();
                // Launches the payload block UNDISPATCHED, so it starts on the current thread
                // before its first suspension, and its outcome goes to deferredCompletable.
                CoroutineLauncher.launch(CommonDispatchers.SHARED, coroutineDispatcherBase, CoroutineStart.UNDISPATCHED, new SuspendBlockLambda(deferredCompletable, (Function2) this.payload, null, (byte) 7));
                // While the deferred is incomplete, the branch returns the result of awaitBlocking
                // on that dispatcher. An InterruptedException there is ignored and the completion
                // check is repeated, and once the deferred is completed its value is returned
                // through await.
                while (!deferredCompletable.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        return RadixChecks.awaitBlocking(coroutineDispatcherBase, new DownloadSuspendLambda(deferredCompletable, null, (byte) 1));
                    } catch (InterruptedException unused) {
                    }
                }
                return deferredCompletable.await();
            case 8:
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferenceSnapshot2 = (MutablePreferences) this.owner;
                Iterable iterable2 = (Iterable) preferenceSnapshot2.asMap().keySet();
                // Collects the name of every key currently in the preferences.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(((Preferences.Key) it3.next()).getName());
                }
                Set set = (Set) this.payload;
                // The identity comparison makes the shared EmptySet answer true. Any other set
                // answers true when one of its names is missing from the keys, and false when all
                // are present or it has none. Example: keys a and b with payload {a, c} gives
                // true.
                if (set != EmptySet.INSTANCE) {
                    Iterable iterable3 = (Iterable) set;
                    if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                        Iterator it4 = iterable3.iterator();
                        while (it4.hasNext()) {
                            if (!arrayList2.contains((String) it4.next())) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            case 9:
                ResultKt.throwOnFailure(obj);
                ViewState viewState = (ViewState) this.owner;
                // Hides the view before removal is attempted, so it stays hidden even when removal
                // is skipped.
                viewState.setVisibility(View.GONE);
                ViewRemover viewRemover = (ViewRemover) this.payload;
                // The stored window manager comes from a reference that may be cleared. The
                // activity fallback is found through the context of the handle's view, and only
                // when that context is an Activity.
                ViewManager windowManager = (WindowManager) viewRemover.windowRef.reference.get();
                ViewHandle viewHandle = (ViewHandle) ((ViewRefHolder) viewRemover.activityRef.get()).reference.get();
                View view = viewHandle != null ? ((ViewSupplier) viewHandle).getView() : null;
                Context viewContext = view != null ? view.getContext() : null;
                Activity activity = viewContext instanceof Activity ? (Activity) viewContext : null;
                ViewManager activityWindowManager = null;
                if (activity != null) {
                    activityWindowManager = activity.getSystemService(WindowManager.class);
                }
                // Removal goes through the stored window manager, or the activity's WindowManager
                // when there is none, but only while the view is attached. A detached view is only
                // logged.
                if (viewState.getWindowToken() != null) {
                    if (windowManager != null) {
                        windowManager.removeView(viewState);
                    } else if (activityWindowManager != null) {
                        activityWindowManager.removeView(viewState);
                    }
                } else {
                    SignalErrors.log(6, "Failed to remove validator from WindowManager", null);
                }
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                SdkInitializer sdkInitializer = ((OmidSessionHolder) this.owner).initializer;
                OmidSession omidSession = (OmidSession) this.payload;
                sdkInitializer.getClass();
                // Calls the SDK bridge with the session-finishing call name and a callback bound
                // to the payload session, and returns the bridge's result cast to Unit.
                return (Unit) sdkInitializer.bridge.call("FinishOmidSession", new FinishCallback(omidSession, (byte) 0));
            case 11:
                ResultKt.throwOnFailure(obj);
                ResultSource resultSource = (ResultSource) this.owner;
                ResultHandler resultHandler;
                // The handler is read under the source's monitor, but delivery happens outside it,
                // so the lock is not held while the handler runs. A null handler means the payload
                // is not delivered.
                synchronized (resultSource) {
                    resultHandler = resultSource.handler;
                }
                if (resultHandler != null) {
                    resultHandler.deliver((AmountedItem) this.payload);
                }
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(obj);
                // Returns null rather than Unit when the view has no URL, leaving the subtitle
                // unchanged.
                String url = ((ViewState) this.owner).getUrl();
                if (url != null) {
                    ((Toolbar) this.payload).setSubtitle(url);
                    return Unit.INSTANCE;
                }
                return null;
            case 13:
                // Loads the payload URL into the owner view.
                ResultKt.throwOnFailure(obj);
                ((ViewState) this.owner).loadUrl((String) this.payload);
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(obj);
                SdkStopper stopper = (StopperImpl) this.owner;
                Context stopContext = (Context) this.payload;
                int stability = StopperImpl.STABILITY;
                // Stops the stopper with the payload context, then returns Unit.
                stopper.stop(stopContext);
                return Unit.INSTANCE;
            default:
                // Marks the load state as loaded, then makes the payload view visible; the
                // previous flag value returned by getAndSet is not used.
                ResultKt.throwOnFailure(obj);
                ((LoadState) this.owner).flags.loaded.getAndSet(true);
                ((ViewState) this.payload).setVisibility(0);
                return Unit.INSTANCE;
        }
    }
}
