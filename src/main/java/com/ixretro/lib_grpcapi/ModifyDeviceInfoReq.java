package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code ModifyDeviceInfoReq}
 */
public final class ModifyDeviceInfoReq extends
    GeneratedMessageLite<
        ModifyDeviceInfoReq, ModifyDeviceInfoReq.Builder> implements
        MessageLiteOrBuilder {
  private ModifyDeviceInfoReq() {
    remarkName_ = "";
  }
  public static final int DID_FIELD_NUMBER = 1;
  private long did_;
  public static final int LNG_FIELD_NUMBER = 3;
  private double lng_;
  public static final int LAT_FIELD_NUMBER = 4;
  private double lat_;
  public static final int REMARK_NAME_FIELD_NUMBER = 2;
  private String remarkName_;

  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return The did.
   */
  public long getDid() {
    return did_;
  }
  /**
   * @param value The did to set.
   */
  private void setDid(long value) {
    
    did_ = value;
  }
  private void clearDid() {

    did_ = 0L;
  }

  /**
   * @return The lng.
   */
  public double getLng() {
    return lng_;
  }
  /**
   * @param value The lng to set.
   */
  private void setLng(double value) {
    
    lng_ = value;
  }
  private void clearLng() {

    lng_ = 0D;
  }

  /**
   * @return The lat.
   */
  public double getLat() {
    return lat_;
  }
  /**
   * @param value The lat to set.
   */
  private void setLat(double value) {
    
    lat_ = value;
  }
  private void clearLat() {

    lat_ = 0D;
  }

  /**
   * @return The remarkName.
   */
  public String getRemarkName() {
    return remarkName_;
  }
  /**
   * @return The bytes for remarkName.
   */
  public com.google.protobuf.ByteString
      getRemarkNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(remarkName_);
  }
  /**
   * @param value The remarkName to set.
   */
  private void setRemarkName(
      String value) {
    // throws NullPointerException for a null value
    value.getClass();
  
    remarkName_ = value;
  }
  private void clearRemarkName() {

    remarkName_ = getDefaultInstance().getRemarkName();
  }
  /**
   * @param value The bytes for remarkName to set.
   */
  private void setRemarkNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    remarkName_ = value.toStringUtf8();

  }

  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.ixretro.lib_grpcapi.ModifyDeviceInfoReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ModifyDeviceInfoReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ixretro.lib_grpcapi.ModifyDeviceInfoReq, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.ModifyDeviceInfoReq.newBuilder()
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
        return new com.ixretro.lib_grpcapi.ModifyDeviceInfoReq();
      }
      case NEW_BUILDER: {
        return new Builder(); 
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "did_",
            "remarkName_",
            "lng_",
            "lat_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0208" +
              "\u0003\u0000\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ixretro.lib_grpcapi.ModifyDeviceInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (com.ixretro.lib_grpcapi.ModifyDeviceInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.ModifyDeviceInfoReq>(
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


  private static final com.ixretro.lib_grpcapi.ModifyDeviceInfoReq DEFAULT_INSTANCE;
  static {
    ModifyDeviceInfoReq defaultInstance = new ModifyDeviceInfoReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ModifyDeviceInfoReq.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ModifyDeviceInfoReq> PARSER;

  public static com.google.protobuf.Parser<com.ixretro.lib_grpcapi.ModifyDeviceInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
