/*
 * Empty extension hook: registering adds nothing, and the private constructor prevents
 * instantiation.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class Remote {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private Remote() {
    }
}
