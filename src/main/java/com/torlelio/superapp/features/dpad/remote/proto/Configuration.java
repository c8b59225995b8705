package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;


public final class Configuration extends GeneratedMessageLite<Configuration, Configuration.Builder> implements ConfigurationOrBuilder {
    private static final Configuration DEFAULT_INSTANCE = new Configuration();
    public static final int ENCODING_FIELD_NUMBER = 1;
    private Options.Encoding encoding_;
    public static final int CLIENT_ROLE_FIELD_NUMBER = 2;
    private int clientRole_;

    private static volatile Parser PARSER;

    /**
     * Presence bits: 1 for encoding, 2 for client role.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Configuration.class, DEFAULT_INSTANCE);
    }

    private Configuration() {
    }
    public static Configuration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeEncodingOf(Configuration object, Options.Encoding e) {
        object.mergeEncoding(e);
    }

    public static void setEncodingOf(Configuration object, Options.Encoding e) {
        object.setEncoding(e);
    }

    public static void clearEncodingOf(Configuration object) {
        object.clearEncoding();
    }

    public static void setClientRoleOf(Configuration object, Options.RoleType value) {
        object.setClientRole(value);
    }

    public static void clearClientRoleOf(Configuration object) {
        object.clearClientRole();
    }

    public boolean hasEncoding() {
        return (bitField0_ & 1) != 0;
    }

    public Options.Encoding getEncoding() {
        return (encoding_ == null) ? Options.Encoding.getDefaultInstance() : encoding_;
    }

    private void mergeEncoding(Options.Encoding e) {
        Objects.requireNonNull(e);
        if (encoding_ == null || encoding_ == Options.Encoding.getDefaultInstance()) {
            encoding_ = e;
        } else {
            encoding_ = (Options.Encoding) ((Options.Encoding.Builder) Options.Encoding.newBuilder(encoding_)
                    .mergeFrom(e)).buildPartial();
        }
        bitField0_ |= 1;
    }

    private void setEncoding(Options.Encoding e) {
        Objects.requireNonNull(e);
        this.encoding_ = e;
        bitField0_ |= 1;
    }

    private void clearEncoding() {
        encoding_ = null;
        bitField0_ &= ~1;
    }

    public boolean hasClientRole() {
        return (bitField0_ & 2) != 0;
    }

    public Options.RoleType getClientRole() {
        Options.RoleType result = Options.RoleType.forNumber(clientRole_);
        return result == null ? Options.RoleType.ROLE_TYPE_UNKNOWN : result;
    }

    private void setClientRole(Options.RoleType value) {
        clientRole_ = value.getNumber();
        bitField0_ |= 2;
    }

    private void clearClientRole() {
        bitField0_ &= ~2;
        clientRole_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
            return memoizedIsInitialized;
          case 1:
            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
          case 2: {
            Object[] objects = new Object[] {
                "bitField0_",
                "encoding_",
                "clientRole_",
                Options.RoleType.internalGetVerifier(),
            };
            String info =
                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1509\0\u0002\u1D0C\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new Configuration();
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
                  synchronized (Configuration.class) {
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

    public static final class Builder
        extends
            GeneratedMessageLite.Builder<Configuration, Configuration.Builder>
        implements
            ConfigurationOrBuilder{
        private Builder() {
          super(Configuration.getSharedInstance());
        }

        // Used by dynamicMethod to create a fresh builder.
        public Builder(int ignored) {
          this();
        }

    @Override
    public boolean hasEncoding() {
      return ((Configuration) instance).hasEncoding();
    }

    @Override
    public Options.Encoding getEncoding() {
      return ((Configuration) instance).getEncoding();
    }

    public Builder mergeEncoding(Options.Encoding v) {
      copyOnWrite();
      mergeEncodingOf((Configuration) instance, v);
      return this;
    }

    public Builder setEncoding(Options.Encoding v) {
      copyOnWrite();
      setEncodingOf((Configuration) instance, v);
      return this;
    }

    public Builder setEncoding(Options.Encoding.Builder v) {
      copyOnWrite();
      setEncodingOf((Configuration) instance, (Options.Encoding) v.build());
      return this;
    }

    public Builder clearEncoding() {
      copyOnWrite();
      clearEncodingOf((Configuration) instance);
      return this;
    }

    @Override
    public boolean hasClientRole() {
      return ((Configuration) instance).hasClientRole();
    }

    @Override
    public Options.RoleType getClientRole() {
      return ((Configuration) instance).getClientRole();
    }

    public Builder setClientRole(Options.RoleType v) {
      copyOnWrite();
      setClientRoleOf((Configuration) instance, v);
      return this;
    }

    public Builder clearClientRole() {
      copyOnWrite();
      clearClientRoleOf((Configuration) instance);
      return this;
    }
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Configuration prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Configuration getSharedInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Configuration parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Configuration parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Configuration parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Configuration parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Configuration parseFrom(CodedInputStream buffer)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
    }
    public static Configuration parseFrom(
        CodedInputStream buffer,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }
    public static Configuration parseFrom(
        InputStream data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Configuration parseFrom(
        InputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Configuration parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Configuration parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configuration parseDelimitedFrom(InputStream data)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, data);
    }
    public static Configuration parseDelimitedFrom(
        InputStream data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return getSharedInstance().getParserForType();
    }
}
