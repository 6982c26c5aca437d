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

public final class MesgEveCmd extends GeneratedMessageLite<MesgEveCmd, MesgEveCmd.Builder> implements MessageLiteOrBuilder {
    public static final int EID_FIELD_NUMBER = 2;
    public static final int SID_FIELD_NUMBER = 1;
    public static final int VALUES_IN_FIELD_NUMBER = 3;
    private static final MesgEveCmd DEFAULT_INSTANCE;
    private static volatile Parser<MesgEveCmd> PARSER;
    private int sid_;
    private int eid_;
    private Internal.ProtobufList<MesgPivPar> valuesIn_ = GeneratedMessageLite.emptyProtobufList();

    private MesgEveCmd() {
    }

    public int getSid() {
        return this.sid_;
    }

    private void setSid(int value) {
        this.sid_ = value;
    }

    public int getEid() {
        return this.eid_;
    }

    private void setEid(int value) {
        this.eid_ = value;
    }

    public List<MesgPivPar> getValuesInList() {
        return this.valuesIn_;
    }

    public int getValuesInCount() {
        return this.valuesIn_.size();
    }

    public MesgPivPar getValuesIn(int index) {
        return this.valuesIn_.get(index);
    }

    private void ensureValuesInIsMutable() {
        if (!this.valuesIn_.isModifiable()) {
            this.valuesIn_ = GeneratedMessageLite.mutableCopy(this.valuesIn_);
        }
    }

    private void addValuesIn(MesgPivPar value) {
        value.getClass();
        ensureValuesInIsMutable();
        this.valuesIn_.add(value);
    }

    private void addAllValuesIn(Iterable<? extends MesgPivPar> values) {
        ensureValuesInIsMutable();
        AbstractMessageLite.addAll(values, this.valuesIn_);
    }

    public List<? extends VidValueOrBuilder> getValuesInOrBuilderList() {
        return this.valuesIn_;
    }

    public static MesgEveCmd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgEveCmd prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgEveCmd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgEveCmd parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgEveCmd parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgEveCmd parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgEveCmd, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgEveCmd.DEFAULT_INSTANCE);
        }

        public Builder setSid(int value) {
            copyOnWrite();
            this.instance.setSid(value);
            return this;
        }

        public Builder setEid(int value) {
            copyOnWrite();
            this.instance.setEid(value);
            return this;
        }

        public Builder addValuesIn(MesgPivPar value) {
            copyOnWrite();
            this.instance.addValuesIn(value);
            return this;
        }

        public Builder addValuesIn(MesgPivPar.Builder builderForValue) {
            copyOnWrite();
            this.instance.addValuesIn(builderForValue.build());
            return this;
        }

        public Builder addAllValuesIn(Iterable<? extends MesgPivPar> values) {
            copyOnWrite();
            this.instance.addAllValuesIn(values);
            return this;
        }

        public int getSid() {
            return this.instance.getSid();
        }

        public int getEid() {
            return this.instance.getEid();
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
                return new MesgEveCmd();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b", new Object[]{"sid_", "eid_", "valuesIn_", MesgPivPar.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgEveCmd> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgEveCmd.class) {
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
        MesgEveCmd defaultInstance = new MesgEveCmd();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgEveCmd.class, defaultInstance);
    }
}
