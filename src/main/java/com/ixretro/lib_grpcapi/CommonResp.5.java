package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CommonResp extends
        com.google.protobuf.GeneratedMessageLite<
                CommonResp, CommonResp.Builder> implements
        MessageLiteOrBuilder {
    private static volatile Parser<CommonResp> PARSER;
    private static final CommonResp DEFAULT_INSTANCE = new CommonResp();
    private int code_;
    private java.lang.Object data_;
    private int dataCase_ = 0;
    private java.lang.String msg_ = "";

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CommonResp, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(CommonResp.DEFAULT_INSTANCE);
        }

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
}
