/*
 * Read-only access, shared by the key-inject message and its builder, to its single optional
 * app-info field.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteImeKeyInjectOrBuilder extends MessageLiteOrBuilder {
   boolean hasAppInfo();

   /**
    * Returns the default instance when the field is unset, so use hasAppInfo to tell absent from
    * default.
    */
   RemoteAppInfo getAppInfo();

   @Override
   MessageLite getDefaultInstanceForType();

   boolean isInitialized();
}
