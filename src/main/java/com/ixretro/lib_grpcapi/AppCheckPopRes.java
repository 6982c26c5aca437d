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

public final class AppCheckPopRes extends GeneratedMessageLite<AppCheckPopRes, AppCheckPopRes.AppCheckPopResBuilder> implements MessageLiteOrBuilder {
   private static final AppCheckPopRes DEFAULT_INSTANCE = new AppCheckPopRes();
   private static volatile Parser<AppCheckPopRes> PARSER;
   public static final int POP_INFO_FIELD_NUMBER = 2;
   private Internal.ProtobufList<AppCheckPopRes.Info> popInfo_;

   static {
      GeneratedMessageLite.registerDefaultInstance(AppCheckPopRes.class, DEFAULT_INSTANCE);
   }

   private AppCheckPopRes() {
      this.popInfo_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addAllPopInfo(Iterable<? extends AppCheckPopRes.Info> values) {
      this.ensurePopInfoIsMutable();
      AbstractMessageLite.addAll(values, this.popInfo_);
   }

   private void addPopInfo(AppCheckPopRes.Info info) {
      info.getClass();
      this.ensurePopInfoIsMutable();
      this.popInfo_.add(info);
   }

   private void addPopInfo(int index, AppCheckPopRes.Info info) {
      info.getClass();
      this.ensurePopInfoIsMutable();
      this.popInfo_.add(index, info);
   }

   private void clearPopInfo() {
      this.popInfo_ = emptyProtobufList();
   }

   // replaces an immutable list with a mutable copy before it is changed
   private void ensurePopInfoIsMutable() {
      Internal.ProtobufList<AppCheckPopRes.Info> list = this.popInfo_;
      if(!list.isModifiable()) {
         this.popInfo_ = mutableCopy(list);
      }

   }

   public static AppCheckPopRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AppCheckPopRes.AppCheckPopResBuilder newBuilder() {
      return (AppCheckPopRes.AppCheckPopResBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static AppCheckPopRes.AppCheckPopResBuilder newBuilder(AppCheckPopRes prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   private void removePopInfo(int index) {
      this.ensurePopInfoIsMutable();
      this.popInfo_.remove(index);
   }

   private void setPopInfo(int index, AppCheckPopRes.Info info) {
      info.getClass();
      this.ensurePopInfoIsMutable();
      this.popInfo_.set(index, info);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"popInfo_", AppCheckPopRes.Info.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<AppCheckPopRes> parser = PARSER;
         if(parser == null) {
            synchronized(AppCheckPopRes.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case NEW_MUTABLE_INSTANCE:
         return new AppCheckPopRes();
      case NEW_BUILDER:
         return new AppCheckPopRes.AppCheckPopResBuilder();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static AppCheckPopRes parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AppCheckPopRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static AppCheckPopRes parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static AppCheckPopRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static AppCheckPopRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AppCheckPopRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static AppCheckPopRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AppCheckPopRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static AppCheckPopRes parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AppCheckPopRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static AppCheckPopRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AppCheckPopRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<AppCheckPopRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public AppCheckPopRes.Info getPopInfo(int index) {
      return this.popInfo_.get(index);
   }

   public int getPopInfoCount() {
      return this.popInfo_.size();
   }

   public List<AppCheckPopRes.Info> getPopInfoList() {
      return this.popInfo_;
   }

   public AppCheckPopRes.InfoOrBuilder getPopInfoOrBuilder(int index) {
      return this.popInfo_.get(index);
   }

   public List<? extends AppCheckPopRes.InfoOrBuilder> getPopInfoOrBuilderList() {
      return this.popInfo_;
   }

   public static final class AppCheckPopResBuilder extends GeneratedMessageLite.Builder<AppCheckPopRes, AppCheckPopResBuilder> implements MessageLiteOrBuilder {
      private AppCheckPopResBuilder() {
         super(AppCheckPopRes.DEFAULT_INSTANCE);
      }
   }

   public static final class Info extends GeneratedMessageLite<AppCheckPopRes.Info, AppCheckPopRes.Info.InfoBuilder> implements AppCheckPopRes.InfoOrBuilder {
      private static final AppCheckPopRes.Info DEFAULT_INSTANCE = new AppCheckPopRes.Info();
      public static final int POP_DATA_FIELD_NUMBER = 6;
      public static final int POP_ID_FIELD_NUMBER = 2;
      public static final int POP_POLICY_FIELD_NUMBER = 5;
      public static final int POP_POSITION_FIELD_NUMBER = 3;
      private static volatile Parser<AppCheckPopRes.Info> PARSER;
      private ByteString popData_;
      private int popId_;
      private AppCheckPopRes.Policy popPolicy_;
      private int popPosition_;

      static {
         GeneratedMessageLite.registerDefaultInstance(AppCheckPopRes.Info.class, DEFAULT_INSTANCE);
      }

      private Info() {
         this.popData_ = ByteString.EMPTY;
      }

      private void setPopData(ByteString popData) {
         popData.getClass();
         this.popData_ = popData;
      }

      private void setPopPolicy(AppCheckPopRes.Policy popPolicy) {
         popPolicy.getClass();
         this.popPolicy_ = popPolicy;
      }

      private void setPopId(int popId) {
         this.popId_ = popId;
      }

      private void setPopPosition(PopPosition position) {
         this.popPosition_ = position.getNumber();
      }

      private void clearPopId() {
         this.popId_ = 0;
      }

      private void clearPopPosition() {
         this.popPosition_ = 0;
      }

      private void clearPopPolicy() {
         this.popPolicy_ = null;
      }

      private void clearPopData() {
         this.popData_ = getDefaultInstance().getPopData();
      }

      public static AppCheckPopRes.Info getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static AppCheckPopRes.Info.InfoBuilder newBuilder() {
         return (AppCheckPopRes.Info.InfoBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      public static AppCheckPopRes.Info.InfoBuilder newBuilder(AppCheckPopRes.Info prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      private void setPopPositionValue(int popPosition) {
         this.popPosition_ = popPosition;
      }

      private void mergePopPolicy(AppCheckPopRes.Policy popPolicy) {
         popPolicy.getClass();
         AppCheckPopRes.Policy current = this.popPolicy_;
         if(current != null && current != AppCheckPopRes.Policy.getDefaultInstance()) {
            this.popPolicy_ = AppCheckPopRes.Policy.newBuilder(this.popPolicy_).mergeFrom(popPolicy).buildPartial();
         } else {
            this.popPolicy_ = popPolicy;
         }

      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"popId_", "popPosition_", "popPolicy_", "popData_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0002\u0006\u0004\u0000\u0000\u0000\u0002\u000b\u0003\f\u0005\t\u0006\n", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<AppCheckPopRes.Info> parser = PARSER;
            if(parser == null) {
               synchronized(AppCheckPopRes.Info.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case NEW_MUTABLE_INSTANCE:
            return new AppCheckPopRes.Info();
         case NEW_BUILDER:
            return new AppCheckPopRes.Info.InfoBuilder();
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static AppCheckPopRes.Info parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Parser<AppCheckPopRes.Info> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public static AppCheckPopRes.Info parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AppCheckPopRes.Info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppCheckPopRes.Info parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AppCheckPopRes.Info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppCheckPopRes.Info parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AppCheckPopRes.Info parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppCheckPopRes.Info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AppCheckPopRes.Info parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AppCheckPopRes.Info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppCheckPopRes.Info parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppCheckPopRes.Info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public ByteString getPopData() {
         return this.popData_;
      }

      public int getPopId() {
         return this.popId_;
      }

      public PopPosition getPopPosition() {
         PopPosition position = PopPosition.forNumber(this.popPosition_);
         PopPosition result = position;
         if(position == null) {
            result = PopPosition.UNRECOGNIZED;
         }

         return result;
      }

      public int getPopPositionValue() {
         return this.popPosition_;
      }

      public AppCheckPopRes.Policy getPopPolicy() {
         AppCheckPopRes.Policy policy = this.popPolicy_;
         if(policy == null) {
            policy = AppCheckPopRes.Policy.getDefaultInstance();
         }

         return policy;
      }

      public boolean hasPopPolicy() {
         boolean hasPolicy;
         if(this.popPolicy_ != null) {
            hasPolicy = true;
         } else {
            hasPolicy = false;
         }

         return hasPolicy;
      }

      public static final class InfoBuilder extends GeneratedMessageLite.Builder<AppCheckPopRes.Info, AppCheckPopRes.Info.InfoBuilder> implements AppCheckPopRes.InfoOrBuilder {
         private InfoBuilder() {
            super(AppCheckPopRes.Info.DEFAULT_INSTANCE);
         }
      }
   }

   public interface InfoOrBuilder extends MessageLiteOrBuilder {
   }

   public static final class Policy extends GeneratedMessageLite<AppCheckPopRes.Policy, AppCheckPopRes.Policy.PolicyBuilder> implements MessageLiteOrBuilder {
      private static final AppCheckPopRes.Policy DEFAULT_INSTANCE = new AppCheckPopRes.Policy();
      public static final int POP_INTERVAL_SECONDS_FIELD_NUMBER = 2;
      public static final int POP_MAX_TIMES_FIELD_NUMBER = 3;
      public static final int POP_POLICY_FIELD_NUMBER = 1;
      private static volatile Parser<AppCheckPopRes.Policy> PARSER;
      private long popIntervalSeconds_;
      private int popMaxTimes_;
      private int popPolicy_;

      static {
         GeneratedMessageLite.registerDefaultInstance(AppCheckPopRes.Policy.class, DEFAULT_INSTANCE);
      }

      private Policy() {
      }

      private void setPopIntervalSeconds(long popIntervalSeconds) {
         this.popIntervalSeconds_ = popIntervalSeconds;
      }

      private void setPopMaxTimes(int popMaxTimes) {
         this.popMaxTimes_ = popMaxTimes;
      }

      private void setPopPolicy(int popPolicy) {
         this.popPolicy_ = popPolicy;
      }

      private void clearPopPolicy() {
         this.popPolicy_ = 0;
      }

      private void clearPopIntervalSeconds() {
         this.popIntervalSeconds_ = 0L;
      }

      private void clearPopMaxTimes() {
         this.popMaxTimes_ = 0;
      }

      public static AppCheckPopRes.Policy getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static AppCheckPopRes.Policy.PolicyBuilder newBuilder() {
         return (AppCheckPopRes.Policy.PolicyBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      public static AppCheckPopRes.Policy.PolicyBuilder newBuilder(AppCheckPopRes.Policy prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"popPolicy_", "popIntervalSeconds_", "popMaxTimes_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0010\u0003\u000b", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<AppCheckPopRes.Policy> parser = PARSER;
            if(parser == null) {
               synchronized(AppCheckPopRes.Policy.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case NEW_MUTABLE_INSTANCE:
            return new AppCheckPopRes.Policy();
         case NEW_BUILDER:
            return new AppCheckPopRes.Policy.PolicyBuilder();
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static AppCheckPopRes.Policy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppCheckPopRes.Policy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<AppCheckPopRes.Policy> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public static AppCheckPopRes.Policy parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AppCheckPopRes.Policy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppCheckPopRes.Policy parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AppCheckPopRes.Policy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppCheckPopRes.Policy parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppCheckPopRes.Policy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AppCheckPopRes.Policy parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AppCheckPopRes.Policy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AppCheckPopRes.Policy parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AppCheckPopRes.Policy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public long getPopIntervalSeconds() {
         return this.popIntervalSeconds_;
      }

      public int getPopMaxTimes() {
         return this.popMaxTimes_;
      }

      public int getPopPolicy() {
         return this.popPolicy_;
      }

      public static final class PolicyBuilder extends GeneratedMessageLite.Builder<AppCheckPopRes.Policy, AppCheckPopRes.Policy.PolicyBuilder> implements MessageLiteOrBuilder {
         private PolicyBuilder() {
            super(AppCheckPopRes.Policy.DEFAULT_INSTANCE);
         }
      }
   }
}
