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

public final class ActionWakeupAddress extends
        GeneratedMessageLite<ActionWakeupAddress, ActionWakeupAddress.Builder> implements
        MessageLiteOrBuilder {
  private ActionWakeupAddress() {
    filterAddress_ = emptyProtobufList();
  }
  public static final int FILTER_ADDRESS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> filterAddress_;

  public java.util.List<String>
      getFilterAddressList() {
    return filterAddress_;
  }
  public int getFilterAddressCount() {
    return filterAddress_.size();
  }
  public String getFilterAddress(int index) {
    return filterAddress_.get(index);
  }
  public com.google.protobuf.ByteString
      getFilterAddressBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        filterAddress_.get(index));
  }
  // Replaces a shared immutable list with a private mutable copy before writing
  private void ensureFilterAddressIsMutable() {
    Internal.ProtobufList<String> tmp =  filterAddress_;
    if (!tmp.isModifiable()) {
      filterAddress_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setFilterAddress(
          int index, String value) {
    value.getClass();
    ensureFilterAddressIsMutable();
    filterAddress_.set(index, value);
  }
  private void addFilterAddress(
          String value) {
    value.getClass();
    ensureFilterAddressIsMutable();
    filterAddress_.add(value);
  }
  private void addAllFilterAddress(
          Iterable<String> values) {
    ensureFilterAddressIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, filterAddress_);
  }
  private void clearFilterAddress() {
    filterAddress_ = emptyProtobufList();
  }
  private void addFilterAddressBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureFilterAddressIsMutable();
    filterAddress_.add(value.toStringUtf8());
  }

  public static final int NUM_FIELD_NUMBER = 2;
  private int num_;
  public int getNum() {
    return num_;
  }
  private void setNum(int value) {

    num_ = value;
  }
  private void clearNum() {

    num_ = 0;
  }

  public static ActionWakeupAddress parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionWakeupAddress parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionWakeupAddress parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionWakeupAddress parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionWakeupAddress parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionWakeupAddress parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionWakeupAddress parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionWakeupAddress parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionWakeupAddress parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionWakeupAddress parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionWakeupAddress parseDelimitedFrom(
          java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionWakeupAddress parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActionWakeupAddress prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ActionWakeupAddress, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }




  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ActionWakeupAddress();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "filterAddress_",
            "num_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily create the parser once, with double-checked locking
        com.google.protobuf.Parser<ActionWakeupAddress> parser = PARSER;
        if (parser == null) {
          synchronized (ActionWakeupAddress.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActionWakeupAddress>(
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


  private static final ActionWakeupAddress DEFAULT_INSTANCE;
  static {
    ActionWakeupAddress defaultInstance = new ActionWakeupAddress();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ActionWakeupAddress.class, defaultInstance);
  }

  public static ActionWakeupAddress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ActionWakeupAddress> PARSER;

  public static Parser<ActionWakeupAddress> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
