package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DevActionReq extends GeneratedMessageLite<DevActionReq, DevActionReq.Builder> implements DevActionReqOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    private static final DevActionReq DEFAULT_INSTANCE;
    public static final int METADATA_ACTION_BIND_USER_REQ_FIELD_NUMBER = 8;
    public static final int METADATA_ACTION_GET_CONFIG_FIELD_NUMBER = 6;
    public static final int METADATA_ACTION_GET_SERVICE_ADDR_FIELD_NUMBER = 3;
    public static final int METADATA_ACTION_IMG_UPLOAD_URL_REQ_FIELD_NUMBER = 7;
    public static final int METADATA_ACTION_SIM_CARD_STATUS_FIELD_NUMBER = 5;
    public static final int METADATA_ACTION_STATE_REQ_FIELD_NUMBER = 9;
    public static final int METADATA_ACTION_WAIT_BIND_FIELD_NUMBER = 4;
    public static final int METADATA_ACTION_WAKEUP_ADDRESS_FIELD_NUMBER = 2;
    private static volatile Parser<DevActionReq> PARSER;
    private int action_;
    private Object metadata_;
    private int metadataCase_ = 0;

    private DevActionReq() {
    }

    public enum MetadataCase {
        METADATA_ACTION_WAKEUP_ADDRESS(2),
        METADATA_ACTION_GET_SERVICE_ADDR(3),
        METADATA_ACTION_WAIT_BIND(4),
        METADATA_ACTION_SIM_CARD_STATUS(5),
        METADATA_ACTION_GET_CONFIG(6),
        METADATA_ACTION_IMG_UPLOAD_URL_REQ(7),
        METADATA_ACTION_BIND_USER_REQ(8),
        METADATA_ACTION_STATE_REQ(9),
        METADATA_NOT_SET(0);
        
        private final int value;

        private MetadataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static MetadataCase valueOf(int value) {
            return forNumber(value);
        }

        public static MetadataCase forNumber(int value) {
            if (value == 0) {
                return METADATA_NOT_SET;
            }
            switch (value) {
                case 2:
                    return METADATA_ACTION_WAKEUP_ADDRESS;
                case 3:
                    return METADATA_ACTION_GET_SERVICE_ADDR;
                case 4:
                    return METADATA_ACTION_WAIT_BIND;
                case 5:
                    return METADATA_ACTION_SIM_CARD_STATUS;
                case 6:
                    return METADATA_ACTION_GET_CONFIG;
                case 7:
                    return METADATA_ACTION_IMG_UPLOAD_URL_REQ;
                case 8:
                    return METADATA_ACTION_BIND_USER_REQ;
                case 9:
                    return METADATA_ACTION_STATE_REQ;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public MetadataCase getMetadataCase() {
        return MetadataCase.forNumber(this.metadataCase_);
    }

    private void clearMetadata() {
        this.metadataCase_ = 0;
        this.metadata_ = null;
    }

    public int getActionValue() {
        return this.action_;
    }

    public Action getAction() {
        Action result = Action.forNumber(this.action_);
        return result == null ? Action.UNRECOGNIZED : result;
    }

    private void setActionValue(int value) {
        this.action_ = value;
    }

    private void setAction(Action value) {
        this.action_ = value.getNumber();
    }

    private void clearAction() {
        this.action_ = 0;
    }

    public boolean hasMetadataActionWakeupAddress() {
        return this.metadataCase_ == 2;
    }

    public ActionWakeupAddress getMetadataActionWakeupAddress() {
        if (this.metadataCase_ == 2) {
            return (ActionWakeupAddress) this.metadata_;
        }
        return ActionWakeupAddress.getDefaultInstance();
    }

    private void setMetadataActionWakeupAddress(ActionWakeupAddress value) {
        value.getClass();
        this.metadata_ = value;
        this.metadataCase_ = 2;
    }

    private void mergeMetadataActionWakeupAddress(ActionWakeupAddress value) {
        value.getClass();
        if (this.metadataCase_ != 2 || this.metadata_ == ActionWakeupAddress.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = ActionWakeupAddress.newBuilder((ActionWakeupAddress) this.metadata_).mergeFrom(value).buildPartial();
        }
        this.metadataCase_ = 2;
    }

    private void clearMetadataActionWakeupAddress() {
        if (this.metadataCase_ == 2) {
            this.metadataCase_ = 0;
            this.metadata_ = null;
        }
    }

    public boolean hasMetadataActionGetServiceAddr() {
        return this.metadataCase_ == 3;
    }

    public ActionGetServiceAddr getMetadataActionGetServiceAddr() {
        if (this.metadataCase_ == 3) {
            return (ActionGetServiceAddr) this.metadata_;
        }
        return ActionGetServiceAddr.getDefaultInstance();
    }

    private void setMetadataActionGetServiceAddr(ActionGetServiceAddr value) {
        value.getClass();
        this.metadata_ = value;
        this.metadataCase_ = 3;
    }

    private void mergeMetadataActionGetServiceAddr(ActionGetServiceAddr value) {
        value.getClass();
        if (this.metadataCase_ != 3 || this.metadata_ == ActionGetServiceAddr.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = ((ActionGetServiceAddr.Builder) ActionGetServiceAddr.newBuilder((ActionGetServiceAddr) this.metadata_).mergeFrom(value)).buildPartial();
        }
        this.metadataCase_ = 3;
    }

    private void clearMetadataActionGetServiceAddr() {
        if (this.metadataCase_ == 3) {
            this.metadataCase_ = 0;
            this.metadata_ = null;
        }
    }

    public boolean hasMetadataActionWaitBind() {
        return this.metadataCase_ == 4;
    }

    public ActionWaitBindReq getMetadataActionWaitBind() {
        if (this.metadataCase_ == 4) {
            return (ActionWaitBindReq) this.metadata_;
        }
        return ActionWaitBindReq.getDefaultInstance();
    }

    private void setMetadataActionWaitBind(ActionWaitBindReq value) {
        value.getClass();
        this.metadata_ = value;
        this.metadataCase_ = 4;
    }

    private void mergeMetadataActionWaitBind(ActionWaitBindReq value) {
        value.getClass();
        if (this.metadataCase_ != 4 || this.metadata_ == ActionWaitBindReq.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = ActionWaitBindReq.newBuilder((ActionWaitBindReq) this.metadata_).mergeFrom(value).buildPartial();
        }
        this.metadataCase_ = 4;
    }

    private void clearMetadataActionWaitBind() {
        if (this.metadataCase_ == 4) {
            this.metadataCase_ = 0;
            this.metadata_ = null;
        }
    }

    public boolean hasMetadataActionSimCardStatus() {
        return this.metadataCase_ == 5;
    }

    public ActionSimCardStatusReq getMetadataActionSimCardStatus() {
        if (this.metadataCase_ == 5) {
            return (ActionSimCardStatusReq) this.metadata_;
        }
        return ActionSimCardStatusReq.getDefaultInstance();
    }

    private void setMetadataActionSimCardStatus(ActionSimCardStatusReq value) {
        value.getClass();
        this.metadata_ = value;
        this.metadataCase_ = 5;
    }

    private void mergeMetadataActionSimCardStatus(ActionSimCardStatusReq value) {
        value.getClass();
        if (this.metadataCase_ != 5 || this.metadata_ == ActionSimCardStatusReq.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = ActionSimCardStatusReq.newBuilder((ActionSimCardStatusReq) this.metadata_).mergeFrom(value).buildPartial();
        }
        this.metadataCase_ = 5;
    }

    private void clearMetadataActionSimCardStatus() {
        if (this.metadataCase_ == 5) {
            this.metadataCase_ = 0;
            this.metadata_ = null;
        }
    }

    public boolean hasMetadataActionGetConfig() {
        return this.metadataCase_ == 6;
    }

    public ActionGetConfigReq getMetadataActionGetConfig() {
        if (this.metadataCase_ == 6) {
            return (ActionGetConfigReq) this.metadata_;
        }
        return ActionGetConfigReq.getDefaultInstance();
    }

    private void setMetadataActionGetConfig(ActionGetConfigReq value) {
        value.getClass();
        this.metadata_ = value;
        this.metadataCase_ = 6;
    }

    private void mergeMetadataActionGetConfig(ActionGetConfigReq value) {
        value.getClass();
        if (this.metadataCase_ != 6 || this.metadata_ == ActionGetConfigReq.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = ActionGetConfigReq.newBuilder((ActionGetConfigReq) this.metadata_).mergeFrom(value).buildPartial();
        }
        this.metadataCase_ = 6;
    }

    private void clearMetadataActionGetConfig() {
        if (this.metadataCase_ == 6) {
            this.metadataCase_ = 0;
            this.metadata_ = null;
        }
    }

    public boolean hasMetadataActionImgUploadUrlReq() {
        return this.metadataCase_ == 7;
    }

    public ActionImgUploadUrlReq getMetadataActionImgUploadUrlReq() {
        if (this.metadataCase_ == 7) {
            return (ActionImgUploadUrlReq) this.metadata_;
        }
        return ActionImgUploadUrlReq.getDefaultInstance();
    }

    private void setMetadataActionImgUploadUrlReq(ActionImgUploadUrlReq value) {
        value.getClass();
        this.metadata_ = value;
        this.metadataCase_ = 7;
    }

    private void mergeMetadataActionImgUploadUrlReq(ActionImgUploadUrlReq value) {
        value.getClass();
        if (this.metadataCase_ != 7 || this.metadata_ == ActionImgUploadUrlReq.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = ActionImgUploadUrlReq.newBuilder((ActionImgUploadUrlReq) this.metadata_).mergeFrom(value).buildPartial();
        }
        this.metadataCase_ = 7;
    }

    private void clearMetadataActionImgUploadUrlReq() {
        if (this.metadataCase_ == 7) {
            this.metadataCase_ = 0;
            this.metadata_ = null;
        }
    }

    public boolean hasMetadataActionBindUserReq() {
        return this.metadataCase_ == 8;
    }

    public ActionBindUserReq getMetadataActionBindUserReq() {
        if (this.metadataCase_ == 8) {
            return (ActionBindUserReq) this.metadata_;
        }
        return ActionBindUserReq.getDefaultInstance();
    }

    private void setMetadataActionBindUserReq(ActionBindUserReq value) {
        value.getClass();
        this.metadata_ = value;
        this.metadataCase_ = 8;
    }

    private void mergeMetadataActionBindUserReq(ActionBindUserReq value) {
        value.getClass();
        if (this.metadataCase_ != 8 || this.metadata_ == ActionBindUserReq.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = ActionBindUserReq.newBuilder((ActionBindUserReq) this.metadata_).mergeFrom(value).buildPartial();
        }
        this.metadataCase_ = 8;
    }

    private void clearMetadataActionBindUserReq() {
        if (this.metadataCase_ == 8) {
            this.metadataCase_ = 0;
            this.metadata_ = null;
        }
    }

    public boolean hasMetadataActionStateReq() {
        return this.metadataCase_ == 9;
    }

    public ActionStateReq getMetadataActionStateReq() {
        if (this.metadataCase_ == 9) {
            return (ActionStateReq) this.metadata_;
        }
        return ActionStateReq.getDefaultInstance();
    }

    private void setMetadataActionStateReq(ActionStateReq value) {
        value.getClass();
        this.metadata_ = value;
        this.metadataCase_ = 9;
    }

    private void mergeMetadataActionStateReq(ActionStateReq value) {
        value.getClass();
        if (this.metadataCase_ != 9 || this.metadata_ == ActionStateReq.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = ActionStateReq.newBuilder((ActionStateReq) this.metadata_).mergeFrom(value).buildPartial();
        }
        this.metadataCase_ = 9;
    }

    private void clearMetadataActionStateReq() {
        if (this.metadataCase_ == 9) {
            this.metadataCase_ = 0;
            this.metadata_ = null;
        }
    }

    public static DevActionReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActionReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActionReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevActionReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DevActionReq, Builder> implements DevActionReqOrBuilder {
        private Builder() {
            super(DevActionReq.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DevActionReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout: enum "action" plus the "metadata" oneof with its eight message types
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000", new Object[]{"metadata_", "metadataCase_", "action_", ActionWakeupAddress.class, ActionGetServiceAddr.class, ActionWaitBindReq.class, ActionSimCardStatusReq.class, ActionGetConfigReq.class, ActionImgUploadUrlReq.class, ActionBindUserReq.class, ActionStateReq.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DevActionReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevActionReq.class) {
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

    public static DevActionReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DevActionReq defaultInstance = new DevActionReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DevActionReq.class, defaultInstance);
    }

    public static Parser<DevActionReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
