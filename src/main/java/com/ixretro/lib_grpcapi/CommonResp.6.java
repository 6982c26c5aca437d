package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Response message with a msg string and a "data" oneof. Each typed getter returns the
// oneof value when dataCase_ holds its case number, otherwise that type's default instance.
public final class CommonResp extends
    GeneratedMessageLite<
        CommonResp, CommonResp.Builder> implements
    MessageLiteOrBuilder {
  /**
   * Field number of the oneof member currently set, with 0 meaning none. A single int tracks it,
   * so setting one member replaces any other. Every has method and typed getter reads only this
   * value to decide which member, if any, is present.
   */
  private int dataCase_ = 0;
  /**
   * Holds the value for the case named by dataCase_. Its runtime type must match that case, or the
   * cast in the matching getter throws ClassCastException. When dataCase_ is 0, its contents carry
   * no meaning.
   */
  private java.lang.Object data_;
  /**
   * Starts as the empty string, so a message whose msg was never set yields "" from getMsg and an
   * empty ByteString from getMsgBytes, not null.
   */
  private java.lang.String msg_ = "";

  /**
   * Builder for CommonResp; it edits a copy of the message's fields before building.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CommonResp, Builder> implements
      MessageLiteOrBuilder {
    /**
     * Private, so only code inside CommonResp can create a Builder. It is seeded from the shared
     * DEFAULT_INSTANCE rather than from a message built here.
     */
    private Builder() {
      super(CommonResp.DEFAULT_INSTANCE);
    }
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
}
