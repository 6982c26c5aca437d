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

public final class StorageOrderInfoReq extends GeneratedMessageLite<StorageOrderInfoReq, StorageOrderInfoReq.Builder> implements MessageLiteOrBuilder {
   public static final int ORDER_NO_FIELD_NUMBER = 1;
   private String orderNo_ = "";
   public static final int ORDER_TYPE_FIELD_NUMBER = 2;
   private int orderType_;
   private static final StorageOrderInfoReq DEFAULT_INSTANCE = new StorageOrderInfoReq();
   private static volatile Parser<StorageOrderInfoReq> PARSER;

   private StorageOrderInfoReq() {
   }

   public String getOrderNo() {
      return this.orderNo_;
   }

   public ByteString getOrderNoBytes() {
      return ByteString.copyFromUtf8(this.orderNo_);
   }

   private void setOrderNo(String value) {
      value.getClass();
      this.orderNo_ = value;
   }

   private void clearOrderNo() {
      this.orderNo_ = getDefaultInstance().getOrderNo();
   }

   private void setOrderNoBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.orderNo_ = value.toStringUtf8();
   }

   public int getOrderType() {
      return this.orderType_;
   }

   private void setOrderType(int value) {
      this.orderType_ = value;
   }

   private void clearOrderType() {
      this.orderType_ = 0;
   }

   public static StorageOrderInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageOrderInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageOrderInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageOrderInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageOrderInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageOrderInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageOrderInfoReq parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageOrderInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static StorageOrderInfoReq parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageOrderInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static StorageOrderInfoReq parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageOrderInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(StorageOrderInfoReq prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new StorageOrderInfoReq();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"orderNo_", "orderType_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // lazily created with double-checked locking
            Parser<StorageOrderInfoReq> parser = PARSER;
            if (parser == null) {
               synchronized(StorageOrderInfoReq.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static StorageOrderInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<StorageOrderInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(StorageOrderInfoReq.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<StorageOrderInfoReq, Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(StorageOrderInfoReq.DEFAULT_INSTANCE);
      }
   }
}
