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

public final class MesgPropGetRet extends GeneratedMessageLite<MesgPropGetRet, MesgPropGetRet.Builder> implements MessageLiteOrBuilder {
    public static final int PROPS_OUT_FIELD_NUMBER = 1;
    private static final MesgPropGetRet DEFAULT_INSTANCE;
    private static volatile Parser<MesgPropGetRet> PARSER;
    private Internal.ProtobufList<Prop> propsOut_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Prop extends GeneratedMessageLite<Prop, Prop.PropBuilder> implements MessageLiteOrBuilder {
        public static final int CODE_FIELD_NUMBER = 4;
        public static final int PID_FIELD_NUMBER = 2;
        public static final int SID_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 3;
        private static final Prop DEFAULT_INSTANCE;
        private static volatile Parser<Prop> PARSER;
        private int sid_;
        private int pid_;
        private AnyValue value_;
        private int code_;

        private Prop() {
        }

        public int getSid() {
            return this.sid_;
        }

        private void setSid(int value) {
            this.sid_ = value;
        }

        public int getPid() {
            return this.pid_;
        }

        private void setPid(int value) {
            this.pid_ = value;
        }

        public boolean hasValue() {
            return this.value_ != null;
        }

        public AnyValue getValue() {
            return this.value_ == null ? AnyValue.getDefaultInstance() : this.value_;
        }

        private void setValue(AnyValue value) {
            value.getClass();
            this.value_ = value;
        }

        public int getCode() {
            return this.code_;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        public static Prop getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PropBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PropBuilder newBuilder(Prop prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<Prop> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Prop parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Prop parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Prop parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static final class PropBuilder extends GeneratedMessageLite.Builder<Prop, PropBuilder> implements MessageLiteOrBuilder {
            private PropBuilder() {
                super(Prop.DEFAULT_INSTANCE);
            }

            public PropBuilder setSid(int value) {
                copyOnWrite();
                this.instance.setSid(value);
                return this;
            }

            public PropBuilder setPid(int value) {
                copyOnWrite();
                this.instance.setPid(value);
                return this;
            }

            public PropBuilder setValue(AnyValue value) {
                copyOnWrite();
                this.instance.setValue(value);
                return this;
            }

            public PropBuilder setValue(AnyValue.AnyValueBuilder builderForValue) {
                copyOnWrite();
                this.instance.setValue(builderForValue.build());
                return this;
            }

            public PropBuilder setCode(int value) {
                copyOnWrite();
                this.instance.setCode(value);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case NEW_BUILDER:
                    return new PropBuilder();
                case NEW_MUTABLE_INSTANCE:
                    return new Prop();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0009\u0004\u000b", new Object[]{"sid_", "pid_", "value_", "code_"});
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_PARSER:
                    Parser<Prop> parser = PARSER;
                    if (parser == null) {
                        synchronized (Prop.class) {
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
            Prop defaultInstance = new Prop();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Prop.class, defaultInstance);
        }
    }

    private MesgPropGetRet() {
    }

    public List<Prop> getPropsOutList() {
        return this.propsOut_;
    }

    public int getPropsOutCount() {
        return this.propsOut_.size();
    }

    public Prop getPropsOut(int index) {
        return this.propsOut_.get(index);
    }

    private void ensurePropsOutIsMutable() {
        if (!this.propsOut_.isModifiable()) {
            this.propsOut_ = GeneratedMessageLite.mutableCopy(this.propsOut_);
        }
    }

    private void addPropsOut(Prop value) {
        value.getClass();
        ensurePropsOutIsMutable();
        this.propsOut_.add(value);
    }

    private void addAllPropsOut(Iterable<? extends Prop> values) {
        ensurePropsOutIsMutable();
        AbstractMessageLite.addAll(values, this.propsOut_);
    }

    public static MesgPropGetRet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MesgPropGetRet prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgPropGetRet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgPropGetRet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgPropGetRet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgPropGetRet parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MesgPropGetRet, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MesgPropGetRet.DEFAULT_INSTANCE);
        }

        public Builder addPropsOut(Prop value) {
            copyOnWrite();
            this.instance.addPropsOut(value);
            return this;
        }

        public Builder addPropsOut(Prop.PropBuilder builderForValue) {
            copyOnWrite();
            this.instance.addPropsOut(builderForValue.build());
            return this;
        }

        public Builder addAllPropsOut(Iterable<? extends Prop> values) {
            copyOnWrite();
            this.instance.addAllPropsOut(values);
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
                return new MesgPropGetRet();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"propsOut_", Prop.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgPropGetRet> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgPropGetRet.class) {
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
        MesgPropGetRet defaultInstance = new MesgPropGetRet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgPropGetRet.class, defaultInstance);
    }
}
