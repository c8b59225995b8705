/*
 * Forwards listener add and remove calls and a flag update to field b cast to hl1, calling b()
 * before every access; the constructor only hands the cu0 options to au0.
 */
package unnamed;

public final class ActionBridge extends ads_mobile_sdk.au0 {
    public ActionBridge(ads_mobile_sdk.cu0 options) {
        super(options);
    }

    public final void addListener(ads_mobile_sdk.qq listener) {
        b();
        ((ads_mobile_sdk.hl1) b).a(listener);
    }

    public final void removeListener(ads_mobile_sdk.qq listener) {
        b();
        ((ads_mobile_sdk.hl1) b).b(listener);
    }

    public final void enableFlag() {
        b();
        ads_mobile_sdk.hl1 impl = (ads_mobile_sdk.hl1) b;
        impl.getClass();
        ads_mobile_sdk.hl1.d(impl);
        // Hands hl1.c the value of hl1.b(impl) with bit 0 forced on and every other bit unchanged,
        // so a value of 6 becomes 7.
        ads_mobile_sdk.hl1.c(impl, ads_mobile_sdk.hl1.b(impl) | 1);
    }
}
