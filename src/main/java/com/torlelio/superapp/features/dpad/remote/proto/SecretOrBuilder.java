/*
 * Read-only accessors implemented by both Secret and its Builder, which forwards each call to the
 * message being built.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SecretOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    ByteString getSecret();

    /**
     * Reflects bit 0 of bitField0_, which setSecret sets and clearSecret clears.
     */
    boolean hasSecret();

    boolean isInitialized();
}
