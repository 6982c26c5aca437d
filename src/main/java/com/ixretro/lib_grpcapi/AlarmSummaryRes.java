package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class AlarmSummaryRes extends GeneratedMessageLite<AlarmSummaryRes, AlarmSummaryRes.AlarmSummaryResBuilder> implements MessageLiteOrBuilder {
    private static final AlarmSummaryRes DEFAULT_INSTANCE;
    public static final int LIST_FIELD_NUMBER = 1;
    private static volatile Parser<AlarmSummaryRes> PARSER;
    private int listMemoizedSerializedSize = -1;
    private Internal.LongList list_ = emptyLongList();

    private AlarmSummaryRes() {
    }

    private void addAllList(Iterable<? extends Long> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(values, this.list_);
    }

    private void addList(long value) {
        ensureListIsMutable();
        this.list_.addLong(value);
    }

    private void clearList() {
        this.list_ = emptyLongList();
    }

    private void ensureListIsMutable() {
        Internal.LongList tmp = this.list_;
        if (!tmp.isModifiable()) {
            this.list_ = mutableCopy(tmp);
        }
    }

    public static AlarmSummaryRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AlarmSummaryResBuilder newBuilder() {
        return (AlarmSummaryResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AlarmSummaryRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmSummaryRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<AlarmSummaryRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setList(int index, long value) {
        ensureListIsMutable();
        this.list_.setLong(index, value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<AlarmSummaryRes> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AlarmSummaryRes();
            case NEW_BUILDER:
                return new AlarmSummaryResBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"list_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u00010", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AlarmSummaryRes> parser2 = PARSER;
                parser = parser2;
                if (parser2 == null) {
                    Class cls = AlarmSummaryRes.class;
                    synchronized (cls) {
                        Parser<AlarmSummaryRes> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            DefaultInstanceBasedParser<AlarmSummaryRes> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public long getList(int index) {
        return this.list_.getLong(index);
    }

    public int getListCount() {
        return this.list_.size();
    }

    public List<Long> getListList() {
        return this.list_;
    }

    public static final class AlarmSummaryResBuilder extends GeneratedMessageLite.Builder<AlarmSummaryRes, AlarmSummaryResBuilder> implements MessageLiteOrBuilder {
        private AlarmSummaryResBuilder() {
            super(AlarmSummaryRes.DEFAULT_INSTANCE);
        }
    }

    public static AlarmSummaryResBuilder newBuilder(AlarmSummaryRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AlarmSummaryRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlarmSummaryRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmSummaryRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmSummaryRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmSummaryRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlarmSummaryRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlarmSummaryRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmSummaryRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlarmSummaryRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlarmSummaryRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        AlarmSummaryRes defaultInstance = new AlarmSummaryRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AlarmSummaryRes.class, defaultInstance);
    }
}
