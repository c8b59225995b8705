/*
 * Callable that gets one of four AdProvider sources from its holder: the index goes through
 * Errors.ordinalOf, ordinals 1 to 4 call get on holder fields a to d, and any other ordinal calls
 * Assertions.fail and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {

    public final ads_mobile_sdk.da3 holder;

    public final int index;

    public ProviderCallable(ads_mobile_sdk.da3 holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (Errors.ordinalOf(this.index)) {
            case 1:
                return (AdProvider) this.holder.a.get();
            case 2:
                return (AdProvider) this.holder.b.get();
            case 3:
                return (AdProvider) this.holder.c.get();
            case 4:
                return (AdProvider) this.holder.d.get();
            default:
                Assertions.fail();
                return null;
        }
    }
}
