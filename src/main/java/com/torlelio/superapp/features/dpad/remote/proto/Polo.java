package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.ll2;

public final class Polo {
    /**
     * Empty body, so calling this leaves the given registry unchanged.
     */
    public static void registerAllExtensions(ll2 registry) {
    }

    private Polo() {
    }
}
