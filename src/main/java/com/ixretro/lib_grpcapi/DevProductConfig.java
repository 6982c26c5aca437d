package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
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
import java.util.Map;

public final class DevProductConfig extends GeneratedMessageLite<DevProductConfig, DevProductConfig.Builder> implements MessageLiteOrBuilder {
    private static final DevProductConfig DEFAULT_INSTANCE = new DevProductConfig();
    private static volatile Parser<DevProductConfig> PARSER;
    public static final int PROD_CFG_FIELD_NUMBER = 1;
    private MapFieldLite<Integer, AnyValue> prodCfg_ = MapFieldLite.emptyMapField();

    private DevProductConfig() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DevProductConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DevProductConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"prodCfg_", DefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DevProductConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DevProductConfig.class) {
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

    private static final class DefaultEntryHolder {
        static final MapEntryLite<Integer, AnyValue> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, AnyValue.getDefaultInstance());
    }

    private MapFieldLite<Integer, AnyValue> internalGetProdCfg() {
        return this.prodCfg_;
    }

    private MapFieldLite<Integer, AnyValue> internalGetMutableProdCfg() {
        if (!this.prodCfg_.isMutable()) {
            this.prodCfg_ = this.prodCfg_.mutableCopy();
        }
        return this.prodCfg_;
    }

    public int getProdCfgCount() {
        return internalGetProdCfg().size();
    }

    public boolean containsProdCfg(int key) {
        return internalGetProdCfg().containsKey(Integer.valueOf(key));
    }

    @Deprecated
    public Map<Integer, AnyValue> getProdCfg() {
        return getProdCfgMap();
    }

    public Map<Integer, AnyValue> getProdCfgMap() {
        return Collections.unmodifiableMap(internalGetProdCfg());
    }

    public AnyValue getProdCfgOrDefault(int key, AnyValue anyValue) {
        MapFieldLite<Integer, AnyValue> internalGetProdCfg = internalGetProdCfg();
        return internalGetProdCfg.containsKey(Integer.valueOf(key)) ? internalGetProdCfg.get(Integer.valueOf(key)) : anyValue;
    }

    public AnyValue getProdCfgOrThrow(int key) {
        MapFieldLite<Integer, AnyValue> internalGetProdCfg = internalGetProdCfg();
        if (internalGetProdCfg.containsKey(Integer.valueOf(key))) {
            return internalGetProdCfg.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, AnyValue> getMutableProdCfgMap() {
        return internalGetMutableProdCfg();
    }

    public static DevProductConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DevProductConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DevProductConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DevProductConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DevProductConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevProductConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DevProductConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevProductConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevProductConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevProductConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevProductConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DevProductConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevProductConfig devProductConfig) {
        return DEFAULT_INSTANCE.createBuilder(devProductConfig);
    }

    public static DevProductConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DevProductConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DevProductConfig.class, DEFAULT_INSTANCE);
    }
}
