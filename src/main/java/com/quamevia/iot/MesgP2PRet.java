package com.quamevia.iot;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class MesgP2PRet extends GeneratedMessageLite<MesgP2PRet, MesgP2PRet.Builder> implements MessageLiteOrBuilder {
    public static final int CMD_GET_REC_LIST_RET_FIELD_NUMBER = 4;
    public static final int CMD_GET_REC_MONTHS_RET_FIELD_NUMBER = 3;
    public static final int CMD_GET_REC_YEARS_RET_FIELD_NUMBER = 2;
    private static final MesgP2PRet DEFAULT_INSTANCE;
    private static volatile Parser<MesgP2PRet> PARSER;
    private int cmdCase_ = 0;
    private Object cmd_;

    private MesgP2PRet() {
    }

    public boolean hasCmdGetRecYearsRet() {
        return this.cmdCase_ == 2;
    }

    public MesgP2PGetRecYearsRet getCmdGetRecYearsRet() {
        if (this.cmdCase_ == 2) {
            return (MesgP2PGetRecYearsRet) this.cmd_;
        }
        return MesgP2PGetRecYearsRet.getDefaultInstance();
    }

    private void setCmdGetRecYearsRet(MesgP2PGetRecYearsRet value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 2;
    }

    public boolean hasCmdGetRecMonthsRet() {
        return this.cmdCase_ == 3;
    }

    public MesgP2PGetRecMonthsRet getCmdGetRecMonthsRet() {
        if (this.cmdCase_ == 3) {
            return (MesgP2PGetRecMonthsRet) this.cmd_;
        }
        return MesgP2PGetRecMonthsRet.getDefaultInstance();
    }

    private void setCmdGetRecMonthsRet(MesgP2PGetRecMonthsRet value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 3;
    }

    public boolean hasCmdGetRecListRet() {
        return this.cmdCase_ == 4;
    }

    public MesgP2PGetRecListRet getCmdGetRecListRet() {
        if (this.cmdCase_ == 4) {
            return (MesgP2PGetRecListRet) this.cmd_;
        }
        return MesgP2PGetRecListRet.getDefaultInstance();
    }

    private void setCmdGetRecListRet(MesgP2PGetRecListRet value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 4;
    }

    public static MesgP2PRet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PRet prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgP2PRet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgP2PRet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PRet parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgP2PRet, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgP2PRet.DEFAULT_INSTANCE);
        }

        public Builder setCmdGetRecYearsRet(MesgP2PGetRecYearsRet value) {
            copyOnWrite();
            this.instance.setCmdGetRecYearsRet(value);
            return this;
        }

        public Builder setCmdGetRecYearsRet(MesgP2PGetRecYearsRet.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdGetRecYearsRet(builderForValue.build());
            return this;
        }

        public Builder setCmdGetRecMonthsRet(MesgP2PGetRecMonthsRet value) {
            copyOnWrite();
            this.instance.setCmdGetRecMonthsRet(value);
            return this;
        }

        public Builder setCmdGetRecMonthsRet(MesgP2PGetRecMonthsRet.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdGetRecMonthsRet(builderForValue.build());
            return this;
        }

        public Builder setCmdGetRecListRet(MesgP2PGetRecListRet value) {
            copyOnWrite();
            this.instance.setCmdGetRecListRet(value);
            return this;
        }

        public Builder setCmdGetRecListRet(MesgP2PGetRecListRet.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdGetRecListRet(builderForValue.build());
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
                return new MesgP2PRet();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000", new Object[]{"cmd_", "cmdCase_", MesgP2PGetRecYearsRet.class, MesgP2PGetRecMonthsRet.class, MesgP2PGetRecListRet.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgP2PRet> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PRet.class) {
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
        MesgP2PRet defaultInstance = new MesgP2PRet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgP2PRet.class, defaultInstance);
    }
}
