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

public final class RegionConfig extends GeneratedMessageLite<RegionConfig, RegionConfig.Builder> implements MessageLiteOrBuilder {
    private static final RegionConfig DEFAULT_INSTANCE = new RegionConfig();
    public static final int LIST_FIELD_NUMBER = 3;
    private static volatile Parser<RegionConfig> PARSER = null;
    public static final int REGIONMAP_FIELD_NUMBER = 2;
    public static final int REGION_INDEX_MAP_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 1;
    private Internal.ProtobufList<RegionServer> list_ = GeneratedMessageLite.emptyProtobufList();
    private MapFieldLite<String, Integer> regionIndexMap_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> regionMap_ = MapFieldLite.emptyMapField();
    private long version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RegionConfig.class, DEFAULT_INSTANCE);
    }

    private RegionConfig() {
    }

    private static final class RegionMapDefaults {
        static final MapEntryLite<String, String> mapEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    private MapFieldLite<String, String> internalGetRegionMap() {
        return this.regionMap_;
    }

    private MapFieldLite<String, String> internalGetMutableRegionMap() {
        if (!this.regionMap_.isMutable()) {
            this.regionMap_ = this.regionMap_.mutableCopy();
        }
        return this.regionMap_;
    }

    public int getRegionMapCount() {
        return internalGetRegionMap().size();
    }

    public boolean containsRegionMap(String str) {
        str.getClass();
        return internalGetRegionMap().containsKey(str);
    }

    @Deprecated
    public Map<String, String> getRegionMap() {
        return getRegionMapMap();
    }

    public Map<String, String> getRegionMapMap() {
        return Collections.unmodifiableMap(internalGetRegionMap());
    }

    public String getRegionMapOrDefault(String str, String str2) {
        str.getClass();
        MapFieldLite<String, String> internalGetRegionMap = internalGetRegionMap();
        return internalGetRegionMap.containsKey(str) ? internalGetRegionMap.get(str) : str2;
    }

    public String getRegionMapOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, String> internalGetRegionMap = internalGetRegionMap();
        if (internalGetRegionMap.containsKey(str)) {
            return internalGetRegionMap.get(str);
        }
        throw new IllegalArgumentException();
    }

    private Map<String, String> getMutableRegionMapMap() {
        return internalGetMutableRegionMap();
    }

    private MapFieldLite<String, Integer> internalGetRegionIndexMap() {
        return this.regionIndexMap_;
    }

    private MapFieldLite<String, Integer> internalGetMutableRegionIndexMap() {
        if (!this.regionIndexMap_.isMutable()) {
            this.regionIndexMap_ = this.regionIndexMap_.mutableCopy();
        }
        return this.regionIndexMap_;
    }

    public int getRegionIndexMapCount() {
        return internalGetRegionIndexMap().size();
    }

    public boolean containsRegionIndexMap(String str) {
        str.getClass();
        return internalGetRegionIndexMap().containsKey(str);
    }

    @Deprecated
    public Map<String, Integer> getRegionIndexMap() {
        return getRegionIndexMapMap();
    }

    public Map<String, Integer> getRegionIndexMapMap() {
        return Collections.unmodifiableMap(internalGetRegionIndexMap());
    }

    public int getRegionIndexMapOrDefault(String str, int i) {
        str.getClass();
        MapFieldLite<String, Integer> internalGetRegionIndexMap = internalGetRegionIndexMap();
        return internalGetRegionIndexMap.containsKey(str) ? internalGetRegionIndexMap.get(str).intValue() : i;
    }

    public int getRegionIndexMapOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, Integer> internalGetRegionIndexMap = internalGetRegionIndexMap();
        if (internalGetRegionIndexMap.containsKey(str)) {
            return internalGetRegionIndexMap.get(str).intValue();
        }
        throw new IllegalArgumentException();
    }

    private Map<String, Integer> getMutableRegionIndexMapMap() {
        return internalGetMutableRegionIndexMap();
    }

    public long getVersion() {
        return this.version_;
    }

    private void setVersion(long j) {
        this.version_ = j;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public List<RegionServer> getListList() {
        return this.list_;
    }

    public List<? extends RegionServerOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    public int getListCount() {
        return this.list_.size();
    }

    public RegionServer getList(int i) {
        return this.list_.get(i);
    }

    public RegionServerOrBuilder getListOrBuilder(int i) {
        return this.list_.get(i);
    }

    private void ensureListIsMutable() {
        Internal.ProtobufList<RegionServer> protobufList = this.list_;
        if (!protobufList.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setList(int i, RegionServer regionServer) {
        regionServer.getClass();
        ensureListIsMutable();
        this.list_.set(i, regionServer);
    }

    private void addList(RegionServer regionServer) {
        regionServer.getClass();
        ensureListIsMutable();
        this.list_.add(regionServer);
    }

    private void addList(int i, RegionServer regionServer) {
        regionServer.getClass();
        ensureListIsMutable();
        this.list_.add(i, regionServer);
    }

    private void addAllList(Iterable<? extends RegionServer> iterable) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(iterable, this.list_);
    }

    private void clearList() {
        this.list_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeList(int i) {
        ensureListIsMutable();
        this.list_.remove(i);
    }

    public static RegionConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RegionConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RegionConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RegionConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RegionConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RegionConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RegionConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegionConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RegionConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegionConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RegionConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RegionConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegionConfig regionConfig) {
        return DEFAULT_INSTANCE.createBuilder(regionConfig);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegionConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(RegionConfig.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RegionConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf runtime
                Object[] objArr = {"version_", "regionMap_", RegionMapDefaults.mapEntry, "list_", RegionServer.class, "regionIndexMap_", RegionIndexMapDefaults.indexMapEntry};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0002\u0001\u0000\u0001\u0010\u00022\u0003\u001b\u00042", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegionConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionConfig.class) {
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

    private static final class RegionIndexMapDefaults {
        static final MapEntryLite<String, Integer> indexMapEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);
    }

    public static RegionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RegionConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
