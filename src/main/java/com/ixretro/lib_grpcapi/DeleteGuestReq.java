package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class DeleteGuestReq extends GeneratedMessageLite<DeleteGuestReq, DeleteGuestReq.Builder> implements MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 1;
    public static final int GUEST_ID_FIELD_NUMBER = 2;
    private static final DeleteGuestReq DEFAULT_INSTANCE;
    private static volatile Parser<DeleteGuestReq> PARSER;
    private long did_;
    private long guestId_;

    private DeleteGuestReq() {
    }

    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    public long getGuestId() {
        return this.guestId_;
    }

    private void setGuestId(long value) {
        this.guestId_ = value;
    }

    public static DeleteGuestReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeleteGuestReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DeleteGuestReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeleteGuestReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteGuestReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteGuestReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteGuestReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DeleteGuestReq.DEFAULT_INSTANCE);
        }

        public Builder setDid(long value) {
            copyOnWrite();
            this.instance.setDid(value);
            return this;
        }

        public Builder setGuestId(long value) {
            copyOnWrite();
            this.instance.setGuestId(value);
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
                return new DeleteGuestReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0003", new Object[]{"did_", "guestId_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<DeleteGuestReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteGuestReq.class) {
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
        DeleteGuestReq defaultInstance = new DeleteGuestReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteGuestReq.class, defaultInstance);
    }
}
