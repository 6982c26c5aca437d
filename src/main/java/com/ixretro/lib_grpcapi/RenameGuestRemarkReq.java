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

public final class RenameGuestRemarkReq extends
        GeneratedMessageLite<RenameGuestRemarkReq, RenameGuestRemarkReq.RenameGuestRemarkReqBuilder> implements
        MessageLiteOrBuilder {
    private static final RenameGuestRemarkReq DEFAULT_INSTANCE;
    public static final int DID_FIELD_NUMBER = 1;
    public static final int GUEST_ID_FIELD_NUMBER = 2;
    public static final int GUEST_REMARK_FIELD_NUMBER = 3;
    private static volatile Parser<RenameGuestRemarkReq> PARSER;
    private long did_;
    private long guestId_;
    private String guestRemark_ = "";

    static {
        RenameGuestRemarkReq defaultInstance = new RenameGuestRemarkReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RenameGuestRemarkReq.class, DEFAULT_INSTANCE);
    }

    private RenameGuestRemarkReq() {
    }

    private void clearDid() {
        this.did_ = 0;
    }

    private void clearGuestId() {
        this.guestId_ = 0;
    }

    private void clearGuestRemark() {
        this.guestRemark_ = getDefaultInstance().getGuestRemark();
    }

    public static RenameGuestRemarkReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RenameGuestRemarkReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RenameGuestRemarkReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RenameGuestRemarkReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RenameGuestRemarkReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDid(long j) {
        this.did_ = j;
    }

    private void setGuestId(long j) {
        this.guestId_ = j;
    }

    private void setGuestRemark(String str) {
        str.getClass();
        this.guestRemark_ = str;
    }

    private void setGuestRemarkBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.guestRemark_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RenameGuestRemarkReq();
            case NEW_BUILDER:
                return new RenameGuestRemarkReqBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"did_", "guestId_", "guestRemark_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RenameGuestRemarkReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public long getDid() {
        return this.did_;
    }

    public long getGuestId() {
        return this.guestId_;
    }

    public String getGuestRemark() {
        return this.guestRemark_;
    }

    public ByteString getGuestRemarkBytes() {
        return ByteString.copyFromUtf8(this.guestRemark_);
    }

    public static final class RenameGuestRemarkReqBuilder extends GeneratedMessageLite.Builder<RenameGuestRemarkReq, RenameGuestRemarkReqBuilder> implements
            MessageLiteOrBuilder {
        public RenameGuestRemarkReqBuilder setDid(long j) {
            copyOnWrite();
            this.instance.setDid(j);
            return this;
        }

        public RenameGuestRemarkReqBuilder setGuestId(long j) {
            copyOnWrite();
            this.instance.setGuestId(j);
            return this;
        }

        public RenameGuestRemarkReqBuilder setGuestRemark(String str) {
            copyOnWrite();
            this.instance.setGuestRemark(str);
            return this;
        }

        private RenameGuestRemarkReqBuilder() {
            super(RenameGuestRemarkReq.DEFAULT_INSTANCE);
        }
    }

    public static RenameGuestRemarkReqBuilder newBuilder(RenameGuestRemarkReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RenameGuestRemarkReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RenameGuestRemarkReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RenameGuestRemarkReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RenameGuestRemarkReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RenameGuestRemarkReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RenameGuestRemarkReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RenameGuestRemarkReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RenameGuestRemarkReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RenameGuestRemarkReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RenameGuestRemarkReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
