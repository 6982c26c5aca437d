package com.quamevia.iot;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class MesgP2PGetRecMonthsReq extends GeneratedMessageLite<MesgP2PGetRecMonthsReq, MesgP2PGetRecMonthsReq.Builder> implements MessageLiteOrBuilder {
    public static final int YEAR_FIELD_NUMBER = 1;
    private static final MesgP2PGetRecMonthsReq DEFAULT_INSTANCE;
    private static volatile Parser<MesgP2PGetRecMonthsReq> PARSER;
    private int year_;

    private MesgP2PGetRecMonthsReq() {
    }

    public int getYear() {
        return this.year_;
    }

    private void setYear(int value) {
        this.year_ = value;
    }

    public static MesgP2PGetRecMonthsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PGetRecMonthsReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgP2PGetRecMonthsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgP2PGetRecMonthsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecMonthsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecMonthsReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgP2PGetRecMonthsReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgP2PGetRecMonthsReq.DEFAULT_INSTANCE);
        }

        public Builder setYear(int value) {
            copyOnWrite();
            this.instance.setYear(value);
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
                return new MesgP2PGetRecMonthsReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"year_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgP2PGetRecMonthsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PGetRecMonthsReq.class) {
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
        MesgP2PGetRecMonthsReq defaultInstance = new MesgP2PGetRecMonthsReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgP2PGetRecMonthsReq.class, defaultInstance);
    }
}
