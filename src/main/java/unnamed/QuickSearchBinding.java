/*
 * Holds nine untyped slots whose meaning depends on how an instance is used. The Application
 * constructor wires a graph of shared providers, and getInstance keeps one such instance per
 * process. getValue2 assembles a ServiceGraph (kind 8) or a ServiceBundle (any other kind) from
 * slots holding providers. build() turns slots filled through the setters into an EventRecord, and
 * requestConsent sends a second instance's slots as a JSON consent request. Each path casts the
 * slots it reads, so it only works when they hold those types, and a mismatch fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class QuickSearchBinding implements ValueProvider2 {

    /**
     * Chooses the getValue2 branch: 8 builds a ServiceGraph and every other value builds a
     * ServiceBundle; the Application constructor sets 0.
     */
    public final byte kind;
    /**
     * Filled lazily by getInstance under the class lock; null until its first call.
     */
    public static QuickSearchBinding instance;

    /**
     * The slots are Object so that one class can carry different payloads: providers for
     * getValue2, boxed event values for build(), consent parameters read by requestConsent, or the
     * root view for getRoot. Each reader casts, so a slot must hold the type that reader expects.
     */
    public Object timestamp;
    public Object code;
    public Object state;
    public Object uptime;
    public Object bytes;
    public Object name;
    public Object offset;
    public Object info;
    public Object extras;

    // The counters constructor (kind 3) moved to SlotBinding.

    public QuickSearchBinding(byte kind) {
        // Leaves every slot null; they must be filled through the setters or by direct assignment
        // before build() or getValue2 reads them.
        this.kind = kind;
    }

    /**
     * Wires the provider graph once; collectionInfo and the shared providers are handed to several
     * factories, so all consumers receive the same objects.
     */
    public QuickSearchBinding(Application app) {
        kind = 0;

        // The instance stores itself in timestamp, and ProviderSource below also receives this, so
        // the graph can reach the holder.
        timestamp = this;
        CollectionInfoCompat collectionInfo = new CollectionInfoCompat(app);
        code = collectionInfo;

        // stateProvider is built first because stateFactory, the session, both ScreenInfo objects
        // and FragmentBinding all take it.
        SingletonProvider stateProvider = SingletonProvider.ofProvider(new ProviderFactory1(collectionInfo, (byte) 1));
        state = stateProvider;
        SingletonProvider markerProvider = SingletonProvider.ofProvider(FileTimeUtil.marker);
        uptime = markerProvider;
        SingletonProvider sourceProvider = SingletonProvider.ofProvider(new ProviderFactory2(new ProviderSource(this), (byte) 5));
        bytes = sourceProvider;
        // stateFactory is kept in no slot; it reaches the graph only through FragmentBinding.
        ProviderFactory3 stateFactory = new ProviderFactory3(collectionInfo, stateProvider, (byte) 1);
        SingletonProvider nameProvider = SingletonProvider.ofProvider(new ProviderFactory4((byte) 3));
        name = nameProvider;
        // baseProvider exists only to feed sessionSource, which the session then combines with
        // stateProvider.
        SingletonProvider baseProvider = SingletonProvider.ofProvider(new ProviderFactory1(collectionInfo, (byte) 0));
        SingletonProvider sessionSource = SingletonProvider.ofProvider(new ProviderFactory3(collectionInfo, baseProvider, (byte) 0));
        SessionProvider2 session = new SessionProvider2(collectionInfo, stateProvider, sessionSource);
        extras = session;

        // sharedState combines the marker provider, collectionInfo and sharedSource, and is reused
        // by both ScreenInfo objects and FragmentBinding, so it must exist before them.
        SingletonProvider sharedSource = SingletonProvider.ofProvider(new ProviderFactory1(collectionInfo, (byte) 2));
        SingletonProvider sharedState = SingletonProvider.ofProvider(new SharedStateHolder(markerProvider, collectionInfo, sharedSource, (byte) 28));
        offset = sharedState;
        // This first ScreenInfo is not stored; it only feeds FragmentBinding, which is in turn
        // wrapped in the ScreenInfo kept in info.
        ScreenInfo screenInfo = new ScreenInfo(nameProvider, session, stateProvider, sharedState, (byte) 7);
        FragmentBinding fragmentBinding = new FragmentBinding(collectionInfo, markerProvider, stateProvider, sourceProvider, stateFactory, screenInfo, nameProvider, sharedState);
        info = SingletonProvider.ofProvider(new ScreenInfo(stateProvider, fragmentBinding, sourceProvider, sharedState, (byte) 15));
    }

    // The slot constructor, inflate (kind 2) and bind (kind 1) moved to SlotBinding.

    public static QuickSearchBinding getInstance(Context ctx) {
        QuickSearchBinding env;
        // The null check and the assignment sit in one block synchronized on the class, so
        // concurrent first calls construct a single instance; later calls still take the lock.
        synchronized (QuickSearchBinding.class) {
            env = instance;
            if (env == null) {
                // The application context is used so the shared instance does not keep an Activity
                // passed as ctx; the cast requires getApplicationContext to return an Application.
                Application application = (Application) ctx.getApplicationContext();
                env = new QuickSearchBinding(application);
                instance = env;
            }
        }
        return env;
    }

    @Override
    public Object getValue2() {
        // Any kind other than 8, including the 0 set by the Application constructor, takes the
        // ServiceBundle branch.
        switch (kind) {
            case 8: {
                // In kind 8, timestamp must hold an InstanceHolder whose instance is a
                // ContextModule; its context goes straight into the ServiceGraph.
                Context context = ((ContextModule) ((InstanceHolder) timestamp).instance).context;
                Object coreRepository = ((CachedProvider) code).getValue2();
                Object serviceBundle = ((CachedProvider) state).getValue2();
                // uptime, offset and info are not resolved here: each is wrapped in a new
                // CachedProvider over an InstanceHolder and passed on, while the other slots are
                // resolved now through getValue2.
                ProviderHandle uptimeHandle = (ProviderHandle) uptime;
                CachedProvider lazyUptime = new CachedProvider(new InstanceHolder(uptimeHandle, (byte) 18));
                Object configRepository = ((CachedProvider) bytes).getValue2();
                Object cacheRepository = ((CachedProvider) name).getValue2();
                CachedProvider offsetProvider = (CachedProvider) offset;
                CachedProvider lazyOffset = new CachedProvider(new InstanceHolder(offsetProvider, (byte) 18));
                CachedProvider infoProvider = (CachedProvider) info;
                CachedProvider lazyInfo = new CachedProvider(new InstanceHolder(infoProvider, (byte) 18));
                Object taskScheduler = ((CachedProvider) extras).getValue2();
                return new ServiceGraph(context, (CoreRepository) coreRepository, (ServiceBundle) serviceBundle, lazyUptime,
                        (ConfigRepository) configRepository, (CacheRepository) cacheRepository, lazyOffset, lazyInfo,
                        (TaskScheduler) taskScheduler);
            }
            default: {
                // Same pattern for the bundle: only code is wrapped instead of resolved, and the
                // other eight slots are resolved now and cast to the constructor's parameter
                // types.
                Object coreRepository = ((CachedProvider) timestamp).getValue2();
                ProviderHandle codeHandle = (ProviderHandle) code;
                CachedProvider lazyCode = new CachedProvider(new InstanceHolder(codeHandle, (byte) 18));
                Object storageRepository = ((CachedProvider) state).getValue2();
                Object sessionRepository = ((CachedProvider) uptime).getValue2();
                Object keyValueStore = ((CachedProvider) bytes).getValue2();
                Object optionsRepository = ((CachedProvider) name).getValue2();
                Object eventRepository = ((CachedProvider) offset).getValue2();
                Object metricsRepository = ((CachedProvider) info).getValue2();
                Object validationService = ((CachedProvider) extras).getValue2();
                return new ServiceBundle((CoreRepository) coreRepository, lazyCode, (StorageRepository) storageRepository,
                        (SessionRepository) sessionRepository, (KeyValueStore) keyValueStore,
                        (OptionsRepository) optionsRepository, (EventRepository) eventRepository,
                        (MetricsRepository) metricsRepository, (ValidationService) validationService);
            }
        }
    }

    /**
     * Builds an {@code EventRecord}, reporting the required properties that are not set.
     */
    public EventRecord build() {
        // missing collects the names of unset required properties, each with a leading space; for
        // example, with only uptime set it becomes " eventTimeMs timezoneOffsetSeconds".
        String missing = "";
        // The Long cast only succeeds if the slot was set through setTimestamp or left null; a
        // null passes the cast and marks the property missing.
        if ((Long) timestamp == null)
            missing += " eventTimeMs";
        if ((Long) uptime == null)
            missing += " eventUptimeMs";
        if ((Long) offset == null)
            missing += " timezoneOffsetSeconds";
        // code, state, bytes, name, info and extras are optional and go into the record as they
        // are, null included.
        if (missing.isEmpty()) {
            return new EventRecord((Long) timestamp,
                    (Integer) code,
                    (StateCode) state,
                    (Long) uptime,
                    (byte[]) bytes,
                    (String) name,
                    (Long) offset,
                    (InfoHolder) info,
                    (ExperimentIds) extras);
        }
        // The message is the fixed prefix followed by the collected names, for example "Missing
        // required properties: eventTimeMs"; null is returned after the call.
        StateChecks.throwIllegalStateMessage("Missing required properties:" + missing);
        return null;
    }

    /**
     * Valid only when timestamp holds the root CoordinatorLayout; any other content in that slot
     * makes this cast fail.
     */
    public CoordinatorLayout getRoot() {
        return (CoordinatorLayout) timestamp;
    }

    public void setState(StateCode sc) {
        this.state = sc;
    }

    public void setCode(Integer ic) {
        this.code = ic;
    }

    /**
     * Boxes the long into a Long, the type build() checks and casts to.
     */
    public void setTimestamp(long l) {
        this.timestamp = (l);
    }

    public void setUptime(long l) {
        this.uptime = (l);
    }

    public void setExtras(ExperimentIds si) {
        this.extras = si;
    }

    public void setInfo(InfoHolder in) {
        this.info = in;
    }

    public void setBytes(byte[] bs) {
        this.bytes = bs;
    }

    public void setName(String s) {
        this.name = s;
    }

    /**
     * Also boxed, so timezoneOffsetSeconds counts as set once this is called, even with 0.
     */
    public void setOffset(long l) {
        this.offset = l;
    }

    /**
     * Sends consentRequestParameters' slots as one JSON POST and parses the reply into a
     * NativeRequestCallback; the receiver only supplies the Application in timestamp for the
     * User-Agent. The parameter slots are: timestamp app id, code DeviceInfo, state language code,
     * uptime under-age flag, bytes stored-info map, name ScreenInfo, offset AppInfo, info SdkInfo,
     * extras debug-param list.
     */
    public NativeRequestCallback requestConsent(final QuickSearchBinding consentRequestParameters) {
        try {

            URL url = new URL("https://fundingchoicesmessages.google.com/a/consent");
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // The platform's default WebView user agent is used, which needs the Application held
            // in this instance's timestamp slot.
            con.setRequestProperty("User-Agent",
                    WebSettings.getDefaultUserAgent((Application) timestamp));

            // Connecting times out after 10 s and each read after 30 s; either timeout raises
            // SocketTimeoutException, which is mapped to code 4 below.
            con.setConnectTimeout(10000);
            con.setReadTimeout(30000);
            // Output mode and the POST method must be set before getOutputStream opens the request
            // body.
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json");

            // Both writers are closed when the block ends, which flushes the JSON to the
            // connection before getResponseCode is read.
            try (Writer writer = new OutputStreamWriter(con.getOutputStream(), "UTF-8");
                 JsonWriter jsonWriter = new JsonWriter(writer)) {
                jsonWriter.beginObject();

                // Each nullable parameter is written only when non-null, so absent values are left
                // out of the JSON instead of being sent as null.
                String appId = (String) consentRequestParameters.timestamp;
                if (appId != null) {
                    jsonWriter.name("admob_app_id");
                    jsonWriter.value(appId);
                }

                DeviceInfo deviceInfo = (DeviceInfo) consentRequestParameters.code;
                if (deviceInfo != null) {
                    jsonWriter.name("device_info");
                    jsonWriter.beginObject();

                    // osType 1 leaves os_type out; otherwise osType - 1 picks the label, so an
                    // osType of 2 reaches case 1 and writes "ANDROID".
                    if (deviceInfo.osType != 1) {
                        jsonWriter.name("os_type");
                        switch (deviceInfo.osType - 1) {
                            case 0:
                                jsonWriter.value("UNKNOWN");
                                break;
                            case 1:
                                jsonWriter.value("ANDROID");
                                break;
                        }
                    }

                    String model = (String) deviceInfo.model;
                    if (model != null) {
                        jsonWriter.name("model");
                        jsonWriter.value(model);
                    }

                    Integer apiLevel = (Integer) deviceInfo.apiLevel;
                    if (apiLevel != null) {
                        jsonWriter.name("android_api_level");
                        jsonWriter.value(apiLevel);
                    }

                    jsonWriter.endObject();
                }

                String languageCode = (String) consentRequestParameters.state;
                if (languageCode != null) {
                    jsonWriter.name("language_code");
                    jsonWriter.value(languageCode);
                }

                Boolean underAgeOfConsent = (Boolean) consentRequestParameters.uptime;
                if (underAgeOfConsent != null) {
                    jsonWriter.name("tag_for_under_age_of_consent");
                    jsonWriter.value(underAgeOfConsent.booleanValue());
                }

                Map<?, ?> storedInfos = (Map<?, ?>) consentRequestParameters.bytes;
                // The map is written only when non-empty, and each entry's key and value must be
                // Strings.
                if (!storedInfos.isEmpty()) {
                    jsonWriter.name("stored_infos_map");
                    jsonWriter.beginObject();

                    for (Map.Entry<?, ?> entry : storedInfos.entrySet()) {
                        jsonWriter.name((String) entry.getKey());
                        jsonWriter.value((String) entry.getValue());
                    }
                    jsonWriter.endObject();
                }

                ScreenInfo screenInfo = (ScreenInfo) consentRequestParameters.name;
                if (screenInfo != null) {
                    jsonWriter.name("screen_info");
                    jsonWriter.beginObject();

                    // Width, height and density are each optional; density is written as a JSON
                    // number.
                    Integer width = (Integer) screenInfo.width;
                    if (width != null) {
                        jsonWriter.name("width");
                        jsonWriter.value(width);
                    }

                    Integer height = (Integer) screenInfo.height;
                    if (height != null) {
                        jsonWriter.name("height");
                        jsonWriter.value(height);
                    }

                    Double density = (Double) screenInfo.density;
                    if (density != null) {
                        jsonWriter.name("density");
                        jsonWriter.value(density);
                    }

                    // Each inset becomes one object holding only its non-null sides; an empty list
                    // leaves screen_insets out.
                    List<?> insets = (List<?>) screenInfo.insets;
                    if (!insets.isEmpty()) {
                        jsonWriter.name("screen_insets");
                        jsonWriter.beginArray();

                        for (Object item : insets) {
                            ScreenInsets screenInsets = (ScreenInsets) item;
                            jsonWriter.beginObject();
                            Integer top = screenInsets.top;
                            if (top != null) {
                                jsonWriter.name("top");
                                jsonWriter.value(top);
                            }
                            Integer left = screenInsets.left;
                            if (left != null) {
                                jsonWriter.name("left");
                                jsonWriter.value(left);
                            }
                            Integer right = screenInsets.right;
                            if (right != null) {
                                jsonWriter.name("right");
                                jsonWriter.value(right);
                            }
                            Integer bottom = screenInsets.bottom;
                            if (bottom != null) {
                                jsonWriter.name("bottom");
                                jsonWriter.value(bottom);
                            }
                            jsonWriter.endObject();
                        }
                        jsonWriter.endArray();
                    }
                    jsonWriter.endObject();
                }

                AppInfo appInfo = (AppInfo) consentRequestParameters.offset;
                if (appInfo != null) {
                    jsonWriter.name("app_info");
                    jsonWriter.beginObject();
                    String packageName = appInfo.packageName;
                    if (packageName != null) {
                        jsonWriter.name("package_name");
                        jsonWriter.value(packageName);
                    }
                    String publisherName = appInfo.publisherDisplayName;
                    if (publisherName != null) {
                        jsonWriter.name("publisher_display_name");
                        jsonWriter.value(publisherName);
                    }
                    String version = appInfo.version;
                    if (version != null) {
                        jsonWriter.name("version");
                        jsonWriter.value(version);
                    }
                    jsonWriter.endObject();
                }

                // Only the presence of an SdkInfo is checked; the version sent is the fixed string
                // below, not a value read from the object.
                if ((SdkInfo) consentRequestParameters.info != null) {
                    jsonWriter.name("sdk_info");
                    jsonWriter.beginObject();
                    jsonWriter.name("version");
                    jsonWriter.value("4.0.0");
                    jsonWriter.endObject();
                }

                List<?> debugParams = (List<?>) consentRequestParameters.extras;
                // An empty debug list leaves debug_params out entirely.
                if (!debugParams.isEmpty()) {
                    jsonWriter.name("debug_params");
                    jsonWriter.beginArray();
                    Iterator<?> iterator = debugParams.iterator();

                    while (iterator.hasNext()) {
                        // The enum's ordinal picks the label, so reordering DebugParam changes
                        // what is sent; an ordinal above 7 adds nothing to the array.
                        switch (((DebugParam) iterator.next()).ordinal()) {

                            case 0:
                                jsonWriter.value("DEBUG_PARAM_UNKNOWN");
                                break;
                            case 1:
                                jsonWriter.value("ALWAYS_SHOW");
                                break;
                            case 2:
                                jsonWriter.value("GEO_OVERRIDE_EEA");
                                break;
                            case 3:
                                jsonWriter.value("GEO_OVERRIDE_REGULATED_US_STATE");
                                break;
                            case 4:
                                jsonWriter.value("GEO_OVERRIDE_OTHER");
                                break;
                            case 5:
                                jsonWriter.value("GEO_OVERRIDE_NON_EEA");
                                break;
                            case 6:
                                jsonWriter.value("PREVIEWING_DEBUG_MESSAGES");
                                break;
                            case 7:
                                jsonWriter.value("GEO_OVERRIDE_USFL");
                                break;
                        }
                    }
                    jsonWriter.endArray();
                }

                jsonWriter.endObject();
            }

            // getResponseCode completes the request if it has not been sent yet and waits for the
            // status.
            int responseCode = con.getResponseCode();
            if (responseCode != 200) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // error body, which goes into the message; this IOException is then caught below
                // and wrapped with code 2.
                String errorBody = new Scanner(con.getErrorStream()).useDelimiter("\\A").next();
                throw new IOException("Http error code - " + responseCode + ".\n" + errorBody);
            }

            // When the server puts the JSON in the x-ump-using-header header, that header is
            // parsed and the raw body is kept unparsed as responseBody.
            String headerField = con.getHeaderField("x-ump-using-header");
            if (headerField != null) {
                NativeRequestCallback callback = NativeRequestCallback.parse(
                        new JsonReader(new StringReader(headerField))
                );
                callback.responseBody = new Scanner(con.getInputStream()).useDelimiter("\\A").next();
                return callback;
            }

            // Otherwise the body is read as UTF-8 and parsed as JSON; both readers are closed once
            // parse returns or throws.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"))) {
                // The first line of the body is skipped before parsing
                reader.readLine();
                try (JsonReader jsonReader = new JsonReader(reader)) {
                    return NativeRequestCallback.parse(jsonReader);
                }
            }
        } catch (SocketTimeoutException socketErr) {
            // SocketTimeoutException is caught before IOException because it is a subclass; in the
            // reverse order, timeouts would fall into code 2.
            throw new ConsentRequestException(4, socketErr, "The server timed out.");
        } catch (IOException ioErr) {
            // Any other I/O failure, including the non-200 case above, becomes code 2.
            throw new ConsentRequestException(2, ioErr, "Error making request.");
        }
    }
}
