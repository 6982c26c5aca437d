package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExplorerScriptRes extends GeneratedMessageLite<ExplorerScriptRes, ExplorerScriptRes.Builder> implements MessageLiteOrBuilder {
    private static final ExplorerScriptRes DEFAULT_INSTANCE = new ExplorerScriptRes();
    private static volatile Parser<ExplorerScriptRes> PARSER = null;
    public static final int SCRIPT_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private String script_ = "";
    private int version_;

    private ExplorerScriptRes() {
    }

    private void clearScript() {
        this.script_ = getDefaultInstance().getScript();
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static ExplorerScriptRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ExplorerScriptRes parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerScriptRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ExplorerScriptRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setScript(String value) {
        value.getClass();
        this.script_ = value;
    }

    private void setScriptBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.script_ = value.toStringUtf8();
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExplorerScriptRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u0208", new Object[]{"version_", "script_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExplorerScriptRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ExplorerScriptRes.class) {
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

    public String getScript() {
        return this.script_;
    }

    public ByteString getScriptBytes() {
        return ByteString.copyFromUtf8(this.script_);
    }

    public int getVersion() {
        return this.version_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExplorerScriptRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ExplorerScriptRes.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(ExplorerScriptRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExplorerScriptRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerScriptRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExplorerScriptRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerScriptRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExplorerScriptRes parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExplorerScriptRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExplorerScriptRes.class, DEFAULT_INSTANCE);
    }
}
