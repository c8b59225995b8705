package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.ByteBlock;
import unnamed.DefaultInstanceProvider;
import unnamed.MessageLite;

public interface RemoteAppLinkLaunchRequestOrBuilder extends DefaultInstanceProvider {
    String getAppLink();

    /**
     * Implementations re-encode the stored string as UTF-8 on every call.
     */
    ByteBlock getAppLinkBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
