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
 * The roles R8 merged into CompositeHandler that nothing in the tree builds, split out of
 * CompositeHandler.java so that the rest compiles: the GMS API client's connecting/disconnected
 * states (StateCallback: onConnected, disconnectAll, requireConnected, ...; ClientManager,
 * ClientState, ConnectionHolder exist nowhere) and its one-way binder calls (accept), protobuf-lite's
 * length-delimited writer (writeTo; ProtoOutput, MessageSchema), Dagger's memoizing provider
 * (getValue2, kinds 18/19), Material's SwipeDismissBehavior dismiss action (perform: reads the
 * behavior's private swipe direction), the two subscription screens' billing-setup results
 * (onEvent: kind 3 SubscriptionManageActivity, default SubscriptionOfferActivity; nothing builds a
 * CompositeHandler for either, and ManageSubscriptionJob / BillingConnector exist nowhere), a future
 * callback (onSuccess/onFailure: PendingTask, UpdateTracker, SessionStore3 exist nowhere) and the
 * GMS API manager's deferred update (postUpdate). The constructors that only these roles use
 * (ClientState, ProtoOutput, SessionOwner, QuirkInput) are here too.
 * This file is not in compile-list.txt and stays out of the build.
 */
public abstract class CompositeHandlerInternals {
// Nested under the original name so that the moved constructors keep their form.
public abstract static class CompositeHandler implements ResultListener, BillingSetupListener, ExportCallback, ViewAction, ChannelSource, FeatureSupport, WebMessageListenerBoundaryInterface, BiConsumerAction, DataEncoder, ValueProvider2, ConnectionKey, StateCallback, SchemaRegistry {
    public byte variant;
    public Object target;

    public CompositeHandler(ClientState clientState) {
        this.variant = (byte) 24;
        this.target = new WeakReference<>(clientState);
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
    public void onTrimMemory(int i) {}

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
                throw new IllegalStateException("moved to ManageBillingSetup");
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
     * Runs the update later on the host handler's thread, not within this call.
     */
    public void postUpdate() {
        DeferredRunnable cb = new DeferredRunnable(this, (byte) 27);
        ((ApiManager) this.target).host.handler.post(cb);
    }

}
}
