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

public final class EventInfo extends GeneratedMessageLite<EventInfo, EventInfo.Builder> implements EventInfoOrBuilder {
    public static final int ALARM_TYPE_FIELD_NUMBER = 5;
    private static final EventInfo DEFAULT_INSTANCE = new EventInfo();
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private static volatile Parser<EventInfo> PARSER = null;
    public static final int SECONDS_FIELD_NUMBER = 4;
    public static final int START_TIME_FIELD_NUMBER = 3;
    public static final int VIDEO_ID_FIELD_NUMBER = 2;
    private int alarmType_;
    private long eventId_;
    private long seconds_;
    private long startTime_;
    private long videoId_;

    private EventInfo() {
    }

    private void clearAlarmType() {
        this.alarmType_ = 0;
    }

    private void clearEventId() {
        this.eventId_ = 0;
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

    public static EventInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<EventInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAlarmType(AlarmType value) {
        this.alarmType_ = value.getNumber();
    }

    private void setAlarmTypeValue(int value) {
        this.alarmType_ = value;
    }

    private void setEventId(long value) {
        this.eventId_ = value;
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

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0003\u0002\u0003\u0003\u0010\u0004\u0010\u0005\f", new Object[]{"eventId_", "videoId_", "startTime_", "seconds_", "alarmType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (EventInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public AlarmType getAlarmType() {
        AlarmType result = AlarmType.forNumber(this.alarmType_);
        return result == null ? AlarmType.UNRECOGNIZED : result;
    }

    public int getAlarmTypeValue() {
        return this.alarmType_;
    }

    public long getEventId() {
        return this.eventId_;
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

    public static final class Builder extends GeneratedMessageLite.Builder<EventInfo, Builder> implements EventInfoOrBuilder {
        private Builder() {
            super(EventInfo.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(EventInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventInfo parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventInfo.class, DEFAULT_INSTANCE);
    }
}
