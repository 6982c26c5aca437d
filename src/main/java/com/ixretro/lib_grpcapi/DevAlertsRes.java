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

public final class DevAlertsRes extends GeneratedMessageLite<DevAlertsRes, DevAlertsRes.Builder> implements MessageLiteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 1;
    private static final DevAlertsRes DEFAULT_INSTANCE = new DevAlertsRes();
    public static final int LIST_FIELD_NUMBER = 2;
    private static volatile Parser<DevAlertsRes> PARSER;
    private long count_;
    private Internal.ProtobufList<List> list_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DevAlertsRes.class, DEFAULT_INSTANCE);
    }

    private DevAlertsRes() {
    }

    public static final class List extends GeneratedMessageLite<List, List.Builder> implements DevAlertOrBuilder {
        public static final int ADD_TIME_FIELD_NUMBER = 8;
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 6;
        private static final List DEFAULT_INSTANCE = new List();
        public static final int DID_FIELD_NUMBER = 5;
        public static final int EVENT_DATA_ALARM_FIELD_NUMBER = 7;
        public static final int EVENT_TIME_FIELD_NUMBER = 3;
        public static final int EVENT_TYPE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ORIGINATOR_FIELD_NUMBER = 4;
        private static volatile Parser<List> PARSER;
        private long addTime_;
        private long did_;
        private EventDataAlarm eventDataAlarm_;
        private long eventTime_;
        private int eventType_;
        private long id_;
        private int originator_;
        private String deviceToken_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(List.class, DEFAULT_INSTANCE);
        }

        private List() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<List, Builder> implements DevAlertOrBuilder {
            private Builder() {
                super(List.DEFAULT_INSTANCE);
            }
        }

        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public int getEventType() {
            return this.eventType_;
        }

        private void setEventType(int value) {
            this.eventType_ = value;
        }

        private void clearEventType() {
            this.eventType_ = 0;
        }

        public long getEventTime() {
            return this.eventTime_;
        }

        private void setEventTime(long value) {
            this.eventTime_ = value;
        }

        private void clearEventTime() {
            this.eventTime_ = 0;
        }

        public int getOriginator() {
            return this.originator_;
        }

        private void setOriginator(int value) {
            this.originator_ = value;
        }

        private void clearOriginator() {
            this.originator_ = 0;
        }

        public long getDid() {
            return this.did_;
        }

        private void setDid(long value) {
            this.did_ = value;
        }

        private void clearDid() {
            this.did_ = 0;
        }

        public String getDeviceToken() {
            return this.deviceToken_;
        }

        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        private void setDeviceToken(String value) {
            if (value != null) {
                this.deviceToken_ = value;
                return;
            }
            throw null;
        }

        private void clearDeviceToken() {
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        private void setDeviceTokenBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.deviceToken_ = value.toStringUtf8();
        }

        public EventDataAlarm getEventDataAlarm() {
            EventDataAlarm eventDataAlarm = this.eventDataAlarm_;
            return eventDataAlarm == null ? EventDataAlarm.getDefaultInstance() : eventDataAlarm;
        }

        public boolean hasEventDataAlarm() {
            return this.eventDataAlarm_ != null;
        }

        private void setEventDataAlarm(EventDataAlarm value) {
            if (value != null) {
                this.eventDataAlarm_ = value;
                return;
            }
            throw null;
        }

        // Merges into the current alarm, or replaces it when unset or default.
        private void mergeEventDataAlarm(EventDataAlarm value) {
            if (value == null) {
                throw null;
            }
            EventDataAlarm current = this.eventDataAlarm_;
            if (current != null && current != EventDataAlarm.getDefaultInstance()) {
                this.eventDataAlarm_ = EventDataAlarm.newBuilder(this.eventDataAlarm_).mergeFrom(value).buildPartial();
            } else {
                this.eventDataAlarm_ = value;
            }
        }

        private void clearEventDataAlarm() {
            this.eventDataAlarm_ = null;
        }

        public long getAddTime() {
            return this.addTime_;
        }

        private void setAddTime(long value) {
            this.addTime_ = value;
        }

        private void clearAddTime() {
            this.addTime_ = 0;
        }

        public static List parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static List parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static List parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static List parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static List parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static List parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static List parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static List parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static List parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static List parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static List parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static List parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(List prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new List();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "eventType_", "eventTime_", "originator_", "did_", "deviceToken_",
                            "eventDataAlarm_", "addTime_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0003\u0002\u000b\u0003\u0010\u0004\u000b\u0005\u0003\u0006\u0208\u0007\t\b\u0010",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (List.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static List getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<List> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DevAlertOrBuilder extends MessageLiteOrBuilder {
    }

    public long getCount() {
        return this.count_;
    }

    private void setCount(long value) {
        this.count_ = value;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    public java.util.List<List> getListList() {
        return this.list_;
    }

    public java.util.List<? extends DevAlertOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    public int getListCount() {
        return this.list_.size();
    }

    public List getList(int index) {
        return this.list_.get(index);
    }

    public DevAlertOrBuilder getListOrBuilder(int index) {
        return this.list_.get(index);
    }

    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    private void setList(int index, List value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.set(index, value);
            return;
        }
        throw null;
    }

    private void addList(List value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.add(value);
            return;
        }
        throw null;
    }

    private void addList(int index, List value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.add(index, value);
            return;
        }
        throw null;
    }

    private void addAllList(Iterable<? extends List> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(values, this.list_);
    }

    private void clearList() {
        this.list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        this.list_.remove(index);
    }

    public static DevAlertsRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevAlertsRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevAlertsRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevAlertsRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevAlertsRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevAlertsRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevAlertsRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevAlertsRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevAlertsRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevAlertsRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DevAlertsRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DevAlertsRes.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DevAlertsRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"count_", "list_", List.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0003\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DevAlertsRes.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DevAlertsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevAlertsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
