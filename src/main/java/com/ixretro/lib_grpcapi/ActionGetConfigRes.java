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

/**
 * <pre>
 * response 获取配置
 * </pre>
 *
 * Protobuf type {@code ActionGetConfigRes}
 */
public  final class ActionGetConfigRes extends
        GeneratedMessageLite<ActionGetConfigRes, ActionGetConfigRes.ConfigResBuilder> implements
        // @@protoc_insertion_point(message_implements:ActionGetConfigRes)
        MessageLiteOrBuilder {
    private ActionGetConfigRes() {
        configDev_ = emptyProtobufList();
    }
    public static final int CONFIG_PROD_FIELD_NUMBER = 1;
    private static final class ConfigProdDefaults {
        static final MapEntryLite<Integer, AnyValue> prodEntry =
                MapEntryLite
                        .<Integer, AnyValue>newDefaultInstance(
                                WireFormat.FieldType.UINT32,
                                0,
                                WireFormat.FieldType.MESSAGE,
                                AnyValue.getDefaultInstance());
    }
    private MapFieldLite<Integer, AnyValue> configProd_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<Integer, AnyValue>
    internalGetConfigProd() {
        return configProd_;
    }
    private MapFieldLite<Integer, AnyValue>
    internalGetMutableConfigProd() {
        if (!configProd_.isMutable()) {
            configProd_ = configProd_.mutableCopy();
        }
        return configProd_;
    }

    public int getConfigProdCount() {
        return internalGetConfigProd().size();
    }
    /**
     * <code>map&lt;uint32, .AnyValue&gt; config_prod = 1;</code>
     */
    public boolean containsConfigProd(
            int key) {

        return internalGetConfigProd().containsKey(key);
    }
    /**
     * Use {@link #getConfigProdMap()} instead.
     */
    @java.lang.Deprecated
    public Map<Integer, AnyValue> getConfigProd() {
        return getConfigProdMap();
    }
    /**
     * <code>map&lt;uint32, .AnyValue&gt; config_prod = 1;</code>
     */
    public Map<Integer, AnyValue> getConfigProdMap() {
        return Collections.unmodifiableMap(
                internalGetConfigProd());
    }
    /**
     * <code>map&lt;uint32, .AnyValue&gt; config_prod = 1;</code>
     */

    public AnyValue getConfigProdOrDefault(
            int key,
            AnyValue defaultValue) {

        MapFieldLite<Integer, AnyValue> map =
                internalGetConfigProd();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .AnyValue&gt; config_prod = 1;</code>
     */

    public AnyValue getConfigProdOrThrow(
            int key) {

        MapFieldLite<Integer, AnyValue> map =
                internalGetConfigProd();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    private Map<Integer, AnyValue>
    getMutableConfigProdMap() {
        return internalGetMutableConfigProd();
    }

    public static final int CONFIG_DEV_FIELD_NUMBER = 2;
    private Internal.ProtobufList<DevConfig> configDev_;
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    public List<DevConfig> getConfigDevList() {
        return configDev_;
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    public List<? extends DevConfigOrBuilder>
    getConfigDevOrBuilderList() {
        return configDev_;
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    public int getConfigDevCount() {
        return configDev_.size();
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    public DevConfig getConfigDev(int index) {
        return configDev_.get(index);
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    public DevConfigOrBuilder getConfigDevOrBuilder(
            int index) {
        return configDev_.get(index);
    }
    private void ensureConfigDevIsMutable() {
        Internal.ProtobufList<DevConfig> tmp = configDev_;
        if (!tmp.isModifiable()) {
            configDev_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    private void setConfigDev(
            int index, DevConfig value) {
        value.getClass();
        ensureConfigDevIsMutable();
        configDev_.set(index, value);
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    private void addConfigDev(DevConfig value) {
        value.getClass();
        ensureConfigDevIsMutable();
        configDev_.add(value);
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    private void addConfigDev(
            int index, DevConfig value) {
        value.getClass();
        ensureConfigDevIsMutable();
        configDev_.add(index, value);
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    private void addAllConfigDev(
            Iterable<? extends DevConfig> values) {
        ensureConfigDevIsMutable();
        AbstractMessageLite.addAll(
                values, configDev_);
    }

    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    private void clearConfigDev() {
        configDev_ = emptyProtobufList();
    }
    /**
     * <code>repeated .DevConfig config_dev = 2;</code>
     */
    private void removeConfigDev(int index) {
        ensureConfigDevIsMutable();
        configDev_.remove(index);
    }

    public static ActionGetConfigRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ActionGetConfigRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActionGetConfigRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ActionGetConfigRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActionGetConfigRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ActionGetConfigRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActionGetConfigRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ActionGetConfigRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ActionGetConfigRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ActionGetConfigRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ActionGetConfigRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ActionGetConfigRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigResBuilder newBuilder() {
        return (ConfigResBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ConfigResBuilder newBuilder(ActionGetConfigRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * response 获取配置
     * </pre>
     *
     * Protobuf type {@code ActionGetConfigRes}
     */
    public static final class ConfigResBuilder extends
            GeneratedMessageLite.Builder<
                    ActionGetConfigRes, ConfigResBuilder> implements
            // @@protoc_insertion_point(builder_implements:ActionGetConfigRes)
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.ActionGetConfigRes.newBuilder()
        private ConfigResBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ActionGetConfigRes();
            }
            case NEW_BUILDER: {
                return new ConfigResBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "configProd_",
                        ConfigProdDefaults.prodEntry,
                        "configDev_",
                        DevConfig.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0000\u0001" +
                                "2\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ActionGetConfigRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionGetConfigRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ActionGetConfigRes>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // 返回默认实例
    public static ActionGetConfigRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // @@protoc_insertion_point(class_scope:ActionGetConfigRes)
    private static final ActionGetConfigRes DEFAULT_INSTANCE;
    static {
        ActionGetConfigRes defaultInstance = new ActionGetConfigRes();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ActionGetConfigRes.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ActionGetConfigRes> PARSER;

    public static Parser<ActionGetConfigRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
