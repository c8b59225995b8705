/*
 * Read access to the single integer active field, implemented by both the RemoteSetActive message
 * and its Builder.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteSetActiveOrBuilder extends MessageLiteOrBuilder {
    int getActive();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
