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

/**
 * <pre>
 *行为请求
 * </pre>
 */
public final class DevActionRes extends
        GeneratedMessageLite<DevActionRes, DevActionRes.Builder> implements
        MessageLiteOrBuilder {
    private DevActionRes() {
    }

    public enum MetadataCase {
        METADATA_ACTION_WAKEUP_ADDRESS_RES(4),
        METADATA_ACTION_GET_SERVICE_ADDR_RES(5),
        METADATA_ACTION_WAIT_BIND_RES(6),
        METADATA_ACTION_GET_CONFIG_RES(7),
        METADATA_ACTION_IMG_UPLOAD_URL_RES(8),
        METADATA_ACTION_BIND_USER_RES(9),
        METADATA_ACTION_STATE_RES(10),
        METADATA_NOT_SET(0);
        private final int value;

        private MetadataCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MetadataCase valueOf(int value) {
            return forNumber(value);
        }

        public static MetadataCase forNumber(int value) {
            switch (value) {
                case 0:
                    return METADATA_NOT_SET;
                case 4:
                    return METADATA_ACTION_WAKEUP_ADDRESS_RES;
                case 5:
                    return METADATA_ACTION_GET_SERVICE_ADDR_RES;
                case 6:
                    return METADATA_ACTION_WAIT_BIND_RES;
                case 7:
                    return METADATA_ACTION_GET_CONFIG_RES;
                case 8:
                    return METADATA_ACTION_IMG_UPLOAD_URL_RES;
                case 9:
                    return METADATA_ACTION_BIND_USER_RES;
                case 10:
                    return METADATA_ACTION_STATE_RES;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    private int metadataCase_ = 0;
    private Object metadata_;

    public MetadataCase
    getMetadataCase() {
        return MetadataCase.forNumber(
                metadataCase_);
    }

    private void clearMetadata() {
        metadataCase_ = 0;
        metadata_ = null;
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    private int action_;

    /**
     * <pre>
     * 行为枚举
     * </pre>
     *
     * <code>Action action = 3;</code>
     *
     * @return The enum numeric value on the wire for action.
     */
    public int getActionValue() {
        return action_;
    }

    /**
     * <pre>
     * 行为枚举
     * </pre>
     *
     * <code>Action action = 3;</code>
     *
     * @return The action.
     */
    public Action getAction() {
        Action result = Action.forNumber(action_);
        return result == null ? Action.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 行为枚举
     * </pre>
     *
     * <code>Action action = 3;</code>
     *
     * @param value The enum numeric value on the wire for action to set.
     */
    private void setActionValue(int value) {
        action_ = value;
    }

    /**
     * <pre>
     * 行为枚举
     * </pre>
     *
     * <code>Action action = 3;</code>
     *
     * @param value The action to set.
     */
    private void setAction(Action value) {
        action_ = value.getNumber();

    }

    /**
     * <pre>
     * 行为枚举
     * </pre>
     *
     * <code>Action action = 3;</code>
     */
    private void clearAction() {

        action_ = 0;
    }

    public static final int METADATA_ACTION_WAKEUP_ADDRESS_RES_FIELD_NUMBER = 4;

    /**
     * <pre>
     * 获取唤醒地址数据
     * </pre>
     *
     * <code>ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     *
     * @return Whether the metadataActionWakeupAddressRes field is set.
     */
    public boolean hasMetadataActionWakeupAddressRes() {
        return metadataCase_ == 4;
    }

    /**
     * <pre>
     * 获取唤醒地址数据
     * </pre>
     *
     * <code>ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     *
     * @return The metadataActionWakeupAddressRes.
     */
    public ActionWakeupAddressRes getMetadataActionWakeupAddressRes() {
        if (metadataCase_ == 4) {
            return (ActionWakeupAddressRes) metadata_;
        }
        return ActionWakeupAddressRes.getDefaultInstance();
    }

    /**
     * <pre>
     * 获取唤醒地址数据
     * </pre>
     *
     * <code>ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     */
    private void setMetadataActionWakeupAddressRes(ActionWakeupAddressRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 4;
    }

    /**
     * <pre>
     * 获取唤醒地址数据
     * </pre>
     *
     * <code>ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     */
    private void mergeMetadataActionWakeupAddressRes(ActionWakeupAddressRes value) {
        value.getClass();
        if (metadataCase_ == 4
                && metadata_ != ActionWakeupAddressRes.getDefaultInstance()) {
            metadata_ = ActionWakeupAddressRes.newBuilder((ActionWakeupAddressRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 4;
    }

    /**
     * <pre>
     * 获取唤醒地址数据
     * </pre>
     *
     * <code>ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     */
    private void clearMetadataActionWakeupAddressRes() {
        if (metadataCase_ == 4) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_GET_SERVICE_ADDR_RES_FIELD_NUMBER = 5;

    /**
     * <pre>
     * 获取服务地址数据
     * </pre>
     *
     * <code>ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     *
     * @return Whether the metadataActionGetServiceAddrRes field is set.
     */
    public boolean hasMetadataActionGetServiceAddrRes() {
        return metadataCase_ == 5;
    }

    /**
     * <pre>
     * 获取服务地址数据
     * </pre>
     *
     * <code>ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     *
     * @return The metadataActionGetServiceAddrRes.
     */
    public ActionGetServiceAddrRes getMetadataActionGetServiceAddrRes() {
        if (metadataCase_ == 5) {
            return (ActionGetServiceAddrRes) metadata_;
        }
        return ActionGetServiceAddrRes.getDefaultInstance();
    }

    /**
     * <pre>
     * 获取服务地址数据
     * </pre>
     *
     * <code>ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     */
    private void setMetadataActionGetServiceAddrRes(ActionGetServiceAddrRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 5;
    }

    /**
     * <pre>
     * 获取服务地址数据
     * </pre>
     *
     * <code>ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     */
    private void mergeMetadataActionGetServiceAddrRes(ActionGetServiceAddrRes value) {
        value.getClass();
        if (metadataCase_ == 5
                && metadata_ != ActionGetServiceAddrRes.getDefaultInstance()) {
            metadata_ = ActionGetServiceAddrRes.newBuilder((ActionGetServiceAddrRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 5;
    }

    /**
     * <pre>
     * 获取服务地址数据
     * </pre>
     *
     * <code>ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     */
    private void clearMetadataActionGetServiceAddrRes() {
        if (metadataCase_ == 5) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_WAIT_BIND_RES_FIELD_NUMBER = 6;

    /**
     * <pre>
     * 绑定请求数据
     * </pre>
     *
     * <code>ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     *
     * @return Whether the metadataActionWaitBindRes field is set.
     */
    public boolean hasMetadataActionWaitBindRes() {
        return metadataCase_ == 6;
    }

    /**
     * <pre>
     * 绑定请求数据
     * </pre>
     *
     * <code>ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     *
     * @return The metadataActionWaitBindRes.
     */
    public ActionWaitBindRes getMetadataActionWaitBindRes() {
        if (metadataCase_ == 6) {
            return (ActionWaitBindRes) metadata_;
        }
        return ActionWaitBindRes.getDefaultInstance();
    }

    /**
     * <pre>
     * 绑定请求数据
     * </pre>
     *
     * <code>ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     */
    private void setMetadataActionWaitBindRes(ActionWaitBindRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 6;
    }

    /**
     * <pre>
     * 绑定请求数据
     * </pre>
     *
     * <code>ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     */
    private void mergeMetadataActionWaitBindRes(ActionWaitBindRes value) {
        value.getClass();
        if (metadataCase_ == 6
                && metadata_ != ActionWaitBindRes.getDefaultInstance()) {
            metadata_ = ActionWaitBindRes.newBuilder((ActionWaitBindRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 6;
    }

    /**
     * <pre>
     * 绑定请求数据
     * </pre>
     *
     * <code>ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     */
    private void clearMetadataActionWaitBindRes() {
        if (metadataCase_ == 6) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_GET_CONFIG_RES_FIELD_NUMBER = 7;

    /**
     * <pre>
     * 获取配置数据
     * </pre>
     *
     * <code>ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     *
     * @return Whether the metadataActionGetConfigRes field is set.
     */
    public boolean hasMetadataActionGetConfigRes() {
        return metadataCase_ == 7;
    }

    /**
     * <pre>
     * 获取配置数据
     * </pre>
     *
     * <code>ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     *
     * @return The metadataActionGetConfigRes.
     */
    public ActionGetConfigRes getMetadataActionGetConfigRes() {
        if (metadataCase_ == 7) {
            return (ActionGetConfigRes) metadata_;
        }
        return ActionGetConfigRes.getDefaultInstance();
    }

    /**
     * <pre>
     * 获取配置数据
     * </pre>
     *
     * <code>ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     */
    private void setMetadataActionGetConfigRes(ActionGetConfigRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 7;
    }

    /**
     * <pre>
     * 获取配置数据
     * </pre>
     *
     * <code>ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     */
    private void mergeMetadataActionGetConfigRes(ActionGetConfigRes value) {
        value.getClass();
        if (metadataCase_ == 7
                && metadata_ != ActionGetConfigRes.getDefaultInstance()) {
            metadata_ = ActionGetConfigRes.newBuilder((ActionGetConfigRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 7;
    }

    /**
     * <pre>
     * 获取配置数据
     * </pre>
     *
     * <code>ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     */
    private void clearMetadataActionGetConfigRes() {
        if (metadataCase_ == 7) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_IMG_UPLOAD_URL_RES_FIELD_NUMBER = 8;

    /**
     * <pre>
     * 获取图片上传地址
     * </pre>
     *
     * <code>ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     *
     * @return Whether the metadataActionImgUploadUrlRes field is set.
     */
    public boolean hasMetadataActionImgUploadUrlRes() {
        return metadataCase_ == 8;
    }

    /**
     * <pre>
     * 获取图片上传地址
     * </pre>
     *
     * <code>ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     *
     * @return The metadataActionImgUploadUrlRes.
     */
    public ActionImgUploadUrlRes getMetadataActionImgUploadUrlRes() {
        if (metadataCase_ == 8) {
            return (ActionImgUploadUrlRes) metadata_;
        }
        return ActionImgUploadUrlRes.getDefaultInstance();
    }

    /**
     * <pre>
     * 获取图片上传地址
     * </pre>
     *
     * <code>ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     */
    private void setMetadataActionImgUploadUrlRes(ActionImgUploadUrlRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 8;
    }

    /**
     * <pre>
     * 获取图片上传地址
     * </pre>
     *
     * <code>ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     */
    private void mergeMetadataActionImgUploadUrlRes(ActionImgUploadUrlRes value) {
        value.getClass();
        if (metadataCase_ == 8
                && metadata_ != ActionImgUploadUrlRes.getDefaultInstance()) {
            metadata_ = ActionImgUploadUrlRes.newBuilder((ActionImgUploadUrlRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 8;
    }

    /**
     * <pre>
     * 获取图片上传地址
     * </pre>
     *
     * <code>ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     */
    private void clearMetadataActionImgUploadUrlRes() {
        if (metadataCase_ == 8) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_BIND_USER_RES_FIELD_NUMBER = 9;

    /**
     * <pre>
     * 绑定用户
     * </pre>
     *
     * <code>ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     *
     * @return Whether the metadataActionBindUserRes field is set.
     */
    public boolean hasMetadataActionBindUserRes() {
        return metadataCase_ == 9;
    }

    /**
     * <pre>
     * 绑定用户
     * </pre>
     *
     * <code>ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     *
     * @return The metadataActionBindUserRes.
     */
    public ActionBindUserRes getMetadataActionBindUserRes() {
        if (metadataCase_ == 9) {
            return (ActionBindUserRes) metadata_;
        }
        return ActionBindUserRes.getDefaultInstance();
    }

    /**
     * <pre>
     * 绑定用户
     * </pre>
     *
     * <code>ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     */
    private void setMetadataActionBindUserRes(ActionBindUserRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 9;
    }

    /**
     * <pre>
     * 绑定用户
     * </pre>
     *
     * <code>ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     */
    private void mergeMetadataActionBindUserRes(ActionBindUserRes value) {
        value.getClass();
        if (metadataCase_ == 9
                && metadata_ != ActionBindUserRes.getDefaultInstance()) {
            metadata_ = ActionBindUserRes.newBuilder((ActionBindUserRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 9;
    }

    /**
     * <pre>
     * 绑定用户
     * </pre>
     *
     * <code>ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     */
    private void clearMetadataActionBindUserRes() {
        if (metadataCase_ == 9) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_STATE_RES_FIELD_NUMBER = 10;

    /**
     * <pre>
     * 发送状态
     * </pre>
     *
     * <code>ActionStateRes metadata_action_state_res = 10;</code>
     *
     * @return Whether the metadataActionStateRes field is set.
     */
    public boolean hasMetadataActionStateRes() {
        return metadataCase_ == 10;
    }

    /**
     * <pre>
     * 发送状态
     * </pre>
     *
     * <code>ActionStateRes metadata_action_state_res = 10;</code>
     *
     * @return The metadataActionStateRes.
     */
    public ActionStateRes getMetadataActionStateRes() {
        if (metadataCase_ == 10) {
            return (ActionStateRes) metadata_;
        }
        return ActionStateRes.getDefaultInstance();
    }

    /**
     * <pre>
     * 发送状态
     * </pre>
     *
     * <code>ActionStateRes metadata_action_state_res = 10;</code>
     */
    private void setMetadataActionStateRes(ActionStateRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 10;
    }

    /**
     * <pre>
     * 发送状态
     * </pre>
     *
     * <code>ActionStateRes metadata_action_state_res = 10;</code>
     */
    private void mergeMetadataActionStateRes(ActionStateRes value) {
        value.getClass();
        if (metadataCase_ == 10
                && metadata_ != ActionStateRes.getDefaultInstance()) {
            metadata_ = ActionStateRes.newBuilder((ActionStateRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 10;
    }

    /**
     * <pre>
     * 发送状态
     * </pre>
     *
     * <code>ActionStateRes metadata_action_state_res = 10;</code>
     */
    private void clearMetadataActionStateRes() {
        if (metadataCase_ == 10) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static DevActionRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionRes parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionRes parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActionRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActionRes parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevActionRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *行为请求
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DevActionRes, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.DevActionRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevActionRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "metadata_",
                        "metadataCase_",
                        "action_",
                        ActionWakeupAddressRes.class,
                        ActionGetServiceAddrRes.class,
                        ActionWaitBindRes.class,
                        ActionGetConfigRes.class,
                        ActionImgUploadUrlRes.class,
                        ActionBindUserRes.class,
                        ActionStateRes.class,
                };
                String info =
                        "\u0000\b\u0001\u0000\u0003\n\b\u0000\u0000\u0000\u0003\f" +
                                "\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000" +
                                "\n<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DevActionRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevActionRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevActionRes>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DevActionRes DEFAULT_INSTANCE;

    static {
        DevActionRes defaultInstance = new DevActionRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DevActionRes.class, defaultInstance);
    }

    public static DevActionRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevActionRes> PARSER;

    public static com.google.protobuf.Parser<DevActionRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
