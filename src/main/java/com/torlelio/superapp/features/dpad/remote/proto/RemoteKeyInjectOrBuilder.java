/*
 * Read accessors for a key-inject message, exposing its direction and its key code both as enum
 * constants and as raw integer numbers.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteKeyInjectOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   RemoteDirection getDirection();

   int getDirectionValue();

   RemoteKeyCode getKeyCode();

   int getKeyCodeValue();

   boolean isInitialized();
}
