/*
 * Read-only view shared by the field-less acknowledgement message and its builder.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigurationAckOrBuilder extends MessageLiteOrBuilder {

  boolean isInitialized();

  @Override
  MessageLite getDefaultInstanceForType();
}
