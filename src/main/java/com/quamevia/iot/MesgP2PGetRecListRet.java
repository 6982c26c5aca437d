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

public final class MesgP2PGetRecListRet extends GeneratedMessageLite<MesgP2PGetRecListRet, MesgP2PGetRecListRet.Builder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int IS_END_FIELD_NUMBER = 1;
    private static final MesgP2PGetRecListRet DEFAULT_INSTANCE;
    private static volatile Parser<MesgP2PGetRecListRet> PARSER;
    private boolean isEnd_;
    private Internal.ProtobufList<MesgRecListData> data_ = GeneratedMessageLite.emptyProtobufList();

    private MesgP2PGetRecListRet() {
    }

    public boolean getIsEnd() {
        return this.isEnd_;
    }

    private void setIsEnd(boolean value) {
        this.isEnd_ = value;
    }

    public List<MesgRecListData> getDataList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public MesgRecListData getData(int index) {
        return this.data_.get(index);
    }

    private void ensureDataIsMutable() {
        if (!this.data_.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(this.data_);
        }
    }

    private void addData(MesgRecListData value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void addAllData(Iterable<? extends MesgRecListData> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    public static MesgP2PGetRecListRet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PGetRecListRet prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgP2PGetRecListRet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgP2PGetRecListRet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecListRet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecListRet parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgP2PGetRecListRet, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgP2PGetRecListRet.DEFAULT_INSTANCE);
        }

        public Builder setIsEnd(boolean value) {
            copyOnWrite();
            this.instance.setIsEnd(value);
            return this;
        }

        public Builder addData(MesgRecListData value) {
            copyOnWrite();
            this.instance.addData(value);
            return this;
        }

        public Builder addData(MesgRecListData.Builder builderForValue) {
            copyOnWrite();
            this.instance.addData(builderForValue.build());
            return this;
        }

        public Builder addAllData(Iterable<? extends MesgRecListData> values) {
            copyOnWrite();
            this.instance.addAllData(values);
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
                return new MesgP2PGetRecListRet();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0002\u001b", new Object[]{"isEnd_", "data_", MesgRecListData.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgP2PGetRecListRet> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PGetRecListRet.class) {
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
        MesgP2PGetRecListRet defaultInstance = new MesgP2PGetRecListRet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgP2PGetRecListRet.class, defaultInstance);
    }
}
