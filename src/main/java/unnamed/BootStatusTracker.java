package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The last status of each start-up step, boot evaluation and module event ("queued", "running",
 * "completed", ...), as the runtime status screen shows them.
 */
public final class BootStatusTracker {
    private static final Map<String, String> statuses = new LinkedHashMap<>();

    private static void put(String key, String status) {
        synchronized (statuses) {
            statuses.put(key, status);
        }
    }

    public static Map<String, String> snapshot() {
        synchronized (statuses) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(statuses));
        }
    }

    public static void recordBootstrap(String status) {
        put("bootstrap", status);
    }

    public static void recordAdsPrime(String status) {
        put("startup:app.startup.ads.prime", status);
    }

    public static void recordStartup(String step, String status) {
        put("startup:" + step, status);
    }

    public static void recordBootEvaluation(String module, String status) {
        put("boot:" + module, status);
    }

    public static void recordFeature(String module, String status) {
        put("feature:" + module, status);
    }

    public static void recordEvent(String module, String status) {
        put("event:" + module, status);
    }

    public static void recordLicense(String status) {
        put("license", status);
    }

    // The same records under the names the jobs (AppJob) use.

    public static void setBootstrapStage(String stage) {
        recordBootstrap(stage);
    }

    public static void setFeatureStatus(String module, String status) {
        recordFeature(module, status);
    }

    public static void setLicenseStatus(String status) {
        recordLicense(status);
    }

    public static void setJobStatus(String job, String status) {
        put("job:" + job, status);
    }

    public static void setLastActivityStatus(String status) {
        put("last_activity", status);
    }

    public static void setPlusStatus(String status) {
        put("plus", status);
    }

    public static void setSessionStatus(String status) {
        put("session", status);
    }
}
