package com.quamevia.iot;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class MesgP2PGetRecYearsReq extends GeneratedMessageLite<MesgP2PGetRecYearsReq, MesgP2PGetRecYearsReq.Builder> implements MessageLiteOrBuilder {
    public static final int RESERVED_FIELD_NUMBER = 1;
    private static final MesgP2PGetRecYearsReq DEFAULT_INSTANCE;
    private static volatile Parser<MesgP2PGetRecYearsReq> PARSER;
    private int reserved_;

    private MesgP2PGetRecYearsReq() {
    }

    public int getReserved() {
        return this.reserved_;
    }

    private void setReserved(int value) {
        this.reserved_ = value;
    }

    public static MesgP2PGetRecYearsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PGetRecYearsReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgP2PGetRecYearsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgP2PGetRecYearsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecYearsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecYearsReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgP2PGetRecYearsReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgP2PGetRecYearsReq.DEFAULT_INSTANCE);
        }

        public Builder setReserved(int value) {
            copyOnWrite();
            this.instance.setReserved(value);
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
                return new MesgP2PGetRecYearsReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"reserved_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgP2PGetRecYearsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PGetRecYearsReq.class) {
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
        MesgP2PGetRecYearsReq defaultInstance = new MesgP2PGetRecYearsReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgP2PGetRecYearsReq.class, defaultInstance);
    }
}
