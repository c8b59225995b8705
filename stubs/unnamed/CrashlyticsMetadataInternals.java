package unnamed;

import java.io.Closeable;
import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;

/*
 * Stand-ins for Firebase Crashlytics' internal session metadata classes (UserMetadata, MetaDataStore,
 * FileStore, CommonUtils.closeOrLog), which the served crashlytics artifact keeps package-private.
 * DispatchTask's default kind is R8's copy of UserMetadata's "write user data to the session files"
 * task; the app never builds it (the served Crashlytics runs its own), so nothing here writes files.
 * Only the members that copy reads are declared.
 */

/** UserMetadata: the session's user id and the store it is written to. */
final class CrashlyticsUserMetadata {
    /** The MetaDataStore of the session files. */
    public Object metadataStore;
    /** The user id (marked when it changed since the last write). */
    public final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);
}

/** MetaDataStore: the per-session metadata files. */
final class MetadataFileStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final SessionFiles files = new SessionFiles();

    /** Writes the session's custom keys (internal keys when the flag is set); no-op here. */
    public void writeKeyValues(String sessionId, Map keyValues, boolean internal) {
    }

    /** Deletes the file, logging the reason; no-op here. */
    public static void discardFile(File file, String reason) {
    }

    /** The rollouts as the JSON array Crashlytics writes; empty here. */
    public static String serializeRollouts(List rollouts) {
        return "{\"rolloutsState\":[]}";
    }

    /** Deletes a partly written file; no-op here. */
    public static void deleteFile(File file) {
    }
}

/** FileStore: where a session's files live. */
final class SessionFiles {
    /** The named file of the session (under the cache directory; never written here). */
    public File getSessionFile(String sessionId, String name) {
        return new File(new File(System.getProperty("java.io.tmpdir"), "crashlytics-" + sessionId), name);
    }
}

/** The JSON object the user id is written as. */
class MetadataJson extends JSONObject {
}

/** CommonUtils.closeOrLog: closes, logging (not throwing) a failure. */
final class ClosingUtils {
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            android.util.Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
