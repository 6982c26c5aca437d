package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ThirdPartSupport extends GeneratedMessageLite<ThirdPartSupport, ThirdPartSupport.Builder> implements MessageLiteOrBuilder {
    public static final int SUPPORT_APPLE_FIELD_NUMBER = 1;
    public static final int SUPPORT_FACEBOOK_FIELD_NUMBER = 2;
    public static final int SUPPORT_TWITTER_FIELD_NUMBER = 3;
    public static final int SUPPORT_WECHAT_FIELD_NUMBER = 4;
    private static final ThirdPartSupport DEFAULT_INSTANCE;
    private static volatile Parser<ThirdPartSupport> PARSER;
    private boolean supportApple_;
    private boolean supportFacebook_;
    private boolean supportTwitter_;
    private boolean supportWechat_;

    private ThirdPartSupport() {
    }

    public boolean getSupportApple() {
        return this.supportApple_;
    }

    private void setSupportApple(boolean value) {
        this.supportApple_ = value;
    }

    public boolean getSupportFacebook() {
        return this.supportFacebook_;
    }

    private void setSupportFacebook(boolean value) {
        this.supportFacebook_ = value;
    }

    public boolean getSupportTwitter() {
        return this.supportTwitter_;
    }

    private void setSupportTwitter(boolean value) {
        this.supportTwitter_ = value;
    }

    public boolean getSupportWechat() {
        return this.supportWechat_;
    }

    private void setSupportWechat(boolean value) {
        this.supportWechat_ = value;
    }

    public static ThirdPartSupport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ThirdPartSupport prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ThirdPartSupport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ThirdPartSupport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdPartSupport parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThirdPartSupport parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ThirdPartSupport, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ThirdPartSupport.DEFAULT_INSTANCE);
        }

        public Builder setSupportApple(boolean value) {
            copyOnWrite();
            this.instance.setSupportApple(value);
            return this;
        }

        public Builder setSupportFacebook(boolean value) {
            copyOnWrite();
            this.instance.setSupportFacebook(value);
            return this;
        }

        public Builder setSupportTwitter(boolean value) {
            copyOnWrite();
            this.instance.setSupportTwitter(value);
            return this;
        }

        public Builder setSupportWechat(boolean value) {
            copyOnWrite();
            this.instance.setSupportWechat(value);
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
                return new ThirdPartSupport();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007", new Object[]{"supportApple_", "supportFacebook_", "supportTwitter_", "supportWechat_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ThirdPartSupport> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdPartSupport.class) {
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
        ThirdPartSupport defaultInstance = new ThirdPartSupport();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ThirdPartSupport.class, defaultInstance);
    }
}
