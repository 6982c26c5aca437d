package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class LoginRes extends GeneratedMessageLite<LoginRes, LoginRes.Builder> implements MessageLiteOrBuilder {
    public static final int ACCOUNT_FIELD_NUMBER = 3;
    public static final int HAS_OLD_DEVICE_FIELD_NUMBER = 5;
    public static final int IMAGE_FIELD_NUMBER = 7;
    public static final int JAVA_DATA_FIELD_NUMBER = 4;
    public static final int NICKNAME_FIELD_NUMBER = 8;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final LoginRes DEFAULT_INSTANCE;
    private static volatile Parser<LoginRes> PARSER;
    private long uid_;
    private String token_ = "";
    private String account_ = "";
    private ByteString javaData_ = ByteString.EMPTY;
    private boolean hasOldDevice_;
    private String image_ = "";
    private String nickname_ = "";

    private LoginRes() {
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String value) {
        value.getClass();
        this.token_ = value;
    }

    public String getAccount() {
        return this.account_;
    }

    public ByteString getAccountBytes() {
        return ByteString.copyFromUtf8(this.account_);
    }

    private void setAccount(String value) {
        value.getClass();
        this.account_ = value;
    }

    public ByteString getJavaData() {
        return this.javaData_;
    }

    private void setJavaData(ByteString value) {
        value.getClass();
        this.javaData_ = value;
    }

    public boolean getHasOldDevice() {
        return this.hasOldDevice_;
    }

    private void setHasOldDevice(boolean value) {
        this.hasOldDevice_ = value;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.image_ = value;
    }

    public String getNickname() {
        return this.nickname_;
    }

    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    private void setNickname(String value) {
        value.getClass();
        this.nickname_ = value;
    }

    public static LoginRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LoginRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<LoginRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LoginRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoginRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(LoginRes.DEFAULT_INSTANCE);
        }

        public Builder setUid(long value) {
            copyOnWrite();
            this.instance.setUid(value);
            return this;
        }

        public Builder setToken(String value) {
            copyOnWrite();
            this.instance.setToken(value);
            return this;
        }

        public Builder setAccount(String value) {
            copyOnWrite();
            this.instance.setAccount(value);
            return this;
        }

        public Builder setJavaData(ByteString value) {
            copyOnWrite();
            this.instance.setJavaData(value);
            return this;
        }

        public Builder setHasOldDevice(boolean value) {
            copyOnWrite();
            this.instance.setHasOldDevice(value);
            return this;
        }

        public Builder setImage(String value) {
            copyOnWrite();
            this.instance.setImage(value);
            return this;
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            this.instance.setNickname(value);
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
                return new LoginRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0008\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\n\u0005\u0007\u0007\u0208\u0008\u0208", new Object[]{"uid_", "token_", "account_", "javaData_", "hasOldDevice_", "image_", "nickname_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<LoginRes> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginRes.class) {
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
        LoginRes defaultInstance = new LoginRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LoginRes.class, defaultInstance);
    }
}
