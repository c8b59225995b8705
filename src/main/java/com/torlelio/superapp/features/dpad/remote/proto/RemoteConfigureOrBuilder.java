package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.j05;
import unnamed.k05;

public interface RemoteConfigureOrBuilder extends k05 {
    int getCode1();

    @Override
    j05 getDefaultInstanceForType();

    /**
     * Returns the default instance, never null, when unset; use hasDeviceInfo to tell.
     */
    RemoteDeviceInfo getDeviceInfo();

    boolean hasDeviceInfo();

    boolean isInitialized();
}
