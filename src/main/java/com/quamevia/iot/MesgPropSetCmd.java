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

public final class MesgPropSetCmd extends GeneratedMessageLite<MesgPropSetCmd, MesgPropSetCmd.MesgPropSetCmdBuilder> implements MessageLiteOrBuilder {
    public static final int PROPS_IN_FIELD_NUMBER = 1;
    private static final MesgPropSetCmd DEFAULT_INSTANCE;
    private static volatile Parser<MesgPropSetCmd> PARSER;
    private Internal.ProtobufList<Prop> propsIn_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Prop extends GeneratedMessageLite<Prop, Prop.PropBuilder> implements MessageLiteOrBuilder {
        public static final int PID_FIELD_NUMBER = 2;
        public static final int SID_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 3;
        private static final Prop DEFAULT_INSTANCE;
        private static volatile Parser<Prop> PARSER;
        private int sid_;
        private int pid_;
        private AnyValue value_;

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
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0009", new Object[]{"sid_", "pid_", "value_"});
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

    private MesgPropSetCmd() {
    }

    public List<Prop> getPropsInList() {
        return this.propsIn_;
    }

    public int getPropsInCount() {
        return this.propsIn_.size();
    }

    public Prop getPropsIn(int index) {
        return this.propsIn_.get(index);
    }

    private void ensurePropsInIsMutable() {
        if (!this.propsIn_.isModifiable()) {
            this.propsIn_ = GeneratedMessageLite.mutableCopy(this.propsIn_);
        }
    }

    private void addPropsIn(Prop value) {
        value.getClass();
        ensurePropsInIsMutable();
        this.propsIn_.add(value);
    }

    private void addAllPropsIn(Iterable<? extends Prop> values) {
        ensurePropsInIsMutable();
        AbstractMessageLite.addAll(values, this.propsIn_);
    }

    public static MesgPropSetCmd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MesgPropSetCmdBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MesgPropSetCmdBuilder newBuilder(MesgPropSetCmd prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgPropSetCmd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgPropSetCmd parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgPropSetCmd parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgPropSetCmd parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class MesgPropSetCmdBuilder extends GeneratedMessageLite.Builder<MesgPropSetCmd, MesgPropSetCmdBuilder> implements MessageLiteOrBuilder {
        private MesgPropSetCmdBuilder() {
            super(MesgPropSetCmd.DEFAULT_INSTANCE);
        }

        public MesgPropSetCmdBuilder addPropsIn(Prop value) {
            copyOnWrite();
            this.instance.addPropsIn(value);
            return this;
        }

        public MesgPropSetCmdBuilder addPropsIn(Prop.PropBuilder builderForValue) {
            copyOnWrite();
            this.instance.addPropsIn(builderForValue.build());
            return this;
        }

        public MesgPropSetCmdBuilder addAllPropsIn(Iterable<? extends Prop> values) {
            copyOnWrite();
            this.instance.addAllPropsIn(values);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new MesgPropSetCmdBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new MesgPropSetCmd();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"propsIn_", Prop.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgPropSetCmd> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgPropSetCmd.class) {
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
        MesgPropSetCmd defaultInstance = new MesgPropSetCmd();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgPropSetCmd.class, defaultInstance);
    }
}
