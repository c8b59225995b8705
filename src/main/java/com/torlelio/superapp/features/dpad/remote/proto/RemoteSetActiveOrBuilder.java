package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.DefaultInstanceProvider;
import unnamed.MessageContract;

/**
 * Shared read view of RemoteSetActive and its Builder; unset active reads 0.
 */
public interface RemoteSetActiveOrBuilder extends DefaultInstanceProvider {
    int getActive();

    @Override
    MessageContract getDefaultInstanceForType();

    boolean isInitialized();
}
