/*
 * Read accessors for a ping request's two integer fields, implemented by both the message and its
 * builder.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemotePingRequestOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   int getVal1();

   int getVal2();

   boolean isInitialized();
}
