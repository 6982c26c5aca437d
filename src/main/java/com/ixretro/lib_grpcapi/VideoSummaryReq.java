package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class VideoSummaryReq extends GeneratedMessageLite<VideoSummaryReq, VideoSummaryReq.Builder>
        implements
        MessageLiteOrBuilder {
    private VideoSummaryReq() {
    }

    public static final int DID_FIELD_NUMBER = 1;
    private long did_;
    /**
     * <code>uint64 did = 1;</code>
     */
    public long getDid() {
        return did_;
    }
    /**
     * <code>uint64 did = 1;</code>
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

    public static final int BEGIN_TIME_FIELD_NUMBER = 2;
    private long beginTime_;
    /**
     * <code>sint64 begin_time = 2;</code>
     */
    public long getBeginTime() {
        return beginTime_;
    }
    /**
     * <code>sint64 begin_time = 2;</code>
     */
    private void setBeginTime(long value) {

        beginTime_ = value;
    }
    /**
     * <code>sint64 begin_time = 2;</code>
     */
    private void clearBeginTime() {

        beginTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 3;
    private long endTime_;
    /**
     * <code>sint64 end_time = 3;</code>
     */
    public long getEndTime() {
        return endTime_;
    }
    /**
     * <code>sint64 end_time = 3;</code>
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }
    /**
     * <code>sint64 end_time = 3;</code>
     */
    private void clearEndTime() {

        endTime_ = 0L;
    }

    public static VideoSummaryReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static VideoSummaryReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoSummaryReq parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static VideoSummaryReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static VideoSummaryReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static  VideoSummaryReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoSummaryReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VideoSummaryReq, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 did = 1;</code>
         */


        public Builder setDid17(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }
        /**
         * <code>sint64 begin_time = 2;</code>
         */


        public Builder setBeginTime3(long value) {
            copyOnWrite();
            instance.setBeginTime(value);
            return this;
        }
        /**
         * <code>sint64 end_time = 3;</code>
         */


        public Builder setEndTime4(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VideoSummaryReq();
            }
            case NEW_BUILDER: {
                return new VideoSummaryReq.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the schema string lists them.
                Object[] objects = new Object[] {
                        "did_",
                        "beginTime_",
                        "endTime_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002\u0010\u0003\u0010", objects);
            }
            case GET_PARSER: {
                Parser<VideoSummaryReq> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoSummaryReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new
                                    DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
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

    public static  VideoSummaryReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static  VideoSummaryReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static  VideoSummaryReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static  VideoSummaryReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static  VideoSummaryReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static final VideoSummaryReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new VideoSummaryReq();
        GeneratedMessageLite.registerDefaultInstance(
                VideoSummaryReq.class, DEFAULT_INSTANCE);
    }
    public static VideoSummaryReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VideoSummaryReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile
    com.google.protobuf.Parser<VideoSummaryReq> PARSER;

    public static VideoSummaryReq parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
