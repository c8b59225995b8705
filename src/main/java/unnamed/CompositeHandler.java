package unnamed;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.content.Context;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.util.Size;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance performs one behaviour, chosen by variant. target holds the object that behaviour
 * works on and is cast to the type its matching constructor stored, so pairing a variant with
 * another kind of target fails with ClassCastException.
 */
public class CompositeHandler implements ResultListener, BillingSetupListener, ExportCallback, ViewAction, ChannelSource, FeatureSupport, WebMessageListenerBoundaryInterface, BiConsumerAction, DataEncoder, ValueProvider2, ConnectionKey, StateCallback, SchemaRegistry {
    // Selects which of the shared callbacks' behaviours this instance performs.
    public final byte variant;
    public final Object target;

    private void clearStateB() {}

    private void clearStateA() {}

    public CompositeHandler() {
        this.variant = (byte) 7;
        LazyServiceProvider provider = new LazyServiceProvider(this);
        this.target = new LazyValue(provider);
    }

    public CompositeHandler(Context context) {
        this.variant = (byte) 8;
        PowerManager powerManager = null;
        // A null context, or one with no application context, leaves target null, and the power
        // methods below then take their null branches.
        Object service = (context == null || (context = context.getApplicationContext()) == null) ? null : context.getSystemService("power");
        if (service instanceof PowerManager) {
            powerManager = (PowerManager) service;
        }
        this.target = powerManager;
    }

    public CompositeHandler(ClientState clientState) {
        this.variant = (byte) 24;
        this.target = new WeakReference<>(clientState);
    }

