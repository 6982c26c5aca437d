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
 * 邮箱验证码响应
 * </pre>
 */
public final class SendEmailCodeRes extends
        GeneratedMessageLite<SendEmailCodeRes,
                SendEmailCodeRes.Builder> implements
        MessageLiteOrBuilder {
    private SendEmailCodeRes() {
        verifyCode_ = "";
    }

    public static final int EFFECTIVE_TIME_FIELD_NUMBER = 1;
    private int effectiveTime_;

    /**
     * <pre>
     * 有效时间
     * </pre>
     * <p>
     * <code>uint32 effective_time = 1;</code>
     */
    public int getEffectiveTime() {
        return effectiveTime_;
    }

    /**
     * <pre>
     * 有效时间
     * </pre>
     * <p>
     * <code>uint32 effective_time = 1;</code>
     */
    private void setEffectiveTime(int value) {

        effectiveTime_ = value;
    }

    /**
     * <pre>
     * 有效时间
     * </pre>
     * <p>
     * <code>uint32 effective_time = 1;</code>
     */
    private void clearEffectiveTime() {

        effectiveTime_ = 0;
    }

    public static final int VERIFY_CODE_FIELD_NUMBER = 2;
    private String verifyCode_;

    /**
     * <pre>
     * 验证码
     * </pre>
     * <p>
     * <code>string verify_code = 2;</code>
     */
    public String getVerifyCode() {
        return verifyCode_;
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     * <p>
     * <code>string verify_code = 2;</code>
     */
    public ByteString
    getVerifyCodeBytes() {
        return ByteString.copyFromUtf8(verifyCode_);
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     * <p>
     * <code>string verify_code = 2;</code>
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
     * <p>
     * <code>string verify_code = 2;</code>
     */
    private void clearVerifyCode() {

        verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     * <p>
     * <code>string verify_code = 2;</code>
     */
    private void setVerifyCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        verifyCode_ = value.toStringUtf8();

    }

    public static SendEmailCodeRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SendEmailCodeRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendEmailCodeRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SendEmailCodeRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendEmailCodeRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SendEmailCodeRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendEmailCodeRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SendEmailCodeRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendEmailCodeRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendEmailCodeRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendEmailCodeRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SendEmailCodeRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SendEmailCodeRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 邮箱验证码响应
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SendEmailCodeRes, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.SendEmailCodeRes.newBuilder()
        private Builder() {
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
                return new SendEmailCodeRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "effectiveTime_",
                        "verifyCode_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SendEmailCodeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (SendEmailCodeRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SendEmailCodeRes>(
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


    private static final SendEmailCodeRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SendEmailCodeRes();
        GeneratedMessageLite.registerDefaultInstance(
                SendEmailCodeRes.class, DEFAULT_INSTANCE);
    }

    public static SendEmailCodeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendEmailCodeRes> PARSER;

    public static Parser<SendEmailCodeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
