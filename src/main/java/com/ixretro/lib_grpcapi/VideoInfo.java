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

public final class VideoInfo extends GeneratedMessageLite<VideoInfo, VideoInfo.VideoInfoBuilder> implements ProtoMessageOrBuilderB2 {
    public static final int IS_LIVE_FIELD_NUMBER = 6;
    private static final VideoInfo DEFAULT_INSTANCE;
    private static volatile Parser<VideoInfo> PARSER;
    public static final int SECONDS_FIELD_NUMBER = 3;
    public static final int START_TIME_FIELD_NUMBER = 2;
    public static final int VIDEO_ID_FIELD_NUMBER = 4;
    public static final int VIDEO_TYPE_FIELD_NUMBER = 5;
    public static final int VIDEO_URL_FIELD_NUMBER = 1;
    private boolean isLive_;
    private long seconds_;
    private long startTime_;
    private long videoId_;
    private int videoType_;
    private String videoUrl_ = "";

    public static final class VideoInfoBuilder extends Builder<VideoInfo, VideoInfoBuilder> implements ProtoMessageOrBuilderB2 {
        private VideoInfoBuilder() {
            super(VideoInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        VideoInfo defaultInstance = new VideoInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoInfo.class, defaultInstance);
    }

    private VideoInfo() {
    }

    private void clearIsLive() {
        this.isLive_ = false;
    }

    private void clearSeconds() {
        this.seconds_ = 0;
    }

    private void clearStartTime() {
        this.startTime_ = 0;
    }

    private void clearVideoId() {
        this.videoId_ = 0;
    }

    private void clearVideoType() {
        this.videoType_ = 0;
    }

    private void clearVideoUrl() {
        this.videoUrl_ = getDefaultInstance().getVideoUrl();
    }

    public static VideoInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VideoInfoBuilder newBuilder() {
        return (VideoInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VideoInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<VideoInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsLive(boolean value) {
        this.isLive_ = value;
    }

    private void setSeconds(long value) {
        this.seconds_ = value;
    }

    private void setStartTime(long value) {
        this.startTime_ = value;
    }

    private void setVideoId(long value) {
        this.videoId_ = value;
    }

    private void setVideoType(int value) {
        this.videoType_ = value;
    }

    private void setVideoUrl(String value) {
        // null check
        value.getClass();
        this.videoUrl_ = value;
    }

    private void setVideoUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.videoUrl_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoInfo();
            case NEW_BUILDER:
                return new VideoInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0010\u0003\u0010\u0004\u0003\u0005\u000b\u0006\u0007", new Object[]{"videoUrl_", "startTime_", "seconds_", "videoId_", "videoType_", "isLive_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoInfo.class) {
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

    public boolean getIsLive() {
        return this.isLive_;
    }

    public long getSeconds() {
        return this.seconds_;
    }

    public long getStartTime() {
        return this.startTime_;
    }

    public long getVideoId() {
        return this.videoId_;
    }

    public int getVideoType() {
        return this.videoType_;
    }

    public String getVideoUrl() {
        return this.videoUrl_;
    }

    public ByteString getVideoUrlBytes() {
        return ByteString.copyFromUtf8(this.videoUrl_);
    }

    public static VideoInfoBuilder newBuilder(VideoInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VideoInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
