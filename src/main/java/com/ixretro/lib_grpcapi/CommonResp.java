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

/**
 * The superclass type parameters bind this message to its own Builder type.
 */
public final class CommonResp extends GeneratedMessageLite<CommonResp, CommonResp.Builder> implements MessageLiteOrBuilder {
    /**
     * One shared, empty instance. Builders start from it, and the merge methods compare payloads
     * against their own types' default instances by reference, not by content.
     */
    private static final CommonResp DEFAULT_INSTANCE = new CommonResp();


    private int code_;

    /**
     * Holds the payload of whichever oneof member is active, or null when none is. The static type
     * is Object, so readers must cast it according to dataCase_.
     */
    private Object data_;

    /**
     * Tags the active member of data_. 0 means nothing is set; any other value is that member's
     * field number, e.g. 114 for AdOrderInfoRes. Every method here changes data_ and dataCase_
     * together, so the tag never points at a payload of another type.
     */
    private int dataCase_ = 0;

    private String msg_ = "";

    private static volatile Parser<CommonResp> PARSER;


    // Builder for CommonResp messages, started from the default instance.
    public static final class Builder extends GeneratedMessageLite.Builder<CommonResp, Builder> implements MessageLiteOrBuilder {
        /**
         * Private, so only code inside CommonResp can create a Builder.
         */
        private Builder() {
            super(CommonResp.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommonResp.class, DEFAULT_INSTANCE);
    }

    private CommonResp() {
    }


    /**
     * <pre>
     *错误码
     * </pre>
     */
    private void clearCode() {

        // 0 is the unset value for an int field, so clearing and never setting look the same.
        code_ = 0;
    }

    /**
     * Clears whichever member is active, no matter which one, unlike the per-member clear methods
     * below.
     */
    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }

