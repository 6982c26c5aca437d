package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VideoListRes extends
        GeneratedMessageLite<VideoListRes, VideoListRes.Builder> implements
        MessageLiteOrBuilder {
    private VideoListRes() {
        videoList_ = emptyProtobufList();
        eventList_ = emptyProtobufList();
    }

    public static final int VIDEO_LIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<VideoInfo> videoList_;

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    public java.util.List<VideoInfo> getVideoListList() {
        return videoList_;
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    public java.util.List<? extends ProtoMessageOrBuilderB2>
    getVideoListOrBuilderList() {
        return videoList_;
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    public int getVideoListCount() {
        return videoList_.size();
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    public VideoInfo getVideoList(int index) {
        return videoList_.get(index);
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    public ProtoMessageOrBuilderB2 getVideoListOrBuilder(
            int index) {
        return videoList_.get(index);
    }

    private void ensureVideoListIsMutable() {
        Internal.ProtobufList<VideoInfo> tmp = videoList_;
        if (!tmp.isModifiable()) {
            videoList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    private void setVideoList(
            int index, VideoInfo value) {
        value.getClass();
        ensureVideoListIsMutable();
        videoList_.set(index, value);
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    private void addVideoList(VideoInfo value) {
        value.getClass();
        ensureVideoListIsMutable();
        videoList_.add(value);
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    private void addVideoList(
            int index, VideoInfo value) {
        value.getClass();
        ensureVideoListIsMutable();
        videoList_.add(index, value);
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    private void addAllVideoList(
            Iterable<? extends VideoInfo> values) {
        ensureVideoListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, videoList_);
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    private void clearVideoList() {
        videoList_ = emptyProtobufList();
    }

    /**
     * <code>repeated .VideoInfo video_list = 2;</code>
     */
    private void removeVideoList(int index) {
        ensureVideoListIsMutable();
        videoList_.remove(index);
    }

    public static final int EVENT_LIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<EventInfo> eventList_;

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    public java.util.List<EventInfo> getEventListList() {
        return eventList_;
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    public java.util.List<? extends EventInfoOrBuilder>
    getEventListOrBuilderList() {
        return eventList_;
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    public int getEventListCount() {
        return eventList_.size();
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    public EventInfo getEventList(int index) {
        return eventList_.get(index);
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    public EventInfoOrBuilder getEventListOrBuilder(
            int index) {
        return eventList_.get(index);
    }

    private void ensureEventListIsMutable() {
        Internal.ProtobufList<EventInfo> tmp = eventList_;
        if (!tmp.isModifiable()) {
            eventList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    private void setEventList(
            int index, EventInfo value) {
        value.getClass();
        ensureEventListIsMutable();
        eventList_.set(index, value);
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    private void addEventList(EventInfo value) {
        value.getClass();
        ensureEventListIsMutable();
        eventList_.add(value);
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    private void addEventList(
            int index, EventInfo value) {
        value.getClass();
        ensureEventListIsMutable();
        eventList_.add(index, value);
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    private void addAllEventList(
            Iterable<? extends EventInfo> values) {
        ensureEventListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, eventList_);
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    private void clearEventList() {
        eventList_ = emptyProtobufList();
    }

    /**
     * <code>repeated .EventInfo event_list = 3;</code>
     */
    private void removeEventList(int index) {
        ensureEventListIsMutable();
        eventList_.remove(index);
    }

    public static VideoListRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static VideoListRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoListRes parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static VideoListRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoListRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static VideoListRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoListRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static VideoListRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoListRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoListRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoListRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static VideoListRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VideoListRes, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VideoListRes();
            }
            case NEW_BUILDER: {
                return new VideoListRes.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and element classes, in the order the schema string lists them.
                Object[] objects = new Object[] {
                        "videoList_",
                        VideoInfo.class,
                        "eventList_",
                        EventInfo.class,
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0002\u0003\u0002\0\u0002\0\u0002\u001b\u0003\u001b", objects);
            }
            case GET_PARSER: {
                Parser<VideoListRes> parser = PARSER;
                if (parser == null) {    synchronized (VideoListRes.class) {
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


    private static final VideoListRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VideoListRes();
        GeneratedMessageLite.registerDefaultInstance(
                VideoListRes.class, DEFAULT_INSTANCE);
    }

    public static VideoListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VideoListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile
    com.google.protobuf.Parser<VideoListRes> PARSER;
}
