package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class DevCheckUpdateReq extends GeneratedMessageLite<DevCheckUpdateReq, DevCheckUpdateReq.DevCheckUpdateReqBuilder> implements MessageLiteOrBuilder {
    public static final int DEV_TYPE_NAME_FIELD_NUMBER = 1;
    public static final int DID_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final DevCheckUpdateReq DEFAULT_INSTANCE;
    private static volatile Parser<DevCheckUpdateReq> PARSER;
    private String devTypeName_ = "";
    private long did_;
    private int version_;

    private DevCheckUpdateReq() {
    }

    public String getDevTypeName() {
        return this.devTypeName_;
    }

    public ByteString getDevTypeNameBytes() {
        return ByteString.copyFromUtf8(this.devTypeName_);
    }

    private void setDevTypeName(String value) {
        value.getClass();
        this.devTypeName_ = value;
    }

    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    public static DevCheckUpdateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DevCheckUpdateReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DevCheckUpdateReqBuilder newBuilder(DevCheckUpdateReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DevCheckUpdateReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DevCheckUpdateReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevCheckUpdateReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevCheckUpdateReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class DevCheckUpdateReqBuilder extends GeneratedMessageLite.Builder<DevCheckUpdateReq, DevCheckUpdateReqBuilder> implements MessageLiteOrBuilder {
        private DevCheckUpdateReqBuilder() {
            super(DevCheckUpdateReq.DEFAULT_INSTANCE);
        }

        public DevCheckUpdateReqBuilder setDevTypeName(String value) {
            copyOnWrite();
            this.instance.setDevTypeName(value);
            return this;
        }

        public DevCheckUpdateReqBuilder setDid(long value) {
            copyOnWrite();
            this.instance.setDid(value);
            return this;
        }

        public DevCheckUpdateReqBuilder setVersion(int value) {
            copyOnWrite();
            this.instance.setVersion(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new DevCheckUpdateReqBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new DevCheckUpdateReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0003\u0003\u000b", new Object[]{"devTypeName_", "did_", "version_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<DevCheckUpdateReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevCheckUpdateReq.class) {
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
        DevCheckUpdateReq defaultInstance = new DevCheckUpdateReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DevCheckUpdateReq.class, defaultInstance);
    }
}
