package unnamed;

import com.torlelio.superapp.app.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument method reference (Kotlin's `receiver::method`) that R8 merged; kind picks the
 * method. Kind 5: SettingsActivity::openSettingsSearchResult, the settings search results' click.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((SettingsActivity) this.receiver).openSettingsSearchResult((SettingsSearchItem) value);
        return Unit.INSTANCE;
    }
}
