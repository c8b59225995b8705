/*
 * Read access to the volume level, volume maximum and muted flag, implemented by both the message
 * and its Builder.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteSetVolumeLevelOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getVolumeLevel();

    int getVolumeMax();

    boolean getVolumeMuted();

    boolean isInitialized();
}
