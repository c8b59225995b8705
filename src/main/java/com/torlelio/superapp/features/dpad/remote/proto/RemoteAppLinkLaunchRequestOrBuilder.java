/*
 * Read access to appLink, shared by RemoteAppLinkLaunchRequest and its Builder so either one can
 * be read the same way.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteAppLinkLaunchRequestOrBuilder extends MessageLiteOrBuilder {
    String getAppLink();

    /**
     * UTF-8 encoding of the string that getAppLink returns.
     */
    ByteString getAppLinkBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
