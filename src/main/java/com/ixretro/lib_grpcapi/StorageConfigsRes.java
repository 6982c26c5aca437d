package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StorageConfigsRes extends GeneratedMessageLite<StorageConfigsRes, StorageConfigsRes.StorageConfigsResBuilder> implements MessageLiteOrBuilder {
   private static final StorageConfigsRes DEFAULT_INSTANCE = new StorageConfigsRes();
   public static final int LIST_FIELD_NUMBER = 1;
   public static final int OSMS_CONFIG_FIELD_NUMBER = 4;
   private static volatile Parser<StorageConfigsRes> PARSER;
   public static final int PAY_SOURCE_FIELD_NUMBER = 3;
   public static final int PAY_TYPE_LIST_FIELD_NUMBER = 2;
   private OsmsConfig osmsConfig_;
   private int paySource_;
   private int payTypeListMemoizedSerializedSize = -1;
   private Internal.ProtobufList<StoragePkg> list_ = emptyProtobufList();
   private Internal.IntList payTypeList_ = emptyIntList();

   static {
      GeneratedMessageLite.registerDefaultInstance(StorageConfigsRes.class, DEFAULT_INSTANCE);
   }

   private StorageConfigsRes() {
   }

   private void addAllList(Iterable<? extends StoragePkg> values) {
      this.ensureListIsMutable();
      AbstractMessageLite.addAll(values, this.list_);
   }

   private void addAllPayTypeList(Iterable<? extends Integer> values) {
      this.ensurePayTypeListIsMutable();
      AbstractMessageLite.addAll(values, this.payTypeList_);
   }

   private void addList(int index, StoragePkg value) {
      value.getClass();
      this.ensureListIsMutable();
      this.list_.add(index, value);
   }

   private void addList(StoragePkg value) {
      value.getClass();
      this.ensureListIsMutable();
      this.list_.add(value);
   }

   private void addPayTypeList(int value) {
      this.ensurePayTypeListIsMutable();
      this.payTypeList_.addInt(value);
   }

   private void clearList() {
      this.list_ = emptyProtobufList();
   }

   private void clearOsmsConfig() {
      this.osmsConfig_ = null;
   }

   private void clearPaySource() {
      this.paySource_ = 0;
   }

   private void clearPayTypeList() {
      this.payTypeList_ = emptyIntList();
   }

   private void ensureListIsMutable() {
      Internal.ProtobufList<StoragePkg> current = this.list_;
      if (!current.isModifiable()) {
         this.list_ = GeneratedMessageLite.mutableCopy(current);
      }

   }

   private void ensurePayTypeListIsMutable() {
      Internal.IntList current = this.payTypeList_;
      if (!current.isModifiable()) {
         this.payTypeList_ = GeneratedMessageLite.mutableCopy(current);
      }

   }

   public static StorageConfigsRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeOsmsConfig(OsmsConfig value) {
      value.getClass();
      OsmsConfig current = this.osmsConfig_;
      if (current != null && current != OsmsConfig.getDefaultInstance()) {
         this.osmsConfig_ = OsmsConfig.newBuilder(this.osmsConfig_).mergeFrom(value).buildPartial();
      } else {
         this.osmsConfig_ = value;
      }
   }

   public static StorageConfigsRes.StorageConfigsResBuilder newBuilder() {
      return (StorageConfigsRes.StorageConfigsResBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static StorageConfigsRes parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageConfigsRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<StorageConfigsRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeList(int index) {
      this.ensureListIsMutable();
      this.list_.remove(index);
   }

   private void setList(int index, StoragePkg value) {
      value.getClass();
      this.ensureListIsMutable();
      this.list_.set(index, value);
   }

   private void setOsmsConfig(OsmsConfig value) {
      value.getClass();
      this.osmsConfig_ = value;
   }

   private void setPaySource(int value) {
      this.paySource_ = value;
   }

   private void setPayTypeList(int index, int value) {
      this.ensurePayTypeListIsMutable();
      this.payTypeList_.setInt(index, value);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new StorageConfigsRes();
      case NEW_BUILDER:
         return new StorageConfigsRes.StorageConfigsResBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"list_", StoragePkg.class, "payTypeList_", "paySource_", "osmsConfig_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002+\u0003\u000b\u0004\t", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // lazily created parser, double-checked under the class lock
         Parser<StorageConfigsRes> parser = PARSER;
         if (parser == null) {
            synchronized(StorageConfigsRes.class) {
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

   public StoragePkg getList(int index) {
      return this.list_.get(index);
   }

   public int getListCount() {
      return this.list_.size();
   }

   public List<StoragePkg> getListList() {
      return this.list_;
   }

   public CommonMessageOrBuilder getListOrBuilder(int index) {
      return this.list_.get(index);
   }

   public List<? extends CommonMessageOrBuilder> getListOrBuilderList() {
      return this.list_;
   }

   public OsmsConfig getOsmsConfig() {
      OsmsConfig current = this.osmsConfig_;
      OsmsConfig result = current;
      if (current == null) {
         result = OsmsConfig.getDefaultInstance();
      }

      return result;
   }

   public int getPaySource() {
      return this.paySource_;
   }

   public int getPayTypeList(int index) {
      return this.payTypeList_.getInt(index);
   }

   public int getPayTypeListCount() {
      return this.payTypeList_.size();
   }

   public List<Integer> getPayTypeListList() {
      return this.payTypeList_;
   }

   public boolean hasOsmsConfig() {
      return this.osmsConfig_ != null;
   }

   public static StorageConfigsRes.StorageConfigsResBuilder newBuilder(StorageConfigsRes prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static StorageConfigsRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static StorageConfigsRes parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StorageConfigsRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageConfigsRes parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StorageConfigsRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static StorageConfigsRes parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static StorageConfigsRes parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageConfigsRes parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static StorageConfigsRes parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static StorageConfigsRes parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class StorageConfigsResBuilder extends Builder<StorageConfigsRes, StorageConfigsRes.StorageConfigsResBuilder> implements MessageLiteOrBuilder {
      private StorageConfigsResBuilder() {
         super(StorageConfigsRes.DEFAULT_INSTANCE);
      }
   }
}
