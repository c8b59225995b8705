package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.ByteString;
import unnamed.MessageLite;
import unnamed.MessageLiteOrBuilder;

public interface SecretAckOrBuilder extends MessageLiteOrBuilder {
    @Override // unnamed.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    /**
     * Empty when unset; use hasSecret to tell unset from explicitly empty.
     */
    ByteString getSecret();

    boolean hasSecret();

    boolean isInitialized();
}
