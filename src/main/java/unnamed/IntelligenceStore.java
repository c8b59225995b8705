/*
 * Keeps a string-keyed map of values in memory beside a DataStore, publishes a copy through a
 * state flow after each change, and sends write actions to a writer coroutine over a channel.
 * putAll and removeAll change the map at once and also record each change in pendingValues.
 * replaceAll merges a loaded preferences snapshot with those entries, so local changes win until a
 * snapshot shows them. Map state is guarded by lock, while writer and channel replacement
 * synchronize on the store itself.
 */
package unnamed;
import kotlin.collections.MapsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.datastore.core.DataStore;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class IntelligenceStore {
  public final DataStore storage;
  public final MutableStateFlow persistence;
  public final Object lock;
  /**
   * Local changes not yet seen in a loaded snapshot, in insertion order; the REMOVED sentinel
   * marks a pending deletion.
   */
  public final LinkedHashMap pendingValues;
  public final String name;
  public final ConcurrentHashMap values;
  public CoroutineScope scope;
  public final AtomicLong sequence;
  public Channel channel;
  public volatile Job writeJob;
  public volatile Job startJob2;
  public volatile DeferredCompletable fallbackState;
  public volatile boolean started;
  /**
   * Compared by identity, so no stored value can be mistaken for a removal.
   */
  private static final Object REMOVED = new Object();

  public IntelligenceStore(DataStore storage, String name) {
    this.storage = storage;
    this.name = name;
    this.values = new ConcurrentHashMap();
    this.pendingValues = new LinkedHashMap();
    this.lock = new Object();
    this.persistence = GeneralUtils.wrapNullable(MapsKt.emptyMap());
    this.scope = FontCompat.newCoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO()));
    this.sequence = new AtomicLong(0L);
    // A capacity of Integer.MAX_VALUE gives a kotlinx unlimited buffer, so sending does not wait
    // for the writer.
    this.channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
    this.fallbackState = new DeferredCompletable();
  }

  public final void enqueue(String name, Function1 action) {
    // A scope whose Job is missing or cancelled would start no work, so it is replaced by one with
    // a new Job on the IO dispatcher.
    Job job = (Job) this.scope.getCoroutineContext().get(Job.Key);
    if (job == null || job.isCancelled()) {
      this.scope = FontCompat.newCoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO()));
    }
    ensureWriterRunning();
    WriteRequest writeRequest = new WriteRequest(this.sequence.get(), name, action);

    // On a refused send, writeJob is cleared so ensureWriterRunning launches a writer on a new
    // channel, and the send is tried once more; a second refusal is only logged and the write is
    // dropped.
    if (!ChannelSends.trySend(this.channel, writeRequest)) {
      synchronized (this) {
        this.writeJob = null;
      }
      ensureWriterRunning();
      if (!ChannelSends.trySend(this.channel, writeRequest)) {
        Log.e("IntelligenceStore", name.concat(": could not enqueue write"));
      }
    }
  }

  public final void ensureWriterRunning() {
    synchronized (this) {
      Job startJob_ = this.writeJob;
      if (startJob_ == null || !startJob_.isActive()) {
        // Each new writer gets its own channel, captured in the lambda; requests still in the
        // replaced channel are not moved across.
        Channel newChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.channel = newChannel;
        this.writeJob = CoroutineLauncher.launch(this.scope, null, null, (launchScope, launchContinuation) -> IntelligenceStoreWriterKt.runWriter(this, newChannel, (kotlin.coroutines.Continuation) launchContinuation), 3);
      }
    }
  }

  /**
   * Only a stored Long counts: an Integer 5 under the key returns defaultValue, as does a missing
   * key.
   */
  public final long getLong(long defaultValue, String key) {
    Long l;
    synchronized (this.lock) {
      Object obj = this.values.get(key);
      l = obj instanceof Long ? (Long) obj : null;
    }
    return l != null ? l.longValue() : defaultValue;
  }

  public final String getString(String key) {
    String str;
    synchronized (this.lock) {
      Object obj = this.values.get(key);
      str = obj instanceof String ? (String) obj : null;
    }
    if (str != null) {
      return str;
    }
    return null;
  }

  public final void persist() {
    // Publishes a copy, so later changes to values do not alter it; a copy equal to the current
    // value emits nothing, since StateFlow skips equal values.
    LinkedHashMap linkedHashMap = new LinkedHashMap(this.values);
    MutableStateFlow stateFlow = this.persistence;
    stateFlow.getClass();
    stateFlow.setValue(linkedHashMap);
  }


  public final void putAll(Map values) {
    if (values.isEmpty()) {
      return;
    }
    synchronized (this.lock) {
      for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
        String strElement = (String) entry.getKey();
        Object value = entry.getValue();
        this.values.put(strElement, value);
        this.pendingValues.put(strElement, value);
      }
      persist();
    }
    // The write is queued after the lock is released, so readers already see the new values before
    // they are stored.
    enqueue("putAll", new SuspendTaskLambda(this, values, null, (byte) 1));
  }

  public final void removeAll(Collection keys) {
    keys.getClass();
    if (keys.isEmpty()) {
      return;
    }
    synchronized (this.lock) {
      for (String strElement : (Collection<String>) keys) {
        // Removed keys stay in pendingValues as removals until a loaded snapshot no longer has them.
        this.values.remove(strElement);
        this.pendingValues.put(strElement, REMOVED);
      }
      persist();
    }
    enqueue("remove", new SuspendTaskLambda(this, keys, null, (byte) 2));
  }

  public final void replaceAll(MutablePreferences preferences) {
    LinkedHashMap linkedHashMap = new LinkedHashMap();

    for (Map.Entry entry : (Set<Map.Entry>) (Set) preferences.asMap().entrySet()) {
      Preferences.Key prefKey = (Preferences.Key) entry.getKey();
      Object value = entry.getValue();
      linkedHashMap.put(prefKey.getName(), value);
    }
    synchronized (this.lock) {
      Iterator it = this.pendingValues.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        String pendingKey = (String) entry.getKey();
        Object pendingValue = entry.getValue();
        // A pending removal is dropped once a snapshot lacks the key; otherwise the key is
        // stripped from the snapshot and stays pending. Example: pending {a=1, b=REMOVED} against
        // loaded {a=0, b=2, c=3} gives {a=1, c=3} with both entries still pending, and a later
        // load of {a=1, c=3} clears both.
        if (pendingValue == REMOVED) {
          if (linkedHashMap.remove(pendingKey) == null) {
            it.remove();
          }
        } else if (Intrinsics.areEqual(linkedHashMap.get(pendingKey), pendingValue)) {
          it.remove();
        } else {
          // A pending value that differs from the snapshot overrides it until a snapshot carries
          // the same value.
          linkedHashMap.put(pendingKey, pendingValue);
        }
      }
      // Clearing and refilling happen under lock, so getLong and getString never see the map half
      // rebuilt.
      this.values.clear();
      this.values.putAll(linkedHashMap);
      persist();
    }
  }

  public final void start() {
    Job job = (Job) this.scope.getCoroutineContext().get(Job.Key);
    // The scope is renewed before the started check, so a repeat call after cancellation gets a
    // fresh scope but launches nothing.
    if (job == null || job.isCancelled()) {
      this.scope = FontCompat.newCoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO()));
    }
    if (this.started) {
      return;
    }
    this.started = true;
    Job startJob = this.startJob2;
    if (startJob == null || !startJob.isActive()) {
      this.startJob2 = CoroutineLauncher.launch(this.scope, null, null, new IntelligenceLoadTask(this, null, (byte) 3), 3);
    }
    ensureWriterRunning();
    CoroutineLauncher.launch(this.scope, null, null, new SuspendingTask(this, null, (byte) 12), 3);
  }
}
