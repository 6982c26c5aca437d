package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StorageOrder extends GeneratedMessageLite<StorageOrder, StorageOrder.Builder> implements ProtoMessageOrBuilderB {
   public static final int ORDER_NO_FIELD_NUMBER = 1;
   private String orderNo_ = "";
   public static final int DID_FIELD_NUMBER = 2;
   private long did_;
   public static final int CRC_ID_FIELD_NUMBER = 3;
   private String crcId_ = "";
   public static final int AMOUNT_FIELD_NUMBER = 4;
   private int amount_;
   public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
   private String packageName_ = "";
   public static final int STATUS_FIELD_NUMBER = 6;
   private int status_;
   public static final int PAY_TIME_FIELD_NUMBER = 7;
   private long payTime_;
   public static final int PAY_TYPE_FIELD_NUMBER = 8;
   private String payType_ = "";
   public static final int DEV_REMARK_FIELD_NUMBER = 9;
   private String devRemark_ = "";
   public static final int CURRENCY_FIELD_NUMBER = 10;
   private String currency_ = "";
   private static final StorageOrder DEFAULT_INSTANCE = new StorageOrder();
   private static volatile Parser<StorageOrder> PARSER;

   private StorageOrder() {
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

   public long getDid() {
      return this.did_;
   }

   private void setDid(long value) {
      this.did_ = value;
   }

   private void clearDid() {
      this.did_ = 0L;
   }

   public String getCrcId() {
      return this.crcId_;
   }

   public ByteString getCrcIdBytes() {
      return ByteString.copyFromUtf8(this.crcId_);
   }

   private void setCrcId(String value) {
      value.getClass();
      this.crcId_ = value;
   }

   private void clearCrcId() {
      this.crcId_ = getDefaultInstance().getCrcId();
   }

   private void setCrcIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.crcId_ = value.toStringUtf8();
   }

   public int getAmount() {
      return this.amount_;
   }

   private void setAmount(int value) {
      this.amount_ = value;
   }

   private void clearAmount() {
      this.amount_ = 0;
   }

   public String getPackageName() {
      return this.packageName_;
   }

   public ByteString getPackageNameBytes() {
      return ByteString.copyFromUtf8(this.packageName_);
   }

   private void setPackageName(String value) {
      value.getClass();
      this.packageName_ = value;
   }

   private void clearPackageName() {
      this.packageName_ = getDefaultInstance().getPackageName();
   }

   private void setPackageNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.packageName_ = value.toStringUtf8();
   }

   public int getStatus() {
      return this.status_;
   }

   private void setStatus(int value) {
      this.status_ = value;
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   public long getPayTime() {
      return this.payTime_;
   }

   private void setPayTime(long value) {
      this.payTime_ = value;
   }

   private void clearPayTime() {
      this.payTime_ = 0L;
   }

   public String getPayType() {
      return this.payType_;
   }

   public ByteString getPayTypeBytes() {
      return ByteString.copyFromUtf8(this.payType_);
   }

   private void setPayType(String value) {
      value.getClass();
      this.payType_ = value;
   }

   private void clearPayType() {
      this.payType_ = getDefaultInstance().getPayType();
   }

   private void setPayTypeBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.payType_ = value.toStringUtf8();
   }

   public String getDevRemark() {
      return this.devRemark_;
   }

   public ByteString getDevRemarkBytes() {
      return ByteString.copyFromUtf8(this.devRemark_);
   }

   private void setDevRemark(String value) {
      value.getClass();
      this.devRemark_ = value;
   }

   private void clearDevRemark() {
      this.devRemark_ = getDefaultInstance().getDevRemark();
   }

   private void setDevRemarkBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.devRemark_ = value.toStringUtf8();
   }

   public String getCurrency() {
      return this.currency_;
   }

   public ByteString getCurrencyBytes() {
      return ByteString.copyFromUtf8(this.currency_);
   }

   private void setCurrency(String value) {
      value.getClass();
      this.currency_ = value;
   }

   private void clearCurrency() {
      this.currency_ = getDefaultInstance().getCurrency();
   }

   private void setCurrencyBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.currency_ = value.toStringUtf8();
   }

   public static StorageOrder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageOrder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageOrder parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageOrder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageOrder parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageOrder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static StorageOrder parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageOrder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static StorageOrder parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageOrder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static StorageOrder parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageOrder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(StorageOrder prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new StorageOrder();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"orderNo_", "did_", "crcId_", "amount_", "packageName_", "status_", "payTime_", "payType_", "devRemark_", "currency_"};
            String info = "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002\u0003\u0003Ȉ\u0004\u000b\u0005Ȉ\u0006\u000f\u0007\u0010\bȈ\tȈ\nȈ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // lazily created with double-checked locking
            Parser<StorageOrder> parser = PARSER;
            if (parser == null) {
               synchronized(StorageOrder.class) {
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

   public static StorageOrder getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<StorageOrder> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(StorageOrder.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<StorageOrder, Builder> implements ProtoMessageOrBuilderB {
      private Builder() {
         super(StorageOrder.DEFAULT_INSTANCE);
      }
   }
}
