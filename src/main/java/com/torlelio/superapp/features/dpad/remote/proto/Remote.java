package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.ll2;

public final class Remote {
    /**
     * Does nothing; the given registry is returned to the caller untouched.
     */
    public static void registerAllExtensions(ll2 registry) {
    }

    private Remote() {
    }
}
