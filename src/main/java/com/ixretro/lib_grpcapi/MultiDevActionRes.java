package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MultiDevActionRes extends
    GeneratedMessageLite<MultiDevActionRes,
        MultiDevActionRes.MultiDevActionResBuilder> implements
    MultiDevActionResOrBuilder {
  private MultiDevActionRes() {
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * Field 1: code.
   * @return The code.
   */
  public int getCode() {
    return code_;
  }
  /**
   * Field 1: code.
   * @param value The code to set.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * Field 1: code.
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * Field 2: msg.
   * @return The msg.
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * Field 2: msg.
   * @return The bytes for msg.
   */
  public ByteString
      getMsgBytes() {
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * Field 2: msg.
   * @param value The msg to set.
   */
  private void setMsg(
      String value) {
    value.getClass();
  
    msg_ = value;
  }
  /**
   * Field 2: msg.
   */
  private void clearMsg() {
    
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * Field 2: msg.
   * @param value The bytes for msg to set.
   */
  private void setMsgBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int DATA_FIELD_NUMBER = 3;
  private DevActionRes data_;
  /**
   * Field 3: data.
   */
  public boolean hasData() {
    return data_ != null;
  }
  /**
   * Field 3: data.
   */
  public DevActionRes getData() {
    return data_ == null ? DevActionRes.getDefaultInstance() : data_;
  }
  /**
   * Field 3: data.
   */
  private void setData(DevActionRes value) {
    value.getClass();
  data_ = value;
    
    }
  /**
   * Field 3: data.
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeData(DevActionRes value) {
    value.getClass();
  if (data_ != null &&
        data_ != DevActionRes.getDefaultInstance()) {
      data_ =
        DevActionRes.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    
  }
  /**
   * Field 3: data.
   */
  private void clearData() {  data_ = null;
    
  }

  public static MultiDevActionRes parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static MultiDevActionRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MultiDevActionRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MultiDevActionRes parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static MultiDevActionRes parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static MultiDevActionRes parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static MultiDevActionRes parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MultiDevActionRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MultiDevActionRes parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MultiDevActionRes parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MultiDevActionRes parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MultiDevActionRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MultiDevActionResBuilder newBuilder() {
    return (MultiDevActionResBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MultiDevActionResBuilder newBuilder(MultiDevActionRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code MultiDevActionRes}
   */
  public static final class MultiDevActionResBuilder extends
      GeneratedMessageLite.Builder<
        MultiDevActionRes, MultiDevActionResBuilder> implements
      
      MultiDevActionResOrBuilder {
    // Construct using MultiDevActionRes.newBuilder()
    private MultiDevActionResBuilder() {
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
        return new MultiDevActionRes();
      }
      case NEW_BUILDER: {
        return new MultiDevActionResBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "code_",
            "msg_",
            "data_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000f\u0002\u0208"
                  + "\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MultiDevActionRes> parser = PARSER;
        if (parser == null) {
          synchronized (MultiDevActionRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MultiDevActionRes>(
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


  private static final MultiDevActionRes DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MultiDevActionRes();
    GeneratedMessageLite.registerDefaultInstance(
      MultiDevActionRes.class, DEFAULT_INSTANCE);
  }

  public static MultiDevActionRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MultiDevActionRes> PARSER;

  public static Parser<MultiDevActionRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
