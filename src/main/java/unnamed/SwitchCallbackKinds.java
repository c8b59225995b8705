package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import com.android.billingclient.api.PurchasesUpdatedListener;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Surface;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.settings.fragment.AboutSettingsFragment;
import com.torlelio.superapp.features.barcodescanner.fragment.BarcodeScannerHomeFragment;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/*
 * OUT OF THE BUILD (not in compile-list.txt). The parts of the R8-merged SwitchCallback that nothing in the tree
 * builds, moved here whole (the same lines): the interfaces no built kind is passed as (CompletionListener,
 * MenuListenerHolder, OutputFormatListener, AnimationCallback, ValueResolver2, ResultListener, ValueSupplier,
 * PurchasesUpdatedListener, ActionResultListener, ValueProvider5) with their bodies - CameraX's output format and
 * surface completers, datatransport's event store reads and deletes, Tink's AEAD open, the UMP consent form's
 * dismissal, the barcode scanner's image close - and onPreferenceClick kind 0 (the About screen's other-apps link).
 * The tree builds SwitchCallback only with kinds 9, 10 and 16-23 (preference clicks and changes, the camera frame
 * forward, the subscription pages' billing answers). Most types named here exist nowhere.
 * Also here since 01:45: kind 10's forward (only TaggedWrapperInternals, out of the build, builds it). Kind 23's
 * onProductDetailsResponse (the manage screen's plan and renewal lines) moved on to ManagePlanDetails (session 8:
 * the manage screen's load queries its purchases now).
 * decrypt (Tink's AEAD open) went back to SwitchCallback: first-commit PrefixKeyTemplateFactory calls it.
 */
public final class SwitchCallbackKinds implements CompletionListener, MenuListenerHolder, OutputFormatListener, AnimationCallback, ValueResolver2, ResultListener, ValueSupplier, PurchasesUpdatedListener, ActionResultListener, ValueProvider5 {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public SwitchCallbackKinds(Object target, Object payload, byte kind) { this.kind = kind; this.target = target; this.payload = payload; }

    /**
     * Picks YUV output only when the callback's config and the new request both enable it;
     * anything else falls back to DEFAULT.
     */
    @Override
    public final void updateOutputFormat(final FormatRequest newRequest) {
            ProcessorHolder eventListener = (ProcessorHolder) this.target;
            ResultCallback surfaceCallback = (ResultCallback) this.payload;
    
            final boolean useYuvForImageAnalysis = surfaceCallback.config.isEnabled() && newRequest.enabled;

            final OutputFormat newOutputFormat = useYuvForImageAnalysis ? OutputFormat.YUV : OutputFormat.DEFAULT;
    
            ProcessorState eventListener2 = eventListener.state;
            // The running flag is set and the thread interrupted on every call, even when the
            // format ends up unchanged.
            ThreadUtils.updateFlag((AtomicBoolean) eventListener2.isRunning, true);
            ThreadUtils.interruptThread((Thread) eventListener2.thread);
    
            // 仅当格式实际改变时应用配置
            if ((OutputFormat) eventListener2.format != newOutputFormat) {
                eventListener2.format = newOutputFormat;
                eventListener2.reconfigure(eventListener2.config);
            }
        }

