package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ShareDevOptReq extends GeneratedMessageLite<ShareDevOptReq, ShareDevOptReq.Builder> implements MessageLiteOrBuilder {
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int SHARE_STATUS_FIELD_NUMBER = 2;
    private static final ShareDevOptReq DEFAULT_INSTANCE;
    private static volatile Parser<ShareDevOptReq> PARSER;
    private long msgId_;
    private int shareStatus_;

    private ShareDevOptReq() {
    }

    public long getMsgId() {
        return this.msgId_;
    }

    private void setMsgId(long value) {
        this.msgId_ = value;
    }

    public int getShareStatus() {
        return this.shareStatus_;
    }

    private void setShareStatus(int value) {
        this.shareStatus_ = value;
    }

    public static ShareDevOptReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ShareDevOptReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ShareDevOptReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ShareDevOptReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareDevOptReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareDevOptReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ShareDevOptReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ShareDevOptReq.DEFAULT_INSTANCE);
        }

        public Builder setMsgId(long value) {
            copyOnWrite();
            this.instance.setMsgId(value);
            return this;
        }

        public Builder setShareStatus(int value) {
            copyOnWrite();
            this.instance.setShareStatus(value);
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
                return new ShareDevOptReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u000b", new Object[]{"msgId_", "shareStatus_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ShareDevOptReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ShareDevOptReq.class) {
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
        ShareDevOptReq defaultInstance = new ShareDevOptReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShareDevOptReq.class, defaultInstance);
    }
}
