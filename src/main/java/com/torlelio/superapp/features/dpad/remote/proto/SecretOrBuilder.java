package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.ByteString;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;

public interface SecretOrBuilder extends MessageLiteOrBuilder {
    @Override // unnamed.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    ByteString getSecret();

    /**
     * True once setSecret runs, even with empty bytes; clearSecret resets it.
     */
    boolean hasSecret();

    boolean isInitialized();
}
