package com.ixretro.lib_grpcapi;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite message whose "data" oneof holds at most one response payload. dataCase_ and data_
 * together record which payload is set and its value.
 */
public final class CommonResp extends
        com.google.protobuf.GeneratedMessageLite<
                CommonResp, CommonResp.Builder> implements
        MessageLiteOrBuilder {


  /**
   * Field number of the oneof member now set, or 0 when none is set. Each merge method writes its
   * own number here, so every number must stay unique and match the field number it stands for: 3
   * is DevListRes, 112 is OrderListRes.
   */
  private int dataCase_ = 0;
  /**
   * Holds the payload for dataCase_, so its runtime type must match the case number. The casts in
   * the merge methods rely on that pairing, and a wrong pairing throws ClassCastException on the
   * next merge of that case.
   */
  private Object data_;


  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<CommonResp, Builder> implements
          MessageLiteOrBuilder {
    /**
     * A builder starts from the shared default instance, so a new builder has no data member set.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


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

}
