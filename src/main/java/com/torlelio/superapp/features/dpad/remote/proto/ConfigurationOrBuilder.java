/*
 * Read-only view of the configuration message, implemented by both the message and its builder.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigurationOrBuilder extends MessageLiteOrBuilder {
      boolean hasEncoding();

      /**
       * In the shown message this never returns null; an unset encoding yields the default
       * Encoding instance.
       */
      Options.Encoding getEncoding();

      boolean hasClientRole();

      Options.RoleType getClientRole();

      boolean isInitialized();

      @Override
      MessageLite getDefaultInstanceForType();
}
