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

public final class MesgMonthList extends GeneratedMessageLite<MesgMonthList, MesgMonthList.Builder> implements MessageLiteOrBuilder {
    public static final int DATELIST_FIELD_NUMBER = 2;
    public static final int YEAR_FIELD_NUMBER = 1;
    private static final MesgMonthList DEFAULT_INSTANCE;
    private static volatile Parser<MesgMonthList> PARSER;
    private int year_;
    private Internal.ProtobufList<MesgMonthListDate> datelist_ = GeneratedMessageLite.emptyProtobufList();

    private MesgMonthList() {
    }

    public int getYear() {
        return this.year_;
    }

    private void setYear(int value) {
        this.year_ = value;
    }

    public List<MesgMonthListDate> getDatelistList() {
        return this.datelist_;
    }

    public int getDatelistCount() {
        return this.datelist_.size();
    }

    public MesgMonthListDate getDatelist(int index) {
        return this.datelist_.get(index);
    }

    private void ensureDatelistIsMutable() {
        if (!this.datelist_.isModifiable()) {
            this.datelist_ = GeneratedMessageLite.mutableCopy(this.datelist_);
        }
    }

    private void addDatelist(MesgMonthListDate value) {
        value.getClass();
        ensureDatelistIsMutable();
        this.datelist_.add(value);
    }

    private void addAllDatelist(Iterable<? extends MesgMonthListDate> values) {
        ensureDatelistIsMutable();
        AbstractMessageLite.addAll(values, this.datelist_);
    }

    public static MesgMonthList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgMonthList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgMonthList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgMonthList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgMonthList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgMonthList parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgMonthList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgMonthList.DEFAULT_INSTANCE);
        }

        public Builder setYear(int value) {
            copyOnWrite();
            this.instance.setYear(value);
            return this;
        }

        public Builder addDatelist(MesgMonthListDate value) {
            copyOnWrite();
            this.instance.addDatelist(value);
            return this;
        }

        public Builder addDatelist(MesgMonthListDate.Builder builderForValue) {
            copyOnWrite();
            this.instance.addDatelist(builderForValue.build());
            return this;
        }

        public Builder addAllDatelist(Iterable<? extends MesgMonthListDate> values) {
            copyOnWrite();
            this.instance.addAllDatelist(values);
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
                return new MesgMonthList();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b", new Object[]{"year_", "datelist_", MesgMonthListDate.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgMonthList> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgMonthList.class) {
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
        MesgMonthList defaultInstance = new MesgMonthList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgMonthList.class, defaultInstance);
    }
}
