package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class RemotePingResponse extends GeneratedMessageLite<RemotePingResponse, RemotePingResponse.Builder> implements RemotePingResponseOrBuilder {
   private static final RemotePingResponse DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int VAL1_FIELD_NUMBER = 1;
   private int val1_;

   static {
      GeneratedMessageLite.registerDefaultInstance(RemotePingResponse.class, DEFAULT_INSTANCE = new RemotePingResponse());
   }

   private RemotePingResponse() {
   }

   private void clearVal1() {
      this.val1_ = 0;
   }

   public static void resetVal1(RemotePingResponse response) {
      response.clearVal1();
   }

   public static void assignVal1(RemotePingResponse response, int value) {
      response.setVal1(value);
   }

   public static RemotePingResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RemotePingResponse defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static RemotePingResponse.Builder newBuilder() {
      return (RemotePingResponse.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RemotePingResponse.Builder newBuilder(RemotePingResponse prototype) {
      return (RemotePingResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RemotePingResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static RemotePingResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static RemotePingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RemotePingResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static RemotePingResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static RemotePingResponse parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static RemotePingResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static RemotePingResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static RemotePingResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RemotePingResponse parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static RemotePingResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static RemotePingResponse parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setVal1(int value) {
      this.val1_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0004", new Object[]{"val1_"});
      case 3:
         return new RemotePingResponse();
      case 4:
         return new RemotePingResponse.Builder(0);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(RemotePingResponse.class) {
               parser = PARSER;
               if (parser == null) {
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

   @Override
   public int getVal1() {
      return this.val1_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RemotePingResponse, RemotePingResponse.Builder> implements RemotePingResponseOrBuilder {
      private Builder() {
         super(RemotePingResponse.defaultInstanceForBuilder());
      }

      public Builder(int i) {
         this();
      }

      public RemotePingResponse.Builder clearVal1() {
         this.copyOnWrite();
         RemotePingResponse.resetVal1((RemotePingResponse)this.instance);
         return this;
      }

      @Override
      public int getVal1() {
         return ((RemotePingResponse)this.instance).getVal1();
      }

      public RemotePingResponse.Builder setVal1(int value) {
         this.copyOnWrite();
         RemotePingResponse.assignVal1((RemotePingResponse)this.instance, value);
         return this;
      }
   }
}
