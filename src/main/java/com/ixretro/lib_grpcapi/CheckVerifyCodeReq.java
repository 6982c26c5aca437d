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

/**
 * Protobuf type {@code CheckVerifyCodeReq}
 */
public final class CheckVerifyCodeReq extends
        GeneratedMessageLite<CheckVerifyCodeReq,
                CheckVerifyCodeReq.Builder> implements
        MessageLiteOrBuilder {
  private CheckVerifyCodeReq() {
    account_ = "";
    verifyCode_ = "";
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private String account_;
  /**
   * <code>string account = 1;</code>
   * @return The account.
   */
  public String getAccount() {
    return account_;
  }
  /**
   * <code>string account = 1;</code>
   * @return The bytes for account.
   */
  public ByteString
      getAccountBytes() {
    return ByteString.copyFromUtf8(account_);
  }
  /**
   * <code>string account = 1;</code>
   * @param value
   *          The account to set.
   */
  private void setAccount(
      String value) {
    value.getClass();
    account_ = value;
  }
  /**
   * <code>string account = 1;</code>
   */
  private void clearAccount() {

    account_ = getDefaultInstance().getAccount();
  }
  /**
   * <code>string account = 1;</code>
   * @param value
   *          The bytes for account to set.
   */
  private void setAccountBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    account_ = value.toStringUtf8();

  }

  public static final int USE_FOR_FIELD_NUMBER = 2;
  private int useFor_;
  /**
   * define as enum VerifyType
   *
   * <code>VerifyType use_for = 2;</code>
   * @return The enum numeric value on the wire for useFor.
   */
  public int getUseForValue() {
    return useFor_;
  }
  /**
   * define as enum VerifyType
   *
   * <code>VerifyType use_for = 2;</code>
   * @return The useFor.
   */
  public VerifyType getUseFor() {
    VerifyType result = VerifyType.forNumber(useFor_);
    return result == null ? VerifyType.UNRECOGNIZED : result;
  }
  /**
   * define as enum VerifyType
   *
   * <code>VerifyType use_for = 2;</code>
   * @param value The enum numeric value on the wire for useFor to set.
   */
  private void setUseForValue(int value) {
    useFor_ = value;
  }
  /**
   * define as enum VerifyType
   *
   * <code>VerifyType use_for = 2;</code>
   * @param value The useFor to set.
   */
  private void setUseFor(VerifyType value) {
    useFor_ = value.getNumber();

  }
  /**
   * define as enum VerifyType
   *
   * <code>VerifyType use_for = 2;</code>
   */
  private void clearUseFor() {

    useFor_ = 0;
  }

  public static final int VERIFY_CODE_FIELD_NUMBER = 3;
  private String verifyCode_;
  /**
   * <code>string verify_code = 3;</code>
   * @return The verifyCode.
   */
  public String getVerifyCode() {
    return verifyCode_;
  }
  /**
   * <code>string verify_code = 3;</code>
   * @return The bytes for verifyCode.
   */
  public ByteString
      getVerifyCodeBytes() {
    return ByteString.copyFromUtf8(verifyCode_);
  }
  /**
   * <code>string verify_code = 3;</code>
   * @param value
   *          The verifyCode to set.
   */
  private void setVerifyCode(
      String value) {
    value.getClass();
    verifyCode_ = value;
  }
  /**
   * <code>string verify_code = 3;</code>
   */
  private void clearVerifyCode() {

    verifyCode_ = getDefaultInstance().getVerifyCode();
  }
  /**
   * <code>string verify_code = 3;</code>
   * @param value
   *          The bytes for verifyCode to set.
   */
  private void setVerifyCodeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    verifyCode_ = value.toStringUtf8();

  }

  public static CheckVerifyCodeReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckVerifyCodeReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckVerifyCodeReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckVerifyCodeReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckVerifyCodeReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckVerifyCodeReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckVerifyCodeReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckVerifyCodeReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckVerifyCodeReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckVerifyCodeReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckVerifyCodeReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CheckVerifyCodeReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CheckVerifyCodeReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CheckVerifyCodeReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CheckVerifyCodeReq, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.ixretro.lib_grpcapi.CheckVerifyCodeReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setVerifyCode(
        String value) {
      copyOnWrite();
      instance.setVerifyCode(value);
      return this;
    }

    public Builder setAccount(
        String value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
    }

    public Builder setUseForValue(int value) {
      copyOnWrite();
      instance.setUseForValue(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CheckVerifyCodeReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "account_",
            "useFor_",
            "verifyCode_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                  "\f\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CheckVerifyCodeReq> parser = PARSER;
        if (parser == null) {
          synchronized (CheckVerifyCodeReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CheckVerifyCodeReq>(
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


  private static final CheckVerifyCodeReq DEFAULT_INSTANCE;
  static {
    CheckVerifyCodeReq instance = new CheckVerifyCodeReq();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      CheckVerifyCodeReq.class, instance);
  }

  public static CheckVerifyCodeReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CheckVerifyCodeReq> PARSER;

  public static Parser<CheckVerifyCodeReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
