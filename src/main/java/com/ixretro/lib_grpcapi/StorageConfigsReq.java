package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StorageConfigsReq extends GeneratedMessageLite<StorageConfigsReq, StorageConfigsReq.StorageConfigsReqBuilder> implements MessageLiteOrBuilder {
   private static final StorageConfigsReq DEFAULT_INSTANCE = new StorageConfigsReq();
   public static final int DID_FIELD_NUMBER = 1;
   private static volatile Parser<StorageConfigsReq> PARSER;
   private long did_;

   static {
      GeneratedMessageLite.registerDefaultInstance(StorageConfigsReq.class, DEFAULT_INSTANCE);
   }

   private StorageConfigsReq() {
   }

   private void clearDid() {
      this.did_ = 0L;
   }

   public static StorageConfigsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StorageConfigsReq.StorageConfigsReqBuilder newBuilder() {
      return (StorageConfigsReq.StorageConfigsReqBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StorageConfigsReq parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageConfigsReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<StorageConfigsReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDid(long did) {
      this.did_ = did;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new StorageConfigsReq();
      case NEW_BUILDER:
         return new StorageConfigsReq.StorageConfigsReqBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"did_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // lazily created parser, double-checked under the class lock
         Parser<StorageConfigsReq> parser = PARSER;
         if (parser == null) {
            synchronized(StorageConfigsReq.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public long getDid() {
      return this.did_;
   }

   public static StorageConfigsReq.StorageConfigsReqBuilder newBuilder(StorageConfigsReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StorageConfigsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static StorageConfigsReq parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StorageConfigsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageConfigsReq parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StorageConfigsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageConfigsReq parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StorageConfigsReq parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageConfigsReq parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static StorageConfigsReq parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageConfigsReq parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class StorageConfigsReqBuilder extends Builder<StorageConfigsReq, StorageConfigsReq.StorageConfigsReqBuilder> implements MessageLiteOrBuilder {
      private StorageConfigsReqBuilder() {
         super(StorageConfigsReq.DEFAULT_INSTANCE);
      }
   }
}
