/*
 * Read-only view implemented by both RemoteTextFieldStatus and its Builder, whose getters forward
 * to the Builder's current instance.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteTextFieldStatusOrBuilder extends MessageLiteOrBuilder {
    int getCounterField();

    @Override
    MessageLite getDefaultInstanceForType();

    int getEnd();

    int getStart();

    String getValue();

    /**
     * UTF-8 encoding of getValue, copied into a new ByteString on each call.
     */
    ByteString getValueBytes();

    boolean isInitialized();
}
