/*
 * Adapts one wrapped object to several callback interfaces, and each method reinterprets target as
 * the type it expects: an array of schema registries, a file descriptor, a byte-array pool, a
 * web-message callback, a PowerManager, a StreamConfigurationMap or WebView settings. The
 * constructor decides what target holds, so callers may only invoke the methods that match it; any
 * other call fails at the cast with a ClassCastException. Both fields are final and every method
 * reads target afresh, so calls need no particular order. Several methods catch platform failures
 * and return a default result instead of propagating them.
 */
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

public class CompositeHandler implements ChannelSource, FeatureSupport, WebMessageListenerBoundaryInterface, DataEncoder, ConnectionKey, SchemaRegistry {
    // Selects which of the shared callbacks' behaviours this instance performs.
    public final byte variant;
    /**
     * Holds the one object every method delegates to. It may be null only for the power and
     * camera-stream methods, which check for it; the others would fail on null.
     */
    public final Object target;

    private void clearStateB() {}

    private void clearStateA() {}

    public CompositeHandler() {
        this.variant = (byte) 7;
        // target becomes a LazyValue over a provider that is handed this instance.
        LazyServiceProvider provider = new LazyServiceProvider(this);
        this.target = new LazyValue(provider);
    }

    public CompositeHandler(Context context) {
        this.variant = (byte) 8;
        PowerManager powerManager = null;
        // Resolves the power service through the application context. A null context, a null
        // application context or a service that is not a PowerManager all leave target null, which
        // the power methods treat as unavailable.
        Object service = (context == null || (context = context.getApplicationContext()) == null) ? null : context.getSystemService("power");
        if (service instanceof PowerManager) {
            powerManager = (PowerManager) service;
        }
        this.target = powerManager;
    }

    public CompositeHandler(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public boolean hasHandler(Class cls) {
        // target must be an array of at least two registries. Only indices 0 and 1 are consulted,
        // so later entries are ignored and a shorter array throws ArrayIndexOutOfBoundsException.
        SchemaRegistry[] registries = (SchemaRegistry[]) this.target;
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
        // Registry 0 wins when both registries handle the class, because the first match returns
        // its serializer.
        while (i < 2) {
            SchemaRegistry delegateFactory = registries[i];
            if (delegateFactory.hasHandler(cls)) {
                return delegateFactory.getSerializer(cls);
            }
            i++;
        }
        // Reached only when neither registry handles cls; the null return follows only if raise
        // returns normally.
        ErrorReporter.raise("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.target;
        // A stat size of -1 means the descriptor is not a regular file, for example a pipe or
        // socket.
        if (pfd.getStatSize() != -1) {
            FileChannel channel = new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
            return channel;
        }
        // The descriptor is closed before the error is reported. Only the success path above
        // leaves it open, for reading through the returned channel.
        pfd.close();
        CryptoComponentFactory.throwIllegalArgument("Not a file: ".concat(String.valueOf(pfd)));
        return null;
    }

    @Override
    public boolean copyStream(Object data, File file, Options options) {
        InputStream is = (InputStream) data;
        ArrayPool byteArrayPool = (ArrayPool) this.target;
        // Borrows a 64 KiB buffer from the pool; every exit below puts it back, so a failure
        // cannot keep it out of the pool.
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // Copies until read returns -1. Each write uses len, so a short final read of, say,
            // 1000 bytes writes only those 1000 bytes.
            while (true) {
                int len = is.read(buffer);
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
    public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        Object messageValue;
        // The message and the reply proxy arrive as raw invocation handlers and are turned into
        // typed boundary interfaces by reflection before use.
        WebMessageBoundaryInterface webMsg = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = (InvocationHandler[]) webMsg.getPorts();
        PortHandle[] portObjs = new PortHandle[ports.length];
        // Each transferred port gets its own wrapper in the same order, so portObjs[i] matches
        // ports[i].
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler refValue = ports[i];
            BoundaryPortHandle wrapper = new BoundaryPortHandle();
            wrapper.delegate = (WebMessagePortBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, refValue);
            portObjs[i] = wrapper;
        }
        // With array-buffer support the payload carries a type: 0 is text and 1 is an array
        // buffer, and any other type yields null, so the message is dropped. Without that support,
        // getData supplies the text.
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
            // target is unwrapped through two casts and a field to reach the object whose b field
            // is the JS message handler; a target of another shape fails with ClassCastException.
            ads_mobile_sdk.s9 outerThis = (ads_mobile_sdk.s9) ((ads_mobile_sdk.au) (WebMessageCallback) this.target).a;
            ReceivedMessage toMessage = (ReceivedMessage) messageValue;
            // Only the text form is consumed here, after requireType(0) is called with the same
            // code used for text payloads above.
            toMessage.requireType(0);
            String jsonStr = toMessage.text;
            // The text must be a JSON object with a "method" and an object "data":
            // {"method":"open","data":{}} calls handle("open", {}). Invalid JSON, a missing key or
            // a non-object data value throws JSONException, which is logged and not rethrown.
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                ((JsMessageHandler) outerThis.b).handle(jsonObj.getString("method"), jsonObj.getJSONObject("data"));
            } catch (JSONException e) {
                AdsLog.error("Error parsing JS message", e);
            }
        }
    }

