package com.ixretro.lib_grpcapi;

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

public final class AppCheckUpdateRes extends
        GeneratedMessageLite<AppCheckUpdateRes, AppCheckUpdateRes.AppCheckUpdateResBuilder> implements
        MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 4;
    private static final AppCheckUpdateRes DEFAULT_INSTANCE;
    public static final int DOWNLOAD_URL_FIELD_NUMBER = 5;
    private static volatile Parser<AppCheckUpdateRes> PARSER;
    public static final int UPDATE_POLICY_FIELD_NUMBER = 1;
    public static final int VERSION_CODE_FIELD_NUMBER = 2;
    public static final int VERSION_NAME_FIELD_NUMBER = 3;
    private String content_ = "";
    private String downloadUrl_ = "";
    private int updatePolicy_;
    private int versionCode_;
    private String versionName_ = "";

    private AppCheckUpdateRes() {
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearDownloadUrl() {
        this.downloadUrl_ = getDefaultInstance().getDownloadUrl();
    }

    private void clearUpdatePolicy() {
        this.updatePolicy_ = 0;
    }

    private void clearVersionCode() {
        this.versionCode_ = 0;
    }

    private void clearVersionName() {
        this.versionName_ = getDefaultInstance().getVersionName();
    }

    public static AppCheckUpdateRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppCheckUpdateResBuilder newBuilder() {
        return (AppCheckUpdateResBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppCheckUpdateRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppCheckUpdateRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AppCheckUpdateRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(String str) {
        if (str != null) {
            this.content_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setContentBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    private void setDownloadUrl(String str) {
        if (str != null) {
            this.downloadUrl_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setDownloadUrlBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.downloadUrl_ = byteString.toStringUtf8();
    }

    private void setUpdatePolicy(Policy policy) {
        this.updatePolicy_ = policy.getNumber();
    }

    private void setUpdatePolicyValue(int i) {
        this.updatePolicy_ = i;
    }

    private void setVersionCode(int i) {
        this.versionCode_ = i;
    }

    private void setVersionName(String str) {
        if (str != null) {
            this.versionName_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setVersionNameBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.versionName_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new AppCheckUpdateRes();
            case NEW_BUILDER:
                return new AppCheckUpdateResBuilder();
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking.
                Parser<AppCheckUpdateRes> parser = PARSER;
                if (parser == null) {
                    synchronized (AppCheckUpdateRes.class) {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"updatePolicy_", "versionCode_", "versionName_", "content_", "downloadUrl_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public String getDownloadUrl() {
        return this.downloadUrl_;
    }

    public ByteString getDownloadUrlBytes() {
        return ByteString.copyFromUtf8(this.downloadUrl_);
    }

    public Policy getUpdatePolicy() {
        Policy policy = Policy.forNumber(this.updatePolicy_);
        return policy == null ? Policy.UNRECOGNIZED : policy;
    }

    public int getUpdatePolicyValue() {
        return this.updatePolicy_;
    }

    public int getVersionCode() {
        return this.versionCode_;
    }

    public String getVersionName() {
        return this.versionName_;
    }

    public ByteString getVersionNameBytes() {
        return ByteString.copyFromUtf8(this.versionName_);
    }

    static {
        AppCheckUpdateRes appCheckUpdateRes = new AppCheckUpdateRes();
        DEFAULT_INSTANCE = appCheckUpdateRes;
        GeneratedMessageLite.registerDefaultInstance(AppCheckUpdateRes.class, appCheckUpdateRes);
    }

    public static AppCheckUpdateResBuilder newBuilder(AppCheckUpdateRes appCheckUpdateRes) {
        return DEFAULT_INSTANCE.createBuilder(appCheckUpdateRes);
    }

    public static final class AppCheckUpdateResBuilder extends GeneratedMessageLite.Builder<AppCheckUpdateRes, AppCheckUpdateResBuilder> implements MessageLiteOrBuilder {
        private AppCheckUpdateResBuilder() {
            super(AppCheckUpdateRes.DEFAULT_INSTANCE);
        }
    }

    public static AppCheckUpdateRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppCheckUpdateRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AppCheckUpdateRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppCheckUpdateRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AppCheckUpdateRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppCheckUpdateRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AppCheckUpdateRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppCheckUpdateRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppCheckUpdateRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppCheckUpdateRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public enum Policy implements Internal.EnumLite {
        POLICY_UNSPECIFIED(0),
        POLICY_FORCE(1),
        POLICY_EVERY_TIMES(2),
        POLICY_24HOUR(3),
        POLICY_3DAYS(4),
        POLICY_ONCE(5),
        UNRECOGNIZED(-1);
        
        public static final int POLICY_24HOUR_VALUE = 3;
        public static final int POLICY_3DAYS_VALUE = 4;
        public static final int POLICY_EVERY_TIMES_VALUE = 2;
        public static final int POLICY_FORCE_VALUE = 1;
        public static final int POLICY_ONCE_VALUE = 5;
        public static final int POLICY_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<Policy> valueMap = new Internal.EnumLiteMap<Policy>() {
            @Override
            public Policy findValueByNumber(int i) {
                return Policy.forNumber(i);
            }
        };
        private final int value;

        private Policy(int i) {
            this.value = i;
        }

        @Deprecated
        public static Policy valueOf(int i) {
            return forNumber(i);
        }

        public static Policy forNumber(int i) {
            if (i == 0) {
                return POLICY_UNSPECIFIED;
            }
            if (i == 1) {
                return POLICY_FORCE;
            }
            if (i == 2) {
                return POLICY_EVERY_TIMES;
            }
            if (i == 3) {
                return POLICY_24HOUR;
            }
            if (i == 4) {
                return POLICY_3DAYS;
            }
            if (i != 5) {
                return null;
            }
            return POLICY_ONCE;
        }

        public static Internal.EnumLiteMap<Policy> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PolicyVerifier.INSTANCE;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private static final class PolicyVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new PolicyVerifier();

            private PolicyVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return Policy.forNumber(i) != null;
            }
        }
    }
}
