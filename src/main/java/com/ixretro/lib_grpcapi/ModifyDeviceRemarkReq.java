package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code ModifyDeviceRemarkReq}
 */
public final class ModifyDeviceRemarkReq extends
    GeneratedMessageLite<
        ModifyDeviceRemarkReq, ModifyDeviceRemarkReq.Builder> implements
        MessageLiteOrBuilder {
  private ModifyDeviceRemarkReq() {
    remarkName_ = "";
  }
  public static final int DID_FIELD_NUMBER = 1;
  private long did_;
  public static final int REMARK_NAME_FIELD_NUMBER = 2;
  private String remarkName_;

  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq getDefaultInstance() {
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

  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ModifyDeviceRemarkReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    /**
     * @param value The did to set.
     * @return This builder for chaining.
     */
    public Builder setDid(long value) {
      copyOnWrite();
      instance.setDid(value);
      return this;
    }

    /**
     * @param value The remarkName to set.
     * @return This builder for chaining.
     */
    public Builder setRemarkName(
        String value) {
      copyOnWrite();
      instance.setRemarkName(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq();
      }
      case NEW_BUILDER: {
        return new Builder(); 
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "did_",
            "remarkName_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq> parser = PARSER;
        if (parser == null) {
          synchronized (com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq>(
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


  private static final com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq DEFAULT_INSTANCE;
  static {
    ModifyDeviceRemarkReq defaultInstance = new ModifyDeviceRemarkReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ModifyDeviceRemarkReq.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ModifyDeviceRemarkReq> PARSER;

  public static com.google.protobuf.Parser<com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
