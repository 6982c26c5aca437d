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

public final class MasterShareUserReq extends
        GeneratedMessageLite<MasterShareUserReq, MasterShareUserReq.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private MasterShareUserReq() {

        account_ = "";
    }

    public static final int DID_FIELD_NUMBER = 1;
    private long did_;

    public long getDid() {
        return did_;
    }

    /**
     * <code>uint64 did = 1;</code>
     *
     * @param value The did to set.
     */
    private void setDid(long value) {

        did_ = value;
    }

    /**
     * <code>uint64 did = 1;</code>
     */
    private void clearDid() {

        did_ = 0L;
    }

    public static final int ACCOUNT_FIELD_NUMBER = 2;
    private String account_;

    public String getAccount() {
        return account_;
    }

    public ByteString getAccountBytes() {
        return ByteString.copyFromUtf8(account_);
    }

    /**
     * <code>string account = 2;</code>
     *
     * @param value The account to set.
     */
    private void setAccount(
            String value) {
        value.getClass();

        account_ = value;
    }

    /**
     * <code>string account = 2;</code>
     */
    private void clearAccount() {

        account_ = getDefaultInstance().getAccount();
    }

    /**
     * <code>string account = 2;</code>
     *
     * @param value The bytes for account to set.
     */
    private void setAccountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        account_ = value.toStringUtf8();

    }


    public static MasterShareUserReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MasterShareUserReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterShareUserReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MasterShareUserReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterShareUserReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterShareUserReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static MasterShareUserReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterShareUserReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterShareUserReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterShareUserReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterShareUserReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer);
    }

    public static MasterShareUserReq parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MasterShareUserReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MasterShareUserReq, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 did = 1;</code>
         *
         * @param value The did to set.
         * @return This builder for chaining.
         */
        public Builder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }


        /**
         * <code>string account = 2;</code>
         *
         * @param value The account to set.
         * @return This builder for chaining.
         */
        public Builder setAccount(
                String value) {
            copyOnWrite();
            instance.setAccount(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MasterShareUserReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "did_",
                        "account_",
                };
                // Encoded field layout read by the lite runtime's schema
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0003\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MasterShareUserReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MasterShareUserReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MasterShareUserReq>(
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

    public static MasterShareUserReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final MasterShareUserReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MasterShareUserReq();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MasterShareUserReq.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<MasterShareUserReq> PARSER;

    public static Parser<MasterShareUserReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
