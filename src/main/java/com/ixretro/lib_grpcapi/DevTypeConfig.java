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

public final class DevTypeConfig extends GeneratedMessageLite<DevTypeConfig, DevTypeConfig.Builder>
        implements MessageLiteOrBuilder {
    public static final int ACTIONS_FIELD_NUMBER = 3;
    private static final DevTypeConfig DEFAULT_INSTANCE;
    public static final int DEFAULT_CFG_FIELD_NUMBER = 5;
    public static final int EVENTS_FIELD_NUMBER = 2;
    private static volatile Parser<DevTypeConfig> PARSER = null;
    public static final int PROD_CFG_FIELD_NUMBER = 6;
    public static final int PROPERTIES_FIELD_NUMBER = 4;
    public static final int PROP_OPT_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PropPAE> actions_;
    private Internal.ProtobufList<DevConfig> defaultCfg_;
    private Internal.ProtobufList<PropPAE> events_;
    private MapFieldLite<Integer, AnyValue> prodCfg_;
    private Internal.ProtobufList<PropPAE> properties_;
    private MapFieldLite<Integer, PropOpt> propOpt_;

    private DevTypeConfig() {
        MapFieldLite<Integer, PropOpt> emptyMapField = MapFieldLite.emptyMapField();
        this.propOpt_ = emptyMapField;
        this.prodCfg_ = MapFieldLite.emptyMapField();
        this.events_ = emptyProtobufList();
        this.actions_ = emptyProtobufList();
        this.properties_ = emptyProtobufList();
        this.defaultCfg_ = emptyProtobufList();
    }

    private void addActions(PropPAE propPAE) {
        propPAE.getClass();
        ensureActionsIsMutable();
        this.actions_.add(propPAE);
    }

    private void addActions(int i, PropPAE propPAE) {
        propPAE.getClass();
        ensureActionsIsMutable();
        this.actions_.add(i, propPAE);
    }

    private void addAllActions(Iterable<? extends PropPAE> iterable) {
        ensureActionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.actions_);
    }

    private void addAllDefaultCfg(Iterable<? extends DevConfig> iterable) {
        ensureDefaultCfgIsMutable();
        AbstractMessageLite.addAll(iterable, this.defaultCfg_);
    }

    private void addAllEvents(Iterable<? extends PropPAE> iterable) {
        ensureEventsIsMutable();
        AbstractMessageLite.addAll(iterable, this.events_);
    }

    private void addAllProperties(Iterable<? extends PropPAE> iterable) {
        ensurePropertiesIsMutable();
        AbstractMessageLite.addAll(iterable, this.properties_);
    }

    private void addDefaultCfg(DevConfig devConfig) {
        devConfig.getClass();
        ensureDefaultCfgIsMutable();
        this.defaultCfg_.add(devConfig);
    }

    private void addDefaultCfg(int i, DevConfig devConfig) {
        devConfig.getClass();
        ensureDefaultCfgIsMutable();
        this.defaultCfg_.add(i, devConfig);
    }

    private void addEvents(PropPAE propPAE) {
        propPAE.getClass();
        ensureEventsIsMutable();
        this.events_.add(propPAE);
    }

    private void addEvents(int i, PropPAE propPAE) {
        propPAE.getClass();
        ensureEventsIsMutable();
        this.events_.add(i, propPAE);
    }

    private void addProperties(PropPAE propPAE) {
        propPAE.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(propPAE);
    }

    private void addProperties(int i, PropPAE propPAE) {
        propPAE.getClass();
        ensurePropertiesIsMutable();
        this.properties_.add(i, propPAE);
    }

    private void clearActions() {
        this.actions_ = emptyProtobufList();
    }

    private void clearDefaultCfg() {
        this.defaultCfg_ = emptyProtobufList();
    }

    private void clearEvents() {
        this.events_ = emptyProtobufList();
    }

    private void clearProperties() {
        this.properties_ = emptyProtobufList();
    }

    private void ensureActionsIsMutable() {
        Internal.ProtobufList<PropPAE> protobufList = this.actions_;
        if (!protobufList.isModifiable()) {
            this.actions_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureDefaultCfgIsMutable() {
        Internal.ProtobufList<DevConfig> protobufList = this.defaultCfg_;
        if (!protobufList.isModifiable()) {
            this.defaultCfg_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureEventsIsMutable() {
        Internal.ProtobufList<PropPAE> protobufList = this.events_;
        if (!protobufList.isModifiable()) {
            this.events_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensurePropertiesIsMutable() {
        Internal.ProtobufList<PropPAE> protobufList = this.properties_;
        if (!protobufList.isModifiable()) {
            this.properties_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static DevTypeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Integer, AnyValue> getMutableProdCfgMap() {
        return internalGetMutableProdCfg();
    }

    private Map<Integer, PropOpt> getMutablePropOptMap() {
        return internalGetMutablePropOpt();
    }

    private MapFieldLite<Integer, AnyValue> internalGetMutableProdCfg() {
        if (!this.prodCfg_.isMutable()) {
            this.prodCfg_ = this.prodCfg_.mutableCopy();
        }
        return this.prodCfg_;
    }

    private MapFieldLite<Integer, PropOpt> internalGetMutablePropOpt() {
        if (!this.propOpt_.isMutable()) {
            this.propOpt_ = this.propOpt_.mutableCopy();
        }
        return this.propOpt_;
    }

    private MapFieldLite<Integer, AnyValue> internalGetProdCfg() {
        return this.prodCfg_;
    }

    private MapFieldLite<Integer, PropOpt> internalGetPropOpt() {
        return this.propOpt_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevTypeConfig devTypeConfig) {
        return DEFAULT_INSTANCE.createBuilder(devTypeConfig);
    }

    public static DevTypeConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevTypeConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevTypeConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DevTypeConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DevTypeConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DevTypeConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DevTypeConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DevTypeConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DevTypeConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevTypeConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevTypeConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DevTypeConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<DevTypeConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeActions(int i) {
        ensureActionsIsMutable();
        this.actions_.remove(i);
    }

    private void removeDefaultCfg(int i) {
        ensureDefaultCfgIsMutable();
        this.defaultCfg_.remove(i);
    }

    private void removeEvents(int i) {
        ensureEventsIsMutable();
        this.events_.remove(i);
    }

    private void removeProperties(int i) {
        ensurePropertiesIsMutable();
        this.properties_.remove(i);
    }

    private void setActions(int i, PropPAE propPAE) {
        propPAE.getClass();
        ensureActionsIsMutable();
        this.actions_.set(i, propPAE);
    }

    private void setDefaultCfg(int i, DevConfig devConfig) {
        devConfig.getClass();
        ensureDefaultCfgIsMutable();
        this.defaultCfg_.set(i, devConfig);
    }

    private void setEvents(int i, PropPAE propPAE) {
        propPAE.getClass();
        ensureEventsIsMutable();
        this.events_.set(i, propPAE);
    }

    private void setProperties(int i, PropPAE propPAE) {
        propPAE.getClass();
        ensurePropertiesIsMutable();
        this.properties_.set(i, propPAE);
    }

    public boolean containsProdCfg(int i) {
        return internalGetProdCfg().containsKey(Integer.valueOf(i));
    }

    public boolean containsPropOpt(int i) {
        return internalGetPropOpt().containsKey(Integer.valueOf(i));
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DevTypeConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0002\u0004\u0000\u00012\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u00062", new Object[]{"propOpt_", PropOptEntryDefaults.propOptEntry, "events_", PropPAE.class, "actions_", PropPAE.class, "properties_", PropPAE.class, "defaultCfg_", DevConfig.class, "prodCfg_", ProdCfgEntryDefaults.prodCfgEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DevTypeConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DevTypeConfig.class) {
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

    public PropPAE getActions(int i) {
        return this.actions_.get(i);
    }

    public int getActionsCount() {
        return this.actions_.size();
    }

    public List<PropPAE> getActionsList() {
        return this.actions_;
    }

    public PropPAEOrBuilder getActionsOrBuilder(int i) {
        return this.actions_.get(i);
    }

    public List<? extends PropPAEOrBuilder> getActionsOrBuilderList() {
        return this.actions_;
    }

    public DevConfig getDefaultCfg(int i) {
        return this.defaultCfg_.get(i);
    }

    public int getDefaultCfgCount() {
        return this.defaultCfg_.size();
    }

    public List<DevConfig> getDefaultCfgList() {
        return this.defaultCfg_;
    }

    public DevConfigOrBuilder getDefaultCfgOrBuilder(int i) {
        return this.defaultCfg_.get(i);
    }

    public List<? extends DevConfigOrBuilder> getDefaultCfgOrBuilderList() {
        return this.defaultCfg_;
    }

    public PropPAE getEvents(int i) {
        return this.events_.get(i);
    }

    public int getEventsCount() {
        return this.events_.size();
    }

    public List<PropPAE> getEventsList() {
        return this.events_;
    }

    public PropPAEOrBuilder getEventsOrBuilder(int i) {
        return this.events_.get(i);
    }

    public List<? extends PropPAEOrBuilder> getEventsOrBuilderList() {
        return this.events_;
    }

    @Deprecated
    public Map<Integer, AnyValue> getProdCfg() {
        return getProdCfgMap();
    }

    public int getProdCfgCount() {
        return internalGetProdCfg().size();
    }

    public Map<Integer, AnyValue> getProdCfgMap() {
        return Collections.unmodifiableMap(internalGetProdCfg());
    }

    public AnyValue getProdCfgOrDefault(int i, AnyValue anyValue) {
        Map<Integer, AnyValue> internalGetProdCfg = internalGetProdCfg();
        return internalGetProdCfg.containsKey(Integer.valueOf(i)) ? internalGetProdCfg.get(Integer.valueOf(i)) : anyValue;
    }

    public AnyValue getProdCfgOrThrow(int i) {
        Map<Integer, AnyValue> internalGetProdCfg = internalGetProdCfg();
        if (internalGetProdCfg.containsKey(Integer.valueOf(i))) {
            return internalGetProdCfg.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    @Deprecated
    public Map<Integer, PropOpt> getPropOpt() {
        return getPropOptMap();
    }

    public int getPropOptCount() {
        return internalGetPropOpt().size();
    }

    public Map<Integer, PropOpt> getPropOptMap() {
        return Collections.unmodifiableMap(internalGetPropOpt());
    }

    public PropOpt getPropOptOrDefault(int i, PropOpt propOpt) {
        Map<Integer, PropOpt> internalGetPropOpt = internalGetPropOpt();
        return internalGetPropOpt.containsKey(Integer.valueOf(i)) ? internalGetPropOpt.get(Integer.valueOf(i)) : propOpt;
    }

    public PropOpt getPropOptOrThrow(int i) {
        Map<Integer, PropOpt> internalGetPropOpt = internalGetPropOpt();
        if (internalGetPropOpt.containsKey(Integer.valueOf(i))) {
            return internalGetPropOpt.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    public PropPAE getProperties(int i) {
        return this.properties_.get(i);
    }

    public int getPropertiesCount() {
        return this.properties_.size();
    }

    public List<PropPAE> getPropertiesList() {
        return this.properties_;
    }

    public PropPAEOrBuilder getPropertiesOrBuilder(int i) {
        return this.properties_.get(i);
    }

    public List<? extends PropPAEOrBuilder> getPropertiesOrBuilderList() {
        return this.properties_;
    }

    static {
        DevTypeConfig devTypeConfig = new DevTypeConfig();
        DEFAULT_INSTANCE = devTypeConfig;
        GeneratedMessageLite.registerDefaultInstance(DevTypeConfig.class, devTypeConfig);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DevTypeConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DevTypeConfig.DEFAULT_INSTANCE);
        }
    }

    // Default map entry (uint32 key, AnyValue value) for the prodCfg field.
    private static final class ProdCfgEntryDefaults {
        static final MapEntryLite<Integer, AnyValue> prodCfgEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, AnyValue.getDefaultInstance());

        private ProdCfgEntryDefaults() {
        }
    }

    // Default map entry (uint32 key, PropOpt value) for the propOpt field.
    private static final class PropOptEntryDefaults {
        static final MapEntryLite<Integer, PropOpt> propOptEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, PropOpt.getDefaultInstance());

        private PropOptEntryDefaults() {
        }
    }
}
