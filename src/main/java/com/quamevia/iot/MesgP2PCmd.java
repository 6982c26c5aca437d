package com.quamevia.iot;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class MesgP2PCmd extends GeneratedMessageLite<MesgP2PCmd, MesgP2PCmd.Builder> implements MessageLiteOrBuilder {
    public static final int CMD_GET_REC_LIST_FIELD_NUMBER = 4;
    public static final int CMD_GET_REC_MONTHS_FIELD_NUMBER = 3;
    public static final int CMD_GET_REC_YEARS_FIELD_NUMBER = 2;
    public static final int CMD_REC_INFO_FIELD_NUMBER = 8;
    public static final int CMD_REC_PAUSE_FIELD_NUMBER = 7;
    public static final int CMD_REC_PLAY_FIELD_NUMBER = 5;
    public static final int CMD_REC_SEEK_FIELD_NUMBER = 6;
    public static final int CMD_SER_LIST_FIELD_NUMBER = 1;
    private static final MesgP2PCmd DEFAULT_INSTANCE;
    private static volatile Parser<MesgP2PCmd> PARSER;
    private int cmdCase_ = 0;
    private Object cmd_;

    private MesgP2PCmd() {
    }

    public boolean hasCmdSerList() {
        return this.cmdCase_ == 1;
    }

    public MesgP2PSerList getCmdSerList() {
        if (this.cmdCase_ == 1) {
            return (MesgP2PSerList) this.cmd_;
        }
        return MesgP2PSerList.getDefaultInstance();
    }

    private void setCmdSerList(MesgP2PSerList value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 1;
    }

    public boolean hasCmdGetRecYears() {
        return this.cmdCase_ == 2;
    }

    public MesgP2PGetRecYearsReq getCmdGetRecYears() {
        if (this.cmdCase_ == 2) {
            return (MesgP2PGetRecYearsReq) this.cmd_;
        }
        return MesgP2PGetRecYearsReq.getDefaultInstance();
    }

    private void setCmdGetRecYears(MesgP2PGetRecYearsReq value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 2;
    }

    public boolean hasCmdGetRecMonths() {
        return this.cmdCase_ == 3;
    }

    public MesgP2PGetRecMonthsReq getCmdGetRecMonths() {
        if (this.cmdCase_ == 3) {
            return (MesgP2PGetRecMonthsReq) this.cmd_;
        }
        return MesgP2PGetRecMonthsReq.getDefaultInstance();
    }

    private void setCmdGetRecMonths(MesgP2PGetRecMonthsReq value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 3;
    }

    public boolean hasCmdGetRecList() {
        return this.cmdCase_ == 4;
    }

    public MesgP2PGetRecListReq getCmdGetRecList() {
        if (this.cmdCase_ == 4) {
            return (MesgP2PGetRecListReq) this.cmd_;
        }
        return MesgP2PGetRecListReq.getDefaultInstance();
    }

    private void setCmdGetRecList(MesgP2PGetRecListReq value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 4;
    }

    public boolean hasCmdRecPlay() {
        return this.cmdCase_ == 5;
    }

    public MesgP2PRecPlay getCmdRecPlay() {
        if (this.cmdCase_ == 5) {
            return (MesgP2PRecPlay) this.cmd_;
        }
        return MesgP2PRecPlay.getDefaultInstance();
    }

    private void setCmdRecPlay(MesgP2PRecPlay value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 5;
    }

    public boolean hasCmdRecSeek() {
        return this.cmdCase_ == 6;
    }

    public MesgP2PRecSeek getCmdRecSeek() {
        if (this.cmdCase_ == 6) {
            return (MesgP2PRecSeek) this.cmd_;
        }
        return MesgP2PRecSeek.getDefaultInstance();
    }

    private void setCmdRecSeek(MesgP2PRecSeek value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 6;
    }

    public boolean hasCmdRecPause() {
        return this.cmdCase_ == 7;
    }

    public MesgP2PRecPause getCmdRecPause() {
        if (this.cmdCase_ == 7) {
            return (MesgP2PRecPause) this.cmd_;
        }
        return MesgP2PRecPause.getDefaultInstance();
    }

    private void setCmdRecPause(MesgP2PRecPause value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 7;
    }

    public boolean hasCmdRecInfo() {
        return this.cmdCase_ == 8;
    }

    public MesgP2PRecInfo getCmdRecInfo() {
        if (this.cmdCase_ == 8) {
            return (MesgP2PRecInfo) this.cmd_;
        }
        return MesgP2PRecInfo.getDefaultInstance();
    }

    private void setCmdRecInfo(MesgP2PRecInfo value) {
        value.getClass();
        this.cmd_ = value;
        this.cmdCase_ = 8;
    }

    public static MesgP2PCmd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgP2PCmd prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgP2PCmd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgP2PCmd parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PCmd parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgP2PCmd parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgP2PCmd, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgP2PCmd.DEFAULT_INSTANCE);
        }

        public Builder setCmdSerList(MesgP2PSerList value) {
            copyOnWrite();
            this.instance.setCmdSerList(value);
            return this;
        }

        public Builder setCmdSerList(MesgP2PSerList.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdSerList(builderForValue.build());
            return this;
        }

        public Builder setCmdGetRecYears(MesgP2PGetRecYearsReq value) {
            copyOnWrite();
            this.instance.setCmdGetRecYears(value);
            return this;
        }

        public Builder setCmdGetRecYears(MesgP2PGetRecYearsReq.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdGetRecYears(builderForValue.build());
            return this;
        }

        public Builder setCmdGetRecMonths(MesgP2PGetRecMonthsReq value) {
            copyOnWrite();
            this.instance.setCmdGetRecMonths(value);
            return this;
        }

        public Builder setCmdGetRecMonths(MesgP2PGetRecMonthsReq.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdGetRecMonths(builderForValue.build());
            return this;
        }

        public Builder setCmdGetRecList(MesgP2PGetRecListReq value) {
            copyOnWrite();
            this.instance.setCmdGetRecList(value);
            return this;
        }

        public Builder setCmdGetRecList(MesgP2PGetRecListReq.RequestBuilder builderForValue) {
            copyOnWrite();
            this.instance.setCmdGetRecList(builderForValue.build());
            return this;
        }

        public Builder setCmdRecPlay(MesgP2PRecPlay value) {
            copyOnWrite();
            this.instance.setCmdRecPlay(value);
            return this;
        }

        public Builder setCmdRecPlay(MesgP2PRecPlay.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdRecPlay(builderForValue.build());
            return this;
        }

        public Builder setCmdRecSeek(MesgP2PRecSeek value) {
            copyOnWrite();
            this.instance.setCmdRecSeek(value);
            return this;
        }

        public Builder setCmdRecSeek(MesgP2PRecSeek.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdRecSeek(builderForValue.build());
            return this;
        }

        public Builder setCmdRecPause(MesgP2PRecPause value) {
            copyOnWrite();
            this.instance.setCmdRecPause(value);
            return this;
        }

        public Builder setCmdRecPause(MesgP2PRecPause.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdRecPause(builderForValue.build());
            return this;
        }

        public Builder setCmdRecInfo(MesgP2PRecInfo value) {
            copyOnWrite();
            this.instance.setCmdRecInfo(value);
            return this;
        }

        public Builder setCmdRecInfo(MesgP2PRecInfo.Builder builderForValue) {
            copyOnWrite();
            this.instance.setCmdRecInfo(builderForValue.build());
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
                return new MesgP2PCmd();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0001\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000\u0005\u003c\u0000\u0006\u003c\u0000\u0007\u003c\u0000\u0008\u003c\u0000", new Object[]{"cmd_", "cmdCase_", MesgP2PSerList.class, MesgP2PGetRecYearsReq.class, MesgP2PGetRecMonthsReq.class, MesgP2PGetRecListReq.class, MesgP2PRecPlay.class, MesgP2PRecSeek.class, MesgP2PRecPause.class, MesgP2PRecInfo.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgP2PCmd> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgP2PCmd.class) {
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
        MesgP2PCmd defaultInstance = new MesgP2PCmd();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgP2PCmd.class, defaultInstance);
    }
}
