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
 * 邮箱验证码请求
 */
public final class SendEmailCodeReq extends
        GeneratedMessageLite<SendEmailCodeReq,
                SendEmailCodeReq.Builder> implements
        MessageLiteOrBuilder {
    private SendEmailCodeReq() {
        email_ = "";
    }

    public static final int EMAIL_FIELD_NUMBER = 1;
    private String email_;
    /**
     * <pre>
     * 邮箱
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    public String getEmail() {
        return email_;
    }
    /**
     * <pre>
     * 邮箱
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    public ByteString
        getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }
    /**
     * <pre>
     * 邮箱
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    private void setEmail(
            String value) {
        value.getClass();

        email_ = value;
    }
    /**
     * <pre>
     * 邮箱
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }
    /**
     * <pre>
     * 邮箱
     * </pre>
     *
     * <code>string email = 1;</code>
     */
    private void setEmailBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    public static final int USE_FOR_FIELD_NUMBER = 2;
    private int useFor_;
    /**
     * <pre>
     * 验证码用途
     * </pre>
     *
     * <code>VerifyType use_for = 2;</code>
     */
    public int getUseForValue() {
        return useFor_;
    }
    /**
     * <pre>
     * 验证码用途
     * </pre>
     *
     * <code>VerifyType use_for = 2;</code>
     */
    public VerifyType getUseFor() {
        VerifyType result = VerifyType.forNumber(useFor_);
        return result == null ? VerifyType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 验证码用途
     * </pre>
     *
     * <code>VerifyType use_for = 2;</code>
     */
    private void setUseForValue(int value) {
        useFor_ = value;
    }
    /**
     * <pre>
     * 验证码用途
     * </pre>
     *
     * <code>VerifyType use_for = 2;</code>
     */
    private void setUseFor(VerifyType value) {
        useFor_ = value.getNumber();

    }
    /**
     * <pre>
     * 验证码用途
     * </pre>
     *
     * <code>VerifyType use_for = 2;</code>
     */
    private void clearUseFor() {

        useFor_ = 0;
    }

    public static SendEmailCodeReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendEmailCodeReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendEmailCodeReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendEmailCodeReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendEmailCodeReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendEmailCodeReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendEmailCodeReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendEmailCodeReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendEmailCodeReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SendEmailCodeReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendEmailCodeReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendEmailCodeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SendEmailCodeReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 邮箱验证码请求
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SendEmailCodeReq, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.SendEmailCodeReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 邮箱
         * </pre>
         *
         * <code>string email = 1;</code>
         */
        public Builder setEmail(
                String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        /**
         * <pre>
         * 验证码用途
         * </pre>
         *
         * <code>VerifyType use_for = 2;</code>
         */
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
                return new SendEmailCodeReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "email_",
                        "useFor_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SendEmailCodeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SendEmailCodeReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SendEmailCodeReq>(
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


    private static final SendEmailCodeReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SendEmailCodeReq();
        GeneratedMessageLite.registerDefaultInstance(
                SendEmailCodeReq.class, DEFAULT_INSTANCE);
    }

    public static SendEmailCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendEmailCodeReq> PARSER;

    public static Parser<SendEmailCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
