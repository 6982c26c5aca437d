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

public final class GetUploadPolicyReq extends GeneratedMessageLite<GetUploadPolicyReq, GetUploadPolicyReq.GetUploadPolicyReqBuilder> implements MessageLiteOrBuilder {
    private static final GetUploadPolicyReq DEFAULT_INSTANCE;
    public static final int FILE_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<GetUploadPolicyReq> PARSER;
    private int fileType_;

    private GetUploadPolicyReq() {
    }

    private void clearFileType() {
        this.fileType_ = 0;
    }

    public static GetUploadPolicyReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetUploadPolicyReqBuilder newBuilder() {
        return (GetUploadPolicyReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUploadPolicyReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetUploadPolicyReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetUploadPolicyReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFileType(int i) {
        this.fileType_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUploadPolicyReq();
            case NEW_BUILDER:
                return new GetUploadPolicyReqBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"fileType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetUploadPolicyReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUploadPolicyReq.class) {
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

    public int getFileType() {
        return this.fileType_;
    }

    public static final class GetUploadPolicyReqBuilder extends GeneratedMessageLite.Builder<GetUploadPolicyReq, GetUploadPolicyReqBuilder> implements MessageLiteOrBuilder {
        private GetUploadPolicyReqBuilder() {
            super(GetUploadPolicyReq.DEFAULT_INSTANCE);
        }
    }

    public static GetUploadPolicyReqBuilder newBuilder(GetUploadPolicyReq getUploadPolicyReq) {
        return DEFAULT_INSTANCE.createBuilder(getUploadPolicyReq);
    }

    public static GetUploadPolicyReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetUploadPolicyReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetUploadPolicyReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetUploadPolicyReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetUploadPolicyReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetUploadPolicyReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetUploadPolicyReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetUploadPolicyReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetUploadPolicyReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetUploadPolicyReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GetUploadPolicyReq getUploadPolicyReq = new GetUploadPolicyReq();
        DEFAULT_INSTANCE = getUploadPolicyReq;
        GeneratedMessageLite.registerDefaultInstance(GetUploadPolicyReq.class, getUploadPolicyReq);
    }
}