    private void clearDataAdOrderInfoRes() {
        // Only acts when this member is the active one. Calling it while another member is set is
        // a no-op, so it cannot drop an unrelated payload.
        if (dataCase_ == 114) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear as clearDataAdOrderInfoRes, for case 115.
     */
    private void clearDataAdOrderListRes() {
        if (dataCase_ == 115) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取广告充值欢乐币比例
     * </pre>
     */
    private void clearDataAdRatioRes() {
        if (dataCase_ == 113) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 116.
     */
    private void clearDataAdRechargeInfoRes() {
        if (dataCase_ == 116) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *添加评论
     * </pre>
     */
    private void clearDataAddCommentInfoRes() {
        if (dataCase_ == 110) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *添加访客结果
     * </pre>
     */
    private void clearDataAddGuestRes() {
        if (dataCase_ == 44) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *新建话题
     * </pre>
     */
    private void clearDataAddTopicRes() {
        if (dataCase_ == 107) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *告摘要（云录）
     * </pre>
     */
    private void clearDataAlarmSummaryRes() {
        if (dataCase_ == 28) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *客户端专用-检测弹窗
     * </pre>
     */
    private void clearDataAppCheckPopRes() {
        if (dataCase_ == 65) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *客户端专用-检测(获取)弹出信息
     * </pre>
     */
    private void clearDataAppCheckPopV2Res() {
        if (dataCase_ == 105) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *客户端专用-检测升级
     * </pre>
     */
    private void clearDataAppCheckUpdateRes() {
        if (dataCase_ == 64) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *上报APP用户信息
     * </pre>
     */
    private void clearDataAppReportRes() {
        if (dataCase_ == 100) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *自动登录结果
     * </pre>
     */
    private void clearDataAutoLoginRes() {
        if (dataCase_ == 52) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取卡充值记录
     * </pre>
     */
    private void clearDataCardRechargeInfoRes() {
        if (dataCase_ == 103) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *验证手机验证码
     * </pre>
     */
    private void clearDataCheckVerifyCodeRes() {
        if (dataCase_ == 18) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *清理用户消息
     * </pre>
     */
    private void clearDataClearUserMsgRes() {
        if (dataCase_ == 81) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *删除报警
     * </pre>
     */
    private void clearDataDelDevAlertsRes() {
        if (dataCase_ == 25) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *删除访客结果
     * </pre>
     */
    private void clearDataDeleteGuestRes() {
        if (dataCase_ == 45) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *设备动作结果
     * </pre>
     */
    private void clearDataDevActionRes() {
        if (dataCase_ == 23) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *激活设备
     * </pre>
     */
    private void clearDataDevActiveRes() {
        if (dataCase_ == 22) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *	设备报警列表
     * </pre>
     */
    private void clearDataDevAlertsRes() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取设备属性
     * </pre>
     */
    private void clearDataDevAttrsRes() {
        if (dataCase_ == 86) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *	检查设备升级
     * </pre>
     */
    private void clearDataDevCheckUpdateRes() {
        if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     * api 直播，录播历史记录
     * </pre>
     */
    private void clearDataDevHistoryRes() {
        if (dataCase_ == 96) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取设备列表
     * </pre>
     */
    private void clearDataDevListRes() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *	设备登录
     * </pre>
     */
    private void clearDataDevLoginRes() {
        if (dataCase_ == 21) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *根据设备令牌获取设备类型配置
     * </pre>
     */
    private void clearDataDevTypeByTokenRes() {
        if (dataCase_ == 27) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 89.
     */
    private void clearDataDevTypeConfigListRes() {
        if (dataCase_ == 89) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取设备类型配置
     * </pre>
     */
    private void clearDataDevTypeConfigRes() {
        if (dataCase_ == 26) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *Explorer脚本调用返回
     * </pre>
     */
    private void clearDataExplorerScriptRes() {
        if (dataCase_ == 104) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取评论列表
     * </pre>
     */
    private void clearDataGetCommentListRes() {
        if (dataCase_ == 111) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取java平台token
     * </pre>
     */
    private void clearDataGetJavaTokenRes() {
        if (dataCase_ == 57) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取订单令牌
     * </pre>
     */
    private void clearDataGetOrderTokenRes() {
        if (dataCase_ == 78) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 109.
     */
    private void clearDataGetTopicInfoRes() {
        if (dataCase_ == 109) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取话题列表
     * </pre>
     */
    private void clearDataGetTopicListRes() {
        if (dataCase_ == 108) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 106.
     */
    private void clearDataGetUploadPolicyRes() {
        if (dataCase_ == 106) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *访客列表
     * </pre>
     */
    private void clearDataGuestListRes() {
        if (dataCase_ == 6) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *解除访客绑定
     * </pre>
     */
    private void clearDataGuestUnbindRes() {
        if (dataCase_ == 48) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *（H5）获取h5包版本
     * </pre>
     */
    private void clearDataH5VersionRes() {
        if (dataCase_ == 19) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *仓库订单详情
     * </pre>
     */
    private void clearDataListOrderPackageRes() {
        if (dataCase_ == 87) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *登录结果
     * </pre>
     */
    private void clearDataLoginRes() {
        if (dataCase_ == 77) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *注销结果
     * </pre>
     */
    private void clearDataLogoutRes() {
        if (dataCase_ == 53) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *	主人绑定设备结果
     * </pre>
     */
    private void clearDataMasterBindRes() {
        if (dataCase_ == 41) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取主人分享码
     * </pre>
     */
    private void clearDataMasterShareCodeRes() {
        if (dataCase_ == 43) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取分享用户列表
     * </pre>
     */
    private void clearDataMasterShareUserRes() {
        if (dataCase_ == 79) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *	主人解绑设备结果
     * </pre>
     */
    private void clearDataMasterUnbindRes() {
        if (dataCase_ == 42) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *修改设备信息
     * </pre>
     */
    private void clearDataModifyDeviceInfoRes() {
        if (dataCase_ == 98) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *修改设备备注
     * </pre>
     */
    private void clearDataModifyDeviceRemarkRes() {
        if (dataCase_ == 47) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *修改密码结果
     * </pre>
     */
    private void clearDataModifyPwdRes() {
        if (dataCase_ == 56) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *用户自己修改信息，返回
     * </pre>
     */
    private void clearDataModifyUserRes() {
        if (dataCase_ == 93) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *查看订单信息返回
     * </pre>
     */
    private void clearDataOrderInfoRes() {
        if (dataCase_ == 61) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 112.
     */
    private void clearDataOrderListRes() {
        if (dataCase_ == 112) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *仓库与套餐关系
     * </pre>
     */
    private void clearDataPackageOrderRecordRes() {
        if (dataCase_ == 88) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *部分退款
     * </pre>
     */
    private void clearDataPartRefundRes() {
        if (dataCase_ == 59) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取支付参数
     * </pre>
     */
    private void clearDataPaymentPrepareRes() {
        if (dataCase_ == 58) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *	推送别名更新
     * </pre>
     */
    private void clearDataPushAliasRes() {
        if (dataCase_ == 67) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取推荐可用大区
     * </pre>
     */
    private void clearDataRecServerRegionRes() {
        if (dataCase_ == 101) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *区域复制
     * </pre>
     */
    private void clearDataRegionCopyRes() {
        if (dataCase_ == 97) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取区域设备列表
     * </pre>
     */
    private void clearDataRegionDevListRes() {
        if (dataCase_ == 102) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取最新服务器地址
     * </pre>
     */
    private void clearDataRegionServersRes() {
        if (dataCase_ == 85) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *	注册结果
     * </pre>
     */
    private void clearDataRegisterRes() {
        if (dataCase_ == 76) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *修改访客备注
     * </pre>
     */
    private void clearDataRenameGuestRemarkRes() {
        if (dataCase_ == 46) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *重设密码结果
     * </pre>
     */
    private void clearDataResetPwdRes() {
        if (dataCase_ == 55) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *发送邮箱验证码
     * </pre>
     */
    private void clearDataSendEmailCodeRes() {
        if (dataCase_ == 84) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *发送手机验证码
     * </pre>
     */
    private void clearDataSendSmsCodeRes() {
        if (dataCase_ == 17) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *（本地调用）获取服务器地址列表
     * </pre>
     */
    private void clearDataServerAddrListRes() {
        if (dataCase_ == 20) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取服务状态
     * </pre>
     */
    private void clearDataServerStateRes() {
        if (dataCase_ == 62) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *	设备分享信息
     * </pre>
     */
    private void clearDataShareDevInfoRes() {
        if (dataCase_ == 60) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *共享用户操作(通知)
     * </pre>
     */
    private void clearDataShareDevOptRes() {
        if (dataCase_ == 82) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取存储配置
     * </pre>
     */
    private void clearDataStorageConfigsRes() {
        if (dataCase_ == 63) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *升级存储订单信息
     * </pre>
     */
    private void clearDataStorageOrderInfoRes() {
        if (dataCase_ == 69) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 71.
     */
    private void clearDataStorageOrderListRes() {
        if (dataCase_ == 71) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取套餐详情
     * </pre>
     */
    private void clearDataStoragePackageListRes() {
        if (dataCase_ == 70) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *切换用户存储配置
     * </pre>
     */
    private void clearDataSwitchUserStorageRes() {
        if (dataCase_ == 74) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *第三方绑定
     * </pre>
     */
    private void clearDataThirdBindRes() {
        if (dataCase_ == 91) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *第三方登录
     * </pre>
     */
    private void clearDataThirdLoginRes() {
        if (dataCase_ == 90) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取第三方列表
     * </pre>
     */
    private void clearDataThirdPartyListRes() {
        if (dataCase_ == 95) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *第三方解绑
     * </pre>
     */
    private void clearDataThirdUnbindRes() {
        if (dataCase_ == 92) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 66.
     */
    private void clearDataTocoLinkAddrListRes() {
        if (dataCase_ == 66) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *注销账号结果
     * </pre>
     */
    private void clearDataUnRegisterRes() {
        if (dataCase_ == 54) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *绑定第三方
     * </pre>
     */
    private void clearDataUserBindThirdRes() {
        if (dataCase_ == 94) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *用户消息列表
     * </pre>
     */
    private void clearDataUserMsgListRes() {
        if (dataCase_ == 80) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 99.
     */
    private void clearDataUserRegionsRes() {
        if (dataCase_ == 99) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *异常远程提醒
     * </pre>
     */
    private void clearDataUserRemindRes() {
        if (dataCase_ == 83) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *用户存储
     * </pre>
     */
    private void clearDataUserStorageRes() {
        if (dataCase_ == 68) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * Same guarded clear, for case 5.
     */
    private void clearDataVersionRes() {
        if (dataCase_ == 5) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *获取视频列表
     * </pre>
     */
    private void clearDataVideoListRes() {
        if (dataCase_ == 73) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *视频摘要
     * </pre>
     */
    private void clearDataVideoSummaryRes() {
        if (dataCase_ == 72) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *微店专用-获取access_token
     * </pre>
     */
    private void clearDataWeiDianAccessTokenRes() {
        if (dataCase_ == 75) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    /**
     * <pre>
     *错误内容
     * </pre>
     */
    private void clearMsg() {

        // Takes the text from the default instance, the same starting value a newly built message
        // has, instead of assigning null.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * Every call returns the same object.
     */
    public static CommonResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Merges an AdOrderInfoRes into the oneof. If this member is already active, the fields are
     * combined; otherwise the argument becomes the payload and replaces any other member.
     */
    private void mergeDataAdOrderInfoRes(AdOrderInfoRes data_) {
        // Throws NullPointerException on a null argument before any field is touched, so a failed
        // call leaves the message unchanged.
        data_.getClass();
        // Field-by-field merging only happens when case 114 is already active with a real payload.
        // If the current value is the shared default, merging would add nothing to the argument,
        // so plain assignment is used instead.
        if (dataCase_ == 114
                && this.data_ != AdOrderInfoRes.getDefaultInstance()) {
            // Builds a new payload from a builder seeded with the current value and overlaid with
            // the argument's fields. buildPartial skips the initialization check that build would
            // make. The result is assigned back, replacing the previous reference.
            this.data_ = AdOrderInfoRes.newBuilder(
                    (AdOrderInfoRes) this.data_)
                    .mergeFrom(data_).buildPartial();
        } else {
            // Stores the argument's reference itself. Any earlier payload of another member is
            // dropped here.
            this.data_ = data_;
        }
        // Set on both branches, so after a merge this member is always the active one, even if
        // another member was active before.
        dataCase_ = 114;
    }

    /**
     * Same merge rule as mergeDataAdOrderInfoRes, for AdOrderListRes under case 115.
     */
    private void mergeDataAdOrderListRes(AdOrderListRes data_) {
        data_.getClass();
        if (dataCase_ == 115
                && this.data_ != AdOrderListRes.getDefaultInstance()) {
            this.data_ = AdOrderListRes.newBuilder(
                    (AdOrderListRes) this.data_)
                    .mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 115;
    }

    /**
     * Same merge rule, for AdRatioRes under case 113.
     */
    private void mergeDataAdRatioRes(AdRatioRes data_) {
        data_.getClass();
        if (dataCase_ == 113
                && this.data_ != AdRatioRes.getDefaultInstance()) {
            this.data_ = AdRatioRes.newBuilder(
                    (AdRatioRes) this.data_)
                    .mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 113;
    }

    /**
     * Same merge rule, for AdRechargeInfoRes under case 116.
     */
    private void mergeDataAdRechargeInfoRes(AdRechargeInfoRes data_) {
        data_.getClass();
        if (dataCase_ == 116
                && this.data_ != AdRechargeInfoRes.getDefaultInstance()) {
            this.data_ = AdRechargeInfoRes.newBuilder(
                    (AdRechargeInfoRes) this.data_)
                    .mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 116;
    }

    /**
     * Same merge rule, for AddCommentInfoRes under case 110.
     */
    private void mergeDataAddCommentInfoRes(AddCommentInfoRes data_) {
        data_.getClass();
        if (dataCase_ == 110
                && this.data_ != AddCommentInfoRes.getDefaultInstance()) {
            this.data_ = AddCommentInfoRes.newBuilder(
                    (AddCommentInfoRes) this.data_)
                    .mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 110;
    }

    /**
     * Same merge rule, for AddGuestRes under case 44.
     */
    private void mergeDataAddGuestRes(AddGuestRes data_) {
        data_.getClass();
        if (dataCase_ == 44
                && this.data_ != AddGuestRes.getDefaultInstance()) {
            this.data_ = AddGuestRes.newBuilder(
                    (AddGuestRes) this.data_)
                    .mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 44;
    }

    /**
     * Same merge rule, for AddTopicRes under case 107.
     */
    private void mergeDataAddTopicRes(AddTopicRes data_) {
        data_.getClass();
        if (dataCase_ == 107
                && this.data_ != AddTopicRes.getDefaultInstance()) {
            this.data_ = ((AddTopicRes.Builder) AddTopicRes.newBuilder(
                    (AddTopicRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 107;
    }

    /**
     * Same merge rule, for AlarmSummaryRes under case 28.
     */
    private void mergeDataAlarmSummaryRes(AlarmSummaryRes data_) {
        data_.getClass();
        if (dataCase_ == 28
                && this.data_ != AlarmSummaryRes.getDefaultInstance()) {
            this.data_ = ((AlarmSummaryRes.Builder) AlarmSummaryRes.newBuilder(
                    (AlarmSummaryRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 28;
    }

    /**
     * Same merge rule, for AppCheckPopRes under case 65.
     */
    private void mergeDataAppCheckPopRes(AppCheckPopRes data_) {
        data_.getClass();
        if (dataCase_ == 65
                && this.data_ != AppCheckPopRes.getDefaultInstance()) {
            this.data_ = ((AppCheckPopRes.Builder) AppCheckPopRes.newBuilder(
                    (AppCheckPopRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 65;
    }

    /**
     * Same merge rule, for AppCheckPopV2Res under case 105.
     */
    private void mergeDataAppCheckPopV2Res(AppCheckPopV2Res data_) {
        data_.getClass();
        if (dataCase_ == 105
                && this.data_ != AppCheckPopV2Res.getDefaultInstance()) {
            this.data_ = ((AppCheckPopV2Res.Builder) AppCheckPopV2Res.newBuilder(
                    (AppCheckPopV2Res) this.data_)
                    .mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 105;
    }

    /**
     * Same merge rule, for AppCheckUpdateRes under case 64.
     */
    private void mergeDataAppCheckUpdateRes(AppCheckUpdateRes data_) {
        data_.getClass();
        if (dataCase_ == 64
                && this.data_ != AppCheckUpdateRes.getDefaultInstance()) {
            this.data_ = ((AppCheckUpdateRes.Builder) AppCheckUpdateRes.newBuilder(
                    (AppCheckUpdateRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        dataCase_ = 64;
    }

  /**
   * Merges into the current DevListRes when one is already set; otherwise the value replaces any
   * other data member. For example, with dataCase_ at 4 (DevAlertsRes), this call drops the alerts
   * payload and leaves dataCase_ at 3. Every method below follows the same pattern with its own
   * case number.
   */
  private void mergeDataDevListRes(DevListRes value) {
    // Throws NullPointerException on a null value before any field changes, so a failed call
    // leaves the message as it was.
    value.getClass();
    // Both checks are needed. The case test makes the cast below valid. The identity test skips a
    // merge into the shared default instance, because merging into an empty message would just
    // reproduce value, so value is stored directly.
    if (dataCase_ == 3 &&
            data_ != DevListRes.getDefaultInstance()) {
      // Builds a new object and leaves the stored payload and value unchanged. Fields set in value
      // override those in the old payload, and repeated fields are appended. buildPartial skips
      // the required-field check, so a partly filled result is kept instead of throwing.
      data_ = DevListRes.newBuilder((DevListRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      // value is stored by reference, not copied. This covers both a case switch and a stored
      // default instance.
      data_ = value;
    }
    // Set after data_ so the case number always names the type now in data_.
    dataCase_ = 3;
  }

  /**
   * Case 4. Replaces any other member, as in the DevListRes merge above.
   */
  private void mergeDataDevAlertsRes(DevAlertsRes value) {
    value.getClass();
    if (dataCase_ == 4 &&
            data_ != DevAlertsRes.getDefaultInstance()) {
      data_ = DevAlertsRes.newBuilder((DevAlertsRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 4;
  }

  private void mergeDataGuestListRes(GuestListRes value) {
    value.getClass();
    if (dataCase_ == 6 &&
            data_ != GuestListRes.getDefaultInstance()) {
      data_ = GuestListRes.newBuilder((GuestListRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 6;
  }

  private void mergeDataDevCheckUpdateRes(DevCheckUpdateRes value) {
    value.getClass();
    if (dataCase_ == 7 &&
            data_ != DevCheckUpdateRes.getDefaultInstance()) {
      data_ = DevCheckUpdateRes.newBuilder((DevCheckUpdateRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 7;
  }

  private void mergeDataDevLoginRes(DevLoginRes value) {
    value.getClass();
    if (dataCase_ == 21 &&
            data_ != DevLoginRes.getDefaultInstance()) {
      data_ = DevLoginRes.newBuilder((DevLoginRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 21;
  }

  private void mergeDataDevActiveRes(DevActiveRes value) {
    value.getClass();
    if (dataCase_ == 22 &&
            data_ != DevActiveRes.getDefaultInstance()) {
      data_ = DevActiveRes.newBuilder((DevActiveRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 22;
  }

  private void mergeDataDevActionRes(DevActionRes value) {
    value.getClass();
    if (dataCase_ == 23 &&
            data_ != DevActionRes.getDefaultInstance()) {
      data_ = DevActionRes.newBuilder((DevActionRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 23;
  }

  private void mergeDataDevTypeConfigRes(DevTypeConfigRes value) {
    value.getClass();
    if (dataCase_ == 26 &&
            data_ != DevTypeConfigRes.getDefaultInstance()) {
      data_ = DevTypeConfigRes.newBuilder((DevTypeConfigRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 26;
  }

  private void mergeDataDevTypeByTokenRes(DevTypeByTokenRes value) {
    value.getClass();
    if (dataCase_ == 27 &&
            data_ != DevTypeByTokenRes.getDefaultInstance()) {
      data_ = DevTypeByTokenRes.newBuilder((DevTypeByTokenRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 27;
  }

  private void mergeDataDelDevAlertsRes(DelDevAlertsRes value) {
    value.getClass();
    if (dataCase_ == 25 &&
            data_ != DelDevAlertsRes.getDefaultInstance()) {
      data_ = DelDevAlertsRes.newBuilder((DelDevAlertsRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 25;
  }

  private void mergeDataCheckVerifyCodeRes(CheckVerifyCodeRes value) {
    value.getClass();
    if (dataCase_ == 18 &&
            data_ != CheckVerifyCodeRes.getDefaultInstance()) {
      data_ = CheckVerifyCodeRes.newBuilder((CheckVerifyCodeRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 18;
  }

  private void mergeDataLoginRes(LoginRes value) {
    value.getClass();
    if (dataCase_ == 77 &&
            data_ != LoginRes.getDefaultInstance()) {
      // Case 77 (LoginRes), with the same merge rules. A second login response merges field by
      // field into the first instead of replacing it.
      data_ = LoginRes.newBuilder((LoginRes) data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 77;
  }

  private void mergeDataAppReportRes(AppReportRes value) {
    value.getClass();
    // Case 100 is outside the range of the other numbers, which is correct as long as it matches
    // the field number for AppReportRes.
    if (dataCase_ == 100 &&
            data_ != AppReportRes.getDefaultInstance()) {
      data_ = AppReportRes.newBuilder((AppReportRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 100;
  }

  private void mergeDataH5VersionRes(H5VersionRes value) {
    value.getClass();
    if (dataCase_ == 19 &&
            data_ != H5VersionRes.getDefaultInstance()) {
      data_ = H5VersionRes.newBuilder((H5VersionRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 19;
  }

  private void mergeDataMasterShareUserRes(MasterShareUserRes value) {
    value.getClass();
    if (dataCase_ == 79 &&
            data_ != MasterShareUserRes.getDefaultInstance()) {
      data_ = MasterShareUserRes.newBuilder((MasterShareUserRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 79;
  }

  private void mergeDataDeleteGuestRes(DeleteGuestRes value) {
    value.getClass();
    if (dataCase_ == 45 &&
            data_ != DeleteGuestRes.getDefaultInstance()) {
      data_ = DeleteGuestRes.newBuilder((DeleteGuestRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 45;
  }

  private void mergeDataDevHistoryRes(DevHistoryRes value) {
    value.getClass();
    if (dataCase_ == 96 &&
            data_ != DevHistoryRes.getDefaultInstance()) {
      data_ = DevHistoryRes.newBuilder((DevHistoryRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 96;
  }

  private void mergeDataMasterShareCodeRes(MasterShareCodeRes value) {
    value.getClass();
    if (dataCase_ == 43 &&
            data_ != MasterShareCodeRes.getDefaultInstance()) {
      data_ = MasterShareCodeRes.newBuilder((MasterShareCodeRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 43;
  }

  private void mergeDataModifyPwdRes(ModifyPwdRes value) {
    value.getClass();
    if (dataCase_ == 56 &&
            data_ != ModifyPwdRes.getDefaultInstance()) {
      data_ = ModifyPwdRes.newBuilder((ModifyPwdRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 56;
  }

  private void mergeDataMasterBindRes(MasterBindRes value) {
    value.getClass();
    if (dataCase_ == 41 &&
            data_ != MasterBindRes.getDefaultInstance()) {
      data_ = MasterBindRes.newBuilder((MasterBindRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 41;
  }

  private void mergeDataGuestUnbindRes(GuestUnbindRes value) {
    value.getClass();
    if (dataCase_ == 48 &&
            data_ != GuestUnbindRes.getDefaultInstance()) {
      data_ = GuestUnbindRes.newBuilder((GuestUnbindRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 48;
  }

  private void mergeDataMasterUnbindRes(MasterUnbindRes value) {
    value.getClass();
    if (dataCase_ == 42 &&
            data_ != MasterUnbindRes.getDefaultInstance()) {
      data_ = MasterUnbindRes.newBuilder((MasterUnbindRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 42;
  }

  private void mergeDataOrderInfoRes(OrderInfoRes value) {
    value.getClass();
    if (dataCase_ == 61 &&
            data_ != OrderInfoRes.getDefaultInstance()) {
      data_ = OrderInfoRes.newBuilder((OrderInfoRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 61;
  }

  private void mergeDataGetOrderTokenRes(GetOrderTokenRes value) {
    value.getClass();
    if (dataCase_ == 78 &&
            data_ != GetOrderTokenRes.getDefaultInstance()) {
      data_ = GetOrderTokenRes.newBuilder((GetOrderTokenRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 78;
  }

  private void mergeDataGetJavaTokenRes(GetJavaTokenRes value) {
    value.getClass();
    if (dataCase_ == 57 &&
            data_ != GetJavaTokenRes.getDefaultInstance()) {
      data_ = GetJavaTokenRes.newBuilder((GetJavaTokenRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 57;
  }

  private void mergeDataModifyDeviceRemarkRes(ModifyDeviceRemarkRes value) {
    value.getClass();
    if (dataCase_ == 47 &&
            data_ != ModifyDeviceRemarkRes.getDefaultInstance()) {
      data_ = ModifyDeviceRemarkRes.newBuilder((ModifyDeviceRemarkRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 47;
  }

  private void mergeDataListOrderPackageRes(ListOrderPackageRes value) {
    value.getClass();
    if (dataCase_ == 87 &&
            data_ != ListOrderPackageRes.getDefaultInstance()) {
      data_ = ListOrderPackageRes.newBuilder((ListOrderPackageRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 87;
  }

  private void mergeDataPackageOrderRecordRes(PackageOrderRecordRes value) {
    value.getClass();
    if (dataCase_ == 88 &&
            data_ != PackageOrderRecordRes.getDefaultInstance()) {
      data_ = PackageOrderRecordRes.newBuilder((PackageOrderRecordRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 88;
  }

  private void mergeDataPartRefundRes(PartRefundRes value) {
    value.getClass();
    if (dataCase_ == 59 &&
            data_ != PartRefundRes.getDefaultInstance()) {
      data_ = PartRefundRes.newBuilder((PartRefundRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 59;
  }

  private void mergeDataCardRechargeInfoRes(CardRechargeInfoRes value) {
    value.getClass();
    // Case numbers do not run in declaration order: 103 here, 81 next. Only the pairing of each
    // method with its own number matters.
    if (dataCase_ == 103 &&
            data_ != CardRechargeInfoRes.getDefaultInstance()) {
      data_ = CardRechargeInfoRes.newBuilder((CardRechargeInfoRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 103;
  }

  private void mergeDataClearUserMsgRes(ClearUserMsgRes value) {
    value.getClass();
    if (dataCase_ == 81 &&
            data_ != ClearUserMsgRes.getDefaultInstance()) {
      data_ = ClearUserMsgRes.newBuilder((ClearUserMsgRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 81;
  }

  private void mergeDataDevAttrsRes(DevAttrsRes value) {
    value.getClass();
    if (dataCase_ == 86 &&
            data_ != DevAttrsRes.getDefaultInstance()) {
      data_ = DevAttrsRes.newBuilder((DevAttrsRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 86;
  }

  private void mergeDataDevTypeConfigListRes(DevTypeConfigListRes value) {
    value.getClass();
    if (dataCase_ == 89 &&
            data_ != DevTypeConfigListRes.getDefaultInstance()) {
      data_ = DevTypeConfigListRes.newBuilder((DevTypeConfigListRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 89;
  }

  private void mergeDataExplorerScriptRes(ExplorerScriptRes value) {
    value.getClass();
    if (dataCase_ == 104 &&
            data_ != ExplorerScriptRes.getDefaultInstance()) {
      data_ = ExplorerScriptRes.newBuilder((ExplorerScriptRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 104;
  }

  private void mergeDataGetCommentListRes(GetCommentListRes value) {
    value.getClass();
    if (dataCase_ == 111 &&
            data_ != GetCommentListRes.getDefaultInstance()) {
      data_ = GetCommentListRes.newBuilder((GetCommentListRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 111;
  }

  private void mergeDataGetTopicInfoRes(GetTopicInfoRes value) {
    value.getClass();
    if (dataCase_ == 109 &&
            data_ != GetTopicInfoRes.getDefaultInstance()) {
      data_ = GetTopicInfoRes.newBuilder((GetTopicInfoRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 109;
  }

  private void mergeDataGetTopicListRes(GetTopicListRes value) {
    value.getClass();
    if (dataCase_ == 108 &&
            data_ != GetTopicListRes.getDefaultInstance()) {
      data_ = GetTopicListRes.newBuilder((GetTopicListRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 108;
  }

  private void mergeDataGetUploadPolicyRes(GetUploadPolicyRes value) {
    value.getClass();
    if (dataCase_ == 106 &&
            data_ != GetUploadPolicyRes.getDefaultInstance()) {
      data_ = GetUploadPolicyRes.newBuilder((GetUploadPolicyRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 106;
  }

  private void mergeDataModifyDeviceInfoRes(ModifyDeviceInfoRes value) {
    value.getClass();
    if (dataCase_ == 98 &&
            data_ != ModifyDeviceInfoRes.getDefaultInstance()) {
      data_ = ModifyDeviceInfoRes.newBuilder((ModifyDeviceInfoRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 98;
  }

  private void mergeDataModifyUserRes(ModifyUserRes value) {
    value.getClass();
    if (dataCase_ == 93 &&
            data_ != ModifyUserRes.getDefaultInstance()) {
      data_ = ModifyUserRes.newBuilder((ModifyUserRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 93;
  }

  private void mergeDataOrderListRes(OrderListRes value) {
    value.getClass();
    if (dataCase_ == 112 &&
            data_ != OrderListRes.getDefaultInstance()) {
      data_ = OrderListRes.newBuilder((OrderListRes) data_)
              .mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    dataCase_ = 112;
  }

    /**
     * The parameter is named data_ and shadows the field, so every "this." in the merge methods is
     * required: dropping one would read or overwrite the argument instead of the stored payload.
     * The getClass() call throws NullPointerException on a null argument before anything is
     * written, so the message keeps its previous payload and case.
     */
    private void mergeDataPaymentPrepareRes(PaymentPrepareRes data_) {
        data_.getClass();
        // Field-wise merging happens only when this same oneof case (58) is already active and
        // holds something other than the shared default instance. The cast of this.data_ is valid
        // only because dataCase_ has just been checked. For example, if dataCase_ is 67, a call
        // here takes the else branch: the PushAliasRes payload is discarded and replaced, and the
        // case becomes 58.
        if (this.dataCase_ == 58 && this.data_ != PaymentPrepareRes.getDefaultInstance()) {
            // buildPartial() produces a new merged object rather than changing the stored one. It
            // does not run an initialization check, so a merged payload may still lack required
            // parts.
            this.data_ = PaymentPrepareRes.newBuilder((PaymentPrepareRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            // When another case is active, or the stored value is the default instance, merging
            // would equal the incoming value. It is stored as given, without a copy.
            this.data_ = data_;
        }
        // The case is written last, after data_ has its final value. If the merge above throws,
        // both fields stay as they were.
        this.dataCase_ = 58;
    }

    /**
     * The same rule applies as for case 58, keyed on 67. Merging happens only when PushAliasRes is
     * already the active member and holds something other than its default instance.
     */
    private void mergeDataPushAliasRes(PushAliasRes data_) {
        data_.getClass();
        if (this.dataCase_ == 67 && this.data_ != PushAliasRes.getDefaultInstance()) {
            this.data_ = PushAliasRes.newBuilder((PushAliasRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 67;
    }

    private void mergeDataRecServerRegionRes(RecServerRegionRes data_) {
        data_.getClass();
        // The same rule applies, keyed on 101. A payload of any other type is replaced outright.
        if (this.dataCase_ == 101 && this.data_ != RecServerRegionRes.getDefaultInstance()) {
            this.data_ = RecServerRegionRes.newBuilder((RecServerRegionRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 101;
    }

    private void mergeDataRegionCopyRes(RegionCopyRes data_) {
        data_.getClass();
        if (this.dataCase_ == 97 && this.data_ != RegionCopyRes.getDefaultInstance()) {
            this.data_ = RegionCopyRes.newBuilder((RegionCopyRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 97;
    }

    private void mergeDataRegionDevListRes(RegionDevListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 102 && this.data_ != RegionDevListRes.getDefaultInstance()) {
            this.data_ = RegionDevListRes.newBuilder((RegionDevListRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 102;
    }

    private void mergeDataRegionServersRes(RegionServersRes data_) {
        data_.getClass();
        if (this.dataCase_ == 85 && this.data_ != RegionServersRes.getDefaultInstance()) {
            this.data_ = RegionServersRes.newBuilder((RegionServersRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 85;
    }

    private void mergeDataRegisterRes(RegisterRes data_) {
        data_.getClass();
        if (this.dataCase_ == 76 && this.data_ != RegisterRes.getDefaultInstance()) {
            this.data_ = RegisterRes.newBuilder((RegisterRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 76;
    }

    private void mergeDataRenameGuestRemarkRes(RenameGuestRemarkRes data_) {
        data_.getClass();
        if (this.dataCase_ == 46 && this.data_ != RenameGuestRemarkRes.getDefaultInstance()) {
            this.data_ = RenameGuestRemarkRes.newBuilder((RenameGuestRemarkRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 46;
    }

    private void mergeDataResetPwdRes(ResetPwdRes data_) {
        data_.getClass();
        if (this.dataCase_ == 55 && this.data_ != ResetPwdRes.getDefaultInstance()) {
            this.data_ = ResetPwdRes.newBuilder((ResetPwdRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 55;
    }

    private void mergeDataSendEmailCodeRes(SendEmailCodeRes data_) {
        data_.getClass();
        if (this.dataCase_ == 84 && this.data_ != SendEmailCodeRes.getDefaultInstance()) {
            this.data_ = SendEmailCodeRes.newBuilder((SendEmailCodeRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 84;
    }

    private void mergeDataSendSmsCodeRes(SendSmsCodeRes data_) {
        data_.getClass();
        if (this.dataCase_ == 17 && this.data_ != SendSmsCodeRes.getDefaultInstance()) {
            this.data_ = SendSmsCodeRes.newBuilder((SendSmsCodeRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 17;
    }

    private void mergeDataServerAddrListRes(ServerAddrListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 20 && this.data_ != ServerAddrListRes.getDefaultInstance()) {
            this.data_ = ServerAddrListRes.newBuilder((ServerAddrListRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 20;
    }

    private void mergeDataServerStateRes(ServerStateRes data_) {
        data_.getClass();
        if (this.dataCase_ == 62 && this.data_ != ServerStateRes.getDefaultInstance()) {
            this.data_ = ServerStateRes.newBuilder((ServerStateRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 62;
    }

    private void mergeDataShareDevInfoRes(ShareDevInfoRes data_) {
        data_.getClass();
        if (this.dataCase_ == 60 && this.data_ != ShareDevInfoRes.getDefaultInstance()) {
            this.data_ = ShareDevInfoRes.newBuilder((ShareDevInfoRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 60;
    }

    private void mergeDataShareDevOptRes(ShareDevOptRes data_) {
        data_.getClass();
        if (this.dataCase_ == 82 && this.data_ != ShareDevOptRes.getDefaultInstance()) {
            this.data_ = ShareDevOptRes.newBuilder((ShareDevOptRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 82;
    }

    private void mergeDataStorageConfigsRes(StorageConfigsRes data_) {
        data_.getClass();
        if (this.dataCase_ == 63 && this.data_ != StorageConfigsRes.getDefaultInstance()) {
            this.data_ = StorageConfigsRes.newBuilder((StorageConfigsRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 63;
    }

    private void mergeDataStorageOrderInfoRes(StorageOrderInfoRes data_) {
        data_.getClass();
        if (this.dataCase_ == 69 && this.data_ != StorageOrderInfoRes.getDefaultInstance()) {
            this.data_ = StorageOrderInfoRes.newBuilder((StorageOrderInfoRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 69;
    }

    private void mergeDataStorageOrderListRes(StorageOrderListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 71 && this.data_ != StorageOrderListRes.getDefaultInstance()) {
            this.data_ = StorageOrderListRes.newBuilder((StorageOrderListRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 71;
    }

    private void mergeDataStoragePackageListRes(StoragePackageListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 70 && this.data_ != StoragePackageListRes.getDefaultInstance()) {
            this.data_ = StoragePackageListRes.newBuilder((StoragePackageListRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 70;
    }

    private void mergeDataSwitchUserStorageRes(SwitchUserStorageRes data_) {
        data_.getClass();
        if (this.dataCase_ == 74 && this.data_ != SwitchUserStorageRes.getDefaultInstance()) {
            this.data_ = SwitchUserStorageRes.newBuilder((SwitchUserStorageRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 74;
    }

    private void mergeDataThirdBindRes(ThirdBindRes data_) {
        data_.getClass();
        if (this.dataCase_ == 91 && this.data_ != ThirdBindRes.getDefaultInstance()) {
            this.data_ = ThirdBindRes.newBuilder((ThirdBindRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 91;
    }

    private void mergeDataThirdLoginRes(ThirdLoginRes data_) {
        data_.getClass();
        if (this.dataCase_ == 90 && this.data_ != ThirdLoginRes.getDefaultInstance()) {
            this.data_ = ThirdLoginRes.newBuilder((ThirdLoginRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 90;
    }

    private void mergeDataThirdPartyListRes(ThirdPartyListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 95 && this.data_ != ThirdPartyListRes.getDefaultInstance()) {
            this.data_ = ThirdPartyListRes.newBuilder((ThirdPartyListRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 95;
    }

    private void mergeDataThirdUnbindRes(ThirdUnbindRes data_) {
        data_.getClass();
        if (this.dataCase_ == 92 && this.data_ != ThirdUnbindRes.getDefaultInstance()) {
            this.data_ = ThirdUnbindRes.newBuilder((ThirdUnbindRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 92;
    }

    private void mergeDataTocoLinkAddrListRes(TocoLinkAddrListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 66 && this.data_ != TocoLinkAddrListRes.getDefaultInstance()) {
            this.data_ = TocoLinkAddrListRes.newBuilder((TocoLinkAddrListRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 66;
    }

    private void mergeDataUnRegisterRes(UnRegisterRes data_) {
        data_.getClass();
        if (this.dataCase_ == 54 && this.data_ != UnRegisterRes.getDefaultInstance()) {
            this.data_ = UnRegisterRes.newBuilder((UnRegisterRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 54;
    }

    private void mergeDataUserBindThirdRes(UserBindThirdRes data_) {
        data_.getClass();
        if (this.dataCase_ == 94 && this.data_ != UserBindThirdRes.getDefaultInstance()) {
            this.data_ = UserBindThirdRes.newBuilder((UserBindThirdRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 94;
    }

    private void mergeDataUserMsgListRes(UserMsgListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 80 && this.data_ != UserMsgListRes.getDefaultInstance()) {
            this.data_ = UserMsgListRes.newBuilder((UserMsgListRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 80;
    }

    private void mergeDataUserRegionsRes(UserRegionsRes data_) {
        data_.getClass();
        if (this.dataCase_ == 99 && this.data_ != UserRegionsRes.getDefaultInstance()) {
            this.data_ = UserRegionsRes.newBuilder((UserRegionsRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 99;
    }

    private void mergeDataUserRemindRes(UserRemindRes data_) {
        data_.getClass();
        if (this.dataCase_ == 83 && this.data_ != UserRemindRes.getDefaultInstance()) {
            this.data_ = UserRemindRes.newBuilder((UserRemindRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 83;
    }

    private void mergeDataUserStorageRes(UserStorageRes data_) {
        data_.getClass();
        if (this.dataCase_ == 68 && this.data_ != UserStorageRes.getDefaultInstance()) {
            this.data_ = UserStorageRes.newBuilder((UserStorageRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 68;
    }

    private void mergeDataVersionRes(VersionRes data_) {
        data_.getClass();
        // The same rule applies, keyed on 5. This is the lowest case number used by the merge
        // methods.
        if (this.dataCase_ == 5 && this.data_ != VersionRes.getDefaultInstance()) {
            this.data_ = VersionRes.newBuilder((VersionRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 5;
    }

    private void mergeDataVideoListRes(VideoListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 73 && this.data_ != VideoListRes.getDefaultInstance()) {
            this.data_ = VideoListRes.newBuilder((VideoListRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 73;
    }

    private void mergeDataVideoSummaryRes(VideoSummaryRes data_) {
        data_.getClass();
        if (this.dataCase_ == 72 && this.data_ != VideoSummaryRes.getDefaultInstance()) {
            this.data_ = VideoSummaryRes.newBuilder((VideoSummaryRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 72;
    }

    private void mergeDataWeiDianAccessTokenRes(WeiDianAccessTokenRes data_) {
        data_.getClass();
        if (this.dataCase_ == 75 && this.data_ != WeiDianAccessTokenRes.getDefaultInstance()) {
            this.data_ = WeiDianAccessTokenRes.newBuilder((WeiDianAccessTokenRes) this.data_).mergeFrom(data_).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 75;
    }

    /**
     * Builders are created from the default instance, so they start empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes. This lets several messages
     * share one stream. At end of stream before the prefix, the library returns null rather than
     * throwing, so callers must check for null.
     */
    public static CommonResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Parses the buffer's remaining bytes as one message. Malformed or truncated input raises
     * InvalidProtocolBufferException. An empty buffer yields a message equal to the default, with
     * dataCase_ 0.
     */
    public static CommonResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the parser shared through the default instance rather than creating a new one per
     * call.
     */
    public static Parser<CommonResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Stored as given. No range check is made, so negative and zero values are kept.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    /**
     * Setting a member replaces whatever member was active before, with no merge: the previous
     * payload is dropped. The null check comes first so a null argument leaves data_ and dataCase_
     * untouched. The number is the member's field number and must match the one used by the merge
     * method for the same type.
     */
    private void setDataAdOrderInfoRes(AdOrderInfoRes value) {
        value.getClass();
        this.data_ = value;
        // 114 identifies AdOrderInfoRes in dataCase_. Any reader that switches on the case must
        // use the same number.
        this.dataCase_ = 114;
    }

    private void setDataAdOrderListRes(AdOrderListRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 115;
    }

    private void setDataAdRatioRes(AdRatioRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 113;
    }

    private void setDataAdRechargeInfoRes(AdRechargeInfoRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 116;
    }

    private void setDataAddCommentInfoRes(AddCommentInfoRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 110;
    }

    private void setDataAddGuestRes(AddGuestRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 44;
    }

    private void setDataAddTopicRes(AddTopicRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 107;
    }

    private void setDataAlarmSummaryRes(AlarmSummaryRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 28;
    }

    private void setDataAppCheckPopRes(AppCheckPopRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 65;
    }

    private void setDataAppCheckPopV2Res(AppCheckPopV2Res value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 105;
    }

    private void setDataAppCheckUpdateRes(AppCheckUpdateRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 64;
    }

    private void setDataAppReportRes(AppReportRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 100;
    }

    private void setDataAutoLoginRes(AutoLoginRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 52;
    }

    private void setDataCardRechargeInfoRes(CardRechargeInfoRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 103;
    }

    private void setDataCheckVerifyCodeRes(CheckVerifyCodeRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 18;
    }

    private void setDataClearUserMsgRes(ClearUserMsgRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 81;
    }

    /**
     * The set rule applies here too: case 25 replaces any member. Unlike the merge methods, no
     * merge happens even if DelDevAlertsRes is already active.
     */
    private void setDataDelDevAlertsRes(DelDevAlertsRes value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 25;
    }

    private void setDataDeleteGuestRes(
            DeleteGuestRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 45;
    }

    private void setDataDevActionRes(
            DevActionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 23;
    }

    private void setDataDevActiveRes(
            DevActiveRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 22;
    }

    private void setDataDevAlertsRes(
            DevAlertsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }

    private void setDataDevAttrsRes(
            DevAttrsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 86;
    }

    private void setDataDevCheckUpdateRes(
            DevCheckUpdateRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 7;
    }

    private void setDataDevHistoryRes(
            DevHistoryRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 96;
    }

    private void setDataDevListRes(
            DevListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 3;
    }

    private void setDataDevLoginRes(
            DevLoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 21;
    }

    private void setDataDevTypeByTokenRes(
            DevTypeByTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 27;
    }

    private void setDataDevTypeConfigListRes(
            DevTypeConfigListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 89;
    }

    private void setDataDevTypeConfigRes(
            DevTypeConfigRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 26;
    }

    private void setDataExplorerScriptRes(
            ExplorerScriptRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 104;
    }

    private void setDataGetCommentListRes(
            GetCommentListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 111;
    }

    private void setDataGetJavaTokenRes(
            GetJavaTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 57;
    }

    private void setDataGetOrderTokenRes(
            GetOrderTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 78;
    }

    private void setDataGetTopicInfoRes(
            GetTopicInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 109;
    }

    private void setDataGetTopicListRes(
            GetTopicListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 108;
    }

    private void setDataGetUploadPolicyRes(
            GetUploadPolicyRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 106;
    }

    private void setDataGuestListRes(
            GuestListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 6;
    }

    private void setDataGuestUnbindRes(
            GuestUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 48;
    }

    private void setDataH5VersionRes(
            H5VersionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 19;
    }

    private void setDataListOrderPackageRes(
            ListOrderPackageRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 87;
    }

    private void setDataLoginRes(
            LoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 77;
    }

    private void setDataLogoutRes(
            LogoutRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 53;
    }

    private void setDataMasterBindRes(
            MasterBindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 41;
    }

    private void setDataMasterShareCodeRes(
            MasterShareCodeRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 43;
    }

    private void setDataMasterShareUserRes(
            MasterShareUserRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 79;
    }

    private void setDataMasterUnbindRes(
            MasterUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 42;
    }

    private void setDataModifyDeviceInfoRes(
            ModifyDeviceInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 98;
    }

    private void setDataModifyDeviceRemarkRes(
            ModifyDeviceRemarkRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 47;
    }

    private void setDataModifyPwdRes(
            ModifyPwdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 56;
    }

    private void setDataModifyUserRes(
            ModifyUserRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 93;
    }

    private void setDataOrderInfoRes(
            OrderInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 61;
    }

    private void setDataOrderListRes(
            OrderListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 112;
    }

    private void setDataPackageOrderRecordRes(
            PackageOrderRecordRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 88;
    }

    private void setDataPartRefundRes(
            PartRefundRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 59;
    }

    private void setDataPaymentPrepareRes(
            PaymentPrepareRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 58;
    }

    private void setDataPushAliasRes(
            PushAliasRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 67;
    }

    private void setDataRecServerRegionRes(
            RecServerRegionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 101;
    }

    private void setDataRegionCopyRes(
            RegionCopyRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 97;
    }

    private void setDataRegionDevListRes(
            RegionDevListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 102;
    }

    private void setDataRegionServersRes(
            RegionServersRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 85;
    }

    private void setDataRegisterRes(
            RegisterRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 76;
    }

    private void setDataRenameGuestRemarkRes(
            RenameGuestRemarkRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 46;
    }

    private void setDataResetPwdRes(
            ResetPwdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 55;
    }

    private void setDataSendEmailCodeRes(
            SendEmailCodeRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 84;
    }

    private void setDataSendSmsCodeRes(
            SendSmsCodeRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 17;
    }

    private void setDataServerAddrListRes(
            ServerAddrListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 20;
    }

    private void setDataServerStateRes(
            ServerStateRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 62;
    }

    private void setDataShareDevInfoRes(
            ShareDevInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 60;
    }

    private void setDataShareDevOptRes(
            ShareDevOptRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 82;
    }

    private void setDataStorageConfigsRes(
            StorageConfigsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 63;
    }

    private void setDataStorageOrderInfoRes(
            StorageOrderInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 69;
    }

    private void setDataStorageOrderListRes(
            StorageOrderListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 71;
    }

    private void setDataStoragePackageListRes(
            StoragePackageListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 70;
    }

    private void setDataSwitchUserStorageRes(
            SwitchUserStorageRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 74;
    }

    private void setDataThirdBindRes(
            ThirdBindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 91;
    }

    private void setDataThirdLoginRes(
            ThirdLoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 90;
    }

    private void setDataThirdPartyListRes(
            ThirdPartyListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 95;
    }

    private void setDataThirdUnbindRes(
            ThirdUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 92;
    }

    private void setDataTocoLinkAddrListRes(
            TocoLinkAddrListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 66;
    }

    private void setDataUnRegisterRes(
            UnRegisterRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 54;
    }

    private void setDataUserBindThirdRes(
            UserBindThirdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 94;
    }

    private void setDataUserMsgListRes(
            UserMsgListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 80;
    }

    private void setDataUserRegionsRes(
            UserRegionsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 99;
    }

    private void setDataUserRemindRes(
            UserRemindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 83;
    }

    private void setDataUserStorageRes(
            UserStorageRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 68;
    }

    private void setDataVersionRes(
            VersionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 5;
    }

    private void setDataVideoListRes(
            VideoListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 73;
    }

    private void setDataVideoSummaryRes(
            VideoSummaryRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 72;
    }

    private void setDataWeiDianAccessTokenRes(
            com.ixretro.lib_grpcapi.WeiDianAccessTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 75;
    }

    private void setMsg(
            java.lang.String value) {
        value.getClass();
        msg_ = value;
    }

    private void setMsgBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    // Runtime hooks used by the protobuf-lite machinery (instances, builders, schema info, parser).
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommonResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = {"data_", "dataCase_", "code_", "msg_", DevListRes.class, DevAlertsRes.class,
                        VersionRes.class, GuestListRes.class, DevCheckUpdateRes.class, SendSmsCodeRes.class,
                        CheckVerifyCodeRes.class, H5VersionRes.class, ServerAddrListRes.class, DevLoginRes.class,
                        DevActiveRes.class, DevActionRes.class, DelDevAlertsRes.class, DevTypeConfigRes.class,
                        DevTypeByTokenRes.class, AlarmSummaryRes.class, MasterBindRes.class, MasterUnbindRes.class,
                        MasterShareCodeRes.class, AddGuestRes.class, DeleteGuestRes.class,
                        RenameGuestRemarkRes.class, ModifyDeviceRemarkRes.class, GuestUnbindRes.class,
                        AutoLoginRes.class, LogoutRes.class, UnRegisterRes.class, ResetPwdRes.class,
                        ModifyPwdRes.class, GetJavaTokenRes.class, PaymentPrepareRes.class, PartRefundRes.class,
                        ShareDevInfoRes.class, OrderInfoRes.class, ServerStateRes.class, StorageConfigsRes.class,
                        AppCheckUpdateRes.class, AppCheckPopRes.class, TocoLinkAddrListRes.class,
                        PushAliasRes.class, UserStorageRes.class, StorageOrderInfoRes.class,
                        StoragePackageListRes.class, StorageOrderListRes.class, VideoSummaryRes.class,
                        VideoListRes.class, SwitchUserStorageRes.class, WeiDianAccessTokenRes.class,
                        RegisterRes.class, LoginRes.class, GetOrderTokenRes.class, MasterShareUserRes.class,
                        UserMsgListRes.class, ClearUserMsgRes.class, ShareDevOptRes.class, UserRemindRes.class,
                        SendEmailCodeRes.class, RegionServersRes.class, DevAttrsRes.class,
                        ListOrderPackageRes.class, PackageOrderRecordRes.class, DevTypeConfigListRes.class,
                        ThirdLoginRes.class, ThirdBindRes.class, ThirdUnbindRes.class, ModifyUserRes.class,
                        UserBindThirdRes.class, ThirdPartyListRes.class, DevHistoryRes.class, RegionCopyRes.class,
                        ModifyDeviceInfoRes.class, UserRegionsRes.class, AppReportRes.class,
                        RecServerRegionRes.class, RegionDevListRes.class, CardRechargeInfoRes.class,
                        ExplorerScriptRes.class, AppCheckPopV2Res.class, GetUploadPolicyRes.class,
                        AddTopicRes.class, GetTopicListRes.class, GetTopicInfoRes.class, AddCommentInfoRes.class,
                        GetCommentListRes.class, OrderListRes.class, AdRatioRes.class, AdOrderInfoRes.class,
                        AdOrderListRes.class, AdRechargeInfoRes.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0[\u0001\0\u0001t[\0\0\0\u0001\u000f\u0002\u0208\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\u0011<\0\u0012<\0\u0013<\0\u0014<\0\u0015<\0\u0016<\0\u0017<\0\u0019<\0\u001a<\0\u001b<\0\u001c<\0)<\0*<\0+<\0,<\0-<\0.<\0/<\u00000<\u00004<\u00005<\u00006<\u00007<\08<\09<\0:<\0;<\0<<\0=<\0><\0?<\0@<\0A<\0B<\0C<\0D<\0E<\0F<\0G<\0H<\0I<\0J<\0K<\0L<\0M<\0N<\0O<\0P<\0Q<\0R<\0S<\0T<\0U<\0V<\0W<\0X<\0Y<\0Z<\0[<\0\\<\0]<\0^<\0_<\0`<\0a<\0b<\0c<\0d<\0e<\0f<\0g<\0h<\0i<\0j<\0k<\0l<\0m<\0n<\0o<\0p<\0q<\0r<\0s<\0t<\0",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommonResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCode() {
        return code_;
    }

    public AdOrderInfoRes getDataAdOrderInfoRes() {
        if (dataCase_ == 114) {
            return (AdOrderInfoRes) data_;
        }
        return AdOrderInfoRes.getDefaultInstance();
    }

    public AdOrderListRes getDataAdOrderListRes() {
        if (dataCase_ == 115) {
            return (AdOrderListRes) data_;
        }
        return AdOrderListRes.getDefaultInstance();
    }

    public AdRatioRes getDataAdRatioRes() {
        if (dataCase_ == 113) {
            return (AdRatioRes) data_;
        }
        return AdRatioRes.getDefaultInstance();
    }

    public AdRechargeInfoRes getDataAdRechargeInfoRes() {
        if (dataCase_ == 116) {
            return (AdRechargeInfoRes) data_;
        }
        return AdRechargeInfoRes.getDefaultInstance();
    }

    public AddCommentInfoRes getDataAddCommentInfoRes() {
        if (dataCase_ == 110) {
            return (AddCommentInfoRes) data_;
        }
        return AddCommentInfoRes.getDefaultInstance();
    }

    public AddGuestRes getDataAddGuestRes() {
        if (dataCase_ == 44) {
            return (AddGuestRes) data_;
        }
        return AddGuestRes.getDefaultInstance();
    }

    public AddTopicRes getDataAddTopicRes() {
        if (dataCase_ == 107) {
            return (AddTopicRes) data_;
        }
        return AddTopicRes.getDefaultInstance();
    }

    public AlarmSummaryRes getDataAlarmSummaryRes() {
        if (dataCase_ == 28) {
            return (AlarmSummaryRes) data_;
        }
        return AlarmSummaryRes.getDefaultInstance();
    }

    public AppCheckPopRes getDataAppCheckPopRes() {
        if (dataCase_ == 65) {
            return (AppCheckPopRes) data_;
        }
        return AppCheckPopRes.getDefaultInstance();
    }

    public AppCheckPopV2Res getDataAppCheckPopV2Res() {
        if (dataCase_ == 105) {
            return (AppCheckPopV2Res) data_;
        }
        return AppCheckPopV2Res.getDefaultInstance();
    }

    public AppCheckUpdateRes getDataAppCheckUpdateRes() {
        if (dataCase_ == 64) {
            return (AppCheckUpdateRes) data_;
        }
        return AppCheckUpdateRes.getDefaultInstance();
    }

    public AppReportRes getDataAppReportRes() {
        if (dataCase_ == 100) {
            return (AppReportRes) data_;
        }
        return AppReportRes.getDefaultInstance();
    }

    public AutoLoginRes getDataAutoLoginRes() {
        if (dataCase_ == 52) {
            return (AutoLoginRes) data_;
        }
        return AutoLoginRes.getDefaultInstance();
    }

  /**
   * A non-null result does not show that this case is set. If dataCase_ is 18 (a
   * CheckVerifyCodeRes), this still returns the CardRechargeInfoRes default instance. Use
   * hasDataCardRechargeInfoRes or getDataCase to tell "unset" from "set but empty".
   */
  public CardRechargeInfoRes getDataCardRechargeInfoRes() {
    if (dataCase_ == 103) {
       return (CardRechargeInfoRes) data_;
    }
    return CardRechargeInfoRes.getDefaultInstance();
  }

  /**
   * Maps the raw dataCase_ number to the DataCase enum. Switching on this is simpler than calling
   * each has method in turn.
   */
  public DataCase getDataCase() {
    return DataCase.forNumber(dataCase_);
  }

  /**
   * Case numbers do not follow the method order (18 here, 103 just above). Each getter's number
   * must equal the one in its has method, here 18 in hasDataCheckVerifyCodeRes. If only one of the
   * pair changes, has and get disagree, and the cast can meet a value of another type.
   */
  public CheckVerifyCodeRes getDataCheckVerifyCodeRes() {
    if (dataCase_ == 18) {
       return (CheckVerifyCodeRes) data_;
    }
    return CheckVerifyCodeRes.getDefaultInstance();
  }

  public ClearUserMsgRes getDataClearUserMsgRes() {
    if (dataCase_ == 81) {
       return (ClearUserMsgRes) data_;
    }
    return ClearUserMsgRes.getDefaultInstance();
  }

  public DelDevAlertsRes getDataDelDevAlertsRes() {
    if (dataCase_ == 25) {
       return (DelDevAlertsRes) data_;
    }
    return DelDevAlertsRes.getDefaultInstance();
  }

  public DeleteGuestRes getDataDeleteGuestRes() {
    if (dataCase_ == 45) {
       return (DeleteGuestRes) data_;
    }
    return DeleteGuestRes.getDefaultInstance();
  }

  public DevActionRes getDataDevActionRes() {
    if (dataCase_ == 23) {
       return (DevActionRes) data_;
    }
    return DevActionRes.getDefaultInstance();
  }

  public DevActiveRes getDataDevActiveRes() {
    if (dataCase_ == 22) {
       return (DevActiveRes) data_;
    }
    return DevActiveRes.getDefaultInstance();
  }

  public DevAlertsRes getDataDevAlertsRes() {
    if (dataCase_ == 4) {
       return (DevAlertsRes) data_;
    }
    return DevAlertsRes.getDefaultInstance();
  }

  public DevAttrsRes getDataDevAttrsRes() {
    if (dataCase_ == 86) {
       return (DevAttrsRes) data_;
    }
    return DevAttrsRes.getDefaultInstance();
  }

  public DevCheckUpdateRes getDataDevCheckUpdateRes() {
    if (dataCase_ == 7) {
       return (DevCheckUpdateRes) data_;
    }
    return DevCheckUpdateRes.getDefaultInstance();
  }

  public DevHistoryRes getDataDevHistoryRes() {
    if (dataCase_ == 96) {
       return (DevHistoryRes) data_;
    }
    return DevHistoryRes.getDefaultInstance();
  }

  /**
   * Case 3 is the lowest case number tested in this class. Because 0 means "no member set", no
   * oneof member can use 0.
   */
  public DevListRes getDataDevListRes() {
    if (dataCase_ == 3) {
       return (DevListRes) data_;
    }
    return DevListRes.getDefaultInstance();
  }

  public DevLoginRes getDataDevLoginRes() {
    if (dataCase_ == 21) {
       return (DevLoginRes) data_;
    }
    return DevLoginRes.getDefaultInstance();
  }

  public DevTypeByTokenRes getDataDevTypeByTokenRes() {
    if (dataCase_ == 27) {
       return (DevTypeByTokenRes) data_;
    }
    return DevTypeByTokenRes.getDefaultInstance();
  }

  public DevTypeConfigListRes getDataDevTypeConfigListRes() {
    if (dataCase_ == 89) {
       return (DevTypeConfigListRes) data_;
    }
    return DevTypeConfigListRes.getDefaultInstance();
  }

  public DevTypeConfigRes getDataDevTypeConfigRes() {
    if (dataCase_ == 26) {
       return (DevTypeConfigRes) data_;
    }
    return DevTypeConfigRes.getDefaultInstance();
  }

  public ExplorerScriptRes getDataExplorerScriptRes() {
    if (dataCase_ == 104) {
       return (ExplorerScriptRes) data_;
    }
    return ExplorerScriptRes.getDefaultInstance();
  }

  public GetCommentListRes getDataGetCommentListRes() {
    if (dataCase_ == 111) {
       return (GetCommentListRes) data_;
    }
    return GetCommentListRes.getDefaultInstance();
  }

  public GetJavaTokenRes getDataGetJavaTokenRes() {
    if (dataCase_ == 57) {
       return (GetJavaTokenRes) data_;
    }
    return GetJavaTokenRes.getDefaultInstance();
  }

  public GetOrderTokenRes getDataGetOrderTokenRes() {
    if (dataCase_ == 78) {
       return (GetOrderTokenRes) data_;
    }
    return GetOrderTokenRes.getDefaultInstance();
  }

  public GetTopicInfoRes getDataGetTopicInfoRes() {
    if (dataCase_ == 109) {
       return (GetTopicInfoRes) data_;
    }
    return GetTopicInfoRes.getDefaultInstance();
  }

  public GetTopicListRes getDataGetTopicListRes() {
    if (dataCase_ == 108) {
       return (GetTopicListRes) data_;
    }
    return GetTopicListRes.getDefaultInstance();
  }

  public GetUploadPolicyRes getDataGetUploadPolicyRes() {
    if (dataCase_ == 106) {
       return (GetUploadPolicyRes) data_;
    }
    return GetUploadPolicyRes.getDefaultInstance();
  }

  public GuestListRes getDataGuestListRes() {
    if (dataCase_ == 6) {
       return (GuestListRes) data_;
    }
    return GuestListRes.getDefaultInstance();
  }

  public GuestUnbindRes getDataGuestUnbindRes() {
    if (dataCase_ == 48) {
       return (GuestUnbindRes) data_;
    }
    return GuestUnbindRes.getDefaultInstance();
  }

  public H5VersionRes getDataH5VersionRes() {
    if (dataCase_ == 19) {
       return (H5VersionRes) data_;
    }
    return H5VersionRes.getDefaultInstance();
  }

  public ListOrderPackageRes getDataListOrderPackageRes() {
    if (dataCase_ == 87) {
       return (ListOrderPackageRes) data_;
    }
    return ListOrderPackageRes.getDefaultInstance();
  }

  public LoginRes getDataLoginRes() {
    if (dataCase_ == 77) {
       return (LoginRes) data_;
    }
    return LoginRes.getDefaultInstance();
  }

  public LogoutRes getDataLogoutRes() {
    if (dataCase_ == 53) {
       return (LogoutRes) data_;
    }
    return LogoutRes.getDefaultInstance();
  }

  public MasterBindRes getDataMasterBindRes() {
    if (dataCase_ == 41) {
       return (MasterBindRes) data_;
    }
    return MasterBindRes.getDefaultInstance();
  }

  public MasterShareCodeRes getDataMasterShareCodeRes() {
    if (dataCase_ == 43) {
       return (MasterShareCodeRes) data_;
    }
    return MasterShareCodeRes.getDefaultInstance();
  }

  public MasterShareUserRes getDataMasterShareUserRes() {
    if (dataCase_ == 79) {
       return (MasterShareUserRes) data_;
    }
    return MasterShareUserRes.getDefaultInstance();
  }

  public MasterUnbindRes getDataMasterUnbindRes() {
    if (dataCase_ == 42) {
       return (MasterUnbindRes) data_;
    }
    return MasterUnbindRes.getDefaultInstance();
  }

  public ModifyDeviceInfoRes getDataModifyDeviceInfoRes() {
    if (dataCase_ == 98) {
       return (ModifyDeviceInfoRes) data_;
    }
    return ModifyDeviceInfoRes.getDefaultInstance();
  }

  public ModifyDeviceRemarkRes getDataModifyDeviceRemarkRes() {
    if (dataCase_ == 47) {
       return (ModifyDeviceRemarkRes) data_;
    }
    return ModifyDeviceRemarkRes.getDefaultInstance();
  }

  public ModifyPwdRes getDataModifyPwdRes() {
    if (dataCase_ == 56) {
       return (ModifyPwdRes) data_;
    }
    return ModifyPwdRes.getDefaultInstance();
  }

  public ModifyUserRes getDataModifyUserRes() {
    if (dataCase_ == 93) {
       return (ModifyUserRes) data_;
    }
    return ModifyUserRes.getDefaultInstance();
  }

  public OrderInfoRes getDataOrderInfoRes() {
    if (dataCase_ == 61) {
       return (OrderInfoRes) data_;
    }
    return OrderInfoRes.getDefaultInstance();
  }

  public OrderListRes getDataOrderListRes() {
    if (dataCase_ == 112) {
       return (OrderListRes) data_;
    }
    return OrderListRes.getDefaultInstance();
  }

  public PackageOrderRecordRes getDataPackageOrderRecordRes() {
    if (dataCase_ == 88) {
       return (PackageOrderRecordRes) data_;
    }
    return PackageOrderRecordRes.getDefaultInstance();
  }

  public PartRefundRes getDataPartRefundRes() {
    if (dataCase_ == 59) {
       return (PartRefundRes) data_;
    }
    return PartRefundRes.getDefaultInstance();
  }

  public PaymentPrepareRes getDataPaymentPrepareRes() {
    if (dataCase_ == 58) {
       return (PaymentPrepareRes) data_;
    }
    return PaymentPrepareRes.getDefaultInstance();
  }

  public PushAliasRes getDataPushAliasRes() {
    if (dataCase_ == 67) {
       return (PushAliasRes) data_;
    }
    return PushAliasRes.getDefaultInstance();
  }

  public RecServerRegionRes getDataRecServerRegionRes() {
    if (dataCase_ == 101) {
       return (RecServerRegionRes) data_;
    }
    return RecServerRegionRes.getDefaultInstance();
  }

  public RegionCopyRes getDataRegionCopyRes() {
    if (dataCase_ == 97) {
       return (RegionCopyRes) data_;
    }
    return RegionCopyRes.getDefaultInstance();
  }

  public RegionDevListRes getDataRegionDevListRes() {
    if (dataCase_ == 102) {
       return (RegionDevListRes) data_;
    }
    return RegionDevListRes.getDefaultInstance();
  }

  public RegionServersRes getDataRegionServersRes() {
    if (dataCase_ == 85) {
       return (RegionServersRes) data_;
    }
    return RegionServersRes.getDefaultInstance();
  }

  public RegisterRes getDataRegisterRes() {
    if (dataCase_ == 76) {
       return (RegisterRes) data_;
    }
    return RegisterRes.getDefaultInstance();
  }

  public RenameGuestRemarkRes getDataRenameGuestRemarkRes() {
    if (dataCase_ == 46) {
       return (RenameGuestRemarkRes) data_;
    }
    return RenameGuestRemarkRes.getDefaultInstance();
  }

  public ResetPwdRes getDataResetPwdRes() {
    if (dataCase_ == 55) {
       return (ResetPwdRes) data_;
    }
    return ResetPwdRes.getDefaultInstance();
  }

  public SendEmailCodeRes getDataSendEmailCodeRes() {
    if (dataCase_ == 84) {
       return (SendEmailCodeRes) data_;
    }
    return SendEmailCodeRes.getDefaultInstance();
  }

  public SendSmsCodeRes getDataSendSmsCodeRes() {
    if (dataCase_ == 17) {
       return (SendSmsCodeRes) data_;
    }
    return SendSmsCodeRes.getDefaultInstance();
  }

  public ServerAddrListRes getDataServerAddrListRes() {
    if (dataCase_ == 20) {
       return (ServerAddrListRes) data_;
    }
    return ServerAddrListRes.getDefaultInstance();
  }

  public ServerStateRes getDataServerStateRes() {
    if (dataCase_ == 62) {
       return (ServerStateRes) data_;
    }
    return ServerStateRes.getDefaultInstance();
  }

  public ShareDevInfoRes getDataShareDevInfoRes() {
    if (dataCase_ == 60) {
       return (ShareDevInfoRes) data_;
    }
    return ShareDevInfoRes.getDefaultInstance();
  }

  public ShareDevOptRes getDataShareDevOptRes() {
    if (dataCase_ == 82) {
       return (ShareDevOptRes) data_;
    }
    return ShareDevOptRes.getDefaultInstance();
  }

  public StorageConfigsRes getDataStorageConfigsRes() {
    if (dataCase_ == 63) {
       return (StorageConfigsRes) data_;
    }
    return StorageConfigsRes.getDefaultInstance();
  }

  public StorageOrderInfoRes getDataStorageOrderInfoRes() {
    if (dataCase_ == 69) {
       return (StorageOrderInfoRes) data_;
    }
    return StorageOrderInfoRes.getDefaultInstance();
  }

  public StorageOrderListRes getDataStorageOrderListRes() {
    if (dataCase_ == 71) {
       return (StorageOrderListRes) data_;
    }
    return StorageOrderListRes.getDefaultInstance();
  }

  public StoragePackageListRes getDataStoragePackageListRes() {
    if (dataCase_ == 70) {
       return (StoragePackageListRes) data_;
    }
    return StoragePackageListRes.getDefaultInstance();
  }

  public SwitchUserStorageRes getDataSwitchUserStorageRes() {
    if (dataCase_ == 74) {
       return (SwitchUserStorageRes) data_;
    }
    return SwitchUserStorageRes.getDefaultInstance();
  }

  public ThirdBindRes getDataThirdBindRes() {
    if (dataCase_ == 91) {
       return (ThirdBindRes) data_;
    }
    return ThirdBindRes.getDefaultInstance();
  }

  public ThirdLoginRes getDataThirdLoginRes() {
    if (dataCase_ == 90) {
       return (ThirdLoginRes) data_;
    }
    return ThirdLoginRes.getDefaultInstance();
  }

  public ThirdPartyListRes getDataThirdPartyListRes() {
    if (dataCase_ == 95) {
       return (ThirdPartyListRes) data_;
    }
    return ThirdPartyListRes.getDefaultInstance();
  }

  public ThirdUnbindRes getDataThirdUnbindRes() {
    if (dataCase_ == 92) {
       return (ThirdUnbindRes) data_;
    }
    return ThirdUnbindRes.getDefaultInstance();
  }

  public TocoLinkAddrListRes getDataTocoLinkAddrListRes() {
    if (dataCase_ == 66) {
       return (TocoLinkAddrListRes) data_;
    }
    return TocoLinkAddrListRes.getDefaultInstance();
  }

  public UnRegisterRes getDataUnRegisterRes() {
    if (dataCase_ == 54) {
       return (UnRegisterRes) data_;
    }
    return UnRegisterRes.getDefaultInstance();
  }

  public UserBindThirdRes getDataUserBindThirdRes() {
    if (dataCase_ == 94) {
       return (UserBindThirdRes) data_;
    }
    return UserBindThirdRes.getDefaultInstance();
  }

  public UserMsgListRes getDataUserMsgListRes() {
    if (dataCase_ == 80) {
       return (UserMsgListRes) data_;
    }
    return UserMsgListRes.getDefaultInstance();
  }

  public UserRegionsRes getDataUserRegionsRes() {
    if (dataCase_ == 99) {
       return (UserRegionsRes) data_;
    }
    return UserRegionsRes.getDefaultInstance();
  }

  public UserRemindRes getDataUserRemindRes() {
    if (dataCase_ == 83) {
       return (UserRemindRes) data_;
    }
    return UserRemindRes.getDefaultInstance();
  }

  public UserStorageRes getDataUserStorageRes() {
    if (dataCase_ == 68) {
       return (UserStorageRes) data_;
    }
    return UserStorageRes.getDefaultInstance();
  }

  public VersionRes getDataVersionRes() {
    if (dataCase_ == 5) {
       return (VersionRes) data_;
    }
    return VersionRes.getDefaultInstance();
  }

  public VideoListRes getDataVideoListRes() {
    if (dataCase_ == 73) {
       return (VideoListRes) data_;
    }
    return VideoListRes.getDefaultInstance();
  }

  public VideoSummaryRes getDataVideoSummaryRes() {
    if (dataCase_ == 72) {
       return (VideoSummaryRes) data_;
    }
    return VideoSummaryRes.getDefaultInstance();
  }

  public WeiDianAccessTokenRes getDataWeiDianAccessTokenRes() {
    if (dataCase_ == 75) {
       return (WeiDianAccessTokenRes) data_;
    }
    return WeiDianAccessTokenRes.getDefaultInstance();
  }

  /**
   * Returns the stored String as is, with no encoding step.
   */
  public java.lang.String getMsg() {
    return msg_;
  }

  /**
   * Encodes msg_ as UTF-8 into a new ByteString on every call, with nothing cached. Calling it in
   * a loop allocates each time. For example, "é" becomes 2 bytes and "ab" becomes 2 bytes.
   */
  public ByteString
      getMsgBytes() {
    return ByteString.copyFromUtf8(msg_);
  }

  /**
   * Has methods compare only dataCase_ and never look at data_. They return true even when the
   * member holds its default instance, which is the one distinction the typed getters cannot make.
   * This case and cases 113, 115 and 116 sit above every number the typed getters here test.
   */
  public boolean hasDataAdOrderInfoRes() {
    return dataCase_ == 114;
  }

  public boolean hasDataAdOrderListRes() {
    return dataCase_ == 115;
  }

  public boolean hasDataAdRatioRes() {
    return dataCase_ == 113;
  }

  public boolean hasDataAdRechargeInfoRes() {
    return dataCase_ == 116;
  }

  public boolean hasDataAddCommentInfoRes() {
    return dataCase_ == 110;
  }

  public boolean hasDataAddGuestRes() {
    return dataCase_ == 44;
  }

  public boolean hasDataAddTopicRes() {
    return dataCase_ == 107;
  }

  public boolean hasDataAlarmSummaryRes() {
    return dataCase_ == 28;
  }

  public boolean hasDataAppCheckPopRes() {
    return dataCase_ == 65;
  }

  public boolean hasDataAppCheckPopV2Res() {
    return dataCase_ == 105;
  }

  public boolean hasDataAppCheckUpdateRes() {
    return dataCase_ == 64;
  }

  public boolean hasDataAppReportRes() {
    return dataCase_ == 100;
  }

  public boolean hasDataAutoLoginRes() {
    return dataCase_ == 52;
  }

  /**
   * Same number (103) as getDataCardRechargeInfoRes; the two must stay in step.
   */
  public boolean hasDataCardRechargeInfoRes() {
    return dataCase_ == 103;
  }

  /**
   * Same number (18) as getDataCheckVerifyCodeRes; changing one without the other breaks the pair.
   */
  public boolean hasDataCheckVerifyCodeRes() {
    return dataCase_ == 18;
  }

  public boolean hasDataClearUserMsgRes() {
    return dataCase_ == 81;
  }

  public boolean hasDataDelDevAlertsRes() {
    return dataCase_ == 25;
  }

  public boolean hasDataDeleteGuestRes() {
    return dataCase_ == 45;
  }

  public boolean hasDataDevActionRes() {
    return dataCase_ == 23;
  }

  public boolean hasDataDevActiveRes() {
    return dataCase_ == 22;
  }

  public boolean hasDataDevAlertsRes() {
    // Mirrors getDataDevAlertsRes on case 4. Exactly one has method returns true for any nonzero
    // dataCase_ that belongs to a listed member.
    return dataCase_ == 4;
  }

  public boolean hasDataDevAttrsRes() {
    return dataCase_ == 86;
  }

  public boolean hasDataDevCheckUpdateRes() {
    return dataCase_ == 7;
  }

  public boolean hasDataDevHistoryRes() {
    return dataCase_ == 96;
  }

  public boolean hasDataDevListRes() {
    return dataCase_ == 3;
  }

  public boolean hasDataDevLoginRes() {
    return dataCase_ == 21;
  }

  public boolean hasDataDevTypeByTokenRes() {
    return dataCase_ == 27;
  }

  public boolean hasDataDevTypeConfigListRes() {
    return dataCase_ == 89;
  }

  public boolean hasDataDevTypeConfigRes() {
    return dataCase_ == 26;
  }

  public boolean hasDataExplorerScriptRes() {
    return dataCase_ == 104;
  }

  public boolean hasDataGetCommentListRes() {
    return dataCase_ == 111;
  }

  public boolean hasDataGetJavaTokenRes() {
    return dataCase_ == 57;
  }

  public boolean hasDataGetOrderTokenRes() {
    return dataCase_ == 78;
  }

  public boolean hasDataGetTopicInfoRes() {
    return dataCase_ == 109;
  }

  public boolean hasDataGetTopicListRes() {
    return dataCase_ == 108;
  }

  public boolean hasDataGetUploadPolicyRes() {
    return dataCase_ == 106;
  }

  public boolean hasDataGuestListRes() {
    return dataCase_ == 6;
  }

  public boolean hasDataGuestUnbindRes() {
    return dataCase_ == 48;
  }

  public boolean hasDataH5VersionRes() {
    return dataCase_ == 19;
  }

  public boolean hasDataListOrderPackageRes() {
    return dataCase_ == 87;
  }

  public boolean hasDataLoginRes() {
    return dataCase_ == 77;
  }

  /**
   * Like every has method here, this reads only the case number. For a message with no data member
   * set (dataCase_ 0), all of them return false.
   */
  public boolean hasDataLogoutRes() {
    return dataCase_ == 53;
  }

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
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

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
