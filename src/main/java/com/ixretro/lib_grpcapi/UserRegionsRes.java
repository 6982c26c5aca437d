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

public final class UserRegionsRes extends GeneratedMessageLite<UserRegionsRes, UserRegionsRes.UserRegionsResBuilder> implements MessageLiteOrBuilder {
    private static final UserRegionsRes DEFAULT_INSTANCE;
    private static volatile Parser<UserRegionsRes> PARSER;
    public static final int REGION_LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserRegion> regionList_ = emptyProtobufList();

    private UserRegionsRes() {
    }

    private void addAllRegionList(Iterable<? extends UserRegion> values) {
        ensureRegionListIsMutable();
        AbstractMessageLite.addAll(values, this.regionList_);
    }

    private void addRegionList(UserRegion value) {
        value.getClass();
        ensureRegionListIsMutable();
        this.regionList_.add(value);
    }

    private void clearRegionList() {
        this.regionList_ = emptyProtobufList();
    }

    private void ensureRegionListIsMutable() {
        Internal.ProtobufList<UserRegion> tmp = this.regionList_;
        if (!tmp.isModifiable()) {
            this.regionList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static UserRegionsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserRegionsResBuilder newBuilder() {
        return (UserRegionsResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserRegionsRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRegionsRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserRegionsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeRegionList(int index) {
        ensureRegionListIsMutable();
        this.regionList_.remove(index);
    }

    private void setRegionList(int index, UserRegion value) {
        value.getClass();
        ensureRegionListIsMutable();
        this.regionList_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserRegionsRes();
            case NEW_BUILDER:
                return new UserRegionsResBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"regionList_", UserRegion.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserRegionsRes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRegionsRes.class) {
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

    public UserRegion getRegionList(int index) {
        return this.regionList_.get(index);
    }

    public int getRegionListCount() {
        return this.regionList_.size();
    }

    public List<UserRegion> getRegionListList() {
        return this.regionList_;
    }

    public UserRegionOrBuilder getRegionListOrBuilder(int index) {
        return this.regionList_.get(index);
    }

    public List<? extends UserRegionOrBuilder> getRegionListOrBuilderList() {
        return this.regionList_;
    }

    static {
        UserRegionsRes defaultInstance = new UserRegionsRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserRegionsRes.class, defaultInstance);
    }

    public static final class UserRegionsResBuilder extends GeneratedMessageLite.Builder<UserRegionsRes, UserRegionsResBuilder> implements MessageLiteOrBuilder {
        private UserRegionsResBuilder() {
            super(UserRegionsRes.DEFAULT_INSTANCE);
        }

    }

    public static UserRegionsResBuilder newBuilder(UserRegionsRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserRegionsRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addRegionList(int index, UserRegion value) {
        value.getClass();
        ensureRegionListIsMutable();
        this.regionList_.add(index, value);
    }

    public static UserRegionsRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserRegionsRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRegionsRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRegionsRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRegionsRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
