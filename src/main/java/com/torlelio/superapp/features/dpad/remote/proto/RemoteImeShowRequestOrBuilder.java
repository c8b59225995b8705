package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by RemoteImeShowRequest and its Builder, so callers can accept either.
 */
public interface RemoteImeShowRequestOrBuilder extends
    MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return Whether the remoteTextFieldStatus field is set.
     */
    boolean hasRemoteTextFieldStatus();
    /**
     * @return The remoteTextFieldStatus.
     */
    RemoteTextFieldStatus getRemoteTextFieldStatus();

    boolean isInitialized();
}
