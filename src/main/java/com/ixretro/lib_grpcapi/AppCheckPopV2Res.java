package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AppCheckPopV2Res extends GeneratedMessageLite<AppCheckPopV2Res, AppCheckPopV2Res.AppCheckPopV2ResBuilder> implements MessageLiteOrBuilder {
    private static final AppCheckPopV2Res DEFAULT_INSTANCE;
    public static final int POP_INFO_FIELD_NUMBER = 2;
    private static volatile Parser<AppCheckPopV2Res> PARSER;
    private Internal.ProtobufList<Info> popInfo_ = GeneratedMessageLite.emptyProtobufList();

    public interface AppCheckPopV2ResInfoOrBuilder extends MessageLiteOrBuilder {
    }

    private AppCheckPopV2Res() {
    }

    public static final class Info extends GeneratedMessageLite<Info, Info.InfoBuilder> implements AppCheckPopV2ResInfoOrBuilder {
        private static final Info DEFAULT_INSTANCE;
        public static final int POP_DATA_FIELD_NUMBER = 6;
        public static final int POP_ID_FIELD_NUMBER = 1;
        public static final int POP_POLICY_FIELD_NUMBER = 5;
        public static final int POP_TYPE_FIELD_NUMBER = 2;
        private static volatile Parser<Info> PARSER;
        private ByteString popData_ = ByteString.EMPTY;
        private int popId_;
        private Policy popPolicy_;
        private int popType_;

        private Info() {
        }

        public int getPopId() {
            return this.popId_;
        }

        private void setPopId(int value) {
            this.popId_ = value;
        }

        private void clearPopId() {
            this.popId_ = 0;
        }

        public int getPopType() {
            return this.popType_;
        }

        private void setPopType(int value) {
            this.popType_ = value;
        }

        private void clearPopType() {
            this.popType_ = 0;
        }

        public boolean hasPopPolicy() {
            return this.popPolicy_ != null;
        }

        public Policy getPopPolicy() {
            Policy policy = this.popPolicy_;
            return policy == null ? Policy.getDefaultInstance() : policy;
        }

        private void setPopPolicy(Policy value) {
            value.getClass();
            this.popPolicy_ = value;
        }

        private void mergePopPolicy(Policy value) {
            value.getClass();
            Policy policy = this.popPolicy_;
            if (policy == null || policy == Policy.getDefaultInstance()) {
                this.popPolicy_ = value;
            } else {
                this.popPolicy_ = Policy.newBuilder(this.popPolicy_).mergeFrom(value).buildPartial();
            }
        }

        private void clearPopPolicy() {
            this.popPolicy_ = null;
        }

        public ByteString getPopData() {
            return this.popData_;
        }

        private void setPopData(ByteString value) {
            value.getClass();
            this.popData_ = value;
        }

        private void clearPopData() {
            this.popData_ = getDefaultInstance().getPopData();
        }

        public static Info parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Info parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Info parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Info parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Info parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Info parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Info parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InfoBuilder newBuilder() {
            return (InfoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InfoBuilder newBuilder(Info prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class InfoBuilder extends GeneratedMessageLite.Builder<Info, InfoBuilder> implements AppCheckPopV2ResInfoOrBuilder {
            private InfoBuilder() {
                super(Info.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<Info> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Info();
                case NEW_BUILDER:
                    return new InfoBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0005\t\u0006\n", new Object[]{"popId_", "popType_", "popPolicy_", "popData_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Info> parser2 = PARSER;
                    if (parser2 == null) {
                        synchronized (Info.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Info defaultInstance = new Info();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Info.class, defaultInstance);
        }

        public static Info getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Info> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Policy extends GeneratedMessageLite<Policy, Policy.PolicyBuilder> implements MessageLiteOrBuilder {
        private static final Policy DEFAULT_INSTANCE;
        public static final int LEVEL_FIELD_NUMBER = 4;
        private static volatile Parser<Policy> PARSER = null;
        public static final int POP_INTERVAL_SECONDS_FIELD_NUMBER = 2;
        public static final int POP_MAX_TIMES_FIELD_NUMBER = 3;
        public static final int POP_POLICY_FIELD_NUMBER = 1;
        private int level_;
        private long popIntervalSeconds_;
        private int popMaxTimes_;
        private int popPolicy_;

        private Policy() {
        }

        public int getPopPolicy() {
            return this.popPolicy_;
        }

        private void setPopPolicy(int value) {
            this.popPolicy_ = value;
        }

        private void clearPopPolicy() {
            this.popPolicy_ = 0;
        }

        public long getPopIntervalSeconds() {
            return this.popIntervalSeconds_;
        }

        private void setPopIntervalSeconds(long value) {
            this.popIntervalSeconds_ = value;
        }

        private void clearPopIntervalSeconds() {
            this.popIntervalSeconds_ = 0;
        }

        public int getPopMaxTimes() {
            return this.popMaxTimes_;
        }

        private void setPopMaxTimes(int value) {
            this.popMaxTimes_ = value;
        }

        private void clearPopMaxTimes() {
            this.popMaxTimes_ = 0;
        }

        public int getLevel() {
            return this.level_;
        }

        private void setLevel(int value) {
            this.level_ = value;
        }

        private void clearLevel() {
            this.level_ = 0;
        }

        public static Policy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Policy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Policy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Policy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Policy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Policy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Policy parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Policy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Policy parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Policy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Policy parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Policy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PolicyBuilder newBuilder() {
            return (PolicyBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PolicyBuilder newBuilder(Policy prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class PolicyBuilder extends GeneratedMessageLite.Builder<Policy, PolicyBuilder> implements MessageLiteOrBuilder {
            private PolicyBuilder() {
                super(Policy.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<Policy> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Policy();
                case NEW_BUILDER:
                    return new PolicyBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0010\u0003\u000b\u0004\u000b", new Object[]{"popPolicy_", "popIntervalSeconds_", "popMaxTimes_", "level_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Policy> parser2 = PARSER;
                    if (parser2 == null) {
                        synchronized (Policy.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Policy defaultInstance = new Policy();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Policy.class, defaultInstance);
        }

        public static Policy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Policy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public List<Info> getPopInfoList() {
        return this.popInfo_;
    }

    public List<? extends AppCheckPopV2ResInfoOrBuilder> getPopInfoOrBuilderList() {
        return this.popInfo_;
    }

    public int getPopInfoCount() {
        return this.popInfo_.size();
    }

    public Info getPopInfo(int index) {
        return this.popInfo_.get(index);
    }

    public AppCheckPopV2ResInfoOrBuilder getPopInfoOrBuilder(int index) {
        return this.popInfo_.get(index);
    }

    private void ensurePopInfoIsMutable() {
        Internal.ProtobufList<Info> tmp = this.popInfo_;
        if (!tmp.isModifiable()) {
            this.popInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPopInfo(int index, Info value) {
        value.getClass();
        ensurePopInfoIsMutable();
        this.popInfo_.set(index, value);
    }

    private void addPopInfo(Info value) {
        value.getClass();
        ensurePopInfoIsMutable();
        this.popInfo_.add(value);
    }

    private void addPopInfo(int index, Info value) {
        value.getClass();
        ensurePopInfoIsMutable();
        this.popInfo_.add(index, value);
    }

    private void addAllPopInfo(Iterable<? extends Info> values) {
        ensurePopInfoIsMutable();
        AbstractMessageLite.addAll(values, this.popInfo_);
    }

    private void clearPopInfo() {
        this.popInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePopInfo(int index) {
        ensurePopInfoIsMutable();
        this.popInfo_.remove(index);
    }

    public static AppCheckPopV2Res parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppCheckPopV2Res parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppCheckPopV2Res parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppCheckPopV2Res parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppCheckPopV2Res parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppCheckPopV2Res parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppCheckPopV2Res parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopV2Res parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopV2Res parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopV2Res parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopV2Res parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppCheckPopV2Res parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppCheckPopV2ResBuilder newBuilder() {
        return (AppCheckPopV2ResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppCheckPopV2ResBuilder newBuilder(AppCheckPopV2Res prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class AppCheckPopV2ResBuilder extends GeneratedMessageLite.Builder<AppCheckPopV2Res, AppCheckPopV2ResBuilder> implements MessageLiteOrBuilder {
        private AppCheckPopV2ResBuilder() {
            super(AppCheckPopV2Res.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<AppCheckPopV2Res> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppCheckPopV2Res();
            case NEW_BUILDER:
                return new AppCheckPopV2ResBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[]{"popInfo_", Info.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppCheckPopV2Res> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (AppCheckPopV2Res.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AppCheckPopV2Res defaultInstance = new AppCheckPopV2Res();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppCheckPopV2Res.class, defaultInstance);
    }

    public static AppCheckPopV2Res getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppCheckPopV2Res> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
