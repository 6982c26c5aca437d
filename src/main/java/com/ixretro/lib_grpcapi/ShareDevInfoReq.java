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
import java.util.Objects;

public final class ShareDevInfoReq extends
        GeneratedMessageLite<ShareDevInfoReq,
                ShareDevInfoReq.ShareDevInfoReqBuilder> implements
        MessageLiteOrBuilder {
    private ShareDevInfoReq() {
    }

    public static final int SHARE_CODE_FIELD_NUMBER = 1;
    private String shareCode_ = "";
    public static final int AUTO_ADD_DEV_FIELD_NUMBER = 2;
    private int autoAddDev_;

    /**
     * @return The shareCode.
     */
    public String getShareCode() {
        return shareCode_;
    }

    /**
     * @return The bytes for shareCode.
     */
    public ByteString
    getShareCodeBytes() {
        return ByteString.copyFromUtf8(shareCode_);
    }

    /**
     * @param value The shareCode to set.
     */
    private void setShareCode(
            String value) {
        Objects.requireNonNull(value);

        shareCode_ = value;
    }

    private void clearShareCode() {

        shareCode_ = getDefaultInstance().getShareCode();
    }

    /**
     * @param value The bytes for shareCode to set.
     */
    private void setShareCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        shareCode_ = value.toStringUtf8();
    }

    /**
     * @return The autoAddDev.
     */
    public int getAutoAddDev() {
        return autoAddDev_;
    }

    /**
     * @param value The autoAddDev to set.
     */
    private void setAutoAddDev(int value) {

        autoAddDev_ = value;
    }

    private void clearAutoAddDev() {

        autoAddDev_ = 0;
    }

    public static ShareDevInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShareDevInfoReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ShareDevInfoReqBuilder newBuilder(ShareDevInfoReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ShareDevInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ShareDevInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShareDevInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareDevInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShareDevInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareDevInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShareDevInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareDevInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShareDevInfoReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShareDevInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShareDevInfoReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShareDevInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ShareDevInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ShareDevInfoReq();
            }
            case NEW_BUILDER: {
                return new ShareDevInfoReqBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Encoded field layout read by the lite runtime
                Object[] objects = new Object[]{
                        "shareCode_",
                        "autoAddDev_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ShareDevInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ShareDevInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ShareDevInfoReq>(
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

    public static final class ShareDevInfoReqBuilder extends
            GeneratedMessageLite.Builder<
                    ShareDevInfoReq, ShareDevInfoReqBuilder> implements
            MessageLiteOrBuilder {
        private ShareDevInfoReqBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value The shareCode to set.
         * @return This builder for chaining.
         */
        public ShareDevInfoReqBuilder setShareCode2(
                String value) {
            copyOnWrite();
            instance.setShareCode(value);
            return this;
        }

        /**
         * @param value The autoAddDev to set.
         * @return This builder for chaining.
         */
        public ShareDevInfoReqBuilder setAutoAddDev2(int value) {
            copyOnWrite();
            instance.setAutoAddDev(value);
            return this;
        }
    }
    private static volatile Parser<ShareDevInfoReq> PARSER;

    private static final ShareDevInfoReq DEFAULT_INSTANCE;

    static {
        ShareDevInfoReq defaultInstance = new ShareDevInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ShareDevInfoReq.class, defaultInstance);
    }

}
