package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class DevCheckUpdateRes extends GeneratedMessageLite<DevCheckUpdateRes, DevCheckUpdateRes.Builder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int DOWNLOAD_URL_FIELD_NUMBER = 5;
    public static final int FILE_MD5_FIELD_NUMBER = 6;
    public static final int UPDATE_POLICY_FIELD_NUMBER = 1;
    public static final int VERSION_CODE_FIELD_NUMBER = 2;
    public static final int VERSION_NAME_FIELD_NUMBER = 3;
    private static final DevCheckUpdateRes DEFAULT_INSTANCE;
    private static volatile Parser<DevCheckUpdateRes> PARSER;
    private int updatePolicy_;
    private int versionCode_;
    private String versionName_ = "";
    private String content_ = "";
    private String downloadUrl_ = "";
    private String fileMd5_ = "";

    private DevCheckUpdateRes() {
    }

    public int getUpdatePolicyValue() {
        return this.updatePolicy_;
    }

    public AppCheckUpdateRes.Policy getUpdatePolicy() {
        AppCheckUpdateRes.Policy result = AppCheckUpdateRes.Policy.forNumber(this.updatePolicy_);
        return result == null ? AppCheckUpdateRes.Policy.UNRECOGNIZED : result;
    }

    private void setUpdatePolicyValue(int value) {
        this.updatePolicy_ = value;
    }

    private void setUpdatePolicy(AppCheckUpdateRes.Policy value) {
        this.updatePolicy_ = value.getNumber();
    }

    public int getVersionCode() {
        return this.versionCode_;
    }

    private void setVersionCode(int value) {
        this.versionCode_ = value;
    }

    public String getVersionName() {
        return this.versionName_;
    }

    public ByteString getVersionNameBytes() {
        return ByteString.copyFromUtf8(this.versionName_);
    }

    private void setVersionName(String value) {
        value.getClass();
        this.versionName_ = value;
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    public String getDownloadUrl() {
        return this.downloadUrl_;
    }

    public ByteString getDownloadUrlBytes() {
        return ByteString.copyFromUtf8(this.downloadUrl_);
    }

    private void setDownloadUrl(String value) {
        value.getClass();
        this.downloadUrl_ = value;
    }

    public String getFileMd5() {
        return this.fileMd5_;
    }

    public ByteString getFileMd5Bytes() {
        return ByteString.copyFromUtf8(this.fileMd5_);
    }

    private void setFileMd5(String value) {
        value.getClass();
        this.fileMd5_ = value;
    }

    public static DevCheckUpdateRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevCheckUpdateRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DevCheckUpdateRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DevCheckUpdateRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevCheckUpdateRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevCheckUpdateRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DevCheckUpdateRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DevCheckUpdateRes.DEFAULT_INSTANCE);
        }

        public Builder setUpdatePolicy(AppCheckUpdateRes.Policy value) {
            copyOnWrite();
            this.instance.setUpdatePolicy(value);
            return this;
        }

        public Builder setUpdatePolicyValue(int value) {
            copyOnWrite();
            this.instance.setUpdatePolicyValue(value);
            return this;
        }

        public Builder setVersionCode(int value) {
            copyOnWrite();
            this.instance.setVersionCode(value);
            return this;
        }

        public Builder setVersionName(String value) {
            copyOnWrite();
            this.instance.setVersionName(value);
            return this;
        }

        public Builder setContent(String value) {
            copyOnWrite();
            this.instance.setContent(value);
            return this;
        }

        public Builder setDownloadUrl(String value) {
            copyOnWrite();
            this.instance.setDownloadUrl(value);
            return this;
        }

        public Builder setFileMd5(String value) {
            copyOnWrite();
            this.instance.setFileMd5(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new DevCheckUpdateRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000c\u0002\u000b\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"updatePolicy_", "versionCode_", "versionName_", "content_", "downloadUrl_", "fileMd5_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<DevCheckUpdateRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevCheckUpdateRes.class) {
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

    static {
        DevCheckUpdateRes defaultInstance = new DevCheckUpdateRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DevCheckUpdateRes.class, defaultInstance);
    }
}
