// Stand-in for ads_mobile_sdk.m0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider bound to a scope (R8 merged several small providers into one class). Only the members this app's code
// uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class m0 implements Provider<Object> {
    private final int kind;
    private final Provider<?> scope;
    private final Provider<?> source;

    public m0(int kind, Provider<?> scope, Provider<?> source) {
        this.kind = kind;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
