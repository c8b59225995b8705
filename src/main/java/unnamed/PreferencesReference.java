package unnamed;

import kotlin.jvm.functions.Function0;

/** AppearanceRuntime::currentPreferences, handed to ViewStyler (kind 0 for fragments, 1 for activities). */
public final class PreferencesReference implements Function0<DataFlow> {
    public final AppearanceRuntime receiver;
    public final byte kind;

    public PreferencesReference(int arity, AppearanceRuntime receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public DataFlow invoke() {
        return AppearanceRuntime.currentPreferences();
    }
}
