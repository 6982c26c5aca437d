package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Response envelope with a numeric code, a message text and at most one typed payload held in a
 * oneof. Only the members handled below are listed here; each one follows the same case-number
 * rule.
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

    public static final class Builder extends GeneratedMessageLite.Builder<CommonResp, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Every new builder is seeded from the shared empty instance.
            super(DEFAULT_INSTANCE);
        }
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
            this.data_ = ((AdOrderInfoRes.Builder) AdOrderInfoRes.newBuilder(
                    (AdOrderInfoRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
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
            this.data_ = ((AdOrderListRes.Builder) AdOrderListRes.newBuilder(
                    (AdOrderListRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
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
            this.data_ = ((AdRatioRes.Builder) AdRatioRes.newBuilder(
                    (AdRatioRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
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
            this.data_ = ((AdRechargeInfoRes.Builder) AdRechargeInfoRes.newBuilder(
                    (AdRechargeInfoRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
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
            this.data_ = ((AddCommentInfoRes.Builder) AddCommentInfoRes.newBuilder(
                    (AddCommentInfoRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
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
            this.data_ = ((AddGuestRes.Builder) AddGuestRes.newBuilder(
                    (AddGuestRes) this.data_)
                    .mergeFrom(data_)).buildPartial();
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

}