    /**
     * Returns false when power-save mode is reported on, or, from API 29 on, when the thermal
     * status is above 1. Otherwise it returns true, including when there is no PowerManager. A
     * failed call counts as mode off or as a low status.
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
        // Example: mode on returns false at once; mode off below API 29 returns true without
        // checking the thermal status.
        if (on || Build.VERSION.SDK_INT < 29) {
            return !on;
        }
        try {
            object = AndroidApiHelper2.getThermalStatus(pm);
        } catch (Throwable t) {
            object = new FailureResult(t);
        }
        // Status 2 or more returns false; status 0 or 1, or a failed query, returns true.
        return !(!(object instanceof FailureResult) && ((Number) object).intValue() > 1);
    }

    public Integer[] getOutputFormats() {
        int[] formats = null;
        try {
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
            if (streamConfigurationMap != null) {
                formats = streamConfigurationMap.getOutputFormats();
            }
        } catch (NullPointerException e) {
            // A NullPointerException or IllegalArgumentException from the platform is logged and
            // leaves formats null, so the caller gets null, the same result as for a missing map.
            LogLevel2.e("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
        } catch (IllegalArgumentException e) {
            LogLevel2.e("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
        }
        if (formats != null) {
            // The primitive formats are boxed into a new Integer array.
            return kotlin.collections.ArraysKt.toTypedArray(formats);
        }
        return null;
    }

    public long getOutputMinFrameDuration(int format, Size size) {
        // Throws NullPointerException for a null size even when no map is present; without a map
        // the duration is 0.
        size.getClass();
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        return streamConfigurationMap != null ? streamConfigurationMap.getOutputMinFrameDuration(format, size) : 0L;
    }

    public Size[] getOutputSizes(int i) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.target;
        // Returns null when no map is present.
        return streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(i) : null;
    }

    /**
     * target must be the WebView settings boundary interface.
     */
    public void setDarkeningEnabled(boolean z) {
        ((WebSettingsBoundaryInterface) this.target).setAlgorithmicDarkeningAllowed(z);
    }

    public void setUserAgentMetadata(UserAgentClientHints metadata) {
        WebSettingsBoundaryInterface adapter = (WebSettingsBoundaryInterface) this.target;
        HashMap map = new HashMap();
        String[][] brands = null;
        // Each brand is copied as its first three strings into a fresh n-by-3 array, and an empty
        // brand list is stored as null rather than as an empty array. A brand entry with fewer
        // than three strings throws ArrayIndexOutOfBoundsException.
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
        // WOW64 is always sent as false, whatever the metadata holds.
        map.put("WOW64", Boolean.FALSE);
        // FORM_FACTORS goes into the map only when the runtime supports it; an empty list then
        // maps to null.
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
     * Below API 29 it reports power-save mode. From 29 on it ignores power-save mode and reports
     * whether the thermal status is 2 or more. It returns false when there is no PowerManager or
     * when a call fails.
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
            // Example: status 2 gives true and status 1 gives false.
            return !(result instanceof FailureResult) && ((Number) result).intValue() >= 2;
        }
        return false;
    }

}
