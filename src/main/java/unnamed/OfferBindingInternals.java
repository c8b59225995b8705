package unnamed;

/*
 * OfferBinding's variant 6 getValue2 (Play Asset Delivery's component: the asset-pack session bundle from its providers),
 * moved here with its lines: nothing in the tree builds that variant (the ProviderWrapper constructor has no caller), and
 * SessionSettings/SessionStore3 are R8 names whose other users have other shapes. OfferBinding.getValue2 throws.
 * Not in compile-list.txt: it stays out of the build until a caller and these names exist.
 */

public abstract class OfferBindingInternals {
    public Object root;
    public Object layout;
    public Object closeOffer;
    public Object secondaryText;
    public Object primaryText;
    public Object planGroup;
    public Object progress;
    public Object subscriptionButton;
    public Object stateLock;
    public Object shutDownFlag;

    public Object getValue2() {
        Object first = ((ProviderWrapper) this.root).getValue2();
        ProviderHandle handle = (ProviderHandle) this.layout;
        ProviderBridge bridge = new ProviderBridge(handle, (byte) 18);
        ProviderWrapper wrapped = new ProviderWrapper(bridge);
        Object second = ((ProviderWrapper) this.closeOffer).getValue2();
        Object third = ((ProviderWrapper) this.secondaryText).getValue2();
        SessionSettings settings = (SessionSettings) ((ProviderWrapper) this.primaryText).getValue2();
        Object fourth = ((ProviderWrapper) this.planGroup).getValue2();
        Object fifth = ((ProviderWrapper) this.progress).getValue2();
        Object sixth = ((ProviderWrapper) this.subscriptionButton).getValue2();
        ProviderWrapper lockProvider = (ProviderWrapper) this.stateLock;
        ProviderBridge lockBridge = new ProviderBridge(lockProvider, (byte) 18);
        ProviderWrapper wrappedLock = new ProviderWrapper(lockBridge);
        Object last = ((ProviderWrapper) this.shutDownFlag).getValue2();
        Object defaults = SessionBundle.DEFAULT;
        SessionStore3 store = (SessionStore3) first;
        ListenerManager listeners = (ListenerManager) second;
        ListenerRegistry2 registry = (ListenerRegistry2) third;
        SessionOptions options = (SessionOptions) fourth;
        DoubleStore doubleStore = (DoubleStore) fifth;
        SessionCallbacks callbacks = (SessionCallbacks) sixth;
        MainHandler mainHandler = (MainHandler) last;
        return new SessionBundle(store, wrapped, listeners, registry, settings, doubleStore, wrappedLock, mainHandler);
    }
}
