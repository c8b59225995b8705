/*
 * Read-only view implemented by both RemoteStart and its Builder.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteStartOrBuilder extends MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Defaults to false; the Builder reads its current instance.
   */
  boolean getStarted();

  boolean isInitialized();
}
