/*
 * Read-only access, shared by the IME object message and its builder, to start and end ints and a
 * string value.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteImeObjectOrBuilder extends MessageLiteOrBuilder {
   int getStart();

   int getEnd();

   String getValue();

   /**
    * Gives the value as UTF-8 bytes; the message class builds a fresh copy on each call.
    */
   ByteString getValueBytes();

   @Override
   MessageLite getDefaultInstanceForType();

   boolean isInitialized();
}
