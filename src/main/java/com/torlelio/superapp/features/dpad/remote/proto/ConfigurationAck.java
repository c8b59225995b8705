package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class ConfigurationAck extends GeneratedMessageLite<ConfigurationAck, ConfigurationAck.Builder> implements ConfigurationAckOrBuilder {
    private static final ConfigurationAck DEFAULT_INSTANCE = new ConfigurationAck();

    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigurationAck.class, DEFAULT_INSTANCE);
    }

    private ConfigurationAck() {
    }
    public static ConfigurationAck getSharedInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ConfigurationAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder
        extends
            GeneratedMessageLite.Builder<ConfigurationAck, ConfigurationAck.Builder>
        implements
            ConfigurationAckOrBuilder{
        private Builder() {
          super(ConfigurationAck.getSharedInstance());
        }

        // Used by dynamicMethod to create a fresh builder.
        public Builder(int ignored) {
          this();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
            return (byte) 1;
          case 2: {
            String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, null);
          }
          case 3: {
            return new ConfigurationAck();
          }
          case 4: {
            return new Builder(0);
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
              Parser parser = PARSER;
              if (parser == null) {
                  synchronized (ConfigurationAck.class) {
                      parser = PARSER;
                      if (parser == null) {
                          PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                      }
                  }
              }
              return parser;
          }
          default:
              throw null;
      }
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConfigurationAck prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfigurationAck parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConfigurationAck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigurationAck parseFrom(CodedInputStream buffer)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
    }
    public static ConfigurationAck parseFrom(
        CodedInputStream buffer,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }
    public static ConfigurationAck parseFrom(
        InputStream data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConfigurationAck parseFrom(
        InputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigurationAck parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConfigurationAck parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigurationAck parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConfigurationAck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigurationAck parseDelimitedFrom(InputStream data)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, data);
    }
    public static ConfigurationAck parseDelimitedFrom(
        InputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return getSharedInstance().getParserForType();
    }
}
