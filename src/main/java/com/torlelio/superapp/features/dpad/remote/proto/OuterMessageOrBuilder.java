/*
 * Read-only view of the outer envelope message: a protocol version and status, plus optional
 * nested messages for options, configuration, pairing request, secret and their acknowledgements.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OuterMessageOrBuilder extends MessageLiteOrBuilder {

      /**
       * Each has-method reports whether its field was set, so callers can tell an absent field
       * from one holding its default value.
       */
      boolean hasProtocolVersion();

      int getProtocolVersion();

      boolean hasStatus();

      OuterMessage.Status getStatus();

      boolean hasOptions();

      Options getOptions();

      boolean hasConfiguration();

      Configuration getConfiguration();

      boolean hasConfigurationAck();

      ConfigurationAck getConfigurationAck();

      boolean hasPairingRequest();

      PairingRequest getPairingRequest();

      boolean hasPairingRequestAck();

      PairingRequestAck getPairingRequestAck();

      boolean hasSecret();

      Secret getSecret();

      boolean hasSecretAck();

      SecretAck getSecretAck();

      boolean isInitialized();

      @Override
      MessageLite getDefaultInstanceForType();
}
