package com.quamevia.iot;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class MesgP2PGetRecListReq extends GeneratedMessageLite<MesgP2PGetRecListReq, MesgP2PGetRecListReq.RequestBuilder> implements MessageLiteOrBuilder {
    public static final int E_TIME_FIELD_NUMBER = 2;
    public static final int LIMIT_FIELD_NUMBER = 4;
    public static final int MODE_FIELD_NUMBER = 5;
    public static final int PAGE_FIELD_NUMBER = 6;
    public static final int S_TIME_FIELD_NUMBER = 1;
    public static final int TIME_FIELD_NUMBER = 3;
    private static final MesgP2PGetRecListReq DEFAULT_INSTANCE;
    private static volatile Parser<MesgP2PGetRecListReq> PARSER;
    private String sTime_ = "";
    private String eTime_ = "";
    private String time_ = "";
    private int limit_;
    private int mode_;
    private int page_;

    private MesgP2PGetRecListReq() {
    }

    public String getSTime() {
        return this.sTime_;
    }

    public ByteString getSTimeBytes() {
        return ByteString.copyFromUtf8(this.sTime_);
    }

    private void setSTime(String value) {
        value.getClass();
        this.sTime_ = value;
    }

    public String getETime() {
        return this.eTime_;
    }

    public ByteString getETimeBytes() {
        return ByteString.copyFromUtf8(this.eTime_);
    }

    private void setETime(String value) {
        value.getClass();
        this.eTime_ = value;
    }

    public String getTime() {
        return this.time_;
    }

    public ByteString getTimeBytes() {
        return ByteString.copyFromUtf8(this.time_);
    }

    private void setTime(String value) {
        value.getClass();
        this.time_ = value;
    }

    public int getLimit() {
        return this.limit_;
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    public int getMode() {
        return this.mode_;
    }

    private void setMode(int value) {
        this.mode_ = value;
    }

    public int getPage() {
        return this.page_;
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    public static MesgP2PGetRecListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestBuilder newBuilder(MesgP2PGetRecListReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgP2PGetRecListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgP2PGetRecListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class RequestBuilder extends GeneratedMessageLite.Builder<MesgP2PGetRecListReq, RequestBuilder> implements MessageLiteOrBuilder {
        private RequestBuilder() {
            super(MesgP2PGetRecListReq.DEFAULT_INSTANCE);
        }

        public RequestBuilder setSTime(String value) {
            copyOnWrite();
            this.instance.setSTime(value);
            return this;
        }

        public RequestBuilder setETime(String value) {
            copyOnWrite();
            this.instance.setETime(value);
            return this;
        }

        public RequestBuilder setTime(String value) {
            copyOnWrite();
            this.instance.setTime(value);
            return this;
        }

        public RequestBuilder setLimit(int value) {
            copyOnWrite();
            this.instance.setLimit(value);
            return this;
        }

        public RequestBuilder setMode(int value) {
            copyOnWrite();
            this.instance.setMode(value);
            return this;
        }

        public RequestBuilder setPage(int value) {
            copyOnWrite();
            this.instance.setPage(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new RequestBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new MesgP2PGetRecListReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b", new Object[]{"sTime_", "eTime_", "time_", "limit_", "mode_", "page_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgP2PGetRecListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PGetRecListReq.class) {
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
        MesgP2PGetRecListReq defaultInstance = new MesgP2PGetRecListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgP2PGetRecListReq.class, defaultInstance);
    }
}
