package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code RegisterReq}
 */
public final class RegisterReq extends GeneratedMessageLite<RegisterReq, RegisterReq.Builder> implements MessageLiteOrBuilder {

    private RegisterReq() {
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private String account_ = "";
    /**
     * <pre>
     * 用户账号
     * </pre>
     *
     * <code>string account = 1;</code>
     * @return The account.
     */
    public String getAccount() {
        return account_;
    }
    /**
     * <pre>
     * 用户账号
     * </pre>
     *
     * <code>string account = 1;</code>
     * @return The bytes for account.
     */
    public com.google.protobuf.ByteString getAccountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(account_);
    }
    /**
     * <pre>
     * 用户账号
     * </pre>
     *
     * <code>string account = 1;</code>
     * @param value The account to set.
     */
    private void setAccount(
            String value) {
        value.getClass();

        account_ = value;
    }
    /**
     * <pre>
     * 用户账号
     * </pre>
     *
     * <code>string account = 1;</code>
     */
    private void clearAccount() {

        account_ = getDefaultInstance().getAccount();
    }
    /**
     * <pre>
     * 用户账号
     * </pre>
     *
     * <code>string account = 1;</code>
     * @param value The bytes for account to set.
     */
    private void setAccountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        account_ = value.toStringUtf8();

    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_ = "";
    /**
     * <pre>
     * 用户密码
     * </pre>
     *
     * <code>string password = 2;</code>
     * @return The password.
     */
    public String getPassword() {
        return password_;
    }
    /**
     * <pre>
     * 用户密码
     * </pre>
     *
     * <code>string password = 2;</code>
     * @return The bytes for password.
     */
    public com.google.protobuf.ByteString getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }
    /**
     * <pre>
     * 用户密码
     * </pre>
     *
     * <code>string password = 2;</code>
     * @param value The password to set.
     */
    private void setPassword(
            String value) {
        value.getClass();

        password_ = value;
    }
    /**
     * <pre>
     * 用户密码
     * </pre>
     *
     * <code>string password = 2;</code>
     */
    private void clearPassword() {

        password_ = getDefaultInstance().getPassword();
    }
    /**
     * <pre>
     * 用户密码
     * </pre>
     *
     * <code>string password = 2;</code>
     * @param value The bytes for password to set.
     */
    private void setPasswordBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        password_ = value.toStringUtf8();

    }

    public static final int VERIFY_CODE_FIELD_NUMBER = 3;
    private String verifyCode_ = "";
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     * @return The verifyCode.
     */
    public String getVerifyCode() {
        return verifyCode_;
    }
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     * @return The bytes for verifyCode.
     */
    public com.google.protobuf.ByteString getVerifyCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(verifyCode_);
    }
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     * @param value The verifyCode to set.
     */
    private void setVerifyCode(
            String value) {
        value.getClass();

        verifyCode_ = value;
    }
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     */
    private void clearVerifyCode() {

        verifyCode_ = getDefaultInstance().getVerifyCode();
    }
    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verify_code = 3;</code>
     * @param value The bytes for verifyCode to set.
     */
    private void setVerifyCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        verifyCode_ = value.toStringUtf8();

    }

    public static final int APP_OS_FIELD_NUMBER = 5;
    private int appOs_;

    /**
     * @return The enum numeric value
     * @deprecated app_os is deprecated.
     */
    @java.lang.Deprecated
    public int getAppOsValue() {
        return appOs_;
    }

    /**
     * @param value The enum numeric value on the wire for appOs to set.
     */
    private void setAppOsValue(int value) {
        appOs_ = value;
    }

    /**
     * <pre>
     * 终端操作系统类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     * @return The appOs.
     * @deprecated app_os is deprecated.
     */
    @java.lang.Deprecated
    public com.ixretro.lib_grpcapi.Os getAppOs() {
        @SuppressWarnings("deprecation")
        com.ixretro.lib_grpcapi.Os result = com.ixretro.lib_grpcapi.Os.forNumber(appOs_);
        return result == null ? com.ixretro.lib_grpcapi.Os.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 终端操作系统类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     * @param value The appOs to set.
     */
    private void setAppOs(com.ixretro.lib_grpcapi.Os value) {
        appOs_ = value.getNumber();

    }

    /**
     * <pre>
     * 终端操作系统类型
     * </pre>
     *
     * <code>Os app_os = 5 [deprecated = true];</code>
     */
    private void clearAppOs() {

        appOs_ = 0;
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
    private String packageName_ = "";
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     * @return The packageName.
     */
    public String getPackageName() {
        return packageName_;
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     * @return The bytes for packageName.
     */
    public com.google.protobuf.ByteString getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <pre>
     * 包名
     * </pre>
     *
     * <code>string package_name = 6;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int APP_TOKEN_FIELD_NUMBER = 7;
    private String appToken_ = "";
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string app_token = 7;</code>
     * @return The appToken.
     */
    public String getAppToken() {
        return appToken_;
    }
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string app_token = 7;</code>
     * @return The bytes for appToken.
     */
    public com.google.protobuf.ByteString getAppTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appToken_);
    }
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string app_token = 7;</code>
     * @param value The appToken to set.
     */
    private void setAppToken(
            String value) {
        value.getClass();

        appToken_ = value;
    }
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string app_token = 7;</code>
     */
    private void clearAppToken() {

        appToken_ = getDefaultInstance().getAppToken();
    }
    /**
     * <pre>
     * token
     * </pre>
     *
     * <code>string app_token = 7;</code>
     * @param value The bytes for appToken to set.
     */
    private void setAppTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        appToken_ = value.toStringUtf8();

    }

    public static final int PHONE_MODEL_FIELD_NUMBER = 8;
    private String phoneModel_ = "";
    /**
     * <pre>
     * 手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     * @return The phoneModel.
     * @deprecated phone_model is deprecated.
     */
    @java.lang.Deprecated
    public String getPhoneModel() {
        return phoneModel_;
    }
    /**
     * <pre>
     * 手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     * @return The bytes for phoneModel.
     * @deprecated phone_model is deprecated.
     */
    @java.lang.Deprecated
    public com.google.protobuf.ByteString getPhoneModelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneModel_);
    }
    /**
     * <pre>
     * 手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     * @param value The phoneModel to set.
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
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     */
    private void clearPhoneModel() {

        phoneModel_ = getDefaultInstance().getPhoneModel();
    }
    /**
     * <pre>
     * 手机型号
     * </pre>
     *
     * <code>string phone_model = 8 [deprecated = true];</code>
     * @param value The bytes for phoneModel to set.
     */
    private void setPhoneModelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        phoneModel_ = value.toStringUtf8();

    }

    public static RegisterReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegisterReq parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegisterReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegisterReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegisterReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegisterReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegisterReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegisterReq, Builder>
            implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.RegisterReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 用户账号
         * </pre>
         *
         * <code>string account = 1;</code>
         * @param value The account to set.
         * @return This builder for chaining.
         */
        public Builder setAccount(
                String value) {
            copyOnWrite();
            instance.setAccount(value);
            return this;
        }

        /**
         * <pre>
         * 用户密码
         * </pre>
         *
         * <code>string password = 2;</code>
         * @param value The password to set.
         * @return This builder for chaining.
         */
        public com.ixretro.lib_grpcapi.RegisterReq.Builder setPassword(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        /**
         * <pre>
         * 验证码
         * </pre>
         *
         * <code>string verify_code = 3;</code>
         * @param value The verifyCode to set.
         * @return This builder for chaining.
         */
        public com.ixretro.lib_grpcapi.RegisterReq.Builder setVerifyCode(
                String value) {
            copyOnWrite();
            instance.setVerifyCode(value);
            return this;
        }

        /**
         * <pre>
         * 终端操作系统类型
         * </pre>
         *
         * <code>Os app_os = 5 [deprecated = true];</code>
         * @param value The appOs to set.
         * @return This builder for chaining.
         * @deprecated app_os is deprecated.
         */
        @java.lang.Deprecated
        public com.ixretro.lib_grpcapi.RegisterReq.Builder setAppOs(com.ixretro.lib_grpcapi.Os value) {
            copyOnWrite();
            instance.setAppOs(value);
            return this;
        }

        /**
         * <pre>
         * 包名
         * </pre>
         *
         * <code>string package_name = 6;</code>
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public com.ixretro.lib_grpcapi.RegisterReq.Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        /**
         * <pre>
         * token
         * </pre>
         *
         * <code>string app_token = 7;</code>
         * @param value The appToken to set.
         * @return This builder for chaining.
         */
        public com.ixretro.lib_grpcapi.RegisterReq.Builder setAppToken(
                String value) {
            copyOnWrite();
            instance.setAppToken(value);
            return this;
        }

        /**
         * <pre>
         * 手机型号
         * </pre>
         *
         * <code>string phone_model = 8 [deprecated = true];</code>
         * @param value The phoneModel to set.
         * @return This builder for chaining.
         * @deprecated phone_model is deprecated.
         */
        @java.lang.Deprecated
        public com.ixretro.lib_grpcapi.RegisterReq.Builder setPhoneModel(
                String value) {
            copyOnWrite();
            instance.setPhoneModel(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegisterReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "account_",
                        "password_",
                        "verifyCode_",
                        "appOs_",
                        "packageName_",
                        "appToken_",
                        "phoneModel_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0008\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0005\f\u0006\u0208\u0007\u0208\u0008\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RegisterReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RegisterReq>(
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


    private static final RegisterReq DEFAULT_INSTANCE;
    static {
        RegisterReq defaultInstance = new RegisterReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RegisterReq.class, defaultInstance);
    }

    public static RegisterReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RegisterReq> PARSER;

    public static com.google.protobuf.Parser<RegisterReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
