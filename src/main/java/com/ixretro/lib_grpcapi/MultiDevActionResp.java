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

public final class MultiDevActionResp extends
    GeneratedMessageLite<MultiDevActionResp,
        MultiDevActionResp.MultiDevActionRespBuilder> implements
    
    MessageLiteOrBuilder {
  private MultiDevActionResp() {
    resList_ = emptyProtobufList();
  }
  public static final int RES_LIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<MultiDevActionRes> resList_;
  /**
   * Repeated field 1: res list.
   */
  public List<MultiDevActionRes> getResListList() {
    return resList_;
  }
  /**
   * Repeated field 1: res list.
   */
  public List<? extends MultiDevActionResOrBuilder> 
  getResListOrBuilderList() {
    return resList_;
  }
  /**
   * Repeated field 1: res list.
   */
  public int getResListCount() {
    return resList_.size();
  }
  /**
   * Repeated field 1: res list.
   */
  public MultiDevActionRes getResList(int index) {
    return resList_.get(index);
  }
  /**
   * Repeated field 1: res list.
   */
  public MultiDevActionResOrBuilder getResListOrBuilder(
      int index) {
    return resList_.get(index);
  }
  private void ensureResListIsMutable() {
    Internal.ProtobufList<MultiDevActionRes> tmp = resList_;
    if (!tmp.isModifiable()) {
      resList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * Repeated field 1: res list.
   */
  private void setResList(
      int index, MultiDevActionRes value) {
    value.getClass();
  ensureResListIsMutable();
    resList_.set(index, value);
  }
  /**
   * Repeated field 1: res list.
   */
  private void addResList(MultiDevActionRes value) {
    value.getClass();
  ensureResListIsMutable();
    resList_.add(value);
  }
  /**
   * Repeated field 1: res list.
   */
  private void addResList(
      int index, MultiDevActionRes value) {
    value.getClass();
  ensureResListIsMutable();
    resList_.add(index, value);
  }
  /**
   * Repeated field 1: res list.
   */
  private void addAllResList(
      Iterable<? extends MultiDevActionRes> values) {
    ensureResListIsMutable();
    AbstractMessageLite.addAll(
        values, resList_);
  }
  /**
   * Repeated field 1: res list.
   */
  private void clearResList() {
    resList_ = emptyProtobufList();
  }
  /**
   * Repeated field 1: res list.
   */
  private void removeResList(int index) {
    ensureResListIsMutable();
    resList_.remove(index);
  }

  public static MultiDevActionResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static MultiDevActionResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MultiDevActionResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MultiDevActionResp parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static MultiDevActionResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static MultiDevActionResp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static MultiDevActionResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MultiDevActionResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MultiDevActionResp parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MultiDevActionResp parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MultiDevActionResp parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MultiDevActionResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MultiDevActionRespBuilder newBuilder() {
    return (MultiDevActionRespBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MultiDevActionRespBuilder newBuilder(MultiDevActionResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code MultiDevActionResp}
   */
  public static final class MultiDevActionRespBuilder extends
      GeneratedMessageLite.Builder<
        MultiDevActionResp, MultiDevActionRespBuilder> implements
      MessageLiteOrBuilder {
    // Construct using MultiDevActionResp.newBuilder()
    private MultiDevActionRespBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MultiDevActionResp();
      }
      case NEW_BUILDER: {
        return new MultiDevActionRespBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "resList_",
            MultiDevActionRes.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MultiDevActionResp> parser = PARSER;
        if (parser == null) {
          synchronized (MultiDevActionResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MultiDevActionResp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final MultiDevActionResp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MultiDevActionResp();
    GeneratedMessageLite.registerDefaultInstance(
      MultiDevActionResp.class, DEFAULT_INSTANCE);
  }

  public static MultiDevActionResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MultiDevActionResp> PARSER;

  public static Parser<MultiDevActionResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
