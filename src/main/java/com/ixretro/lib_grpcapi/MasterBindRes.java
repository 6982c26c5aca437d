package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MasterBindRes extends
        GeneratedMessageLite<MasterBindRes, MasterBindRes.Builder> implements
        MessageLiteOrBuilder {
    private MasterBindRes() {
    }

    public static final int DID_FIELD_NUMBER = 1;
    private long did_;

    /**
     * <code>uint64 did = 1;</code>
     *
     * @return The did.
     */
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

    public static final int WAIT_NOTICE_SECONDS_FIELD_NUMBER = 2;
    private long waitNoticeSeconds_;

    /**
     * <code>sint64 wait_notice_seconds = 2;</code>
     *
     * @return The waitNoticeSeconds.
     */
    public long getWaitNoticeSeconds() {
        return waitNoticeSeconds_;
    }

    /**
     * <code>sint64 wait_notice_seconds = 2;</code>
     *
     * @param value The waitNoticeSeconds to set.
     */
    private void setWaitNoticeSeconds(long value) {

        waitNoticeSeconds_ = value;
    }

    /**
     * <code>sint64 wait_notice_seconds = 2;</code>
     */
    private void clearWaitNoticeSeconds() {

        waitNoticeSeconds_ = 0L;
    }

    public static MasterBindRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterBindRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MasterBindRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MasterBindRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterBindRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterBindRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MasterBindRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MasterBindRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MasterBindRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MasterBindRes}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MasterBindRes, Builder> implements
            MessageLiteOrBuilder {
        // Construct using MasterBindRes.newBuilder()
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
                return new MasterBindRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "did_",
                        "waitNoticeSeconds_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002" +
                                "\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MasterBindRes> parser = PARSER;
                if (parser == null) {
                    synchronized (MasterBindRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MasterBindRes>(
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


    private static final MasterBindRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MasterBindRes();
        GeneratedMessageLite.registerDefaultInstance(
                MasterBindRes.class, DEFAULT_INSTANCE);
    }

    public static MasterBindRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MasterBindRes> PARSER;

    public static com.google.protobuf.Parser<MasterBindRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
