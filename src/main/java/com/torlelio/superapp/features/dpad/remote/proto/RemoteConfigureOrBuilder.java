/*
 * Getters shared by RemoteConfigure and its Builder, which forwards each one to its wrapped
 * message.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteConfigureOrBuilder extends MessageLiteOrBuilder {
    int getCode1();

    @Override
    MessageLite getDefaultInstanceForType();

    RemoteDeviceInfo getDeviceInfo();

    /**
     * Needed because getDeviceInfo returns the default instance, never null, when no device info
     * is set.
     */
    boolean hasDeviceInfo();

    boolean isInitialized();
}
