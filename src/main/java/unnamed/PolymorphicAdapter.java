/*
 * One class serving many unrelated roles, chosen by kind or by the constructor used; value holds
 * that role's backing object and each method casts value to the type it expects, so a method only
 * works on an instance built for the matching role. Roles include a flat key/value list turned
 * into an Outcome, a state cell updated by compare-and-set, a length-delimited message writer, a
 * JSON encoder, breadcrumb logging of analytics events, delivery of IntentSender results to
 * fragments, horizontal RecyclerView measurements and a corruption resolver. getInstance keeps a
 * lazily created shared instance with no value.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class PolymorphicAdapter implements SharedCallback, ResultListener, Provider7, MarkerInterface, Generated,
        OrientationHelper, ValueResolver {

    public static PolymorphicAdapter instance;

    public static final ParcelableSettings DEFAULT_SETTINGS = new ParcelableSettings(0, false, false, 0, 0);
    /**
     * Used when the descriptor-based factory cannot be loaded by reflection.
     */
    public static final MessageInfoFactories EMPTY_FACTORY = new MessageInfoFactories((byte) 1);
    /**
     * Fixed at construction; it decides what value holds and which branch get() takes.
     */
    public final byte kind;
    /**
     * Backing object for the role; onResult replaces it with the analytics handle, and the
     * byte-and-boolean constructor leaves it null.
     */
    public Object value;

    public PolymorphicAdapter(byte kind) {
        this.kind = kind;
        // Kinds 3, 4, 9, 10, 16, 20 and 29 start with a fresh container or state; every other kind
        // builds a composite message-info factory.
        switch (kind) {
            case 3:
                value = new ArrayList<>();
                return;
            case 4:
                value = new AtomicReference<>(null);
                return;
            case 9:
                value = StateFlows.create(UninitializedState.INSTANCE);
                return;
            case 10:
                value = new ConcurrentHashMap<>(16);
                return;
            case 16:
                value = new HashMap<>();
                return;
            case 20:
                value = new DefaultRegistry();
                return;
            case 29:
                value = new LinkedHashSet<>();
                return;
            default: {
                Class runtimeClass = ProtoPlatform.memoryClass;
                MessageInfoFactory descriptorFactory;
                try {
                    // Looks up DescriptorMessageInfoFactory.getInstance by reflection; any
                    // Exception, such as the class not being present, falls back to EMPTY_FACTORY.
                    descriptorFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    descriptorFactory = EMPTY_FACTORY;
                }
                MessageInfoFactory[] factories = {MessageInfoFactories.GENERATED, descriptorFactory};
                CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoChecks.CHARSET;
                value = composite;
                return;
            }
        }
    }

    public PolymorphicAdapter(byte kind, boolean empty) {
        this.kind = kind;
    }

    public PolymorphicAdapter(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.kind = 7;
        this.value = new ConnectionPoolState(TaskScheduler.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit);
    }

    public PolymorphicAdapter(TextView view) {
        this.kind = 11;
        this.value = new TextViewHelper(view);
    }

    public PolymorphicAdapter(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    public PolymorphicAdapter(CodedOutputSink output) {
        this.kind = 6;
        ProtoChecks.checkNotNull(output, "output");
        this.value = output;
        // The sink keeps a back-reference to this adapter, the same object that writeMessage later
        // passes to the schema as its output.
        output.owner = this;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PolymorphicAdapter getInstance() {
        PolymorphicAdapter current = instance;
        if (current == null) {
            current = new PolymorphicAdapter((byte) 0, false);
            instance = current;
        }
        return current;
    }

    /**
     * Copies every bundle entry into a parameters object; the name view with a bundle holding
     * item=5 gives a JSON object whose name is view and whose parameters are {item: 5}.
     */
    public static String serializeEvent(Bundle bundle, String name) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();

        for (String key : bundle.keySet()) {
            paramsJson.put(key, bundle.get(key));
        }

        eventJson.put("name", name);
        eventJson.put("parameters", paramsJson);
        return eventJson.toString();
    }

    // Blank-tagged keys are nulled out unless the list holds a single valid entry
    public Outcome buildOutcome() {
        // value is a flat list alternating key and value, so keys sit at even indices and the loop
        // steps by 2; a size of 2 means exactly one pair.
        ArrayList entries = (ArrayList) this.value;
        int size = entries.size();
        int i = 0;
        // A single pair with a non-null key is passed on as it stands, without the key comparator.
        if (size == 2 && entries.get(0) != null) {
            return new Outcome(entries.toArray());
        }
        Object[] array = entries.toArray();
        Comparator comparator = Outcome.KEY_COMPARATOR;
        // For [k1, v1, k2, v2] where k2 has an empty tag, the array becomes [k1, v1, null, v2]
        // before it reaches Outcome.
        for (; i < array.length; i += 2) {
            CacheKey3 key = (CacheKey3) array[i];
            if (key != null && key.tag.isEmpty()) {
                array[i] = null;
            }
        }
        return new Outcome(array, Outcome.KEY_COMPARATOR);
    }

    /**
     * Serializes with the encoders and null policy of the EncoderConfig held in value; an
     * IOException is ignored and whatever already reached the writer is returned.
     */
    public String encode(Object value) {
        StringWriter writer = new StringWriter();
        try {
            EncoderConfig config = (EncoderConfig) this.value;
            JsonEncoderContext jsonWriter = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.add(value);
            jsonWriter.close();
            jsonWriter.writer.flush();
        } catch (IOException ignored) {
        }
        return writer.toString();
    }

    public TypedItem currentState() {
        return (TypedItem) ((MutableStateCell) this.value).getValue();
    }

    public void refreshHost() {
        ((HostCallbacks) this.value).manager.refresh();
    }

    /**
     * Appends key then value as two slots; a null key, an empty tag or a null value adds nothing,
     * so the list stays in pairs.
     */
    public void addEntry(CacheKey3 key, Object value) {
        ArrayList<Object> store = (ArrayList<Object>) this.value;
        if (key != null && !key.tag.isEmpty() && value != null) {
            store.add(key);
            store.add(value);
        }
    }

    public void addStringEntry(String signal, String payload) {
        addEntry(CacheKey3.of(ValueType.STRING, signal), payload);
    }

    public void forEachEntry(TagSetter setter) {
        // A null setter is ignored; otherwise each entry goes to an EntryCopier bound to this
        // adapter.
        if (setter == null) return;
        setter.forEach(new EntryCopier(this, (byte) 0));
    }

    /**
     * Compare-and-set loop that returns what is left in the cell: a pending or uninitialized state
     * is replaced by state; a TaskInput is replaced only by a higher type, so current type 2 gives
     * way to type 3 but not to type 2; an ErrorResult is kept. Keeping writes the same value back,
     * and a concurrent change makes compareAndSet fail so the loop reads the cell again.
     */
    public TypedItem updateState(TypedItem state) {
        MutableStateCell stateFlow = (MutableStateCell) this.value;
        TypedItem prev;
        TypedItem result;
        do {
            prev = (TypedItem) stateFlow.getValue();
            result = prev;
            if (!(prev instanceof PendingState) && !Intrinsics.areEqual(prev, UninitializedState.INSTANCE)) {
                if (!(prev instanceof TaskInput)) {
                    if (prev instanceof ErrorResult) {
                        continue;
                    }
                    // A closed state is handed to throwIllegalStateMessage; any other state type
                    // is treated as unreachable.
                    if (prev instanceof ClosedState) {
                        CryptoComponentFactory.throwIllegalStateMessage("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                        return null;
                    }
                    Preconditions2.unreachable();
                    return null;
                }
                if (state.type <= ((TaskInput) prev).type) {
                    continue;
                }
            }
            result = state;
        } while (!stateFlow.compareAndSet(prev, result));
        return result;
    }

    public void writeMessage(int fieldNumber, Object value, MessageSchema writer) {
        SerializableMessage message = (SerializableMessage) value;
        CodedOutputSink out = (CodedOutputSink) this.value;
        // Wire type 2 marks a length-delimited field, so the size must be written before the body,
        // which writer.writeTo then emits through this adapter.
        out.writeTag(fieldNumber, 2);
        out.writeLength(message.getSerializedSize(writer));
        writer.writeTo(message, this);
    }

    @Override
    public Object get() {
        // Default kinds return value itself; kinds 8 and 12 build a new object on each call, kind
        // 8 expecting value to be another adapter that holds a Context.
        switch (kind) {
            default:
                return this.value;
            case 8:
                Context context = (Context) ((PolymorphicAdapter) this.value).value;
                WebViewStateHelper helper = new WebViewStateHelper((byte) 16);
                UrlUtils2 urlUtils = new UrlUtils2((byte) 16);
                return new KeyHelper(context, helper, urlUtils, (byte) 8);
            case 12:
                ValueProvider provider = (ValueProvider) ((MultiTypeHolder) this.value).provider;
                return new ProviderAdapter(provider);
        }
    }

    @Override
    public void logEvent(Bundle bundle, String name) {
        // value holds the analytics handle stored by onResult; until then it is null and events
        // are dropped.
        ResultData analyticsRef = (ResultData) value;
        if (analyticsRef != null) {
            try {
                // The breadcrumb is the event JSON prefixed by $A$: and timed from the logger's
                // startTime, so an event at 1500 ms with a start of 1000 ms is stamped 500.
                String eventJson = "$A$:" + serializeEvent(bundle, name);
                BreadcrumbLogger logger = analyticsRef.logger;
                long nowMs = System.currentTimeMillis();
                long sinceEventMs = nowMs - logger.startTime;
                ((RequestToken) logger.workers.common).submit(
                        new BreadcrumbTask(logger, sinceEventMs, eventJson)
                );
            } catch (JSONException e) {
                // A serialization failure only logs a warning, and the event is not recorded.
                Log.w("FirebaseCrashlytics",
                        "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        BufferedData cad = (BufferedData) o;
        TransitionHost transition = (TransitionHost) value;
        // Takes the first pending sender record; if none is queued, only a warning is logged.
        PendingIntentSender senderRecord = (PendingIntentSender) transition.pendingIntentSenders.pollFirst();
        if (senderRecord == null) {
            Log.w(
                    "FragmentManager",
                    "No IntentSenders were started for " + this
            );
            return;
        }

        String who = senderRecord.who;
        int requestCode = senderRecord.requestCode;
        // The fragment is found by its who key; if it is gone, the result is logged and dropped.
        Fragment target = transition.fragments.findByWho(who);
        if (target != null) {
            target.onActivityResult(requestCode, cad.resultCode, cad.data);
            return;
        }
        LogHelper.warn(
                "Intent Sender result delivered for unknown Fragment ",
                who,
                "FragmentManager"
        );

    }

    @Override
    public void onResult(ResultData analytics) {
        value = analytics;
    }

    @Override
    public Object resolve(CorruptionException errorType) {
        return ((ResolverFunction) value).invoke(errorType);
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Decorated right edge plus right margin, e.g. 300 + 8 = 308; getDecoratedStart mirrors
        // this on the left, e.g. 20 - 4 = 16.
        return ((RecyclerView.LayoutManager) this.value).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.value).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getEndAfterPadding() {
        RecyclerView.LayoutManager lm = (RecyclerView.LayoutManager) this.value;
        // The usable end is the width minus the right padding, e.g. 1080 - 24 = 1056.
        return lm.getWidth() - lm.getPaddingRight();
    }

    @Override
    public int getStartAfterPadding() {
        RecyclerView.LayoutManager lm = (RecyclerView.LayoutManager) this.value;
        return lm.getPaddingLeft();
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.value).getChildAt(index);
    }

    /**
     * Here value is a RecyclerView, not a layout manager; an existing child is passed to s and has
     * its animation cleared before removeViewAt, which runs even when no child was found.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            recyclerView.s(child);
            child.clearAnimation();
        }

        recyclerView.removeViewAt(index);
    }
}
