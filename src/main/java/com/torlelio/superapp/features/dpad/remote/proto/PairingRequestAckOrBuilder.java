/*
 * Shared read view of the server name, implemented by the ack message and its builder.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PairingRequestAckOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getServerName();

    ByteString getServerNameBytes();

    /**
     * True after a set, even of an empty name.
     */
    boolean hasServerName();

    boolean isInitialized();
}
