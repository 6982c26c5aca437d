package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ServerAddrListReq extends GeneratedMessageLite<ServerAddrListReq, ServerAddrListReq.Builder> implements MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 3;
    public static final int NUM_FIELD_NUMBER = 2;
    public static final int TYPE_LIST_FIELD_NUMBER = 1;
    private static final ServerAddrListReq DEFAULT_INSTANCE;
    private static volatile Parser<ServerAddrListReq> PARSER;
    private Internal.IntList typeList_ = GeneratedMessageLite.emptyIntList();
    private int num_;
    private long did_;

    private ServerAddrListReq() {
    }

    private static final Internal.ListAdapter.Converter<Integer, ServerType> typeList_converter_ = new Internal.ListAdapter.Converter<Integer, ServerType>() {
        @Override
        public ServerType convert(Integer from) {
            ServerType result = ServerType.forNumber(from);
            return result == null ? ServerType.UNRECOGNIZED : result;
        }
    };

    public List<ServerType> getTypeListList() {
        return new Internal.ListAdapter<Integer, ServerType>(this.typeList_, typeList_converter_);
    }

    public List<Integer> getTypeListValueList() {
        return this.typeList_;
    }

    public int getTypeListCount() {
        return this.typeList_.size();
    }

    private void ensureTypeListIsMutable() {
        if (!this.typeList_.isModifiable()) {
            this.typeList_ = GeneratedMessageLite.mutableCopy(this.typeList_);
        }
    }

    private void addTypeListValue(int value) {
        ensureTypeListIsMutable();
        this.typeList_.addInt(value);
    }

    private void addAllTypeListValue(Iterable<Integer> values) {
        ensureTypeListIsMutable();
        for (int value : values) {
            this.typeList_.addInt(value);
        }
    }

    public int getNum() {
        return this.num_;
    }

    private void setNum(int value) {
        this.num_ = value;
    }

    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    public static ServerAddrListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ServerAddrListReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ServerAddrListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ServerAddrListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ServerAddrListReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ServerAddrListReq.DEFAULT_INSTANCE);
        }

        public Builder addTypeListValue(int value) {
            copyOnWrite();
            this.instance.addTypeListValue(value);
            return this;
        }

        public Builder addAllTypeListValue(Iterable<Integer> values) {
            copyOnWrite();
            this.instance.addAllTypeListValue(values);
            return this;
        }

        public Builder setNum(int value) {
            copyOnWrite();
            this.instance.setNum(value);
            return this;
        }

        public Builder setDid(long value) {
            copyOnWrite();
            this.instance.setDid(value);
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
                return new ServerAddrListReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u002c\u0002\u000b\u0003\u0003", new Object[]{"typeList_", "num_", "did_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ServerAddrListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerAddrListReq.class) {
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
        ServerAddrListReq defaultInstance = new ServerAddrListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServerAddrListReq.class, defaultInstance);
    }
}
