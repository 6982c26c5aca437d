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

public final class MesgP2PGetRecMonthsRet extends GeneratedMessageLite<MesgP2PGetRecMonthsRet, MesgP2PGetRecMonthsRet.Builder> implements MessageLiteOrBuilder {
    public static final int MONTH_LIST_FIELD_NUMBER = 1;
    private static final MesgP2PGetRecMonthsRet DEFAULT_INSTANCE;
    private static volatile Parser<MesgP2PGetRecMonthsRet> PARSER;
    private Internal.ProtobufList<MesgMonthList> monthList_ = GeneratedMessageLite.emptyProtobufList();

    private MesgP2PGetRecMonthsRet() {
    }

    public List<MesgMonthList> getMonthListList() {
        return this.monthList_;
    }

    public int getMonthListCount() {
        return this.monthList_.size();
    }

    public MesgMonthList getMonthList(int index) {
        return this.monthList_.get(index);
    }

    private void ensureMonthListIsMutable() {
        if (!this.monthList_.isModifiable()) {
            this.monthList_ = GeneratedMessageLite.mutableCopy(this.monthList_);
        }
    }

    private void addMonthList(MesgMonthList value) {
        value.getClass();
        ensureMonthListIsMutable();
        this.monthList_.add(value);
    }

    private void addAllMonthList(Iterable<? extends MesgMonthList> values) {
        ensureMonthListIsMutable();
        AbstractMessageLite.addAll(values, this.monthList_);
    }

    public static MesgP2PGetRecMonthsRet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PGetRecMonthsRet prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgP2PGetRecMonthsRet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgP2PGetRecMonthsRet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecMonthsRet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PGetRecMonthsRet parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgP2PGetRecMonthsRet, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgP2PGetRecMonthsRet.DEFAULT_INSTANCE);
        }

        public Builder addMonthList(MesgMonthList value) {
            copyOnWrite();
            this.instance.addMonthList(value);
            return this;
        }

        public Builder addMonthList(MesgMonthList.Builder builderForValue) {
            copyOnWrite();
            this.instance.addMonthList(builderForValue.build());
            return this;
        }

        public Builder addAllMonthList(Iterable<? extends MesgMonthList> values) {
            copyOnWrite();
            this.instance.addAllMonthList(values);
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
                return new MesgP2PGetRecMonthsRet();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"monthList_", MesgMonthList.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgP2PGetRecMonthsRet> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PGetRecMonthsRet.class) {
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
        MesgP2PGetRecMonthsRet defaultInstance = new MesgP2PGetRecMonthsRet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgP2PGetRecMonthsRet.class, defaultInstance);
    }
}