    /**
     * Returns up to query.limit events for the filter's own priority first, then tops up from the
     * other priorities, with each event's metadata merged into its descriptor.
     */
    @Override
    public final Object apply(Object dbObj) {
            EventStore store = (EventStore) this.target;
            EventFilter filter = (EventFilter) this.payload;
            SQLiteDatabase db = (SQLiteDatabase) dbObj;
            EventQuery query = store.query;
            ArrayList<EventRow> events = store
                    .queryEvents(db, filter, query.limit);
            for (Priority2 priority : Priority2.values()) {
                if (priority != filter.priority) {
                    // Only the remaining room is asked for. With limit 100 and 60 rows already
                    // found, the next priority is queried with a limit of 40.
                    int limit = query.limit - events.size();
                    // Once the list is full, no lower-priority query runs at all.
                    if (limit <= 0) {
                        break;
                    }
                    events.addAll(
                            store.queryEvents(db, filter.withPriority(priority), limit));
                }
            }

            HashMap<Long, Set<MetadataEntry>> allMetadata = new HashMap();
            // Builds a clause such as "event_id IN (4,7,9)" from the ids in list order, with no
            // comma after the last id.
            StringBuilder sb =
                    new StringBuilder("event_id IN (");
            for (int i = 0; i < events.size(); i++) {
                sb.append(events.get(i).id);
                if (i < events.size() - 1) {
                    sb.append(',');
                }
            }
            sb.append(')');
            Cursor cursor = db.query("event_metadata",
                    new String[]{"event_id", "name", "value"},
                    sb.toString(), null, null, null, null);
            // The cursor is closed in finally, so a failure while reading rows still releases it.
            try {
                while (cursor.moveToNext()) {
                    Long eventId = cursor.getLong(0);
                    // Rows are grouped by event id, so one event with several metadata rows gets a
                    // single set.
                    Set<MetadataEntry> metadata = allMetadata
                            .get(eventId);
                    if (metadata == null) {
                        metadata = new HashSet<>();
                        allMetadata.put(eventId, metadata);
                    }
                    metadata.add(new MetadataEntry(
                            cursor.getString(1), cursor.getString(2)));
                }
            } finally {
                cursor.close();
            }

            ListIterator<EventRow> allEvents = events.listIterator();
            while (allEvents.hasNext()) {
                EventRow event = allEvents.next();
                long eventId = event.id;
                // Events without metadata rows keep their original row object.
                if (!allMetadata.containsKey(eventId)) {
                    continue;
                }
                OnboardBinding builder = event.descriptor.builder();
                for (MetadataEntry metadata : allMetadata.get(eventId)) {
                    builder.putMetadata(metadata.name, metadata.value);
                }
                EventFilter filter2 = event.filter;
                EventDescriptor descriptor = builder.build();
                // set replaces the row in place, so the list keeps the order in which the queries
                // returned it.
                allEvents.set(new EventRow(eventId, filter2, descriptor)
                );
            }
            return events;
        }

    /**
     * The session is finished before the result is passed on, so the consent handling runs after
     * the form session has ended.
     */
    @Override
    public void onFormDismissed(PlayCoreTaskHelper formError) {
        ConsentFormSession session = (ConsentFormSession) this.target;
        SwitchCallback consentCallback = (SwitchCallback) this.payload;
        session.finish();
        consentCallback.onConsentGatheringFinished(formError);
    }

