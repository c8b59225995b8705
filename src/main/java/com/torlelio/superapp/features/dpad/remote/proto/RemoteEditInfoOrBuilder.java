/*
 * Read-only accessors shared by the message and its builder, so either can be read without
 * building.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteEditInfoOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    int getInsert();

    /**
     * Never null; when unset this returns the default instance, so use hasTextFieldStatus to
     * detect absence.
     */
    RemoteImeObject getTextFieldStatus();

    boolean hasTextFieldStatus();

    boolean isInitialized();
}
