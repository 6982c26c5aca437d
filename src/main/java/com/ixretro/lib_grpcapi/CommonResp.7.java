package com.ixretro.lib_grpcapi;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommonResp extends
        GeneratedMessageLite<CommonResp, CommonResp.Builder> implements
        MessageLiteOrBuilder {

    /**
     * Each of these checks compares dataCase_ with one member's field number, the same number that
     * DataCase gives for that member. Editing the number here without editing the enum would make
     * the check disagree with getDataCase-style lookups.
     */
    public boolean hasDataMasterBindRes() {
        return dataCase_ == 41;
    }

    public boolean hasDataMasterShareCodeRes() {
        return dataCase_ == 43;
    }

    public boolean hasDataMasterShareUserRes() {
        return dataCase_ == 79;
    }

    public boolean hasDataMasterUnbindRes() {
        return dataCase_ == 42;
    }

    public boolean hasDataModifyDeviceInfoRes() {
        return dataCase_ == 98;
    }

    public boolean hasDataModifyDeviceRemarkRes() {
        return dataCase_ == 47;
    }

    public boolean hasDataModifyPwdRes() {
        return dataCase_ == 56;
    }

    public boolean hasDataModifyUserRes() {
        return dataCase_ == 93;
    }

    public boolean hasDataOrderInfoRes() {
        return dataCase_ == 61;
    }

    public boolean hasDataOrderListRes() {
        // Field 112 is DATA_ORDER_LIST_RES, the highest number among these checks. forNumber
        // accepts values up to 116.
        return dataCase_ == 112;
    }

    public boolean hasDataPackageOrderRecordRes() {
        return dataCase_ == 88;
    }

    public boolean hasDataPartRefundRes() {
        return dataCase_ == 59;
    }

    public boolean hasDataPaymentPrepareRes() {
        return dataCase_ == 58;
    }

    public boolean hasDataPushAliasRes() {
        return dataCase_ == 67;
    }

    public boolean hasDataRecServerRegionRes() {
        return dataCase_ == 101;
    }

    public boolean hasDataRegionCopyRes() {
        return dataCase_ == 97;
    }

    public boolean hasDataRegionDevListRes() {
        return dataCase_ == 102;
    }

    public boolean hasDataRegionServersRes() {
        return dataCase_ == 85;
    }

    public boolean hasDataRegisterRes() {
        return dataCase_ == 76;
    }

    public boolean hasDataRenameGuestRemarkRes() {
        return dataCase_ == 46;
    }

    public boolean hasDataResetPwdRes() {
        return dataCase_ == 55;
    }

    public boolean hasDataSendEmailCodeRes() {
        return dataCase_ == 84;
    }

    public boolean hasDataSendSmsCodeRes() {
        // Field 17 is DATA_SEND_SMS_CODE_RES. Related members do not share a number range (the
        // email variant is 84), so look up each number in DataCase rather than inferring it.
        return dataCase_ == 17;
    }

    public boolean hasDataServerAddrListRes() {
        return dataCase_ == 20;
    }

    public boolean hasDataServerStateRes() {
        return dataCase_ == 62;
    }

    public boolean hasDataShareDevInfoRes() {
        return dataCase_ == 60;
    }

    public boolean hasDataShareDevOptRes() {
        return dataCase_ == 82;
    }

    public boolean hasDataStorageConfigsRes() {
        return dataCase_ == 63;
    }

    public boolean hasDataStorageOrderInfoRes() {
        return dataCase_ == 69;
    }

    public boolean hasDataStorageOrderListRes() {
        return dataCase_ == 71;
    }

    public boolean hasDataStoragePackageListRes() {
        return dataCase_ == 70;
    }

    public boolean hasDataSwitchUserStorageRes() {
        return dataCase_ == 74;
    }

    public boolean hasDataThirdBindRes() {
        return dataCase_ == 91;
    }

    public boolean hasDataThirdLoginRes() {
        return dataCase_ == 90;
    }

    public boolean hasDataThirdPartyListRes() {
        return dataCase_ == 95;
    }

    public boolean hasDataThirdUnbindRes() {
        return dataCase_ == 92;
    }

    public boolean hasDataTocoLinkAddrListRes() {
        return dataCase_ == 66;
    }

    public boolean hasDataUnRegisterRes() {
        return dataCase_ == 54;
    }

    public boolean hasDataUserBindThirdRes() {
        return dataCase_ == 94;
    }

    public boolean hasDataUserMsgListRes() {
        return dataCase_ == 80;
    }

    public boolean hasDataUserRegionsRes() {
        return dataCase_ == 99;
    }

    public boolean hasDataUserRemindRes() {
        return dataCase_ == 83;
    }

    public boolean hasDataUserStorageRes() {
        return dataCase_ == 68;
    }

    public boolean hasDataVersionRes() {
        // Field 5 is DATA_VERSION_RES. The member numbers are spread over 3 through 116, with
        // gaps, so they cannot be derived from a member's position in the list.
        return dataCase_ == 5;
    }

    public boolean hasDataVideoListRes() {
        return dataCase_ == 73;
    }

    public boolean hasDataVideoSummaryRes() {
        return dataCase_ == 72;
    }

    public boolean hasDataWeiDianAccessTokenRes() {
        return dataCase_ == 75;
    }

    /**
     * The new builder starts with the prototype's contents, including whichever oneof member it
     * holds. Later builder changes leave the prototype as it was.
     */
    public static Builder newBuilder(com.ixretro.lib_grpcapi.CommonResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Shared empty message with dataCase_ 0. Every parse method starts from it, and every Builder
     * is created against it, so it must stay unmodified.
     */
    private static final com.ixretro.lib_grpcapi.CommonResp DEFAULT_INSTANCE = new com.ixretro.lib_grpcapi.CommonResp();

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can share
     * one stream. If the stream is already at end of input, it returns null rather than throwing.
     */
    public static com.ixretro.lib_grpcapi.CommonResp parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A registry is only needed if the message uses extensions. Malformed bytes raise
     * InvalidProtocolBufferException, and no partial message is returned.
     */
    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Empty input is valid and yields a message with no data member set (DATA_NOT_SET).
     */
    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Parses the entire array as one message, so trailing bytes are read as more fields.
     */
    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Consumes the stream to its end as a single message. Use parseDelimitedFrom when more data
     * follows on the same stream.
     */
    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the coded stream's current position until the end of the stream or a closing tag.
     */
    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ixretro.lib_grpcapi.CommonResp parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Field number of the oneof member currently held, or 0 when none is. Because it holds a
     * single number, setting one member replaces the previous one. At most one hasData...() method
     * returns true, and all return false at 0.
     */
    private int dataCase_ = 0;

    /**
     * Mutable form used to build a CommonResp. It is created only via newBuilder, because the
     * constructor is private.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ixretro.lib_grpcapi.CommonResp, Builder> implements
            MessageLiteOrBuilder {
        /**
         * Starts from DEFAULT_INSTANCE, so a fresh builder has no oneof member set.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Which member of the "data" oneof is set. Each constant carries the proto field number, not
     * its position, and the constants are not in numeric order. Persist or compare getNumber(),
     * never ordinal(), or reordering the constants would change stored values.
     */
    public enum DataCase {
        DATA_VERSION_RES(5),
        DATA_SEND_SMS_CODE_RES(17),
        DATA_SEND_EMAIL_CODE_RES(84),
        DATA_CHECK_VERIFY_CODE_RES(18),
        DATA_H5_VERSION_RES(19),
        DATA_SERVER_ADDR_LIST_RES(20),
        DATA_SERVER_STATE_RES(62),
        DATA_APP_CHECK_UPDATE_RES(64),
        DATA_APP_CHECK_POP_RES(65),
        DATA_APP_CHECK_POP_V2_RES(105),
        DATA_TOCO_LINK_ADDR_LIST_RES(66),
        DATA_PUSH_ALIAS_RES(67),
        DATA_WEI_DIAN_ACCESS_TOKEN_RES(75),
        DATA_USER_MSG_LIST_RES(80),
        DATA_CLEAR_USER_MSG_RES(81),
        DATA_REGION_SERVERS_RES(85),
        DATA_REC_SERVER_REGION_RES(101),
        DATA_APP_REPORT_RES(100),
        DATA_EXPLORER_SCRIPT_RES(104),
        DATA_GET_UPLOAD_POLICY_RES(106),
        DATA_DEV_LOGIN_RES(21),
        DATA_DEV_ACTIVE_RES(22),
        DATA_DEV_ACTION_RES(23),
        DATA_DEV_CHECK_UPDATE_RES(7),
        DATA_DEV_ALERTS_RES(4),
        DATA_DEL_DEV_ALERTS_RES(25),
        DATA_ALARM_SUMMARY_RES(28),
        DATA_DEV_TYPE_CONFIG_RES(26),
        DATA_DEV_TYPE_BY_TOKEN_RES(27),
        DATA_DEV_ATTRS_RES(86),
        DATA_DEV_TYPE_CONFIG_LIST_RES(89),
        DATA_MASTER_BIND_RES(41),
        DATA_MASTER_UNBIND_RES(42),
        DATA_MASTER_SHARE_CODE_RES(43),
        DATA_SHARE_DEV_INFO_RES(60),
        DATA_MASTER_SHARE_USER_RES(79),
        DATA_SHARE_DEV_OPT_RES(82),
        DATA_ADD_GUEST_RES(44),
        DATA_DELETE_GUEST_RES(45),
        DATA_RENAME_GUEST_REMARK_RES(46),
        DATA_MODIFY_DEVICE_REMARK_RES(47),
        DATA_GUEST_UNBIND_RES(48),
        DATA_GUEST_LIST_RES(6),
        DATA_DEV_LIST_RES(3),
        DATA_REGION_DEV_LIST_RES(102),
        DATA_DEV_HISTORY_RES(96),
        DATA_MODIFY_DEVICE_INFO_RES(98),
        DATA_AUTO_LOGIN_RES(52),
        DATA_LOGOUT_RES(53),
        DATA_UN_REGISTER_RES(54),
        DATA_RESET_PWD_RES(55),
        DATA_MODIFY_PWD_RES(56),
        DATA_GET_JAVA_TOKEN_RES(57),
        DATA_REGISTER_RES(76),
        DATA_LOGIN_RES(77),
        DATA_USER_REMIND_RES(83),
        DATA_THIRD_LOGIN_RES(90),
        DATA_THIRD_BIND_RES(91),
        DATA_THIRD_UNBIND_RES(92),
        DATA_MODIFY_USER_RES(93),
        DATA_USER_BIND_THIRD_RES(94),
        DATA_THIRD_PARTY_LIST_RES(95),
        DATA_REGION_COPY_RES(97),
        DATA_USER_REGIONS_RES(99),
        DATA_PAYMENT_PREPARE_RES(58),
        DATA_PART_REFUND_RES(59),
        DATA_ORDER_INFO_RES(61),
        DATA_GET_ORDER_TOKEN_RES(78),
        DATA_LIST_ORDER_PACKAGE_RES(87),
        DATA_PACKAGE_ORDER_RECORD_RES(88),
        DATA_CARD_RECHARGE_INFO_RES(103),
        DATA_ORDER_LIST_RES(112),
        DATA_STORAGE_CONFIGS_RES(63),
        DATA_USER_STORAGE_RES(68),
        DATA_STORAGE_ORDER_LIST_RES(71),
        DATA_STORAGE_ORDER_INFO_RES(69),
        DATA_STORAGE_PACKAGE_LIST_RES(70),
        DATA_VIDEO_SUMMARY_RES(72),
        DATA_VIDEO_LIST_RES(73),
        DATA_SWITCH_USER_STORAGE_RES(74),
        DATA_ADD_TOPIC_RES(107),
        DATA_GET_TOPIC_LIST_RES(108),
        DATA_GET_TOPIC_INFO_RES(109),
        DATA_ADD_COMMENT_INFO_RES(110),
        DATA_GET_COMMENT_LIST_RES(111),
        DATA_AD_RATIO_RES(113),
        DATA_AD_ORDER_INFO_RES(114),
        DATA_AD_ORDER_LIST_RES(115),
        DATA_AD_RECHARGE_INFO_RES(116),
        /**
         * Declared last but numbered 0, the value dataCase_ starts with. 0 is never a member's
         * field number, so it cannot be confused with a set member.
         */
        DATA_NOT_SET(0),
        ;

        /**
         * Fixed at construction. It must stay equal to the matching case label in forNumber, or a
         * value will not survive a round trip.
         */
        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a field number back to its case. 0 gives DATA_NOT_SET, and any number not listed
         * gives null (for example 24 or 50). A number from a newer schema therefore arrives as
         * null, and callers must check for null before switching on the result.
         */
        public static DataCase forNumber(int value) {
            switch (value) {
                case 0:
                    return DATA_NOT_SET;
                case 5:
                    return DATA_VERSION_RES;
                case 17:
                    return DATA_SEND_SMS_CODE_RES;
                case 84:
                    return DATA_SEND_EMAIL_CODE_RES;
                case 18:
                    return DATA_CHECK_VERIFY_CODE_RES;
                case 19:
                    return DATA_H5_VERSION_RES;
                case 20:
                    return DATA_SERVER_ADDR_LIST_RES;
                case 62:
                    return DATA_SERVER_STATE_RES;
                case 64:
                    return DATA_APP_CHECK_UPDATE_RES;
                case 65:
                    return DATA_APP_CHECK_POP_RES;
                case 105:
                    return DATA_APP_CHECK_POP_V2_RES;
                case 66:
                    return DATA_TOCO_LINK_ADDR_LIST_RES;
                case 67:
                    return DATA_PUSH_ALIAS_RES;
                case 75:
                    return DATA_WEI_DIAN_ACCESS_TOKEN_RES;
                case 80:
                    return DATA_USER_MSG_LIST_RES;
                case 81:
                    return DATA_CLEAR_USER_MSG_RES;
                case 85:
                    return DATA_REGION_SERVERS_RES;
                case 101:
                    return DATA_REC_SERVER_REGION_RES;
                case 100:
                    return DATA_APP_REPORT_RES;
                case 104:
                    return DATA_EXPLORER_SCRIPT_RES;
                case 106:
                    return DATA_GET_UPLOAD_POLICY_RES;
                case 21:
                    return DATA_DEV_LOGIN_RES;
                case 22:
                    return DATA_DEV_ACTIVE_RES;
                case 23:
                    return DATA_DEV_ACTION_RES;
                case 7:
                    return DATA_DEV_CHECK_UPDATE_RES;
                case 4:
                    return DATA_DEV_ALERTS_RES;
                case 25:
                    return DATA_DEL_DEV_ALERTS_RES;
                case 28:
                    return DATA_ALARM_SUMMARY_RES;
                case 26:
                    return DATA_DEV_TYPE_CONFIG_RES;
                case 27:
                    return DATA_DEV_TYPE_BY_TOKEN_RES;
                case 86:
                    return DATA_DEV_ATTRS_RES;
                case 89:
                    return DATA_DEV_TYPE_CONFIG_LIST_RES;
                case 41:
                    return DATA_MASTER_BIND_RES;
                case 42:
                    return DATA_MASTER_UNBIND_RES;
                case 43:
                    return DATA_MASTER_SHARE_CODE_RES;
                case 60:
                    return DATA_SHARE_DEV_INFO_RES;
                case 79:
                    return DATA_MASTER_SHARE_USER_RES;
                case 82:
                    return DATA_SHARE_DEV_OPT_RES;
                case 44:
                    return DATA_ADD_GUEST_RES;
                case 45:
                    return DATA_DELETE_GUEST_RES;
                case 46:
                    return DATA_RENAME_GUEST_REMARK_RES;
                case 47:
                    return DATA_MODIFY_DEVICE_REMARK_RES;
                case 48:
                    return DATA_GUEST_UNBIND_RES;
                case 6:
                    return DATA_GUEST_LIST_RES;
                case 3:
                    return DATA_DEV_LIST_RES;
                case 102:
                    return DATA_REGION_DEV_LIST_RES;
                case 96:
                    return DATA_DEV_HISTORY_RES;
                case 98:
                    return DATA_MODIFY_DEVICE_INFO_RES;
                case 52:
                    return DATA_AUTO_LOGIN_RES;
                case 53:
                    return DATA_LOGOUT_RES;
                case 54:
                    return DATA_UN_REGISTER_RES;
                case 55:
                    return DATA_RESET_PWD_RES;
                case 56:
                    return DATA_MODIFY_PWD_RES;
                case 57:
                    return DATA_GET_JAVA_TOKEN_RES;
                case 76:
                    return DATA_REGISTER_RES;
                case 77:
                    return DATA_LOGIN_RES;
                case 83:
                    return DATA_USER_REMIND_RES;
                case 90:
                    return DATA_THIRD_LOGIN_RES;
                case 91:
                    return DATA_THIRD_BIND_RES;
                case 92:
                    return DATA_THIRD_UNBIND_RES;
                case 93:
                    return DATA_MODIFY_USER_RES;
                case 94:
                    return DATA_USER_BIND_THIRD_RES;
                case 95:
                    return DATA_THIRD_PARTY_LIST_RES;
                case 97:
                    return DATA_REGION_COPY_RES;
                case 99:
                    return DATA_USER_REGIONS_RES;
                case 58:
                    return DATA_PAYMENT_PREPARE_RES;
                case 59:
                    return DATA_PART_REFUND_RES;
                case 61:
                    return DATA_ORDER_INFO_RES;
                case 78:
                    return DATA_GET_ORDER_TOKEN_RES;
                case 87:
                    return DATA_LIST_ORDER_PACKAGE_RES;
                case 88:
                    return DATA_PACKAGE_ORDER_RECORD_RES;
                case 103:
                    return DATA_CARD_RECHARGE_INFO_RES;
                case 112:
                    return DATA_ORDER_LIST_RES;
                case 63:
                    return DATA_STORAGE_CONFIGS_RES;
                case 68:
                    return DATA_USER_STORAGE_RES;
                case 71:
                    return DATA_STORAGE_ORDER_LIST_RES;
                case 69:
                    return DATA_STORAGE_ORDER_INFO_RES;
                case 70:
                    return DATA_STORAGE_PACKAGE_LIST_RES;
                case 72:
                    return DATA_VIDEO_SUMMARY_RES;
                case 73:
                    return DATA_VIDEO_LIST_RES;
                case 74:
                    return DATA_SWITCH_USER_STORAGE_RES;
                case 107:
                    return DATA_ADD_TOPIC_RES;
                case 108:
                    return DATA_GET_TOPIC_LIST_RES;
                case 109:
                    return DATA_GET_TOPIC_INFO_RES;
                case 110:
                    return DATA_ADD_COMMENT_INFO_RES;
                case 111:
                    return DATA_GET_COMMENT_LIST_RES;
                case 113:
                    return DATA_AD_RATIO_RES;
                case 114:
                    return DATA_AD_ORDER_INFO_RES;
                case 115:
                    return DATA_AD_ORDER_LIST_RES;
                case 116:
                    return DATA_AD_RECHARGE_INFO_RES;
                default:
                    return null;
            }
        }

        /**
         * Returns the field number, which is the same value dataCase_ holds. For example,
         * DATA_VERSION_RES gives 5, and hasDataVersionRes() tests dataCase_ == 5.
         */
        public int getNumber() {
            return this.value;
        }
    }

}