    /**
     * Kind 26 deletes the given event ids from the primary store. Any other kind marks each entry
     * of a String-to-Integer map as invalid in the fallback store.
     */
    @Override
    public Object getValue() {
            byte id = this.kind;
            Object obj = this.payload;
            StoreTask taskRunnable = (StoreTask) this.target;
            switch (id) {
                case 26:
                    Iterable eventIds = (Iterable) obj;
                    EventStore eventStore = taskRunnable.primaryStore;
                    eventStore.getClass();
                    // An empty id list compiles no statement at all.
                    if (eventIds.iterator().hasNext()) {
                        String deleteSql = "DELETE FROM events WHERE _id in ".concat(EventStore.joinIds(eventIds));
                        eventStore.database().compileStatement(deleteSql).execute();
                    }
                    return null;
                default:

                    Set invalidEventsWithError = ((HashMap) obj).entrySet();
                    EventStore eventStore2 = taskRunnable.fallbackStore;
                    Iterator invalidEventsWithError2 = invalidEventsWithError.iterator();
                    while (invalidEventsWithError2.hasNext()) {
                        Iterator invalidEventsWithError3 = invalidEventsWithError2;
                        Map.Entry<String, Integer> entry = (Map.Entry) invalidEventsWithError3.next();
                        // The map value is passed as the first argument and the key as the last.
                        eventStore2.markInvalid(entry.getValue().intValue(), EventErrorCode.INVALID_PAYLOD, entry.getKey());
                    }
                    return null;
            }
        }
    /**
     * Returns the object used to label the future: a description string for kinds 8, 24 and 25,
     * Unit.INSTANCE otherwise.
     */
    @Override
    public Object resolve(ResolverContext completer) {
        byte byteValue = this.kind;
                Object str = "setForegroundAsync";
                Object obj = this.payload;
                Object obj2 = this.target;
                switch (byteValue) {
                    case 8:
                        Object obj3 = (Executor) obj2;
                        ReleaseTask2 releaseTask = (ReleaseTask2) obj;
                        // The same flag is handed to a listener on the completer and to the
                        // runnable run on the executor, so the two can coordinate.
                        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                        completer.addListener(new StartupFlagRunnable(atomicBoolean, (byte) 0), CameraXExecutors.directExecutor());
                        ((Executor) obj3).execute(new CancellableRunnable(atomicBoolean, completer, releaseTask, (byte) 17));
                        break;
                    case 24:
                        ((AtomicReference) obj).set(completer);
                        str = "SurfaceRequest-surface-recreation(" + ((ResultCallback) obj2).hashCode() + ")";
                        break;
                    case 25:
                        ((TextureViewImpl) obj2).pendingSurface.provide((Surface) obj, ExecutorsHolder.mainExecutor(), new ActionDispatcher3(completer, (byte) 5));
                        str = "provideSurface[request=" + ((TextureViewImpl) obj2).pendingSurface + " surface=" + ((Surface) obj) + "]";
                        break;
                    default:

                        Object obj4 = (Executor) obj2;
                        Function0 action = (Function0) obj;
                        AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                        completer.addListener(new StartupFlagRunnable(atomicBoolean2, (byte) 2), CameraXExecutors.directExecutor());
                        ((Executor) obj4).execute(new CancellableRunnable(atomicBoolean2, completer, action, (byte) 23));
                        str = Unit.INSTANCE;
                        break;
                }
                return str;
    }

    /**
     * Kind 2 clears isStarted and closes the image proxy on every completion, whatever the task's
     * outcome.
     */
    @Override
    public void onComplete(TaskChain task) {
        byte byteValue = this.kind;
                Object obj = this.payload;
                Object obj2 = this.target;
                switch (byteValue) {
                    case 2:
                        task.getClass();
                        ((BarcodeScannerHomeFragment) obj2).isStarted.set(false);
                        CloseableResource imageProxy = (ImageProxyWrapper) obj;
                        imageProxy.close();
                        return;
                    default:

                        ((FirebaseMessagingService) obj2).a((Intent) obj);
                        return;
                }
    }

    /**
     * Both kinds forward the target to the listener held in payload; only the target's type
     * differs.
     */
    @Override
    public void forward(ResultEvent resultEvent) {
        byte byteValue = this.kind;
            Object obj = this.payload;
            Object obj2 = this.target;
            switch (byteValue) {
                case 10:
                    ((ResultListener) obj).forward(
                            (TaggedWrapper) obj2);
                    return;
                default:
                    ((ResultListener) obj).forward(
                            (ImageReaderImpl) obj2);
                    return;
            }
    }

    /** onPreferenceClick's kind 0 (SwitchCallback throws "moved to SwitchCallbackKinds" for it). */
    public boolean onPreferenceClick(Preference preference) {
            Object obj = this.payload;
            Object obj2 = this.target;
            switch (this.kind) {
                case 0:
                    AboutSettingsFragment aboutSettingsFragment = (AboutSettingsFragment) obj2;
                    String str = (String) obj;
                    FeatureFlag featureFlag = SettingsFlags.otherApps;
                    featureFlag.getClass();
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    // With the flag off the click does nothing.
                    if ((Boolean) FeatureFlags.get(featureFlag)) {
                        Intent intent = new Intent(aboutSettingsFragment.requireContext(), CustomTabsActivity.class);
                        intent.putExtra("website_url", str);
                        aboutSettingsFragment.startActivity(intent);
                        return true;
                    }
                    return true;
                default:
                    throw new IllegalStateException("SwitchCallbackKinds kind " + this.kind);
            }
    }
}
