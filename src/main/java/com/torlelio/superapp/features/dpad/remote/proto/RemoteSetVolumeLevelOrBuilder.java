package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.DefaultInstanceProvider;
import unnamed.MessageContract;

/**
 * Shared by RemoteSetVolumeLevel and its Builder; unset fields read 0 or false.
 */
public interface RemoteSetVolumeLevelOrBuilder extends DefaultInstanceProvider {
    @Override
    MessageContract getDefaultInstanceForType();

    int getVolumeLevel();

    int getVolumeMax();

    boolean getVolumeMuted();

    boolean isInitialized();
}
