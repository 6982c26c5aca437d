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

public final class DevTypeConfigListReq extends GeneratedMessageLite<DevTypeConfigListReq, DevTypeConfigListReq.DevTypeConfigListReqBuilder> implements MessageLiteOrBuilder {
    public static final int CONFIG_IDS_FIELD_NUMBER = 1;
    private static final DevTypeConfigListReq DEFAULT_INSTANCE;
    public static final int CUST_DEF_CFG_IDS_FIELD_NUMBER = 2;
    private static volatile Parser<DevTypeConfigListReq> PARSER;
    private Internal.IntList configIds_ = GeneratedMessageLite.emptyIntList();
    private int configIdsMemoizedSerializedSize = -1;
    private Internal.IntList custDefCfgIds_ = GeneratedMessageLite.emptyIntList();
    private int custDefCfgIdsMemoizedSerializedSize = -1;

    private DevTypeConfigListReq() {
    }

    private void addAllConfigIds(Iterable<? extends Integer> iterable) {
        ensureConfigIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.configIds_);
    }

    private void addAllCustDefCfgIds(Iterable<? extends Integer> iterable) {
        ensureCustDefCfgIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.custDefCfgIds_);
    }

    private void addConfigIds(int i) {
        ensureConfigIdsIsMutable();
        this.configIds_.addInt(i);
    }

    private void addCustDefCfgIds(int i) {
        ensureCustDefCfgIdsIsMutable();
        this.custDefCfgIds_.addInt(i);
    }

    private void clearConfigIds() {
        this.configIds_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearCustDefCfgIds() {
        this.custDefCfgIds_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureConfigIdsIsMutable() {
        Internal.IntList intList = this.configIds_;
        if (!intList.isModifiable()) {
            this.configIds_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private void ensureCustDefCfgIdsIsMutable() {
        Internal.IntList intList = this.custDefCfgIds_;
        if (!intList.isModifiable()) {
            this.custDefCfgIds_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static DevTypeConfigListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DevTypeConfigListReqBuilder newBuilder() {
        return (DevTypeConfigListReqBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static DevTypeConfigListReqBuilder newBuilder(DevTypeConfigListReq devTypeConfigListReq) {
        return DEFAULT_INSTANCE.createBuilder(devTypeConfigListReq);
    }

    public static DevTypeConfigListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevTypeConfigListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevTypeConfigListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DevTypeConfigListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DevTypeConfigListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DevTypeConfigListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DevTypeConfigListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DevTypeConfigListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DevTypeConfigListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevTypeConfigListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevTypeConfigListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DevTypeConfigListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<DevTypeConfigListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfigIds(int i, int i2) {
        ensureConfigIdsIsMutable();
        this.configIds_.setInt(i, i2);
    }

    private void setCustDefCfgIds(int i, int i2) {
        ensureCustDefCfgIdsIsMutable();
        this.custDefCfgIds_.setInt(i, i2);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke != MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            if (methodToInvoke == MethodToInvoke.NEW_BUILDER) {
                return new DevTypeConfigListReqBuilder();
            }
            if (methodToInvoke == MethodToInvoke.BUILD_MESSAGE_INFO) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001+\u0002+", new Object[] { "configIds_", "custDefCfgIds_" });
            }
            if (methodToInvoke == MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            }
            if (methodToInvoke == MethodToInvoke.GET_PARSER) {
                Parser<DevTypeConfigListReq> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (DevTypeConfigListReq.class) {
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
        return new DevTypeConfigListReq();
    }

    public int getConfigIds(int i) {
        return this.configIds_.getInt(i);
    }

    public int getConfigIdsCount() {
        return this.configIds_.size();
    }

    public List<Integer> getConfigIdsList() {
        return this.configIds_;
    }

    public int getCustDefCfgIds(int i) {
        return this.custDefCfgIds_.getInt(i);
    }

    public int getCustDefCfgIdsCount() {
        return this.custDefCfgIds_.size();
    }

    public List<Integer> getCustDefCfgIdsList() {
        return this.custDefCfgIds_;
    }

    static {
        DevTypeConfigListReq devTypeConfigListReq = new DevTypeConfigListReq();
        DEFAULT_INSTANCE = devTypeConfigListReq;
        GeneratedMessageLite.registerDefaultInstance(DevTypeConfigListReq.class, devTypeConfigListReq);
    }

    public static final class DevTypeConfigListReqBuilder extends Builder<DevTypeConfigListReq, DevTypeConfigListReqBuilder> implements MessageLiteOrBuilder {
        private DevTypeConfigListReqBuilder() {
            super(DevTypeConfigListReq.DEFAULT_INSTANCE);
        }

        public DevTypeConfigListReqBuilder addAllConfigIds2(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            this.instance.addAllConfigIds(iterable);
            return this;
        }

        public DevTypeConfigListReqBuilder addAllCustDefCfgIds2(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            this.instance.addAllCustDefCfgIds(iterable);
            return this;
        }

        public DevTypeConfigListReqBuilder addConfigIds2(int i) {
            copyOnWrite();
            this.instance.addConfigIds(i);
            return this;
        }
    }
}
