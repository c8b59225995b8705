package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.ByteBlock;
import unnamed.DefaultInstanceProvider;
import unnamed.MessageLite;

/**
 * The message and its Builder both implement this read-only view.
 */
public interface RemoteAppInfoOrBuilder extends DefaultInstanceProvider {
    String getAppPackage();

    ByteBlock getAppPackageBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
