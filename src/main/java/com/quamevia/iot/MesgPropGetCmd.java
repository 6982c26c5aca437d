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

public final class MesgPropGetCmd extends GeneratedMessageLite<MesgPropGetCmd, MesgPropGetCmd.MesgPropGetCmdBuilder> implements MessageLiteOrBuilder {
    public static final int PROPS_IN_FIELD_NUMBER = 1;
    private static final MesgPropGetCmd DEFAULT_INSTANCE;
    private static volatile Parser<MesgPropGetCmd> PARSER;
    private Internal.ProtobufList<Prop> propsIn_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Prop extends GeneratedMessageLite<Prop, Prop.PropBuilder> implements MessageLiteOrBuilder {
        public static final int PID_FIELD_NUMBER = 2;
        public static final int SID_FIELD_NUMBER = 1;
        private static final Prop DEFAULT_INSTANCE;
        private static volatile Parser<Prop> PARSER;
        private int sid_;
        private int pid_;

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
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"sid_", "pid_"});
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

    private MesgPropGetCmd() {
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

    public static MesgPropGetCmd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MesgPropGetCmdBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MesgPropGetCmdBuilder newBuilder(MesgPropGetCmd prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<MesgPropGetCmd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MesgPropGetCmd parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgPropGetCmd parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MesgPropGetCmd parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class MesgPropGetCmdBuilder extends GeneratedMessageLite.Builder<MesgPropGetCmd, MesgPropGetCmdBuilder> implements MessageLiteOrBuilder {
        private MesgPropGetCmdBuilder() {
            super(MesgPropGetCmd.DEFAULT_INSTANCE);
        }

        public MesgPropGetCmdBuilder addPropsIn(Prop value) {
            copyOnWrite();
            this.instance.addPropsIn(value);
            return this;
        }

        public MesgPropGetCmdBuilder addPropsIn(Prop.PropBuilder builderForValue) {
            copyOnWrite();
            this.instance.addPropsIn(builderForValue.build());
            return this;
        }

        public MesgPropGetCmdBuilder addAllPropsIn(Iterable<? extends Prop> values) {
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
                return new MesgPropGetCmdBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new MesgPropGetCmd();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"propsIn_", Prop.class});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MesgPropGetCmd> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgPropGetCmd.class) {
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
        MesgPropGetCmd defaultInstance = new MesgPropGetCmd();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MesgPropGetCmd.class, defaultInstance);
    }
}
