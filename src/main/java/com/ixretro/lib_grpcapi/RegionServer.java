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
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RegionServer extends GeneratedMessageLite<RegionServer, RegionServer.RegionServerBuilder> implements RegionServerOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static final RegionServer DEFAULT_INSTANCE;
    public static final int NAMES_FIELD_NUMBER = 3;
    private static volatile Parser<RegionServer> PARSER = null;
    public static final int REGION_FIELD_NUMBER = 2;
    public static final int REGISTER_SUPPORT_FIELD_NUMBER = 5;
    public static final int THIRD_PART_SUPPORT_FIELD_NUMBER = 4;
    private Internal.ProtobufList<RegionAddress> address_ = GeneratedMessageLite.emptyProtobufList();
    private MapFieldLite<String, String> names_ = MapFieldLite.emptyMapField();
    private String region_ = "";
    private RegisterSupport registerSupport_;
    private ThirdPartSupport thirdPartSupport_;

    static {
        RegionServer regionServer = new RegionServer();
        DEFAULT_INSTANCE = regionServer;
        GeneratedMessageLite.registerDefaultInstance(RegionServer.class, regionServer);
    }

    private RegionServer() {
    }

    public static RegionServerBuilder newBuilder() {
        return (RegionServerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RegionServerBuilder newBuilder(RegionServer regionServer) {
        return DEFAULT_INSTANCE.createBuilder(regionServer);
    }

    public static RegionServer parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegionServer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RegionServer parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RegionServer parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RegionServer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RegionServer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RegionServer parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RegionServer parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RegionServer parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegionServer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RegionServer parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RegionServer parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<RegionServer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addAddress(RegionAddress regionAddress) {
        if (regionAddress == null) {
            throw new NullPointerException();
        }
        ensureAddressIsMutable();
        this.address_.add(regionAddress);
    }

    private void addAddress(int i, RegionAddress regionAddress) {
        if (regionAddress == null) {
            throw new NullPointerException();
        }
        ensureAddressIsMutable();
        this.address_.add(i, regionAddress);
    }

    private void addAllAddress(Iterable<? extends RegionAddress> iterable) {
        ensureAddressIsMutable();
        AbstractMessageLite.addAll(iterable, this.address_);
    }

    private void clearAddress() {
        this.address_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRegion() {
        this.region_ = getDefaultInstance().getRegion();
    }

    private void clearRegisterSupport() {
        this.registerSupport_ = null;
    }

    private void clearThirdPartSupport() {
        this.thirdPartSupport_ = null;
    }

    private void ensureAddressIsMutable() {
        if (!this.address_.isModifiable()) {
            this.address_ = GeneratedMessageLite.mutableCopy(this.address_);
        }
    }

    public static RegionServer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableNamesMap() {
        return internalGetMutableNames();
    }

    private MapFieldLite<String, String> internalGetMutableNames() {
        if (!this.names_.isMutable()) {
            this.names_ = this.names_.mutableCopy();
        }
        return this.names_;
    }

    private MapFieldLite<String, String> internalGetNames() {
        return this.names_;
    }

    private void mergeRegisterSupport(RegisterSupport registerSupport) {
        if (registerSupport == null) {
            throw new NullPointerException();
        }
        RegisterSupport registerSupport2 = this.registerSupport_;
        if (registerSupport2 == null || registerSupport2 == RegisterSupport.getDefaultInstance()) {
            this.registerSupport_ = registerSupport;
        } else {
            this.registerSupport_ = RegisterSupport.newBuilder(this.registerSupport_).mergeFrom(registerSupport).buildPartial();
        }
    }

    private void mergeThirdPartSupport(ThirdPartSupport thirdPartSupport) {
        if (thirdPartSupport == null) {
            throw new NullPointerException();
        }
        ThirdPartSupport thirdPartSupport2 = this.thirdPartSupport_;
        if (thirdPartSupport2 == null || thirdPartSupport2 == ThirdPartSupport.getDefaultInstance()) {
            this.thirdPartSupport_ = thirdPartSupport;
        } else {
            this.thirdPartSupport_ = ThirdPartSupport.newBuilder(this.thirdPartSupport_).mergeFrom(thirdPartSupport).buildPartial();
        }
    }

    private void removeAddress(int i) {
        ensureAddressIsMutable();
        this.address_.remove(i);
    }

    private void setAddress(int i, RegionAddress regionAddress) {
        if (regionAddress == null) {
            throw new NullPointerException();
        }
        ensureAddressIsMutable();
        this.address_.set(i, regionAddress);
    }

    private void setRegion(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.region_ = str;
    }

    private void setRegionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.region_ = byteString.toStringUtf8();
    }

    private void setRegisterSupport(RegisterSupport registerSupport) {
        if (registerSupport == null) {
            throw new NullPointerException();
        }
        this.registerSupport_ = registerSupport;
    }

    private void setThirdPartSupport(ThirdPartSupport thirdPartSupport) {
        if (thirdPartSupport == null) {
            throw new NullPointerException();
        }
        this.thirdPartSupport_ = thirdPartSupport;
    }

    public boolean containsNames(String str) {
        if (str != null) {
            return internalGetNames().containsKey(str);
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RegionServer();
            case NEW_BUILDER:
                return new RegionServerBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"address_", RegionAddress.class, "region_", "names_", RegionServerDefaults.defaultNameEntry, "thirdPartSupport_", "registerSupport_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\u0001\u0001\0\u0001\u001b\u0002\u0208\u00032\u0004\t\u0005\t",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegionServer> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionServer.class) {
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

    public RegionAddress getAddress(int i) {
        return this.address_.get(i);
    }

    public int getAddressCount() {
        return this.address_.size();
    }

    public List<RegionAddress> getAddressList() {
        return this.address_;
    }

    public ProtoMessageOrBuilderG getAddressOrBuilder(int i) {
        return this.address_.get(i);
    }

    public List<? extends ProtoMessageOrBuilderG> getAddressOrBuilderList() {
        return this.address_;
    }

    @Deprecated
    public Map<String, String> getNames() {
        return getNamesMap();
    }

    public int getNamesCount() {
        return internalGetNames().size();
    }

    public Map<String, String> getNamesMap() {
        return Collections.unmodifiableMap(internalGetNames());
    }

    public String getNamesOrDefault(String str, String str2) {
        if (str != null) {
            Map<String, String> internalGetNames = internalGetNames();
            return internalGetNames.containsKey(str) ? internalGetNames.get(str) : str2;
        }
        throw new NullPointerException();
    }

    public String getNamesOrThrow(String str) {
        if (str != null) {
            Map<String, String> internalGetNames = internalGetNames();
            if (internalGetNames.containsKey(str)) {
                return internalGetNames.get(str);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    public String getRegion() {
        return this.region_;
    }

    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.region_);
    }

    public RegisterSupport getRegisterSupport() {
        RegisterSupport registerSupport = this.registerSupport_;
        return registerSupport == null ? RegisterSupport.getDefaultInstance() : registerSupport;
    }

    public ThirdPartSupport getThirdPartSupport() {
        ThirdPartSupport thirdPartSupport = this.thirdPartSupport_;
        return thirdPartSupport == null ? ThirdPartSupport.getDefaultInstance() : thirdPartSupport;
    }

    public boolean hasRegisterSupport() {
        return this.registerSupport_ != null;
    }

    public boolean hasThirdPartSupport() {
        return this.thirdPartSupport_ != null;
    }

    private static final class RegionServerDefaults {
        static final MapEntryLite<String, String> defaultNameEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public static final class RegionServerBuilder extends GeneratedMessageLite.Builder<RegionServer, RegionServerBuilder> implements RegionServerOrBuilder {
        private RegionServerBuilder() {
            super(RegionServer.DEFAULT_INSTANCE);
        }
    }
}
