/*
 * Holds a no-op extension registration hook; its private constructor blocks instances.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class Polo {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private Polo() {
    }
}
