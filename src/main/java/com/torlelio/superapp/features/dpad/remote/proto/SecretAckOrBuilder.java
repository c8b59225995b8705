/*
 * Read-only accessors implemented by both SecretAck and its Builder, which forwards each call to
 * the message being built.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SecretAckOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    ByteString getSecret();

    /**
     * True only after setSecret, since an unset secret still reads as an empty ByteString.
     */
    boolean hasSecret();

    boolean isInitialized();
}
