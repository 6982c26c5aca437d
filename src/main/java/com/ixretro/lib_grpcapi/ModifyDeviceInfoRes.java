package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code ModifyDeviceInfoRes}
 */
public final class ModifyDeviceInfoRes extends
    GeneratedMessageLite<
        ModifyDeviceInfoRes, ModifyDeviceInfoRes.Builder> implements
        MessageLiteOrBuilder {
  private ModifyDeviceInfoRes() {
  }

  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ixretro.lib_grpcapi.ModifyDeviceInfoRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.ixretro.lib_grpcapi.ModifyDeviceInfoRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ModifyDeviceInfoRes}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ixretro.lib_grpcapi.ModifyDeviceInfoRes, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.ModifyDeviceInfoRes.newBuilder()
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
        return new com.ixretro.lib_grpcapi.ModifyDeviceInfoRes();
      }
      case NEW_BUILDER: {
        return new Builder(); 
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ixretro.lib_grpcapi.ModifyDeviceInfoRes> parser = PARSER;
        if (parser == null) {
          synchronized (com.ixretro.lib_grpcapi.ModifyDeviceInfoRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.ModifyDeviceInfoRes>(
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


  private static final com.ixretro.lib_grpcapi.ModifyDeviceInfoRes DEFAULT_INSTANCE;
  static {
    ModifyDeviceInfoRes defaultInstance = new ModifyDeviceInfoRes();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ModifyDeviceInfoRes.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ModifyDeviceInfoRes> PARSER;

  public static com.google.protobuf.Parser<com.ixretro.lib_grpcapi.ModifyDeviceInfoRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
