/*
 * Decides whether the device can reach the internet. isInternetAvailable reads the active
 * network's capabilities through ConnectivityManager and converts them with toConnectionInfo,
 * answering at once when that state settles the question. Otherwise it builds a de-duplicated URL
 * list and runs UrlProbeTask on Dispatchers.IO through withContext, suspending on the given
 * continuation. probe runs the same check with no extra URLs.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;
import unnamed.ArrayUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

public final class NetworkProbe2 {

    /**
     * Built-in probe endpoints, which always come first in the list handed to UrlProbeTask.
     */
    public static final List PROBE_URLS = ArrayUtils.listOf(new String[]{"https://connectivitycheck.gstatic.com/generate_204", "https://www.google.com/generate_204", "https://cp.cloudflare.com/generate_204"});

    public static Object isInternetAvailable(Context context, List list, ContinuationImpl completion) {
        context.getClass();
        Object systemService = context.getSystemService("connectivity");
        // getClass throws NullPointerException when no connectivity service is returned.
        systemService.getClass();
        ConnectivityManager cm = (ConnectivityManager) systemService;
        InternetConnectionState info = toConnectionInfo(cm.getNetworkCapabilities(cm.getActiveNetwork()));
        if (info.isInternetReachable()) {
            return Boolean.TRUE;
        }
        // No network, no internet capability or a captive portal each give false without any
        // network request.
        if (!info.hasNetwork || !info.hasInternetCapability || info.isCaptivePortal) {
            return Boolean.FALSE;
        }
        // Extra probe URLs are only accepted when they point at a generate_204 endpoint.
        Iterable extraCandidates = (Iterable) list;
        ArrayList extraUrls = new ArrayList();
        for (Object element : extraCandidates) {
            String str = (String) element;
            // The match ignores case and runs before trimming, so an entry padded with spaces
            // still passes.
            if (kotlin.text.StringsKt.contains(str, "generate_204", true)) {
                extraUrls.add(element);
            }
        }
        ArrayList allUrls = new ArrayList(kotlin.collections.CollectionsKt.plus((java.util.Collection) PROBE_URLS, (Iterable) extraUrls));
        ArrayList trimmedUrls = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allUrls, 10));
        for (Object item : allUrls) {
            trimmedUrls.add(kotlin.text.StringsKt.trim((CharSequence) item).toString());
        }
        ArrayList urlCandidates = new ArrayList();
        for (Object element : trimmedUrls) {
            String str2 = (String) element;
            if (!kotlin.text.StringsKt.isBlank(str2)) {
                urlCandidates.add(element);
            }
        }
        // toSet drops duplicates while keeping first-seen order, so an extra URL equal to a
        // built-in one is probed only once, in the built-in's position.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new UrlProbeTask(kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toSet(urlCandidates)), null, (byte) 0), completion);
    }

    public static Object probe(Context context, ContinuationImpl continuation) {
        return isInternetAvailable(context, kotlin.collections.CollectionsKt.emptyList(), continuation);
    }

    public static InternetConnectionState toConnectionInfo(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return new InternetConnectionState(false, false, false, false, null);
        }
        boolean hasNetwork = true;
        // Capability 12 is INTERNET, 16 VALIDATED and 17 CAPTIVE_PORTAL; transports are checked in
        // the order Wi-Fi (1), cellular (0), Ethernet (3), VPN (4), so the first match wins and a
        // VPN over Wi-Fi reports Wifi.
        boolean hasInternetCapability = capabilities.hasCapability(12);
        boolean validated = capabilities.hasCapability(16);
        boolean captivePortal = capabilities.hasCapability(17);
        ConnectionType connectionType = capabilities.hasTransport(1) ? ConnectionType.Wifi : capabilities.hasTransport(0) ? ConnectionType.Cellular : capabilities.hasTransport(3) ? ConnectionType.Ethernet : capabilities.hasTransport(4) ? ConnectionType.VPN : ConnectionType.None;
        return new InternetConnectionState(hasNetwork, hasInternetCapability, validated, captivePortal, connectionType);
    }
}
