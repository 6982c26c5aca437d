package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RegionDevListRes extends GeneratedMessageLite<RegionDevListRes, RegionDevListRes.RegionDevListBuilder> implements MessageLiteOrBuilder {
   public static final int DEVICE_LIST_FIELD_NUMBER = 1;
   public static final int ERR_MAP_FIELD_NUMBER = 2;
   private static final RegionDevListRes DEFAULT_INSTANCE = new RegionDevListRes();
   private MapFieldLite<String, ErrorRow> errMap_ = MapFieldLite.emptyMapField();
   private Internal.ProtobufList<RegionDevRow> deviceList_ = emptyProtobufList();
   private static volatile Parser<RegionDevListRes> PARSER;

   private RegionDevListRes() {
   }

   public static RegionDevListRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<RegionDevListRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private Map<String, ErrorRow> getMutableErrMapMap() {
      return this.internalGetMutableErrMap();
   }

   private MapFieldLite<String, ErrorRow> internalGetErrMap() {
      return this.errMap_;
   }

   private MapFieldLite<String, ErrorRow> internalGetMutableErrMap() {
      if (!this.errMap_.isMutable()) {
         this.errMap_ = this.errMap_.mutableCopy();
      }

      return this.errMap_;
   }

   public boolean containsErrMap(String key) {
      if (key == null) {
         throw new NullPointerException();
      } else {
         return this.internalGetErrMap().containsKey(key);
      }
   }

   @Deprecated
   public Map<String, ErrorRow> getErrMap() {
      return this.getErrMapMap();
   }

   public int getErrMapCount() {
      return this.internalGetErrMap().size();
   }

   public Map<String, ErrorRow> getErrMapMap() {
      return Collections.unmodifiableMap(this.internalGetErrMap());
   }

   public ErrorRow getErrMapOrDefault(String key, ErrorRow defaultValue) {
      if (key == null) {
         throw new NullPointerException();
      } else {
         Map<String, ErrorRow> map = this.internalGetErrMap();
         return map.containsKey(key) ? map.get(key) : defaultValue;
      }
   }

   public ErrorRow getErrMapOrThrow(String key) {
      if (key == null) {
         throw new NullPointerException();
      } else {
         Map<String, ErrorRow> map = this.internalGetErrMap();
         if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
         } else {
            return map.get(key);
         }
      }
   }

   private void ensureDeviceListIsMutable() {
      Internal.ProtobufList<RegionDevRow> tmp = this.deviceList_;
      if (!tmp.isModifiable()) {
         this.deviceList_ = mutableCopy(tmp);
      }
   }

   private void setDeviceList(int index, RegionDevRow value) {
      value.getClass();
      this.ensureDeviceListIsMutable();
      this.deviceList_.set(index, value);
   }

   private void addDeviceList(RegionDevRow value) {
      value.getClass();
      this.ensureDeviceListIsMutable();
      this.deviceList_.add(value);
   }

   private void addDeviceList(int index, RegionDevRow value) {
      value.getClass();
      this.ensureDeviceListIsMutable();
      this.deviceList_.add(index, value);
   }

   private void addAllDeviceList(Iterable<? extends RegionDevRow> values) {
      this.ensureDeviceListIsMutable();
      addAll(values, this.deviceList_);
   }

   private void clearDeviceList() {
      this.deviceList_ = emptyProtobufList();
   }

   private void removeDeviceList(int index) {
      this.ensureDeviceListIsMutable();
      this.deviceList_.remove(index);
   }

   public List<RegionDevRow> getDeviceListList() {
      return this.deviceList_;
   }

   public List<? extends RegionDevRowOrBuilder> getDeviceListOrBuilderList() {
      return this.deviceList_;
   }

   public int getDeviceListCount() {
      return this.deviceList_.size();
   }

   public RegionDevRow getDeviceList(int index) {
      return this.deviceList_.get(index);
   }

   public RegionDevRowOrBuilder getDeviceListOrBuilder(int index) {
      return this.deviceList_.get(index);
   }

   public static RegionDevListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RegionDevListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RegionDevListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RegionDevListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RegionDevListRes parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RegionDevListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RegionDevListRes parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RegionDevListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RegionDevListRes parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RegionDevListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RegionDevListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RegionDevListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RegionDevListBuilder newBuilder() {
      return (RegionDevListBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static RegionDevListBuilder newBuilder(RegionDevListRes prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RegionDevListRes();
      case NEW_BUILDER:
         return new RegionDevListBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"deviceList_", RegionDevRow.class, "errMap_", RegionDevListRes.ErrMapEntryHolder.defaultEntry};
         String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0000\u0001\u001B\u00022";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<RegionDevListRes> tmpPARSER = PARSER;
         if (tmpPARSER == null) {
            synchronized(RegionDevListRes.class) {
               tmpPARSER = PARSER;
               if (tmpPARSER == null) {
                  PARSER = tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return tmpPARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RegionDevListRes.class, DEFAULT_INSTANCE);
   }

   public static final class RegionDevListBuilder extends Builder<RegionDevListRes, RegionDevListBuilder> implements MessageLiteOrBuilder {
      private RegionDevListBuilder() {
         super(DEFAULT_INSTANCE);
      }
   }

   public static final class RegionDevRow extends GeneratedMessageLite<RegionDevRow, RegionDevRow.RegionDevRowBuilder> implements RegionDevRowOrBuilder {
      public static final int DID_FIELD_NUMBER = 1;
      public static final int REGION_FIELD_NUMBER = 2;
      public static final int REGION_CODE_FIELD_NUMBER = 3;
      public static final int REMARK_FIELD_NUMBER = 4;
      public static final int CREATE_TIME_FIELD_NUMBER = 5;
      public static final int CRC_ID_FIELD_NUMBER = 6;
      private long did_;
      private String region_ = "";
      private String regionCode_ = "";
      private String remark_ = "";
      private long createTime_;
      private String crcId_ = "";
      private static final RegionDevRow DEFAULT_INSTANCE = new RegionDevRow();
      private static volatile Parser<RegionDevRow> PARSER;

      private RegionDevRow() {
      }

      public static RegionDevRow getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<RegionDevRow> parser() {
         return DEFAULT_INSTANCE.getParserForType();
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

      public String getRegion() {
         return this.region_;
      }

      public ByteString getRegionBytes() {
         return ByteString.copyFromUtf8(this.region_);
      }

      private void setRegion(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.region_ = value;
         }
      }

      private void clearRegion() {
         this.region_ = getDefaultInstance().getRegion();
      }

      private void setRegionBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.region_ = value.toStringUtf8();
         }
      }

      public String getRegionCode() {
         return this.regionCode_;
      }

      public ByteString getRegionCodeBytes() {
         return ByteString.copyFromUtf8(this.regionCode_);
      }

      private void setRegionCode(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.regionCode_ = value;
         }
      }

      private void clearRegionCode() {
         this.regionCode_ = getDefaultInstance().getRegionCode();
      }

      private void setRegionCodeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.regionCode_ = value.toStringUtf8();
         }
      }

      public String getRemark() {
         return this.remark_;
      }

      public ByteString getRemarkBytes() {
         return ByteString.copyFromUtf8(this.remark_);
      }

      private void setRemark(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.remark_ = value;
         }
      }

      private void clearRemark() {
         this.remark_ = getDefaultInstance().getRemark();
      }

      private void setRemarkBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.remark_ = value.toStringUtf8();
         }
      }

      public long getCreateTime() {
         return this.createTime_;
      }

      private void setCreateTime(long value) {
         this.createTime_ = value;
      }

      private void clearCreateTime() {
         this.createTime_ = 0L;
      }

      public String getCrcId() {
         return this.crcId_;
      }

      public ByteString getCrcIdBytes() {
         return ByteString.copyFromUtf8(this.crcId_);
      }

      private void setCrcId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.crcId_ = value;
         }
      }

      private void clearCrcId() {
         this.crcId_ = getDefaultInstance().getCrcId();
      }

      private void setCrcIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.crcId_ = value.toStringUtf8();
         }
      }

      public static RegionDevRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RegionDevRow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static RegionDevRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RegionDevRow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static RegionDevRow parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static RegionDevRow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RegionDevRow parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static RegionDevRow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RegionDevRow parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static RegionDevRow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RegionDevRow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RegionDevRow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static RegionDevRowBuilder newBuilder() {
         return (RegionDevRowBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static RegionDevRowBuilder newBuilder(RegionDevRow prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new RegionDevRow();
         case NEW_BUILDER:
            return new RegionDevRowBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"did_", "region_", "regionCode_", "remark_", "createTime_", "crcId_"};
            String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0010\u0006Ȉ";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<RegionDevRow> tmpPARSER = PARSER;
            if (tmpPARSER == null) {
               synchronized(RegionDevRow.class) {
                  tmpPARSER = PARSER;
                  if (tmpPARSER == null) {
                     PARSER = tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return tmpPARSER;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(RegionDevRow.class, DEFAULT_INSTANCE);
      }

      public static final class RegionDevRowBuilder extends Builder<RegionDevRow, RegionDevRowBuilder> implements RegionDevRowOrBuilder {
         private RegionDevRowBuilder() {
            super(DEFAULT_INSTANCE);
         }
      }
   }

   public interface RegionDevRowOrBuilder extends MessageLiteOrBuilder {
   }

   private static final class ErrMapEntryHolder {
      static final MapEntryLite<String, ErrorRow> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ErrorRow.getDefaultInstance());
   }
}
