package unnamed;

import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values SessionTagger (firebase-sessions' ProcessDataManager) computes from itself:
 * kind 0 this process's name (read off the process details), kind 1 this process's details
 * (ProcessDetailsProvider over the tagger's context), as the served ProcessDataManagerImpl does.
 */
public final class SessionValueFactory implements Function0<Object> {
    public final SessionTagger owner;
    public final byte kind;

    public SessionValueFactory(SessionTagger owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ((ProcessDetails) owner.lazyTimestamp.getValue()).getProcessName();
        }
        return ProcessDetailsProvider.INSTANCE.getMyProcessDetails(owner.context);
    }
}
