package com.quamevia.iot;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MesgP2PGetRecYearsRet extends
    GeneratedMessageLite<
        MesgP2PGetRecYearsRet, MesgP2PGetRecYearsRet.Builder> implements
    MessageLiteOrBuilder {
  private MesgP2PGetRecYearsRet() {
    year_ = emptyIntList();
  }
  public static final int YEAR_FIELD_NUMBER = 1;
  private Internal.IntList year_;
  /**
   * @return A list containing the year.
   */
  public java.util.List<Integer>
      getYearList() {
    return year_;
  }
  /**
   * @return The count of year.
   */
  public int getYearCount() {
    return year_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The year at the given index.
   */
  public int getYear(int index) {
    return year_.getInt(index);
  }
  private void ensureYearIsMutable() {
    Internal.IntList tmp = year_;
    if (!tmp.isModifiable()) {
      year_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * @param index The index to set the value at.
   * @param value The year to set.
   */
  private void setYear(
      int index, int value) {
    ensureYearIsMutable();
    year_.setInt(index, value);
  }
  /**
   * @param value The year to add.
   */
  private void addYear(int value) {
    ensureYearIsMutable();
    year_.addInt(value);
  }
  /**
   * @param values The year to add.
   */
  private void addAllYear(
      java.lang.Iterable<? extends Integer> values) {
    ensureYearIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, year_);
  }
  private void clearYear() {
    year_ = emptyIntList();
  }

  private int yearMemoizedSerializedSize = -1;
  public static MesgP2PGetRecYearsRet parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PGetRecYearsRet parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PGetRecYearsRet parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PGetRecYearsRet parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PGetRecYearsRet parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MesgP2PGetRecYearsRet parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MesgP2PGetRecYearsRet parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgP2PGetRecYearsRet parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgP2PGetRecYearsRet parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MesgP2PGetRecYearsRet parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MesgP2PGetRecYearsRet parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MesgP2PGetRecYearsRet parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MesgP2PGetRecYearsRet prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MesgP2PGetRecYearsRet, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.quamevia.iot.MesgP2PGetRecYearsRet.newBuilder()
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
        return new MesgP2PGetRecYearsRet();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "year_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001+";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MesgP2PGetRecYearsRet> parser = PARSER;
        if (parser == null) {
          synchronized (MesgP2PGetRecYearsRet.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MesgP2PGetRecYearsRet>(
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


  private static final MesgP2PGetRecYearsRet DEFAULT_INSTANCE;
  static {
    MesgP2PGetRecYearsRet defaultInstance = new MesgP2PGetRecYearsRet();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MesgP2PGetRecYearsRet.class, defaultInstance);
  }

  public static MesgP2PGetRecYearsRet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MesgP2PGetRecYearsRet> PARSER;

  public static com.google.protobuf.Parser<MesgP2PGetRecYearsRet> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
