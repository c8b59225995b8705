/*
 * Read-only view of an options message and its builder: accepted input and output encodings as
 * indexed lists, plus an optional preferred role.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;


public interface OptionsOrBuilder extends MessageLiteOrBuilder {

      List<Options.Encoding> getInputEncodingsList();

      int getInputEncodingsCount();

      Options.Encoding getInputEncodings(int index);

      List<Options.Encoding> getOutputEncodingsList();

      int getOutputEncodingsCount();

      Options.Encoding getOutputEncodings(int index);

      /**
       * Tells an unset preferred role apart from one explicitly set to its default value.
       */
      boolean hasPreferredRole();

      Options.RoleType getPreferredRole();

      boolean isInitialized();

      @Override
      MessageLite getDefaultInstanceForType();
}
