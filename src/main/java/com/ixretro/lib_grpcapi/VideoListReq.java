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

public final class VideoListReq extends GeneratedMessageLite<VideoListReq, VideoListReq.VideoListReqBuilder> implements MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 1;
    public static final int END_TIME_FIELD_NUMBER = 3;
    private static final VideoListReq DEFAULT_INSTANCE;
    private static volatile Parser<VideoListReq> PARSER;
    public static final int PAGE_INDEX_FIELD_NUMBER = 4;
    public static final int PAGE_SIZE_FIELD_NUMBER = 5;
    public static final int START_TIME_FIELD_NUMBER = 2;
    private long did_;
    private long endTime_;
    private int pageIndex_;
    private int pageSize_;
    private long startTime_;

    public static final class VideoListReqBuilder extends Builder<VideoListReq, VideoListReqBuilder> implements MessageLiteOrBuilder {
        private VideoListReqBuilder() {
            super(VideoListReq.DEFAULT_INSTANCE);
        }

        public VideoListReqBuilder setDid(long value) {
            copyOnWrite();
            this.instance.setDid(value);
            return this;
        }

        public VideoListReqBuilder setStartTime(long value) {
            copyOnWrite();
            this.instance.setStartTime(value);
            return this;
        }

        public VideoListReqBuilder setEndTime(long value) {
            copyOnWrite();
            this.instance.setEndTime(value);
            return this;
        }

        public VideoListReqBuilder setPageIndex(int value) {
            copyOnWrite();
            this.instance.setPageIndex(value);
            return this;
        }

        public VideoListReqBuilder setPageSize(int value) {
            copyOnWrite();
            this.instance.setPageSize(value);
            return this;
        }
    }

    static {
        VideoListReq defaultInstance = new VideoListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoListReq.class, defaultInstance);
    }

    private VideoListReq() {
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void clearEndTime() {
        this.endTime_ = 0;
    }

    private void clearPageIndex() {
        this.pageIndex_ = 0;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    private void clearStartTime() {
        this.startTime_ = 0;
    }

    public static VideoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoListReqBuilder newBuilder() {
        return (VideoListReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VideoListReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<VideoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    private void setEndTime(long value) {
        this.endTime_ = value;
    }

    private void setPageIndex(int value) {
        this.pageIndex_ = value;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void setStartTime(long value) {
        this.startTime_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoListReq();
            case NEW_BUILDER:
                return new VideoListReqBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0003\u0002\u0010\u0003\u0010\u0004\u000b\u0005\u000b", new Object[]{"did_", "startTime_", "endTime_", "pageIndex_", "pageSize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getDid() {
        return this.did_;
    }

    public long getEndTime() {
        return this.endTime_;
    }

    public int getPageIndex() {
        return this.pageIndex_;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    public long getStartTime() {
        return this.startTime_;
    }

    public static VideoListReqBuilder newBuilder(VideoListReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VideoListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
