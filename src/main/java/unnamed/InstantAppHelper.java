package unnamed;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class InstantAppHelper {
    // Cached result for the application context it was computed for.
    public static Context appContext;
    public static Boolean cachedInstantApp;
    public static final VariantTag primaryTag = new VariantTag((byte) 2);
    public static final VariantTag secondaryTag = new VariantTag((byte) 3);

    /**
     * Interrupts running tasks at once, then waits up to 5 s twice before giving up with an
     * exception.
     */
    public static void shutdownGracefully(ExecutorService executor) {
        executor.shutdownNow();
        try {
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                executor.shutdownNow();
                if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException ie) {
            executor.shutdownNow();
            // Restores the interrupt flag so callers still see the interruption.
            Thread.currentThread().interrupt();
            Logger2.logException(ie);
        }
    }

    /**
     * Keeps keys whose entries are neither disabled nor removed and that the filter accepts, in
     * the map's iteration order.
     */
    public static ArrayList selectMatchingKeys(Map resolverMap, Function1 paramFilter) {
        // A null map fails here with a NullPointerException.
        resolverMap.getClass();
        Map filtered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) resolverMap.entrySet()) {
            if (!((ResolverEntry) entry.getValue()).disabled && !((ResolverEntry) entry.getValue()).removed) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Set keys = filtered.keySet();
        Collection destination = new ArrayList();
        for (Object element : keys) {
            if (((Boolean) paramFilter.invoke((String) element)).booleanValue()) {
                destination.add(element);
            }
        }
        return (ArrayList) destination;
    }

    /**
     * The answer is cached for one application context; a different context triggers a fresh
     * query.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context appCtx = context.getApplicationContext();
        if (appContext != null && cachedInstantApp != null && appContext == appCtx) {
            return cachedInstantApp.booleanValue();
        }
        // Cleared first so a throwing query leaves no stale answer behind.
        cachedInstantApp = null;
        cachedInstantApp = appCtx.getPackageManager().isInstantApp();
        appContext = appCtx;
        return cachedInstantApp.booleanValue();
    }
}
