/*
 * Shared read view of the service and client names, implemented by the pairing request message and
 * its builder.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PairingRequestOrBuilder extends MessageLiteOrBuilder {
    String getClientName();

    ByteString getClientNameBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getServiceName();

    ByteString getServiceNameBytes();

    /**
     * True after a set, even of an empty name.
     */
    boolean hasClientName();

    boolean hasServiceName();

    boolean isInitialized();
}
