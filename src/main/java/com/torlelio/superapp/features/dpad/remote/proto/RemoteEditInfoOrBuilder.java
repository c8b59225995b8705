package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.DefaultInstanceProvider;
import unnamed.MessageLite;

public interface RemoteEditInfoOrBuilder extends DefaultInstanceProvider {
    @Override // unnamed.DefaultInstanceProvider
    MessageLite getDefaultInstanceForType();

    int getInsert();

    RemoteImeObject getTextFieldStatus();

    /**
     * Only way to tell an unset status from a default-valued one.
     */
    boolean hasTextFieldStatus();

    boolean isInitialized();
}
