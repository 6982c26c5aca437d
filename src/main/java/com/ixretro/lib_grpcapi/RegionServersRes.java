package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code RegionServersRes}
 */
public final class RegionServersRes extends
        GeneratedMessageLite<RegionServersRes, RegionServersRes.Builder> implements
        MessageLiteOrBuilder {
    private RegionServersRes() {
        list_ = emptyProtobufList();
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    /**
     * <pre>
     * Version
     * </pre>
     *
     * <code>uint32 version = 1;</code>
     *
     * @return The version.
     */
    public int getVersion() {
        return version_;
    }

    /**
     * <pre>
     * Version
     * </pre>
     *
     * <code>uint32 version = 1;</code>
     *
     * @param value The version to set.
     */
    private void setVersion(int value) {

        version_ = value;
    }

    /**
     * <pre>
     * Version
     * </pre>
     *
     * <code>uint32 version = 1;</code>
     */
    private void clearVersion() {

        version_ = 0;
    }

    public static final int REGION_MAP_FIELD_NUMBER = 2;
    private static final class RegionMapDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                java.lang.String, java.lang.String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.String, java.lang.String> regionMap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetRegionMap() {
        return regionMap_;
    }

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableRegionMap() {
        if (!regionMap_.isMutable()) {
            regionMap_ = regionMap_.mutableCopy();
        }
        return regionMap_;
    }


    /**
     * <pre>
     * 区域映射
     * </pre>
     *
     * <code>map&lt;string, string&gt; region_map = 2;</code>
     */
    public int getRegionMapCount() {
        return internalGetRegionMap().size();
    }
    /**
     * <pre>
     * 区域映射
     * </pre>
     *
     * <code>map&lt;string, string&gt; region_map = 2;</code>
     */

    public boolean containsRegionMap(
            java.lang.String key) {
        key.getClass();
        return internalGetRegionMap().containsKey(key);
    }
    /**
     * Use {@link #getRegionMapMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getRegionMap() {
        return getRegionMapMap();
    }
    /**
     * <pre>
     * 区域映射
     * </pre>
     *
     * <code>map&lt;string, string&gt; region_map = 2;</code>
     */

    public java.util.Map<java.lang.String, java.lang.String> getRegionMapMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetRegionMap());
    }
    /**
     * <pre>
     * 区域映射
     * </pre>
     *
     * <code>map&lt;string, string&gt; region_map = 2;</code>
     */

    public java.lang.String getRegionMapOrDefault(
            java.lang.String key,
            java.lang.String defaultValue) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
                internalGetRegionMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * 区域映射
     * </pre>
     *
     * <code>map&lt;string, string&gt; region_map = 2;</code>
     */

    public java.lang.String getRegionMapOrThrow(
            java.lang.String key) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
                internalGetRegionMap();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<java.lang.String, java.lang.String>
    getMutableRegionMapMap() {
        return internalGetMutableRegionMap();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<RegionServer> list_;
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    public java.util.List<RegionServer> getListList() {
        return list_;
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    public java.util.List<? extends RegionServerOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    public int getListCount() {
        return list_.size();
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    public RegionServer getList(int index) {
        return list_.get(index);
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    public RegionServerOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    private void ensureListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<RegionServer> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    private void setList(
            int index, RegionServer value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    private void addList(RegionServer value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    private void addList(
            int index, RegionServer value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends RegionServer> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    private void clearList() {
        list_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 区域服务器列表
     * </pre>
     *
     * <code>repeated RegionServer list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ixretro.lib_grpcapi.RegionServersRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.ixretro.lib_grpcapi.RegionServersRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ixretro.lib_grpcapi.RegionServersRes, Builder>
            implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.RegionServersRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ixretro.lib_grpcapi.RegionServersRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "version_",
                        "regionMap_",
                        RegionMapDefaultEntryHolder.defaultEntry,
                        "list_",
                        RegionServer.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u000b" +
                                "\u00022\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ixretro.lib_grpcapi.RegionServersRes> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ixretro.lib_grpcapi.RegionServersRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.RegionServersRes>(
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


    private static final com.ixretro.lib_grpcapi.RegionServersRes DEFAULT_INSTANCE;
    static {
        RegionServersRes defaultInstance = new RegionServersRes();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RegionServersRes.class, defaultInstance);
    }

    public static com.ixretro.lib_grpcapi.RegionServersRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.ixretro.lib_grpcapi.RegionServersRes> PARSER;

    public static com.google.protobuf.Parser<com.ixretro.lib_grpcapi.RegionServersRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
