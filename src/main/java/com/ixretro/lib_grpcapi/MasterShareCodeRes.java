package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MasterShareCodeRes extends
        com.google.protobuf.GeneratedMessageLite<
                MasterShareCodeRes, MasterShareCodeRes.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private MasterShareCodeRes() {
        shareCode_ = "";
    }

    public static final int SHARE_CODE_FIELD_NUMBER = 1;
    private String shareCode_;

    public String getShareCode() {
        return shareCode_;
    }

    public ByteString getShareCodeBytes() {
        return ByteString.copyFromUtf8(shareCode_);
    }

    /**
     * <code>string share_code = 1;</code>
     *
     * @param value The shareCode to set.
     */
    private void setShareCode(
            String value) {
        value.getClass();

        shareCode_ = value;
    }

    /**
     * <code>string share_code = 1;</code>
     */
    private void clearShareCode() {

        shareCode_ = getDefaultInstance().getShareCode();
    }

    /**
     * <code>string share_code = 1;</code>
     *
     * @param value The bytes for shareCode to set.
     */
    private void setShareCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        shareCode_ = value.toStringUtf8();

    }

    public static final int EXPIRE_TIME_FIELD_NUMBER = 2;
    private long expireTime_;

    public long getExpireTime() {
        return expireTime_;
    }

    /**
     * <code>sint64 expire_time = 2;</code>
     *
     * @param value The expireTime to set.
     */
    private void setExpireTime(long value) {

        expireTime_ = value;
    }

    /**
     * <code>sint64 expire_time = 2;</code>
     */
    private void clearExpireTime() {

        expireTime_ = 0L;
    }

    public static MasterShareCodeRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MasterShareCodeRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterShareCodeRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MasterShareCodeRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterShareCodeRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterShareCodeRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static MasterShareCodeRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterShareCodeRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterShareCodeRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterShareCodeRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterShareCodeRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer);
    }

    public static MasterShareCodeRes parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MasterShareCodeRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MasterShareCodeRes, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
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
                return new MasterShareCodeRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "shareCode_",
                        "expireTime_",
                };
                // Encoded field layout read by the lite runtime's schema
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MasterShareCodeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (MasterShareCodeRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MasterShareCodeRes>(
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

    public static MasterShareCodeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MasterShareCodeRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MasterShareCodeRes();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MasterShareCodeRes.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<MasterShareCodeRes> PARSER;

    public static Parser<MasterShareCodeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
