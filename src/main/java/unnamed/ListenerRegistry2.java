package unnamed;

import java.util.HashSet;

/** Play asset delivery's registry of asset pack listeners (the ones registered through AssetPackManager). */
public final class ListenerRegistry2 {
    public static final PlayCoreTaskHelper LOG = new PlayCoreTaskHelper("AssetPackListenerRegistry", (byte) 24);
    public final HashSet registered = new HashSet();
}
