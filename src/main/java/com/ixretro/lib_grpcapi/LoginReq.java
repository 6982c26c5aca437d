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

public final class LoginReq extends GeneratedMessageLite<LoginReq, LoginReq.LoginReqBuilder> implements MessageLiteOrBuilder {
  private static final LoginReq DEFAULT_INSTANCE;
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  public static final int PASSWORD_FIELD_NUMBER = 2;
  public static final int APP_OS_FIELD_NUMBER = 5;
  public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
  public static final int APP_TOKEN_FIELD_NUMBER = 7;
  public static final int PHONE_MODEL_FIELD_NUMBER = 8;
  private String account_;
  private String password_;
  private int appOs_;
  private String packageName_;
  private String appToken_;
  private String phoneModel_;
  private static volatile Parser<LoginReq> PARSER;

  private LoginReq() {
    this.account_ = "";
    this.password_ = "";
    this.packageName_ = "";
    this.appToken_ = "";
    this.phoneModel_ = "";
  }

  public String getAccount() {
    return this.account_;
  }

  public ByteString getAccountBytes() {
    return ByteString.copyFromUtf8(this.account_);
  }

  public String getPassword() {
    return this.password_;
  }

  public ByteString getPasswordBytes() {
    return ByteString.copyFromUtf8(this.password_);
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
  public String getPhoneModel() {
    return this.phoneModel_;
  }

  @Deprecated
  public ByteString getPhoneModelBytes() {
    return ByteString.copyFromUtf8(this.phoneModel_);
  }


  public static LoginReq parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static LoginReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LoginReq parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static LoginReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new LoginReq();
      case NEW_BUILDER:
        return new LoginReqBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"account_", "password_", "appOs_", "packageName_", "appToken_", "phoneModel_"};
        String info = "\u0000\u0006\u0000\u0000\u0001\b\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0005\f\u0006Ȉ\u0007Ȉ\bȈ";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<LoginReq> parser = PARSER;
        if (parser == null) {
          synchronized (LoginReq.class) {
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

  public static LoginReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<LoginReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    DEFAULT_INSTANCE = new LoginReq();
    GeneratedMessageLite.registerDefaultInstance(LoginReq.class, DEFAULT_INSTANCE);
  }

  public static LoginReqBuilder newBuilder() {
    return (LoginReqBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static LoginReqBuilder newBuilder(LoginReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static LoginReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LoginReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static LoginReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LoginReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static LoginReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LoginReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static LoginReq parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static LoginReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private void setAccountBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      checkByteStringIsUtf8(value);
      this.account_ = value.toStringUtf8();
    }
  }

  private void setAccount(String account) {
    if (account == null) {
      throw new NullPointerException();
    } else {
      this.account_ = account;
    }
  }

  private void clearAccount() {
    this.account_ = getDefaultInstance().getAccount();
  }

  private void setPasswordBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      checkByteStringIsUtf8(value);
      this.password_ = value.toStringUtf8();
    }
  }

  private void setPassword(String password) {
    if (password == null) {
      throw new NullPointerException();
    } else {
      this.password_ = password;
    }
  }

  private void clearPassword() {
    this.password_ = getDefaultInstance().getPassword();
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

  public static final class LoginReqBuilder extends Builder<LoginReq, LoginReqBuilder> implements MessageLiteOrBuilder {
    private LoginReqBuilder() {
      super(LoginReq.DEFAULT_INSTANCE);
    }

    public LoginReqBuilder setAccount(String value) {
      this.copyOnWrite();
      this.instance.setAccount(value);
      return this;
    }

    public LoginReqBuilder setPassword(String value) {
      this.copyOnWrite();
      this.instance.setPassword(value);
      return this;
    }

    @Deprecated
    public LoginReqBuilder setAppOs(Os value) {
      this.copyOnWrite();
      this.instance.setAppOs(value);
      return this;
    }

    public LoginReqBuilder setPackageName(String value) {
      this.copyOnWrite();
      this.instance.setPackageName(value);
      return this;
    }

    public LoginReqBuilder setAppToken(String value) {
      this.copyOnWrite();
      this.instance.setAppToken(value);
      return this;
    }

    @Deprecated
    public LoginReqBuilder setPhoneModel(String value) {
      this.copyOnWrite();
      this.instance.setPhoneModel(value);
      return this;
    }
  }
}
