package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class VideoSummaryRes extends GeneratedMessageLite<VideoSummaryRes, VideoSummaryRes.Builder> implements MessageLiteOrBuilder {
    public static final int LIST_FIELD_NUMBER = 1;
    private static final VideoSummaryRes DEFAULT_INSTANCE;
    private static volatile Parser<VideoSummaryRes> PARSER;
    private Internal.LongList list_ = GeneratedMessageLite.emptyLongList();

    private VideoSummaryRes() {
    }

    public List<Long> getListList() {
        return this.list_;
    }

    public int getListCount() {
        return this.list_.size();
    }

    public long getList(int index) {
        return this.list_.getLong(index);
    }

    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    private void addList(long value) {
        ensureListIsMutable();
        this.list_.addLong(value);
    }

    private void addAllList(Iterable<? extends Long> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(values, this.list_);
    }

    public static VideoSummaryRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoSummaryRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<VideoSummaryRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VideoSummaryRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoSummaryRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoSummaryRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoSummaryRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(VideoSummaryRes.DEFAULT_INSTANCE);
        }

        public Builder addList(long value) {
            copyOnWrite();
            this.instance.addList(value);
            return this;
        }

        public Builder addAllList(Iterable<? extends Long> values) {
            copyOnWrite();
            this.instance.addAllList(values);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new VideoSummaryRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0030", new Object[]{"list_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<VideoSummaryRes> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoSummaryRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        VideoSummaryRes defaultInstance = new VideoSummaryRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoSummaryRes.class, defaultInstance);
    }
}
