package unnamed;

import kotlin.Unit;

/**
 * DefaultSupplier's kind 9 (the banner ads' one-time initialisation, BannerAdDelegate), split out of
 * DefaultSupplier.java: nothing in the tree builds `new DefaultSupplier((byte) 9)`, and BannerAdDelegate
 * (money's banner code) exists nowhere. DefaultSupplier throws for it.
 * This file is not in compile-list.txt and stays out of the build.
 */
public abstract class DefaultSupplierInternals {
    public final Object invoke() {
        switch (9) {
            case 9:
                BannerAdDelegate bannerAdDelegate = BannerAdDelegate.INSTANCE;
                BannerAdDelegate.initialize();

                return Unit.INSTANCE;
        }
        return null;
    }
}
