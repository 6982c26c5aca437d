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

public final class ThirdLoginRes extends
        GeneratedMessageLite<ThirdLoginRes, ThirdLoginRes.Builder> implements
        MessageLiteOrBuilder {
    private ThirdLoginRes() {
    }

    public static final int LOGIN_RES_FIELD_NUMBER = 1;
    private LoginRes loginRes_;
    /**
     * <pre>
     * 登陆成功的结果
     * </pre>
     */
    public boolean hasLoginRes() {
        return loginRes_ != null;
    }
    /**
     * <pre>
     * 登陆成功的结果
     * </pre>
     */
    public LoginRes getLoginRes() {
        return loginRes_ == null ? LoginRes.getDefaultInstance() : loginRes_;
    }
    /**
     * <pre>
     * 登陆成功的结果
     * </pre>
     */
    private void setLoginRes(LoginRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        loginRes_ = value;

    }

    /**
     * <pre>
     * 登陆成功的结果
     * </pre>
     */
    private void mergeLoginRes(LoginRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (loginRes_ != null &&
                loginRes_ != LoginRes.getDefaultInstance()) {
            loginRes_ =
                    LoginRes.newBuilder(loginRes_).mergeFrom(value).buildPartial();
        } else {
            loginRes_ = value;
        }

    }
    /**
     * <pre>
     * 登陆成功的结果
     * </pre>
     */
    private void clearLoginRes() {  loginRes_ = null;

    }

    public static final int BIND_TOKEN_FIELD_NUMBER = 2;
    private String bindToken_ = "";
    /**
     * <pre>
     * 绑定token
     * </pre>
     *
     * <code>string bind_token = 2;</code>
     */
    public String getBindToken() {
        return bindToken_;
    }
    /**
     * <pre>
     * 绑定token
     * </pre>
     *
     * <code>string bind_token = 2;</code>
     */
    public ByteString
    getBindTokenBytes() {
        return ByteString.copyFromUtf8(bindToken_);
    }
    /**
     * <pre>
     * 绑定token
     * </pre>
     *
     * <code>string bind_token = 2;</code>
     */
    private void setBindToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bindToken_ = value;
    }
    /**
     * <pre>
     * 绑定token
     * </pre>
     *
     * <code>string bind_token = 2;</code>
     */
    private void clearBindToken() {

        bindToken_ = getDefaultInstance().getBindToken();
    }
    /**
     * <pre>
     * 绑定token
     * </pre>
     *
     * <code>string bind_token = 2;</code>
     */
    private void setBindTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bindToken_ = value.toStringUtf8();
    }

    public static final int NEED_BIND_PHONE_FIELD_NUMBER = 3;
    private boolean needBindPhone_;
    /**
     * <pre>
     * true：需进行绑定
     * </pre>
     *
     * <code>bool need_bind_phone = 3;</code>
     */
    public boolean getNeedBindPhone() {
        return needBindPhone_;
    }
    /**
     * <pre>
     * true：需进行绑定
     * </pre>
     *
     * <code>bool need_bind_phone = 3;</code>
     */
    private void setNeedBindPhone(boolean value) {

        needBindPhone_ = value;
    }
    /**
     * <pre>
     * true：需进行绑定
     * </pre>
     *
     * <code>bool need_bind_phone = 3;</code>
     */
    private void clearNeedBindPhone() {

        needBindPhone_ = false;
    }

    public static ThirdLoginRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdLoginRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThirdLoginRes parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginRes parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdLoginRes parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginRes parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ThirdLoginRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdLoginRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ThirdLoginRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ThirdLoginRes, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ThirdLoginRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "loginRes_",
                        "bindToken_",
                        "needBindPhone_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ThirdLoginRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdLoginRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ThirdLoginRes>(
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

    private static final ThirdLoginRes DEFAULT_INSTANCE;
    static {
        ThirdLoginRes defaultInstance = new ThirdLoginRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ThirdLoginRes.class, defaultInstance);
    }

    public static ThirdLoginRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ThirdLoginRes> PARSER;

    public static com.google.protobuf.Parser<ThirdLoginRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