    public CompositeHandler(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    public CompositeHandler(ProtoOutput output) {
        this.variant = (byte) 28;
        this.target = output;
        output.writer = this;
    }

    public CompositeHandler(SessionOwner composite, TaskExecutor executor, TimerControl timerCtrl, EventHandler handler) {
        this.variant = (byte) 16;
        this.target = executor;
        new ReentrantLock();
        new LinkedHashMap();
    }

    public CompositeHandler(QuirkInput inner, InputMark mark, MarkCounter markCount) {
        this.variant = (byte) 11;
        this.target = inner;
        Callback4 cb = new Callback4(this, (byte) 23);
        new LazyValue(cb);
    }

    /**
     * Writes a message as a length-delimited field: a tag with wire type 2, then the byte length,
     * then the body. For field 3 the tag is (3 << 3) | 2 = 26. The length must come from the same
     * schema that writes the body, or readers lose the framing.
     */
    public void writeTo(int fieldNumber, Object specificValueDoNotUseDirectly, MessageSchema schema) throws IOException {
        ProtoOutput output = (ProtoOutput) this.target;
        ProtoMessage msg = (ProtoMessage) specificValueDoNotUseDirectly;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32(msg.getSerializedSize(schema));
        schema.writeTo(msg, this);
    }

    @Override
    public Object getValue2() {
        byte kind = this.variant;
        Object value = this.target;
        switch (kind) {
            case 18:
                return ((ValueProvider2) value).getValue2();
            case 19:
                // Wraps the same target in a variant-18 handler, whose getValue2 delegates to that
                // target.
                CompositeHandler builder = new CompositeHandler((ValueWrapper) value, (byte) 18);
                ExecutorProvider provider = new ExecutorProvider(builder);
                return new MemoizingProvider(provider);
            default:
                // Every other variant expects an AppServices target.
                return ((AppServices) value).context;
        }
    }

    @Override
    public void accept(Object ctx, Object callbacks) {
        try {
            byte kind = this.variant;
            Object adapter = this.target;
            TaskResultSink source = (TaskResultSink) callbacks;
            switch (kind) {
                case 26: {
                    RemoteServiceProxy client = (ClientServiceProxy) ((ServiceClient) ctx).getService();
                    RemoteCommand command = (RemoteCommand) adapter;
                    Parcel parcelFirst = client.obtainData();
                    ParcelWriter.writeStrongInterface(parcelFirst, command);
                    try {
                        // Code 1 with flag 1 (FLAG_ONEWAY) sends without waiting, so there is no
                        // reply parcel. The result is set to null as soon as the call is
                        // dispatched, and the parcel is recycled even if transact throws.
                        client.remote.transact(1, parcelFirst, null, 1);
                    } finally {
                        parcelFirst.recycle();
                    }
                    source.setResult(null);
                    return;
                }
                default: {
                    RemoteServiceProxy binderConnection = (BinderConnection) ((BinderServiceClient) ctx).getService();
                    RemoteRequest value = (RemoteRequest) adapter;
                    Parcel parcelFirst = binderConnection.obtainData();
                    ParcelWriter.writeStrongInterface(parcelFirst, value);
                    try {
                        // Same one-way call as above, for the other service type.
                        binderConnection.remote.transact(1, parcelFirst, null, 1);
                    } finally {
                        parcelFirst.recycle();
                    }
                    source.setResult(null);
                    return;
                }
            }
        } catch (Throwable e) {
            // Rethrows the original exception without wrapping it, including checked ones such as
            // RemoteException.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void onConnected() {
        ClientManager cm = (ClientManager) this.target;
        // The new state is built and begun under the lock before waiters are signalled, so a woken
        // waiter sees the begun state.
        cm.lock.lock();
        try {
            cm.state = new ConnectionHolder(cm, cm.settings, cm.apiFlags, cm.availability, cm.clientBuilder, cm.lock, cm.context);
            cm.state.begin();
            cm.condition.signalAll();
        } finally {
            cm.lock.unlock();
        }
    }

    @Override
    public ApiPendingResult requireConnected(ApiPendingResult task) {
        // Always throws; nothing is queued in this state.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public boolean hasHandler(Class cls) {
        SchemaRegistry[] registries = (SchemaRegistry[]) this.target;
        // Exactly two registries are checked, in order. target needs at least two entries, and the
        // first match wins.
        for (int i = 0; i < 2; i++) {
            if (registries[i].hasHandler(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageLayout getSerializer(Class cls) {
        SchemaRegistry[] registries = (SchemaRegistry[]) this.target;
        int i = 0;
        while (i < 2) {
            SchemaRegistry delegateFactory = registries[i];
            if (delegateFactory.hasHandler(cls)) {
                return delegateFactory.getSerializer(cls);
            }
            i++;
        }
        // Reached only when neither registry handles cls.
        ErrorReporter.raise("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean perform(View view) {
        // When canSwipeDismissView refuses, the view is left untouched and false is returned.
        boolean canSwipeDismissView = ((SwipeDismissBehavior) this.target).canSwipeDismissView(view);
        int dragDirection = 0;
        if (canSwipeDismissView) {
            if (view.getLayoutDirection() == 1) {
                dragDirection = 1;
            }
            byte directionDef = ((SwipeDismissBehavior) this.target).e;
            // Layout direction 1 is RTL. The multiplier is -1 when e is 0 under RTL or 1 under
            // LTR, and 1 otherwise. A 300 px wide view therefore shifts by -300 or +300.
            int offsetMultiplier = ((directionDef == 0 && dragDirection != 0) || (directionDef == 1 && dragDirection == 0)) ?
                                    -1 : 1;
            WeakHashMap<View, String> views = ViewCompatTags.tagMap;
            view.offsetLeftAndRight(offsetMultiplier * view.getWidth());
            SwipeDismissBehavior swipe = (SwipeDismissBehavior) this.target;
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = swipe.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void restoreState(Bundle bundle) {}

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.target;
        // getStatSize is -1 when the descriptor is not a regular file, such as a pipe or socket.
        // On success the stream owns pfd, and closing the returned channel closes it.
        if (pfd.getStatSize() != -1) {
            FileChannel channel = new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
            return channel;
        }
        // Closed here because no stream owns the descriptor on this path.
        pfd.close();
        CryptoComponentFactory.throwIllegalArgument("Not a file: ".concat(String.valueOf(pfd)));
        return null;
    }

    @Override
    public void onTrimMemory(int i) {}

    /**
     * Copies data to file through a pooled 64 KiB buffer, which goes back to the pool on every
     * path. Returns false on IOException and rethrows anything else. The input stream is left
     * open.
     */
    @Override
    public boolean copyStream(Object data, File file, Options options) {
        InputStream is = (InputStream) data;
        ArrayPool byteArrayPool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while (true) {
                int len = is.read(buffer);
                // read returns -1 only at end of stream.
                if (len == -1) {
                    break;
                }
                os.write(buffer, 0, len);
            }
            os.close();
        } catch (IOException e) {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                }
            }
            byteArrayPool.put(buffer);
            return success;
        } catch (Throwable th) {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                }
            }
            byteArrayPool.put(buffer);
            throw th;
        }
        try {
            os.close();
        } catch (IOException ex) {
        }
        byteArrayPool.put(buffer);
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void release() {
        byte kind = this.variant;
    }

    @Override
    public void onConnectionFailure(com.google.android.gms.common.ConnectionResult allModuleInstallResps, ConnectionArgs executor, boolean z) {
    }

    @Override
    public void onEvent(com.android.billingclient.api.BillingResult result) {
        byte kind = this.variant;
        Object obj = this.target;
        // Throws NullPointerException on a null result before either branch runs.
        result.getClass();
        switch (kind) {
            case 3:
                SubscriptionManageActivity manageActivity = (SubscriptionManageActivity) obj;
                int i = SubscriptionManageActivity.SCREEN_STATE;
                // Code 0 is success. The job is launched only while the screen is active; any
                // other code is ignored on this screen.
                if (manageActivity.isActive() && result.getResponseCode() == 0) {
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(manageActivity.getLifecycle()), null, null, new ManageSubscriptionJob(manageActivity, null, (byte) 0), 3);
                }
                break;
            default:
                SubscriptionOfferActivity subscriptionOfferActivity2 = (SubscriptionOfferActivity) obj;
                int i2 = SubscriptionOfferActivity.SCREEN_STATE;
                if (subscriptionOfferActivity2.isActive()) {
                    int responseCode = result.getResponseCode();
                    // Success queries existing "subs" purchases; any other code is shown as an
                    // error.
                    if (responseCode == 0) {
                        PlayCoreTaskHelper builder = new PlayCoreTaskHelper((byte) 21, false);
                        builder.content = "subs";
                        PlayCoreTaskHelper queryParams = builder.copyProductType();
                        BillingConnector client = subscriptionOfferActivity2.billingClient;
                        // No query is made when the billing client is absent.
                        if (client != null) {
                            client.queryPurchases(queryParams, new ActivityCallback(subscriptionOfferActivity2, (byte) 3));
                        }
                    } else {
                        subscriptionOfferActivity2.showError(responseCode);
                    }
                }
                break;
        }
    }

    @Override
    public void disconnectAll() {
        byte kind = this.variant;
        Object manager = this.target;
        switch (kind) {
            case 22:
                ClientManager cm = (ClientManager) manager;
                // Every client is disconnected before the required scopes are cleared to the empty
                // set.
                for (ScopedGoogleApiClient client : (Collection<ScopedGoogleApiClient>) cm.clients.values()) {
                    client.disconnect();
                }
                cm.owner.requiredScopes = Collections.EMPTY_SET;
                break;
            default:
                // Held weakly: if the state has been collected, nothing happens.
                ClientState cs = (ClientState) ((WeakReference) manager).get();
                if (cs != null) {
                    cs.handleDisconnect();
                    break;
                }
                break;
        }
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        Object messageValue;
        WebMessageBoundaryInterface webMsg = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = (InvocationHandler[]) webMsg.getPorts();
        PortHandle[] portObjs = new PortHandle[ports.length];
        // Ports are wrapped one to one, keeping their order.
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler refValue = ports[i];
            BoundaryPortHandle wrapper = new BoundaryPortHandle();
            wrapper.delegate = (WebMessagePortBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, refValue);
            portObjs[i] = wrapper;
        }
        // With array-buffer support the payload is typed: 0 is a string, 1 an array buffer, and
        // any other type drops the message. Without support, only string data exists.
        if (WebFeatureFlags.arrayBuffer.isSupported()) {
            InvocationHandler refValue = webMsg.getMessagePayload();
            WebMessagePayloadBoundaryInterface refValue2 = (WebMessagePayloadBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, refValue);
            switch (refValue2.getType()) {
                case 0:
                    messageValue = new ReceivedMessage(refValue2.getAsString(), portObjs);
                    break;
                case 1:
                    messageValue = new ReceivedMessage(refValue2.getAsArrayBuffer(), portObjs);
                    break;
                default:
                    messageValue = null;
                    break;
            }
        } else {
            messageValue = new ReceivedMessage(webMsg.getData(), portObjs);
        }
        if (messageValue != null) {
            JsReplyProxyBoundaryInterface replyIface = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyPeer listener = (ReplyPeer) replyIface.getOrCreatePeer(new DispatchCallable(replyIface, (byte) 0));
            ads_mobile_sdk.s9 outerThis = (ads_mobile_sdk.s9) ((ads_mobile_sdk.au) (WebMessageCallback) this.target).a;
            ReceivedMessage toMessage = (ReceivedMessage) messageValue;
            // Checks the payload is of type 0 (string) before its text is read.
            toMessage.requireType(0);
            String jsonStr = toMessage.text;
            try {
                // The text must be a JSON object with a string "method" and an object "data".
                // Anything else is logged and the message is dropped.
                JSONObject jsonObj = new JSONObject(jsonStr);
                ((JsMessageHandler) outerThis.b).handle(jsonObj.getString("method"), jsonObj.getJSONObject("data"));
            } catch (JSONException e) {
                AdsLog.error("Error parsing JS message", e);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        byte kind = this.variant;
        Object obj2 = this.target;
        switch (kind) {
            case 5:
                ((PendingTask) obj2).run();
                break;
            case 17:
                ((UpdateTracker) obj2).onComplete();
                break;
            default:
                // Deletes stored files whose version differs from the current config version,
                // unless their name is in the list.
                SessionStore3 sessionStore = (SessionStore3) obj2;
                List list = (List) obj;
                int i = sessionStore.config.getVersion();
                Iterator it = sessionStore.listFiles().iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    if (!list.contains(file.getName()) && SessionStore3.versionOf(file, true) != i) {
                        SessionStore3.deleteFile(file);
                    }
                }
                break;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged. Callers
        // write "throw rethrowUnchecked(e)" so the compiler sees that path end.
        throw (T) throwable;
    }

    /**
     * Returns true when there is no PowerManager. Otherwise it returns true when power save mode
     * is off and either the API is below 29 or thermal status is at most 1 (light). A query that
     * throws counts as false for power save and as a low thermal status.
     */
    public boolean isBatterySaverOn() {
        PowerManager pm = (PowerManager) this.target;
        if (pm == null) {
            return true;
        }
        Object object;
        try {
            object = pm.isPowerSaveMode();
        } catch (Throwable t) {
            object = new FailureResult(t);
        }
        boolean on = !(object instanceof FailureResult) && ((Boolean) object).booleanValue();
        if (on || Build.VERSION.SDK_INT < 29) {
            return !on;
        }
        try {
            object = AndroidApiHelper2.getThermalStatus(pm);
        } catch (Throwable t) {
            object = new FailureResult(t);
        }
        return !(!(object instanceof FailureResult) && ((Number) object).intValue() > 1);
    }

    /**
     * Returns null when there is no map, or when the query throws NullPointerException or
     * IllegalArgumentException, which are logged.
     */
    public Integer[] getOutputFormats() {
        int[] formats = null;
        try {
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
            if (streamConfigurationMap != null) {
                formats = streamConfigurationMap.getOutputFormats();
            }
        } catch (NullPointerException e) {
            LogLevel2.e("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
        } catch (IllegalArgumentException e) {
            LogLevel2.e("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
        }
        if (formats != null) {
            return kotlin.collections.ArraysKt.toTypedArray(formats);
        }
        return null;
    }

    public long getOutputMinFrameDuration(int format, Size size) {
        // Rejects a null size even when there is no map; without a map the result is 0.
        size.getClass();
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        return streamConfigurationMap != null ? streamConfigurationMap.getOutputMinFrameDuration(format, size) : 0L;
    }

    public Size[] getOutputSizes(int i) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        return streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(i) : null;
    }

    /**
     * Runs the update later on the host handler's thread, not within this call.
     */
    public void postUpdate() {
        DeferredRunnable cb = new DeferredRunnable(this, (byte) 27);
        ((ApiManager) this.target).host.handler.post(cb);
    }

    public void setDarkeningEnabled(boolean z) {
        ((WebSettingsBoundaryInterface) this.target).setAlgorithmicDarkeningAllowed(z);
    }

    public void setUserAgentMetadata(UserAgentClientHints metadata) {
        WebSettingsBoundaryInterface adapter = (WebSettingsBoundaryInterface) this.target;
        HashMap map = new HashMap();
        String[][] brands = null;
        // Empty lists become null rather than zero-length arrays. Each brand fills one row of
        // three strings, so two brands give a 2 x 3 array.
        if (!metadata.brands.isEmpty()) {
            brands = new String[metadata.brands.size()][3];
            for (int i = 0; i < metadata.brands.size(); i++) {
                brands[i][0] = ((String[]) metadata.brands.get(i))[0];
                brands[i][1] = ((String[]) metadata.brands.get(i))[1];
                brands[i][2] = ((String[]) metadata.brands.get(i))[2];
            }
        }
        map.put("BRAND_VERSION_LIST", brands);
        map.put("FULL_VERSION", metadata.fullVersion);
        map.put("PLATFORM", metadata.platform);
        map.put("PLATFORM_VERSION", metadata.platformVersion);
        map.put("ARCHITECTURE", metadata.architecture);
        map.put("MODEL", metadata.model);
        map.put("MOBILE", metadata.mobile);
        map.put("BITNESS", metadata.bitness);
        // WOW64 is always reported as false.
        map.put("WOW64", Boolean.FALSE);
        // FORM_FACTORS is put only when the feature is supported; otherwise the key is absent.
        if (WebFeatureFlags.formFactors.isSupported()) {
            String[] formFactors = null;
            if (!metadata.formFactors.isEmpty()) {
                formFactors = new String[metadata.formFactors.size()];
                for (int i = 0; i < metadata.formFactors.size(); i++) {
                    formFactors[i] = (String) metadata.formFactors.get(i);
                }
            }
            map.put("FORM_FACTORS", formFactors);
        }
        adapter.setUserAgentMetadataFromMap(map);
    }

    /**
     * Below API 29 this is power save mode. From 29 only thermal status counts, and it is true at
     * 2 (moderate) or above. No PowerManager, or a query that throws, gives false.
     */
    public boolean isLowPowerMode() {
        PowerManager powerManager = (PowerManager) this.target;
        if (powerManager != null) {
            if (Build.VERSION.SDK_INT < 29) {
                Object result;
                try {
                    result = powerManager.isPowerSaveMode();
                } catch (Throwable t) {
                    result = new FailureResult(t);
                }
                boolean mode = false;
                if (!(result instanceof FailureResult)) {
                    mode = ((Boolean) result).booleanValue();
                }
                return mode;
            }
            Object result;
            try {
                result = AndroidApiHelper2.getThermalStatus(powerManager);
            } catch (Throwable t) {
                result = new FailureResult(t);
            }
            return !(result instanceof FailureResult) && ((Number) result).intValue() >= 2;
        }
        return false;
    }

}
