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
 * <pre>
 ***************************************************************************************************
 *                                          Auto Login
 ***************************************************************************************************
 * </pre>
 * <p>
 * Protobuf type {@code AutoLoginReq}
 */
public final class AutoLoginReq extends
        GeneratedMessageLite<AutoLoginReq, AutoLoginReq.Builder> implements
        MessageLiteOrBuilder {
    private AutoLoginReq() {
        account_ = "";
        password_ = "";
        verifyCode_ = "";
        phoneModel_ = "";
        packageName_ = "";
        appToken_ = "";
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private String account_;

    /**
     * <pre>
     * Auto Login by account
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     */
    public String getAccount() {
        return account_;
    }

    /**
     * <pre>
     * Auto Login by account
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     */
    public ByteString
    getAccountBytes() {
        return ByteString.copyFromUtf8(account_);
    }

    /**
     * <pre>
     * Auto Login by account
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     */
    private void setAccount(
            String value) {
        value.getClass();

        account_ = value;
    }

    /**
     * <pre>
     * Auto Login by account
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     */
    private void clearAccount() {

        account_ = getDefaultInstance().getAccount();
    }

    /**
     * <pre>
     * Auto Login by account
     * </pre>
     * <p>
     * <code>string account = 1;</code>
     */
    private void setAccountBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        account_ = value.toStringUtf8();

    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_;

    /**
     * <pre>
     * Auto Login by password
     * </pre>
     * <p>
     * <code>string password = 2;</code>
     */
    public String getPassword() {
        return password_;
    }

    /**
     * <pre>
     * Auto Login by password
     * </pre>
     * <p>
     * <code>string password = 2;</code>
     */
    public ByteString
    getPasswordBytes() {
        return ByteString.copyFromUtf8(password_);
    }

    /**
     * <pre>
     * Auto Login by password
     * </pre>
     * <p>
     * <code>string password = 2;</code>
     */
    private void setPassword(
            String value) {
        value.getClass();

        password_ = value;
    }

    /**
     * <pre>
     * Auto Login by password
     * </pre>
     * <p>
     * <code>string password = 2;</code>
     */
    private void clearPassword() {

        password_ = getDefaultInstance().getPassword();
    }

    /**
     * <pre>
     * Auto Login by password
     * </pre>
     * <p>
     * <code>string password = 2;</code>
     */
    private void setPasswordBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        password_ = value.toStringUtf8();

    }

    public static final int VERIFY_CODE_FIELD_NUMBER = 3;
    private String verifyCode_;

    /**
     * <pre>
     * Auto Login by verifyCode
     * </pre>
     * <p>
     * <code>string verifyCode = 3;</code>
     */
    public String getVerifyCode() {
        return verifyCode_;
    }

    /**
     * <pre>
     * Auto Login by verifyCode
     * </pre>
     * <p>
     * <code>string verifyCode = 3;</code>
     */
    public ByteString
    getVerifyCodeBytes() {
        return ByteString.copyFromUtf8(verifyCode_);
    }

    /**
     * <pre>
     * Auto Login by verifyCode
     * </pre>
     * <p>
     * <code>string verifyCode = 3;</code>
     */
    private void setVerifyCode(
            String value) {
        value.getClass();

        verifyCode_ = value;
    }

    /**
     * <pre>
     * Auto Login by verifyCode
     * </pre>
     * <p>
     * <code>string verifyCode = 3;</code>
     */
    private void clearVerifyCode() {

        verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    /**
     * <pre>
     * Auto Login by verifyCode
     * </pre>
     * <p>
     * <code>string verifyCode = 3;</code>
     */
    private void setVerifyCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        verifyCode_ = value.toStringUtf8();

    }

    public static final int LOGIN_TYPE_FIELD_NUMBER = 4;
    private int loginType_;

    /**
     * <pre>
     * LoginType loginType = 4;
     * </pre>
     * <p>
     * <code>.LoginType loginType = 4;</code>
     */
    public int getLoginTypeValue() {
        return loginType_;
    }

    /**
     * <pre>
     * LoginType loginType = 4;
     * </pre>
     * <p>
     * <code>.LoginType loginType = 4;</code>
     */
    public LoginType getLoginType() {
        LoginType result = LoginType.forNumber(loginType_);
        return result == null ? LoginType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * LoginType loginType = 4;
     * </pre>
     * <p>
     * <code>.LoginType loginType = 4;</code>
     */
    private void setLoginTypeValue(int value) {
        loginType_ = value;
    }

    /**
     * <pre>
     * LoginType loginType = 4;
     * </pre>
     * <p>
     * <code>.LoginType loginType = 4;</code>
     */
    private void setLoginType(LoginType value) {
        loginType_ = value.getNumber();

    }

    /**
     * <pre>
     * LoginType loginType = 4;
     * </pre>
     * <p>
     * <code>.LoginType loginType = 4;</code>
     */
    private void clearLoginType() {

        loginType_ = 0;
    }

    public static final int APP_OS_FIELD_NUMBER = 5;
    private int appOs_;

    /**
     * <pre>
     * 操作系统类型
     * </pre>
     * <p>
     * <code>.Os appOs = 5;</code>
     */
    @Deprecated
    public int getAppOsValue() {
        return appOs_;
    }

    /**
     * <pre>
     * 操作系统类型
     * </pre>
     * <p>
     * <code>.Os appOs = 5;</code>
     */
    @Deprecated
    public Os getAppOs() {
        Os result = Os.forNumber(appOs_);
        return result == null ? Os.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 操作系统类型
     * </pre>
     * <p>
     * <code>.Os appOs = 5;</code>
     */
    private void setAppOsValue(int value) {
        appOs_ = value;
    }

    /**
     * <pre>
     * 操作系统类型
     * </pre>
     * <p>
     * <code>.Os appOs = 5;</code>
     */
    private void setAppOs(Os value) {
        appOs_ = value.getNumber();

    }

    /**
     * <pre>
     * 操作系统类型
     * </pre>
     * <p>
     * <code>.Os appOs = 5;</code>
     */
    private void clearAppOs() {

        appOs_ = 0;
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
    private String packageName_;

    /**
     * <pre>
     * 应用包名
     * </pre>
     * <p>
     * <code>string packageName = 6;</code>
     */
    public String getPackageName() {
        return packageName_;
    }

    /**
     * <pre>
     * 应用包名
     * </pre>
     * <p>
     * <code>string packageName = 6;</code>
     */
    public ByteString
    getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
    }

    /**
     * <pre>
     * 应用包名
     * </pre>
     * <p>
     * <code>string packageName = 6;</code>
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }

    /**
     * <pre>
     * 应用包名
     * </pre>
     * <p>
     * <code>string packageName = 6;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }

    /**
     * <pre>
     * 应用包名
     * </pre>
     * <p>
     * <code>string packageName = 6;</code>
     */
    private void setPackageNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int APP_TOKEN_FIELD_NUMBER = 7;
    private String appToken_;

    /**
     * <pre>
     * 应用token
     * </pre>
     * <p>
     * <code>string appToken = 7;</code>
     */
    public String getAppToken() {
        return appToken_;
    }

    /**
     * <pre>
     * 应用token
     * </pre>
     * <p>
     * <code>string appToken = 7;</code>
     */
    public ByteString
    getAppTokenBytes() {
        return ByteString.copyFromUtf8(appToken_);
    }

    /**
     * <pre>
     * 应用token
     * </pre>
     * <p>
     * <code>string appToken = 7;</code>
     */
    private void setAppToken(
            String value) {
        value.getClass();

        appToken_ = value;
    }

    /**
     * <pre>
     * 应用token
     * </pre>
     * <p>
     * <code>string appToken = 7;</code>
     */
    private void clearAppToken() {

        appToken_ = getDefaultInstance().getAppToken();
    }

    /**
     * <pre>
     * 应用token
     * </pre>
     * <p>
     * <code>string appToken = 7;</code>
     */
    private void setAppTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appToken_ = value.toStringUtf8();

    }

    public static final int PHONE_MODEL_FIELD_NUMBER = 8;
    private String phoneModel_;

    /**
     * <pre>
     * 手机型号
     * </pre>
     * <p>
     * <code>string phoneModel = 8;</code>
     */
    @Deprecated
    public String getPhoneModel() {
        return phoneModel_;
    }

    /**
     * <pre>
     * 手机型号
     * </pre>
     * <p>
     * <code>string phoneModel = 8;</code>
     */
    @Deprecated
    public ByteString
    getPhoneModelBytes() {
        return ByteString.copyFromUtf8(phoneModel_);
    }

    /**
     * <pre>
     * 手机型号
     * </pre>
     * <p>
     * <code>string phoneModel = 8;</code>
     */
    private void setPhoneModel(
            String value) {
        value.getClass();

        phoneModel_ = value;
    }

    /**
     * <pre>
     * 手机型号
     * </pre>
     * <p>
     * <code>string phoneModel = 8;</code>
     */
    private void clearPhoneModel() {

        phoneModel_ = getDefaultInstance().getPhoneModel();
    }

    /**
     * <pre>
     * 手机型号
     * </pre>
     * <p>
     * <code>string phoneModel = 8;</code>
     */
    private void setPhoneModelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        phoneModel_ = value.toStringUtf8();

    }

    public static AutoLoginReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoLoginReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoLoginReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoLoginReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoLoginReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AutoLoginReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AutoLoginReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoLoginReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoLoginReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoLoginReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoLoginReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AutoLoginReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AutoLoginReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AutoLoginReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "account_",
                        "password_",
                        "verifyCode_",
                        "loginType_",
                        "appOs_",
                        "packageName_",
                        "appToken_",
                        "phoneModel_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
                                "\u0004\f\u0005\f\u0006\u0208\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AutoLoginReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AutoLoginReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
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

    private static final AutoLoginReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AutoLoginReq();
        GeneratedMessageLite.registerDefaultInstance(
                AutoLoginReq.class, DEFAULT_INSTANCE);
    }

    public static AutoLoginReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AutoLoginReq> PARSER;

    public static Parser<AutoLoginReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     ***************************************************************************************************
     *                                          Auto Login
     ***************************************************************************************************
     * </pre>
     * <p>
     * Protobuf type {@code AutoLoginReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AutoLoginReq, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.AutoLoginReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Auto Login by account
         * </pre>
         * <p>
         * <code>string account = 1;</code>
         */
        public Builder setAccount2(
                String value) {
            copyOnWrite();
            instance.setAccount(value);
            return this;
        }

        /**
         * <pre>
         * Auto Login by password
         * </pre>
         * <p>
         * <code>string password = 2;</code>
         */
        public Builder setPassword2(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        /**
         * <pre>
         * Auto Login by verifyCode
         * </pre>
         * <p>
         * <code>string verifyCode = 3;</code>
         */
        public Builder setVerifyCode2(
                String value) {
            copyOnWrite();
            instance.setVerifyCode(value);
            return this;
        }

        /**
         * <pre>
         * LoginType loginType = 4;
         * </pre>
         * <p>
         * <code>.LoginType loginType = 4;</code>
         */
        public Builder setLoginTypeValue2(int value) {
            copyOnWrite();
            instance.setLoginTypeValue(value);
            return this;
        }

        /**
         * <pre>
         * 操作系统类型
         * </pre>
         * <p>
         * <code>.Os appOs = 5;</code>
         */
        @Deprecated
        public Builder setAppOs2(Os value) {
            copyOnWrite();
            instance.setAppOs(value);
            return this;
        }

        /**
         * <pre>
         * 应用包名
         * </pre>
         * <p>
         * <code>string packageName = 6;</code>
         */
        public Builder setPackageName3(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        /**
         * <pre>
         * 应用token
         * </pre>
         * <p>
         * <code>string appToken = 7;</code>
         */
        public Builder setAppToken2(
                String value) {
            copyOnWrite();
            instance.setAppToken(value);
            return this;
        }
    }
}
