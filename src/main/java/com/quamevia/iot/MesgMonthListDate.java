package com.quamevia.iot;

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

public final class MesgMonthListDate extends GeneratedMessageLite<MesgMonthListDate, MesgMonthListDate.Builder> implements MessageLiteOrBuilder {
    public static final int DATE_FIELD_NUMBER = 2;
    public static final int MONTH_FIELD_NUMBER = 1;
    private static final MesgMonthListDate DEFAULT_INSTANCE;
    private static volatile Parser<MesgMonthListDate> PARSER;
    private int month_;
    private Internal.IntList date_ = GeneratedMessageLite.emptyIntList();

    private MesgMonthListDate() {
    }

    public int getMonth() {
        return this.month_;
    }

    private void setMonth(int value) {
        this.month_ = value;
    }

    public List<Integer> getDateList() {
        return this.date_;
    }

    public int getDateCount() {
        return this.date_.size();
    }

    public int getDate(int index) {
        return this.date_.getInt(index);
    }

    private void ensureDateIsMutable() {
        if (!this.date_.isModifiable()) {
            this.date_ = GeneratedMessageLite.mutableCopy(this.date_);
        }
    }

    private void addDate(int value) {
        ensureDateIsMutable();
        this.date_.addInt(value);
    }

    private void addAllDate(Iterable<? extends Integer> values) {
        ensureDateIsMutable();
        AbstractMessageLite.addAll(values, this.date_);
    }

    public static MesgMonthListDate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgMonthListDate prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgMonthListDate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgMonthListDate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgMonthListDate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgMonthListDate parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgMonthListDate, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgMonthListDate.DEFAULT_INSTANCE);
        }

        public Builder setMonth(int value) {
            copyOnWrite();
            this.instance.setMonth(value);
            return this;
        }

        public Builder addDate(int value) {
            copyOnWrite();
            this.instance.addDate(value);
            return this;
        }

        public Builder addAllDate(Iterable<? extends Integer> values) {
            copyOnWrite();
            this.instance.addAllDate(values);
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
                return new MesgMonthListDate();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u002b", new Object[]{"month_", "date_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgMonthListDate> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgMonthListDate.class) {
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
        MesgMonthListDate defaultInstance = new MesgMonthListDate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgMonthListDate.class, defaultInstance);
    }
}
