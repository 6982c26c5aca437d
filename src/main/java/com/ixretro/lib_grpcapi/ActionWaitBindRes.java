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

public final class ActionWaitBindRes extends
        GeneratedMessageLite<ActionWaitBindRes, ActionWaitBindRes.Builder> implements
        MessageLiteOrBuilder {
  private ActionWaitBindRes() {
  }
  public static final int HAS_BIND_FIELD_NUMBER = 1;
  private boolean hasBind_;
  private void clearHasBind() {

    hasBind_ = false;
  }
  public boolean getHasBind() {
    return hasBind_;
  }
  private void setHasBind(boolean value) {

    hasBind_ = value;
  }

  public static final int PACKAGE_STATUS_FIELD_NUMBER = 2;
  private int packageStatus_;
  public int getPackageStatus() {
    return packageStatus_;
  }
  private void setPackageStatus(int value) {

    packageStatus_ = value;
  }
  private void clearPackageStatus() {

    packageStatus_ = 0;
  }

  public static final int PACKAGE_START_TIME_FIELD_NUMBER = 3;
  private long packageStartTime_;
  public long getPackageStartTime() {
    return packageStartTime_;
  }
  private void setPackageStartTime(long value) {

    packageStartTime_ = value;
  }
  private void clearPackageStartTime() {

    packageStartTime_ = 0L;
  }

  public static final int PACKAGE_END_TIME_FIELD_NUMBER = 4;
  private long packageEndTime_;
  public long getPackageEndTime() {
    return packageEndTime_;
  }
  private void setPackageEndTime(long value) {

    packageEndTime_ = value;
  }
  private void clearPackageEndTime() {

    packageEndTime_ = 0L;
  }

  public static ActionWaitBindRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionWaitBindRes parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionWaitBindRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionWaitBindRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionWaitBindRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ActionWaitBindRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionWaitBindRes parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionWaitBindRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionWaitBindRes parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionWaitBindRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static ActionWaitBindRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionWaitBindRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActionWaitBindRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ActionWaitBindRes, Builder> implements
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
        return new ActionWaitBindRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "hasBind_",
            "packageStatus_",
            "packageStartTime_",
            "packageEndTime_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u000b" +
              "\u0003\u0010\u0004\u0010";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily create the parser once, with double-checked locking
        com.google.protobuf.Parser<ActionWaitBindRes> parser = PARSER;
        if (parser == null) {
          synchronized (ActionWaitBindRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActionWaitBindRes>(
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


  private static final ActionWaitBindRes DEFAULT_INSTANCE;
  static {
    ActionWaitBindRes defaultInstance = new ActionWaitBindRes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ActionWaitBindRes.class, defaultInstance);
  }
  public static ActionWaitBindRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActionWaitBindRes> PARSER;

  public static Parser<ActionWaitBindRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
