package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ThirdLoginReq extends
        GeneratedMessageLite<ThirdLoginReq, ThirdLoginReq.Builder> implements
        MessageLiteOrBuilder {
    private ThirdLoginReq() {
    }

    public static final int AUTH_CODE_FIELD_NUMBER = 1;
    private String authCode_ = "";
    /**
     * <pre>
     * 认证码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    public String getAuthCode() {
        return authCode_;
    }
    /**
     * <pre>
     * 认证码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    public ByteString
    getAuthCodeBytes() {
        return ByteString.copyFromUtf8(authCode_);
    }
    /**
     * <pre>
     * 认证码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    private void setAuthCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        authCode_ = value;
    }
    /**
     * <pre>
     * 认证码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    private void clearAuthCode() {

        authCode_ = getDefaultInstance().getAuthCode();
    }
    /**
     * <pre>
     * 认证码
     * </pre>
     *
     * <code>string auth_code = 1;</code>
     */
    private void setAuthCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        authCode_ = value.toStringUtf8();
    }

    public static final int LOGIN_TYPE_FIELD_NUMBER = 2;
    private int loginType_;

    public int getLoginTypeValue() {
        return loginType_;
    }

    public LoginType getLoginType() {
        LoginType result = LoginType.forNumber(loginType_);
        return result == null ? LoginType.UNRECOGNIZED : result;
    }

    private void setLoginTypeValue(int value) {
        loginType_ = value;
    }

    private void setLoginType(LoginType value) {
        loginType_ = value.getNumber();

    }

    private void clearLoginType() {

        loginType_ = 0;
    }

    public static final int LOGIN_APP_INFO_FIELD_NUMBER = 3;
    private LoginAppInfo loginAppInfo_;

    public boolean hasLoginAppInfo() {
        return loginAppInfo_ != null;
    }

    public LoginAppInfo getLoginAppInfo() {
        return loginAppInfo_ == null ? LoginAppInfo.getDefaultInstance() : loginAppInfo_;
    }

    private void setLoginAppInfo(LoginAppInfo value) {
        if(value==null){
            throw new NullPointerException();
        }
        loginAppInfo_ = value;

    }

    private void mergeLoginAppInfo(LoginAppInfo value) {
        if(value==null){
            throw new NullPointerException();
        }
        if (loginAppInfo_ != null &&
                loginAppInfo_ != LoginAppInfo.getDefaultInstance()) {
            loginAppInfo_ =
                    LoginAppInfo.newBuilder(loginAppInfo_).mergeFrom(value).buildPartial();
        } else {
            loginAppInfo_ = value;
        }

    }

    private void clearLoginAppInfo() {  loginAppInfo_ = null;

    }

    public static ThirdLoginReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdLoginReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdLoginReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ThirdLoginReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ThirdLoginReq, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 认证码
         * </pre>
         *
         * <code>string auth_code = 1;</code>
         */
        public Builder setAuthCode2(
                String value) {
            copyOnWrite();
            instance.setAuthCode(value);
            return this;
        }

        public Builder setLoginType2(LoginType value) {
            copyOnWrite();
            instance.setLoginType(value);
            return this;
        }

        public Builder setLoginAppInfo3(
                LoginAppInfo.LoginAppInfoBuilder builderForValue) {
            copyOnWrite();
            instance.setLoginAppInfo(builderForValue.build());
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ThirdLoginReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "authCode_",
                        "loginType_",
                        "loginAppInfo_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\f\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ThirdLoginReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdLoginReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ThirdLoginReq>(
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


    private static final ThirdLoginReq DEFAULT_INSTANCE;
    static {
        ThirdLoginReq defaultInstance = new ThirdLoginReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ThirdLoginReq.class, defaultInstance);
    }

    public static ThirdLoginReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ThirdLoginReq> PARSER;

    public static com.google.protobuf.Parser<ThirdLoginReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
