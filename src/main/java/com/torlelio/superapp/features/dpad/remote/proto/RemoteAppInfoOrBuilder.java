/*
 * Read access to appPackage, shared by RemoteAppInfo and its Builder so either one can be read the
 * same way.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteAppInfoOrBuilder extends MessageLiteOrBuilder {
    String getAppPackage();

    /**
     * UTF-8 encoding of the string that getAppPackage returns.
     */
    ByteString getAppPackageBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
