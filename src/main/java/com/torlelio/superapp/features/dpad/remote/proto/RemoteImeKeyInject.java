package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class RemoteImeKeyInject extends GeneratedMessageLite<RemoteImeKeyInject, RemoteImeKeyInject.Builder> implements RemoteImeKeyInjectOrBuilder {
   private int bitField0_;
   public static final int APP_INFO_FIELD_NUMBER = 1;
   private RemoteAppInfo appInfo_;
   private static final RemoteImeKeyInject DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private RemoteImeKeyInject() {
   }

   @Override
   public boolean hasAppInfo() {
      return (this.bitField0_ & 1) != 0;
   }

   @Override
   public RemoteAppInfo getAppInfo() {
      RemoteAppInfo info = this.appInfo_;
      if (info == null) {
         info = RemoteAppInfo.getDefaultInstance();
      }

      return (RemoteAppInfo)info;
   }

   private void setAppInfo(RemoteAppInfo info) {
      // throws NullPointerException for null
      info.getClass();
      this.appInfo_ = (RemoteAppInfo)info;
      this.bitField0_ |= 1;
   }

   private void mergeAppInfo(RemoteAppInfo info) {
      // throws NullPointerException for null
      info.getClass();
      RemoteAppInfo current = this.appInfo_;
      if (current != null && current != RemoteAppInfo.getDefaultInstance()) {
         this.appInfo_ = (RemoteAppInfo)((RemoteAppInfo.Builder)RemoteAppInfo.newBuilder(this.appInfo_).mergeFrom(info)).buildPartial();
      } else {
         this.appInfo_ = (RemoteAppInfo)info;
      }

      this.bitField0_ |= 1;
   }

   private void clearAppInfo() {
      this.appInfo_ = null;
      this.bitField0_ &= -2;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
      switch(method.ordinal()) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fields = new Object[]{"bitField0_", "appInfo_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", fields);
         case 3:
            return new RemoteImeKeyInject();
         case 4:
            return new Builder(0);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser;
            if ((parser = PARSER) == null) {
               synchronized(RemoteImeKeyInject.class) {
                  if ((parser = PARSER) == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   public static RemoteImeKeyInject getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(RemoteImeKeyInject prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static void setAppInfo2(RemoteImeKeyInject inject, RemoteAppInfo info) {
      inject.setAppInfo(info);
   }

   public static void mergeAppInfo2(RemoteImeKeyInject inject, RemoteAppInfo info) {
      inject.mergeAppInfo(info);
   }

   public static void clearAppInfo2(RemoteImeKeyInject inject) {
      inject.clearAppInfo();
   }

   public static RemoteImeKeyInject defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static RemoteImeKeyInject parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static RemoteImeKeyInject parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static RemoteImeKeyInject parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RemoteImeKeyInject parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static RemoteImeKeyInject parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RemoteImeKeyInject parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static RemoteImeKeyInject parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static RemoteImeKeyInject parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static RemoteImeKeyInject parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static RemoteImeKeyInject parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static RemoteImeKeyInject parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static RemoteImeKeyInject parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RemoteImeKeyInject.class, DEFAULT_INSTANCE = new RemoteImeKeyInject());
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RemoteImeKeyInject, RemoteImeKeyInject.Builder> implements RemoteImeKeyInjectOrBuilder {
      private Builder() {
         super(RemoteImeKeyInject.defaultInstanceForBuilder());
      }

      @Override
      public boolean hasAppInfo() {
         return ((RemoteImeKeyInject)this.instance).hasAppInfo();
      }

      @Override
      public RemoteAppInfo getAppInfo() {
         return ((RemoteImeKeyInject)this.instance).getAppInfo();
      }

      public Builder setAppInfo(RemoteAppInfo info) {
         this.copyOnWrite();
         RemoteImeKeyInject.setAppInfo2((RemoteImeKeyInject)this.instance, info);
         return this;
      }

      public Builder setAppInfo(RemoteAppInfo.Builder builder) {
         this.copyOnWrite();
         RemoteImeKeyInject.setAppInfo2((RemoteImeKeyInject)this.instance, (RemoteAppInfo)builder.build());
         return this;
      }

      public Builder mergeAppInfo(RemoteAppInfo info) {
         this.copyOnWrite();
         RemoteImeKeyInject.mergeAppInfo2((RemoteImeKeyInject)this.instance, info);
         return this;
      }

      public Builder clearAppInfo() {
         this.copyOnWrite();
         RemoteImeKeyInject.clearAppInfo2((RemoteImeKeyInject)this.instance);
         return this;
      }

      public Builder(int unused) {
         this();
      }
   }
}
