package com.quamevia.iot;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MesgP2PRecInfo extends
    GeneratedMessageLite<
        MesgP2PRecInfo, MesgP2PRecInfo.Builder> implements
    MessageLiteOrBuilder {
  private MesgP2PRecInfo() {
  }
  public static final int SIZE_FIELD_NUMBER = 1;
  private int size_;
  /**
   * @return The size.
   */
  public int getSize() {
    return size_;
  }
  /**
   * @param value The size to set.
   */
  private void setSize(int value) {

    size_ = value;
  }
  private void clearSize() {

    size_ = 0;
  }

  public static final int DURATION_FIELD_NUMBER = 2;
  private int duration_;
  /**
   * @return The duration.
   */
  public int getDuration() {
    return duration_;
  }
  /**
   * @param value The duration to set.
   */
  private void setDuration(int value) {

    duration_ = value;
  }
  private void clearDuration() {

    duration_ = 0;
  }

  public static final int VSAMPLE_FIELD_NUMBER = 3;
  private int vsample_;
  /**
   * @return The vsample.
   */
  public int getVsample() {
    return vsample_;
  }
  /**
   * @param value The vsample to set.
   */
  private void setVsample(int value) {

    vsample_ = value;
  }
  private void clearVsample() {

    vsample_ = 0;
  }

  public static final int ASAMPLE_FIELD_NUMBER = 4;
  private int asample_;
  /**
   * @return The asample.
   */
  public int getAsample() {
    return asample_;
  }
  /**
   * @param value The asample to set.
   */
  private void setAsample(int value) {

    asample_ = value;
  }
  private void clearAsample() {

    asample_ = 0;
  }

  public static final int MOOV_OFFSET_FIELD_NUMBER = 5;
  private int moovOffset_;
  /**
   * @return The moovOffset.
   */
  public int getMoovOffset() {
    return moovOffset_;
  }
  /**
   * @param value The moovOffset to set.
   */
  private void setMoovOffset(int value) {

    moovOffset_ = value;
  }
  private void clearMoovOffset() {

    moovOffset_ = 0;
  }

  public static final int MOOV_SIZE_FIELD_NUMBER = 6;
  private int moovSize_;
  /**
   * @return The moovSize.
   */
  public int getMoovSize() {
    return moovSize_;
  }
  /**
   * @param value The moovSize to set.
   */
  private void setMoovSize(int value) {

    moovSize_ = value;
  }
  private void clearMoovSize() {

    moovSize_ = 0;
  }


  public static MesgP2PRecInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PRecInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PRecInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PRecInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PRecInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PRecInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PRecInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgP2PRecInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgP2PRecInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MesgP2PRecInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgP2PRecInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgP2PRecInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MesgP2PRecInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MesgP2PRecInfo, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.quamevia.iot.MesgP2PRecInfo.newBuilder()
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
        return new MesgP2PRecInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "size_",
            "duration_",
            "vsample_",
            "asample_",
            "moovOffset_",
            "moovSize_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MesgP2PRecInfo> parser = PARSER;
        if (parser == null) {
          synchronized (MesgP2PRecInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MesgP2PRecInfo>(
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


  private static final MesgP2PRecInfo DEFAULT_INSTANCE;
  static {
    MesgP2PRecInfo defaultInstance = new MesgP2PRecInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MesgP2PRecInfo.class, defaultInstance);
  }

  public static MesgP2PRecInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MesgP2PRecInfo> PARSER;

  public static com.google.protobuf.Parser<MesgP2PRecInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
