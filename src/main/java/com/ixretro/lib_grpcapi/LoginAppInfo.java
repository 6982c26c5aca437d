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

public final class LoginAppInfo extends GeneratedMessageLite<LoginAppInfo, LoginAppInfo.LoginAppInfoBuilder> implements MessageLiteOrBuilder {
  private static final LoginAppInfo DEFAULT_INSTANCE;
  public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
  public static final int APP_TOKEN_FIELD_NUMBER = 4;
  public static final int APP_OS_FIELD_NUMBER = 5;
  public static final int PHONE_MODEL_FIELD_NUMBER = 6;
  private String packageName_;
  private String appToken_;
  private int appOs_;
  private String phoneModel_;
  private static volatile Parser<LoginAppInfo> PARSER;

  private LoginAppInfo() {
    this.packageName_ = "";
    this.appToken_ = "";
    this.phoneModel_ = "";
  }

  public String getPackageName() {
    return this.packageName_;
  }

  public ByteString getPackageNameBytes() {
    return ByteString.copyFromUtf8(this.packageName_);
  }

  public String getAppToken() {
    return this.appToken_;
  }

  public ByteString getAppTokenBytes() {
    return ByteString.copyFromUtf8(this.appToken_);
  }

  @Deprecated
  public int getAppOsValue() {
    return this.appOs_;
  }

  @Deprecated
  public Os getAppOs() {
    Os result = Os.forNumber(this.appOs_);
    return result == null ? Os.UNRECOGNIZED : result;
  }

  @Deprecated
  public String getPhoneModel() {
    return this.phoneModel_;
  }

  @Deprecated
  public ByteString getPhoneModelBytes() {
    return ByteString.copyFromUtf8(this.phoneModel_);
  }



  public static LoginAppInfo parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static LoginAppInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LoginAppInfo parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static LoginAppInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new LoginAppInfo();
      case NEW_BUILDER:
        return new LoginAppInfoBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"packageName_", "appToken_", "appOs_", "phoneModel_"};
        String info = "\u0000\u0004\u0000\u0000\u0003\u0006\u0004\u0000\u0000\u0000\u0003Ȉ\u0004Ȉ\u0005\f\u0006Ȉ";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<LoginAppInfo> parser = PARSER;
        if (parser == null) {
          synchronized ( LoginAppInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }

        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static LoginAppInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<LoginAppInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    DEFAULT_INSTANCE = new LoginAppInfo();
    GeneratedMessageLite.registerDefaultInstance(LoginAppInfo.class, DEFAULT_INSTANCE);
  }

  public static LoginAppInfoBuilder newBuilder() {
    return (LoginAppInfoBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static LoginAppInfoBuilder newBuilder(LoginAppInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static LoginAppInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LoginAppInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static LoginAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LoginAppInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static LoginAppInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LoginAppInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static LoginAppInfo parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static LoginAppInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private void setPackageNameBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      checkByteStringIsUtf8(value);
      this.packageName_ = value.toStringUtf8();
    }
  }

  private void setPackageName(String packageName) {
    if (packageName == null) {
      throw new NullPointerException();
    } else {
      this.packageName_ = packageName;
    }
  }

  private void clearPackageName() {
    this.packageName_ = getDefaultInstance().getPackageName();
  }

  private void setAppTokenBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      checkByteStringIsUtf8(value);
      this.appToken_ = value.toStringUtf8();
    }
  }

  private void setAppToken(String appToken) {
    if (appToken == null) {
      throw new NullPointerException();
    } else {
      this.appToken_ = appToken;
    }
  }

  private void clearAppToken() {
    this.appToken_ = getDefaultInstance().getAppToken();
  }

  private void setAppOsValue(int value) {
    this.appOs_ = value;
  }

  private void setAppOs(Os value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      this.appOs_ = value.getNumber();
    }
  }

  private void clearAppOs() {
    this.appOs_ = 0;
  }

  private void setPhoneModelBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      checkByteStringIsUtf8(value);
      this.phoneModel_ = value.toStringUtf8();
    }
  }

  private void setPhoneModel(String phoneModel) {
    if (phoneModel == null) {
      throw new NullPointerException();
    } else {
      this.phoneModel_ = phoneModel;
    }
  }

  private void clearPhoneModel() {
    this.phoneModel_ = getDefaultInstance().getPhoneModel();
  }

  public static final class LoginAppInfoBuilder extends Builder<LoginAppInfo, LoginAppInfoBuilder> implements MessageLiteOrBuilder {
    private LoginAppInfoBuilder() {
      super(LoginAppInfo.DEFAULT_INSTANCE);
    }

    public LoginAppInfoBuilder setPackageName(String value) {
      this.copyOnWrite();
      this.instance.setPackageName(value);
      return this;
    }

    public LoginAppInfoBuilder setAppToken(String value) {
      this.copyOnWrite();
      this.instance.setAppToken(value);
      return this;
    }
  }
}
