package unnamed;

import com.google.firebase.sessions.UuidGenerator;

import kotlin.jvm.functions.Function0;

/**
 * A lazy value computed from firebase-sessions' UuidGenerator. Kind 11 (SessionTagger's process
 * uuid) is the only kind any caller builds: a fresh UUID as text, generated once per process.
 */
public final class MetadataValueFactory implements Function0<Object> {
    public final UuidGenerator generator;
    public final byte kind;

    public MetadataValueFactory(UuidGenerator generator, byte kind) {
        this.generator = generator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return generator.next().toString();
    }
}
