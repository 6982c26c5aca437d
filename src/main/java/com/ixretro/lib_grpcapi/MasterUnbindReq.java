package com.ixretro.lib_grpcapi;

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

public final class MasterUnbindReq extends GeneratedMessageLite<MasterUnbindReq, MasterUnbindReq.MasterUnbindReqBuilder> implements MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 1;
    private static final MasterUnbindReq DEFAULT_INSTANCE;
    private static volatile Parser<MasterUnbindReq> PARSER;
    private long did_;

    private MasterUnbindReq() {
    }

    private void clearDid() {
        this.did_ = 0;
    }

    public static MasterUnbindReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        MasterUnbindReq defaultInstance = new MasterUnbindReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MasterUnbindReq.class, defaultInstance);
    }

    public static MasterUnbindReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setDid(long did) {
        this.did_ = did;
    }

    public long getDid() {
        return this.did_;
    }

    public static final class MasterUnbindReqBuilder extends GeneratedMessageLite.Builder<MasterUnbindReq, MasterUnbindReqBuilder> implements MessageLiteOrBuilder {
        private MasterUnbindReqBuilder() {
            super(MasterUnbindReq.DEFAULT_INSTANCE);
        }

        public MasterUnbindReqBuilder setDid(long did) {
            copyOnWrite();
            this.instance.setDid(did);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new MasterUnbindReqBuilder();
            case NEW_MUTABLE_INSTANCE:
                return new MasterUnbindReq();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new Object[]{"did_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<MasterUnbindReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MasterUnbindReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MasterUnbindReqBuilder newBuilder(MasterUnbindReq masterUnbindReq) {
        return DEFAULT_INSTANCE.createBuilder(masterUnbindReq);
    }

    public static Parser<MasterUnbindReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static MasterUnbindReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MasterUnbindReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MasterUnbindReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MasterUnbindReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MasterUnbindReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MasterUnbindReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MasterUnbindReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MasterUnbindReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static MasterUnbindReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MasterUnbindReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MasterUnbindReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MasterUnbindReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
