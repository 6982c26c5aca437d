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

public final class AppCheckUpdateReq extends
        GeneratedMessageLite<AppCheckUpdateReq, AppCheckUpdateReq.AppCheckUpdateReqBuilder> implements
        MessageLiteOrBuilder {
    private static final AppCheckUpdateReq DEFAULT_INSTANCE;
    private static volatile Parser<AppCheckUpdateReq> PARSER;

    public static final int OS_FIELD_NUMBER = 1;
    private int os_;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
    private String packageName_ = "";

    private AppCheckUpdateReq() {
    }

    private void clearOs() {
        this.os_ = 0;
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    public static AppCheckUpdateReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppCheckUpdateReqBuilder newBuilder() {
        return (AppCheckUpdateReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppCheckUpdateReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppCheckUpdateReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AppCheckUpdateReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOs(Os os) {
        this.os_ = os.getNumber();
    }

    private void setOsValue(int i) {
        this.os_ = i;
    }

    private void setPackageName(String str) {
        if (str != null) {
            this.packageName_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setPackageNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.packageName_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new AppCheckUpdateReq();
            case NEW_BUILDER:
                return new AppCheckUpdateReqBuilder();
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking.
                Parser<AppCheckUpdateReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AppCheckUpdateReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", new Object[]{"os_", "packageName_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Os getOs() {
        Os os = Os.forNumber(this.os_);
        return os == null ? Os.UNRECOGNIZED : os;
    }

    public int getOsValue() {
        return this.os_;
    }

    public String getPackageName() {
        return this.packageName_;
    }

    public ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(this.packageName_);
    }

    static {
        AppCheckUpdateReq appCheckUpdateReq = new AppCheckUpdateReq();
        DEFAULT_INSTANCE = appCheckUpdateReq;
        GeneratedMessageLite.registerDefaultInstance(AppCheckUpdateReq.class, appCheckUpdateReq);
    }

    public static AppCheckUpdateReqBuilder newBuilder(AppCheckUpdateReq appCheckUpdateReq) {
        return DEFAULT_INSTANCE.createBuilder(appCheckUpdateReq);
    }

    public static final class AppCheckUpdateReqBuilder extends GeneratedMessageLite.Builder<AppCheckUpdateReq, AppCheckUpdateReqBuilder> implements MessageLiteOrBuilder {
        private AppCheckUpdateReqBuilder() {
            super(AppCheckUpdateReq.DEFAULT_INSTANCE);
        }

        public AppCheckUpdateReqBuilder setOs(Os os) {
            copyOnWrite();
            this.instance.setOs(os);
            return this;
        }

        public AppCheckUpdateReqBuilder setPackageName(String str) {
            copyOnWrite();
            this.instance.setPackageName(str);
            return this;
        }
    }

    public static AppCheckUpdateReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppCheckUpdateReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AppCheckUpdateReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppCheckUpdateReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AppCheckUpdateReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppCheckUpdateReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AppCheckUpdateReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppCheckUpdateReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppCheckUpdateReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppCheckUpdateReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
