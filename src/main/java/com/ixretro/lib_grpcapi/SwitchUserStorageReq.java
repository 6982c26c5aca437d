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

public final class SwitchUserStorageReq
        extends GeneratedMessageLite<SwitchUserStorageReq, SwitchUserStorageReq.SwitchUserStorageReqBuilder>
        implements MessageLiteOrBuilder {

    private static final SwitchUserStorageReq DEFAULT_INSTANCE;

    public static final int DID_FIELD_NUMBER = 1;

    private long did_;

    public static final int STATUS_FIELD_NUMBER = 2;

    private int status_;

    private static volatile Parser<SwitchUserStorageReq> PARSER;

    private SwitchUserStorageReq() {

    }

    private void clearDid() {

        did_ = 0L;
    }

    /**
     * @return The did.
     */
    public long getDid() {
        return did_;
    }

    /**
     * @param value The did to set.
     */
    private void setDid(long value) {

        did_ = value;
    }

    private void clearStatus() {

        status_ = 0;
    }

    /**
     * @return The status.
     */
    public int getStatus() {
        return status_;
    }

    /**
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    public static SwitchUserStorageReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SwitchUserStorageReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchUserStorageReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SwitchUserStorageReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchUserStorageReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SwitchUserStorageReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SwitchUserStorageReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SwitchUserStorageReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwitchUserStorageReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SwitchUserStorageReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwitchUserStorageReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SwitchUserStorageReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SwitchUserStorageReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SwitchUserStorageReqBuilder newBuilder(SwitchUserStorageReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class SwitchUserStorageReqBuilder extends
            GeneratedMessageLite.Builder<
                    SwitchUserStorageReq, SwitchUserStorageReqBuilder> implements
            MessageLiteOrBuilder {
        private SwitchUserStorageReqBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value The did to set.
         * @return This builder for chaining.
         */
        public SwitchUserStorageReqBuilder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        /**
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public SwitchUserStorageReqBuilder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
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
                return new SwitchUserStorageReq();
            }
            case NEW_BUILDER: {
                return new SwitchUserStorageReqBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "did_",
                        "status_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                                "\u0001\u0003\u0002\u000f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SwitchUserStorageReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SwitchUserStorageReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SwitchUserStorageReq>(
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


    static {
        DEFAULT_INSTANCE = new SwitchUserStorageReq();
        GeneratedMessageLite.registerDefaultInstance(
                SwitchUserStorageReq.class, DEFAULT_INSTANCE);
    }

    public static SwitchUserStorageReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SwitchUserStorageReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
