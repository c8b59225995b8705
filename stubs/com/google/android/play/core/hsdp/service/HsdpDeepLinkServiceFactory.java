// Stand-in for com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory of Play Core, which no served
// artifact holds: it would make the client of a Play Store deep-link service. There is no Play Store here, so it
// makes none.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    private HsdpDeepLinkServiceFactory() {
    }

    public static Object _lambda$createInternal$1(Context context) {
        return null;
    }
}
