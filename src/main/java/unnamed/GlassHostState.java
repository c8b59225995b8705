package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view records a GlassBackdropLayout keeps for the glass inside it (weak keys, so a view that
 * goes away drops out): switchPref marks each view on glass (true when it is a selection bar),
 * listPref holds a view's own light-or-dark backdrop answer, editPref the glass helper of each view
 * on glass; state is the host-wide answer (null when unknown).
 */
public final class GlassHostState {
    public GlassBackdropLayout owner;
    public WeakHashMap<View, Boolean> switchPref;
    public WeakHashMap<View, Boolean> listPref;
    public WeakHashMap<View, Object> editPref;
    public Boolean state;
    public GlassBackdropSource activeSource;
}
