package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DevTypeConfigRes extends GeneratedMessageLite<DevTypeConfigRes, DevTypeConfigRes.ResBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIONS_FIELD_NUMBER = 2;
    public static final int EVENTS_FIELD_NUMBER = 3;
    private static final DevTypeConfigRes DEFAULT_INSTANCE = new DevTypeConfigRes();
    private static volatile Parser<DevTypeConfigRes> PARSER = null;
    public static final int PROD_OPTION_FIELD_NUMBER = 5;
    public static final int PROPERTIES_FIELD_NUMBER = 1;
    public static final int PROP_OPTION_FIELD_NUMBER = 4;
    private Internal.ProtobufList<PropPAE> actions_ = emptyProtobufList();
    private Internal.ProtobufList<PropPAE> events_ = emptyProtobufList();
    private MapFieldLite<Integer, AnyValue> prodOption_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<PropPAE> properties_ = emptyProtobufList();
    private MapFieldLite<Integer, PropOpt> propOption_ = MapFieldLite.emptyMapField();

    private DevTypeConfigRes() {
    }

    private MapFieldLite<Integer, PropOpt> internalGetPropOption() {
        return this.propOption_;
    }

    private MapFieldLite<Integer, PropOpt> internalGetMutablePropOption() {
        if (!this.propOption_.isMutable()) {
            this.propOption_ = this.propOption_.mutableCopy();
        }
        return this.propOption_;
    }

    public int getPropOptionCount() {
        return internalGetPropOption().size();
    }

    public boolean containsPropOption(int key) {
        return internalGetPropOption().containsKey(Integer.valueOf(key));
    }

    @Deprecated
    public Map<Integer, PropOpt> getPropOption() {
        return getPropOptionMap();
    }

    public Map<Integer, PropOpt> getPropOptionMap() {
        return Collections.unmodifiableMap(internalGetPropOption());
    }

    public PropOpt getPropOptionOrDefault(int key, PropOpt defaultValue) {
        MapFieldLite<Integer, PropOpt> map = internalGetPropOption();
        return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
    }

    public PropOpt getPropOptionOrThrow(int key) {
        MapFieldLite<Integer, PropOpt> map = internalGetPropOption();
        if (map.containsKey(Integer.valueOf(key))) {
            return map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, PropOpt> getMutablePropOptionMap() {
        return internalGetMutablePropOption();
    }

    private MapFieldLite<Integer, AnyValue> internalGetProdOption() {
        return this.prodOption_;
    }

    private MapFieldLite<Integer, AnyValue> internalGetMutableProdOption() {
        if (!this.prodOption_.isMutable()) {
            this.prodOption_ = this.prodOption_.mutableCopy();
        }
        return this.prodOption_;
    }

    public int getProdOptionCount() {
        return internalGetProdOption().size();
    }

    public boolean containsProdOption(int key) {
        return internalGetProdOption().containsKey(Integer.valueOf(key));
    }

    @Deprecated
    public Map<Integer, AnyValue> getProdOption() {
        return getProdOptionMap();
    }

    public Map<Integer, AnyValue> getProdOptionMap() {
        return Collections.unmodifiableMap(internalGetProdOption());
    }

    public AnyValue getProdOptionOrDefault(int key, AnyValue defaultValue) {
        MapFieldLite<Integer, AnyValue> map = internalGetProdOption();
        return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
    }

    public AnyValue getProdOptionOrThrow(int key) {
        MapFieldLite<Integer, AnyValue> map = internalGetProdOption();
        if (map.containsKey(Integer.valueOf(key))) {
            return map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, AnyValue> getMutableProdOptionMap() {
        return internalGetMutableProdOption();
    }

    public List<PropPAE> getPropertiesList() {
        return this.properties_;
    }

    public List<? extends ProtoMessageOrBuilderF> getPropertiesOrBuilderList() {
        return this.properties_;
    }

    public int getPropertiesCount() {
        return this.properties_.size();
    }

    public PropPAE getProperties(int index) {
        return this.properties_.get(index);
    }

    public ProtoMessageOrBuilderF getPropertiesOrBuilder(int index) {
        return this.properties_.get(index);
    }

    private void ensurePropertiesIsMutable() {
        Internal.ProtobufList<PropPAE> tmp = this.properties_;
        if (!tmp.isModifiable()) {
            this.properties_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setProperties(int index, PropPAE value) {
        value.getClass();
        ensurePropertiesIsMutable();
        this.properties_.set(index, value);
    }

    private void addProperties(PropPAE value) {
        value.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(value);
    }

    private void addProperties(int index, PropPAE value) {
        value.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(index, value);
    }

    private void addAllProperties(Iterable<? extends PropPAE> values) {
        ensurePropertiesIsMutable();
        AbstractMessageLite.addAll(values, this.properties_);
    }

    private void clearProperties() {
        this.properties_ = emptyProtobufList();
    }

    private void removeProperties(int index) {
        ensurePropertiesIsMutable();
        this.properties_.remove(index);
    }

    public List<PropPAE> getActionsList() {
        return this.actions_;
    }

    public List<? extends ProtoMessageOrBuilderF> getActionsOrBuilderList() {
        return this.actions_;
    }

    public int getActionsCount() {
        return this.actions_.size();
    }

    public PropPAE getActions(int index) {
        return this.actions_.get(index);
    }

    public ProtoMessageOrBuilderF getActionsOrBuilder(int index) {
        return this.actions_.get(index);
    }

    private void ensureActionsIsMutable() {
        Internal.ProtobufList<PropPAE> tmp = this.actions_;
        if (!tmp.isModifiable()) {
            this.actions_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setActions(int index, PropPAE value) {
        value.getClass();
        ensureActionsIsMutable();
        this.actions_.set(index, value);
    }

    private void addActions(PropPAE value) {
        value.getClass();
        ensureActionsIsMutable();
        this.actions_.add(value);
    }

    private void addActions(int index, PropPAE value) {
        value.getClass();
        ensureActionsIsMutable();
        this.actions_.add(index, value);
    }

    private void addAllActions(Iterable<? extends PropPAE> values) {
        ensureActionsIsMutable();
        AbstractMessageLite.addAll(values, this.actions_);
    }

    private void clearActions() {
        this.actions_ = emptyProtobufList();
    }

    private void removeActions(int index) {
        ensureActionsIsMutable();
        this.actions_.remove(index);
    }

    public List<PropPAE> getEventsList() {
        return this.events_;
    }

    public List<? extends ProtoMessageOrBuilderF> getEventsOrBuilderList() {
        return this.events_;
    }

    public int getEventsCount() {
        return this.events_.size();
    }

    public PropPAE getEvents(int index) {
        return this.events_.get(index);
    }

    public ProtoMessageOrBuilderF getEventsOrBuilder(int index) {
        return this.events_.get(index);
    }

    private void ensureEventsIsMutable() {
        Internal.ProtobufList<PropPAE> tmp = this.events_;
        if (!tmp.isModifiable()) {
            this.events_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEvents(int index, PropPAE value) {
        value.getClass();
        ensureEventsIsMutable();
        this.events_.set(index, value);
    }

    private void addEvents(PropPAE value) {
        value.getClass();
        ensureEventsIsMutable();
        this.events_.add(value);
    }

    private void addEvents(int index, PropPAE value) {
        value.getClass();
        ensureEventsIsMutable();
        this.events_.add(index, value);
    }

    private void addAllEvents(Iterable<? extends PropPAE> values) {
        ensureEventsIsMutable();
        AbstractMessageLite.addAll(values, this.events_);
    }

    private void clearEvents() {
        this.events_ = emptyProtobufList();
    }

    private void removeEvents(int index) {
        ensureEventsIsMutable();
        this.events_.remove(index);
    }

    public static DevTypeConfigRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevTypeConfigRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevTypeConfigRes parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeConfigRes parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevTypeConfigRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevTypeConfigRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResBuilder newBuilder() {
        return (ResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResBuilder newBuilder(DevTypeConfigRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ResBuilder extends GeneratedMessageLite.Builder<DevTypeConfigRes, ResBuilder> implements MessageLiteOrBuilder {
        private ResBuilder() {
            super(DevTypeConfigRes.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DevTypeConfigRes();
            case NEW_BUILDER:
                return new ResBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0002\u0003\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u00042\u00052", new Object[]{"properties_", PropPAE.class, "actions_", PropPAE.class, "events_", PropPAE.class, "propOption_", PropOptDefaultEntryHolder.defaultEntry, "prodOption_", ProdOptionDefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DevTypeConfigRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevTypeConfigRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DevTypeConfigRes.class, DEFAULT_INSTANCE);
    }

    public static DevTypeConfigRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevTypeConfigRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Default map entry for the prop option map (uint32 -> PropOpt).
    private static final class PropOptDefaultEntryHolder {
        static final MapEntryLite<Integer, PropOpt> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, PropOpt.getDefaultInstance());
    }

    // Default map entry for the prod option map (uint32 -> AnyValue).
    private static final class ProdOptionDefaultEntryHolder {
        static final MapEntryLite<Integer, AnyValue> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, AnyValue.getDefaultInstance());
    }
}
