/*
 * Tags data with the current session. The session id, process name and a timestamp are each
 * computed lazily on first use, while the process id is taken at construction. addProcessInfo
 * attaches this process's data to a map under the session id.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionTagger {
    public boolean enabled;
    public final Context context;
    public final LazyValue lazySessionId;
    public final int processId;
    public final LazyValue lazyProcessName;
    public final LazyValue lazyTimestamp;

    public SessionTagger(Context context, com.google.firebase.sessions.UuidGenerator sessionMetadata) {
        this.context = context;
        SessionValueFactory sessionIdFactory = new SessionValueFactory(this, (byte) 0);
        this.lazySessionId = new LazyValue(sessionIdFactory);
        this.processId = android.os.Process.myPid();
        MetadataValueFactory processNameFactory = new MetadataValueFactory(sessionMetadata, (byte) 11);
        this.lazyProcessName = new LazyValue(processNameFactory);
        SessionValueFactory timestampFactory = new SessionValueFactory(this, (byte) 1);
        this.lazyTimestamp = new LazyValue(timestampFactory);
    }

    public final String getSessionId() {
        return (String) lazySessionId.getValue();
    }

    /**
     * Returns a new map and leaves the input unchanged; a session id already present as a key has
     * its value replaced, so {s1: p} with id s1 yields {s1: current process}.
     */
    public final Map addProcessInfo(Map map) {
        LazyValue processName = this.lazyProcessName;

        if (map != null) {
            Map withProcess = new LinkedHashMap<>(map);
            withProcess.put(this.getSessionId(), new com.google.firebase.sessions.ProcessData(android.os.Process.myPid(), (String) processName.getValue()));
            return kotlin.collections.MapsKt.toMap(withProcess);
        }
        return Collections.singletonMap(this.getSessionId(), new com.google.firebase.sessions.ProcessData(android.os.Process.myPid(), (String) processName.getValue()));
    }

}
