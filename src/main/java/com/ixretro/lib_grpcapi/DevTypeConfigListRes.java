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

public final class DevTypeConfigListRes extends GeneratedMessageLite<DevTypeConfigListRes, DevTypeConfigListRes.DevTypeConfigListResBuilder> implements MessageLiteOrBuilder {
    public static final int CUST_DEF_CFG_FIELD_NUMBER = 2;
    private static final DevTypeConfigListRes DEFAULT_INSTANCE;
    public static final int DEV_CONFIG_FIELD_NUMBER = 1;
    private static volatile Parser<DevTypeConfigListRes> PARSER;
    private MapFieldLite<Integer, DevTypeConfig> custDefCfg_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Integer, DevTypeConfig> devConfig_ = MapFieldLite.emptyMapField();

    public static final class DevTypeConfigListResBuilder extends Builder<DevTypeConfigListRes, DevTypeConfigListResBuilder> implements MessageLiteOrBuilder {
        private DevTypeConfigListResBuilder() {
            super(DevTypeConfigListRes.DEFAULT_INSTANCE);
        }
    }

    private static final class CustDefCfgDefaultEntryHolder {
        static final MapEntryLite<Integer, DevTypeConfig> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, DevTypeConfig.getDefaultInstance());

        private CustDefCfgDefaultEntryHolder() {
        }
    }

    private static final class DevConfigDefaultEntryHolder {
        static final MapEntryLite<Integer, DevTypeConfig> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, DevTypeConfig.getDefaultInstance());

        private DevConfigDefaultEntryHolder() {
        }
    }

    private DevTypeConfigListRes() {
    }

    public static DevTypeConfigListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Integer, DevTypeConfig> getMutableCustDefCfgMap() {
        return internalGetMutableCustDefCfg();
    }

    private Map<Integer, DevTypeConfig> getMutableDevConfigMap() {
        return internalGetMutableDevConfig();
    }

    private MapFieldLite<Integer, DevTypeConfig> internalGetCustDefCfg() {
        return this.custDefCfg_;
    }

    private MapFieldLite<Integer, DevTypeConfig> internalGetDevConfig() {
        return this.devConfig_;
    }

    private MapFieldLite<Integer, DevTypeConfig> internalGetMutableCustDefCfg() {
        if (!this.custDefCfg_.isMutable()) {
            this.custDefCfg_ = this.custDefCfg_.mutableCopy();
        }
        return this.custDefCfg_;
    }

    private MapFieldLite<Integer, DevTypeConfig> internalGetMutableDevConfig() {
        if (!this.devConfig_.isMutable()) {
            this.devConfig_ = this.devConfig_.mutableCopy();
        }
        return this.devConfig_;
    }

    public static DevTypeConfigListResBuilder newBuilder() {
        return (DevTypeConfigListResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DevTypeConfigListResBuilder newBuilder(DevTypeConfigListRes devTypeConfigListRes) {
        return DEFAULT_INSTANCE.createBuilder(devTypeConfigListRes);
    }

    public static DevTypeConfigListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevTypeConfigListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevTypeConfigListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DevTypeConfigListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DevTypeConfigListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DevTypeConfigListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DevTypeConfigListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DevTypeConfigListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DevTypeConfigListRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevTypeConfigListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevTypeConfigListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DevTypeConfigListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<DevTypeConfigListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean containsCustDefCfg(int i) {
        return internalGetCustDefCfg().containsKey(Integer.valueOf(i));
    }

    public boolean containsDevConfig(int i) {
        return internalGetDevConfig().containsKey(Integer.valueOf(i));
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke != MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            if (methodToInvoke == MethodToInvoke.NEW_BUILDER) {
                return new DevTypeConfigListResBuilder();
            }
            if (methodToInvoke == MethodToInvoke.BUILD_MESSAGE_INFO) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0002\u0000\u0000\u00012\u00022", new Object[] { "devConfig_", DevConfigDefaultEntryHolder.defaultEntry, "custDefCfg_", CustDefCfgDefaultEntryHolder.defaultEntry });
            }
            if (methodToInvoke == MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke == MethodToInvoke.GET_PARSER) {
                Parser<DevTypeConfigListRes> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (DevTypeConfigListRes.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
            if (methodToInvoke == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
                return (byte) 1;
            }
            if (methodToInvoke == MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                return null;
            }
            throw new UnsupportedOperationException();
        }
        return new DevTypeConfigListRes();
    }

    @Deprecated
    public Map<Integer, DevTypeConfig> getCustDefCfg() {
        return getCustDefCfgMap();
    }

    public int getCustDefCfgCount() {
        return internalGetCustDefCfg().size();
    }

    public Map<Integer, DevTypeConfig> getCustDefCfgMap() {
        return Collections.unmodifiableMap(internalGetCustDefCfg());
    }

    public DevTypeConfig getCustDefCfgOrDefault(int i, DevTypeConfig devTypeConfig) {
        MapFieldLite internalGetCustDefCfg = internalGetCustDefCfg();
        Integer intent = Integer.valueOf(i);
        return internalGetCustDefCfg.containsKey(intent) ? (DevTypeConfig) internalGetCustDefCfg.get(intent) : devTypeConfig;
    }

    public DevTypeConfig getCustDefCfgOrThrow(int i) {
        MapFieldLite internalGetCustDefCfg = internalGetCustDefCfg();
        if (internalGetCustDefCfg.containsKey(Integer.valueOf(i))) {
            return (DevTypeConfig) internalGetCustDefCfg.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    @Deprecated
    public Map<Integer, DevTypeConfig> getDevConfig() {
        return getDevConfigMap();
    }

    public int getDevConfigCount() {
        return internalGetDevConfig().size();
    }

    public Map<Integer, DevTypeConfig> getDevConfigMap() {
        return Collections.unmodifiableMap(internalGetDevConfig());
    }

    public DevTypeConfig getDevConfigOrDefault(int i, DevTypeConfig devTypeConfig) {
        MapFieldLite internalGetDevConfig = internalGetDevConfig();
        Integer intent = Integer.valueOf(i);
        return internalGetDevConfig.containsKey(intent) ? (DevTypeConfig) internalGetDevConfig.get(intent) : devTypeConfig;
    }

    public DevTypeConfig getDevConfigOrThrow(int i) {
        MapFieldLite internalGetDevConfig = internalGetDevConfig();
        if (internalGetDevConfig.containsKey(Integer.valueOf(i))) {
            return (DevTypeConfig) internalGetDevConfig.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    static {
        DevTypeConfigListRes devTypeConfigListRes = new DevTypeConfigListRes();
        DEFAULT_INSTANCE = devTypeConfigListRes;
        GeneratedMessageLite.registerDefaultInstance(DevTypeConfigListRes.class, devTypeConfigListRes);
    }
}
