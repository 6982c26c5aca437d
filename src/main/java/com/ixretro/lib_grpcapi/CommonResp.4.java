package com.ixretro.lib_grpcapi;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The oneof "data" is stored as one Object plus dataCase_, which records which field number the
 * Object belongs to. 0 means no member is set. Reading data_ as a given type is valid only when
 * dataCase_ matches that type's number.
 */
public final class CommonResp extends GeneratedMessageLite<CommonResp, CommonResp.Builder> implements MessageLiteOrBuilder {
    /**
     * This single shared instance is the prototype for builders, parsers and the parser returned
     * by parser(). The merge methods compare against each type's default instance by identity, not
     * by equality.
     */
    private static final CommonResp DEFAULT_INSTANCE = new CommonResp();
    private int code_;
    private Object data_;
    /**
     * Starts at 0, so a freshly built or empty-parsed message has no oneof member. Every setter
     * and merge method overwrites it, which keeps at most one member active at a time.
     */
    private int dataCase_ = 0;

    public static final class Builder extends GeneratedMessageLite.Builder<CommonResp, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Every builder starts from the shared default instance, so a new builder has code 0
            // and no oneof member.
            super(CommonResp.DEFAULT_INSTANCE);
        }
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
            this.data_ = ((PaymentPrepareRes.PaymentPrepareResBuilder) PaymentPrepareRes.newBuilder((PaymentPrepareRes) this.data_).mergeFrom(data_)).buildPartial();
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
            this.data_ = ((PushAliasRes.PushAliasResBuilder) PushAliasRes.newBuilder((PushAliasRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 67;
    }

    private void mergeDataRecServerRegionRes(RecServerRegionRes data_) {
        data_.getClass();
        // The same rule applies, keyed on 101. A payload of any other type is replaced outright.
        if (this.dataCase_ == 101 && this.data_ != RecServerRegionRes.getDefaultInstance()) {
            this.data_ = ((RecServerRegionRes.Builder) RecServerRegionRes.newBuilder((RecServerRegionRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 101;
    }

    private void mergeDataRegionCopyRes(RegionCopyRes data_) {
        data_.getClass();
        if (this.dataCase_ == 97 && this.data_ != RegionCopyRes.getDefaultInstance()) {
            this.data_ = ((RegionCopyRes.Builder) RegionCopyRes.newBuilder((RegionCopyRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 97;
    }

    private void mergeDataRegionDevListRes(RegionDevListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 102 && this.data_ != RegionDevListRes.getDefaultInstance()) {
            this.data_ = ((RegionDevListRes.RegionDevListBuilder) RegionDevListRes.newBuilder((RegionDevListRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 102;
    }

    private void mergeDataRegionServersRes(RegionServersRes data_) {
        data_.getClass();
        if (this.dataCase_ == 85 && this.data_ != RegionServersRes.getDefaultInstance()) {
            this.data_ = ((RegionServersRes.Builder) RegionServersRes.newBuilder((RegionServersRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 85;
    }

    private void mergeDataRegisterRes(RegisterRes data_) {
        data_.getClass();
        if (this.dataCase_ == 76 && this.data_ != RegisterRes.getDefaultInstance()) {
            this.data_ = ((RegisterRes.RegisterResBuilder) RegisterRes.newBuilder((RegisterRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 76;
    }

    private void mergeDataRenameGuestRemarkRes(RenameGuestRemarkRes data_) {
        data_.getClass();
        if (this.dataCase_ == 46 && this.data_ != RenameGuestRemarkRes.getDefaultInstance()) {
            this.data_ = ((RenameGuestRemarkRes.RenameGuestRemarkResBuilder) RenameGuestRemarkRes.newBuilder((RenameGuestRemarkRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 46;
    }

    private void mergeDataResetPwdRes(ResetPwdRes data_) {
        data_.getClass();
        if (this.dataCase_ == 55 && this.data_ != ResetPwdRes.getDefaultInstance()) {
            this.data_ = ((ResetPwdRes.ResetPwdResBuilder) ResetPwdRes.newBuilder((ResetPwdRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 55;
    }

    private void mergeDataSendEmailCodeRes(SendEmailCodeRes data_) {
        data_.getClass();
        if (this.dataCase_ == 84 && this.data_ != SendEmailCodeRes.getDefaultInstance()) {
            this.data_ = ((SendEmailCodeRes.SendEmailCodeResBuilder) SendEmailCodeRes.newBuilder((SendEmailCodeRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 84;
    }

    private void mergeDataSendSmsCodeRes(SendSmsCodeRes data_) {
        data_.getClass();
        if (this.dataCase_ == 17 && this.data_ != SendSmsCodeRes.getDefaultInstance()) {
            this.data_ = ((SendSmsCodeRes.Builder) SendSmsCodeRes.newBuilder((SendSmsCodeRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 17;
    }

    private void mergeDataServerAddrListRes(ServerAddrListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 20 && this.data_ != ServerAddrListRes.getDefaultInstance()) {
            this.data_ = ((ServerAddrListRes.Builder) ServerAddrListRes.newBuilder((ServerAddrListRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 20;
    }

    private void mergeDataServerStateRes(ServerStateRes data_) {
        data_.getClass();
        if (this.dataCase_ == 62 && this.data_ != ServerStateRes.getDefaultInstance()) {
            this.data_ = ((ServerStateRes.ServerStateResBuilder) ServerStateRes.newBuilder((ServerStateRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 62;
    }

    private void mergeDataShareDevInfoRes(ShareDevInfoRes data_) {
        data_.getClass();
        if (this.dataCase_ == 60 && this.data_ != ShareDevInfoRes.getDefaultInstance()) {
            this.data_ = ((ShareDevInfoRes.Builder) ShareDevInfoRes.newBuilder((ShareDevInfoRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 60;
    }

    private void mergeDataShareDevOptRes(ShareDevOptRes data_) {
        data_.getClass();
        if (this.dataCase_ == 82 && this.data_ != ShareDevOptRes.getDefaultInstance()) {
            this.data_ = ((ShareDevOptRes.Builder) ShareDevOptRes.newBuilder((ShareDevOptRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 82;
    }

    private void mergeDataStorageConfigsRes(StorageConfigsRes data_) {
        data_.getClass();
        if (this.dataCase_ == 63 && this.data_ != StorageConfigsRes.getDefaultInstance()) {
            this.data_ = ((StorageConfigsRes.StorageConfigsResBuilder) StorageConfigsRes.newBuilder((StorageConfigsRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 63;
    }

    private void mergeDataStorageOrderInfoRes(StorageOrderInfoRes data_) {
        data_.getClass();
        if (this.dataCase_ == 69 && this.data_ != StorageOrderInfoRes.getDefaultInstance()) {
            this.data_ = ((StorageOrderInfoRes.StorageOrderInfoResBuilder) StorageOrderInfoRes.newBuilder((StorageOrderInfoRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 69;
    }

    private void mergeDataStorageOrderListRes(StorageOrderListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 71 && this.data_ != StorageOrderListRes.getDefaultInstance()) {
            this.data_ = ((StorageOrderListRes.StorageOrderListResBuilder) StorageOrderListRes.newBuilder((StorageOrderListRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 71;
    }

    private void mergeDataStoragePackageListRes(StoragePackageListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 70 && this.data_ != StoragePackageListRes.getDefaultInstance()) {
            this.data_ = ((StoragePackageListRes.StoragePackageListResBuilder) StoragePackageListRes.newBuilder((StoragePackageListRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 70;
    }

    private void mergeDataSwitchUserStorageRes(SwitchUserStorageRes data_) {
        data_.getClass();
        if (this.dataCase_ == 74 && this.data_ != SwitchUserStorageRes.getDefaultInstance()) {
            this.data_ = ((SwitchUserStorageRes.SwitchUserStorageResBuilder) SwitchUserStorageRes.newBuilder((SwitchUserStorageRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 74;
    }

    private void mergeDataThirdBindRes(ThirdBindRes data_) {
        data_.getClass();
        if (this.dataCase_ == 91 && this.data_ != ThirdBindRes.getDefaultInstance()) {
            this.data_ = ((ThirdBindRes.ThirdBindResBuilder) ThirdBindRes.newBuilder((ThirdBindRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 91;
    }

    private void mergeDataThirdLoginRes(ThirdLoginRes data_) {
        data_.getClass();
        if (this.dataCase_ == 90 && this.data_ != ThirdLoginRes.getDefaultInstance()) {
            this.data_ = ((ThirdLoginRes.Builder) ThirdLoginRes.newBuilder((ThirdLoginRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 90;
    }

    private void mergeDataThirdPartyListRes(ThirdPartyListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 95 && this.data_ != ThirdPartyListRes.getDefaultInstance()) {
            this.data_ = ((ThirdPartyListRes.ThirdPartyListResBuilder) ThirdPartyListRes.newBuilder((ThirdPartyListRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 95;
    }

    private void mergeDataThirdUnbindRes(ThirdUnbindRes data_) {
        data_.getClass();
        if (this.dataCase_ == 92 && this.data_ != ThirdUnbindRes.getDefaultInstance()) {
            this.data_ = ((ThirdUnbindRes.Builder) ThirdUnbindRes.newBuilder((ThirdUnbindRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 92;
    }

    private void mergeDataTocoLinkAddrListRes(TocoLinkAddrListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 66 && this.data_ != TocoLinkAddrListRes.getDefaultInstance()) {
            this.data_ = ((TocoLinkAddrListRes.TocoLinkAddrListResBuilder) TocoLinkAddrListRes.newBuilder((TocoLinkAddrListRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 66;
    }

    private void mergeDataUnRegisterRes(UnRegisterRes data_) {
        data_.getClass();
        if (this.dataCase_ == 54 && this.data_ != UnRegisterRes.getDefaultInstance()) {
            this.data_ = ((UnRegisterRes.Builder) UnRegisterRes.newBuilder((UnRegisterRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 54;
    }

    private void mergeDataUserBindThirdRes(UserBindThirdRes data_) {
        data_.getClass();
        if (this.dataCase_ == 94 && this.data_ != UserBindThirdRes.getDefaultInstance()) {
            this.data_ = ((UserBindThirdRes.Builder) UserBindThirdRes.newBuilder((UserBindThirdRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 94;
    }

    private void mergeDataUserMsgListRes(UserMsgListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 80 && this.data_ != UserMsgListRes.getDefaultInstance()) {
            this.data_ = ((UserMsgListRes.Builder) UserMsgListRes.newBuilder((UserMsgListRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 80;
    }

    private void mergeDataUserRegionsRes(UserRegionsRes data_) {
        data_.getClass();
        if (this.dataCase_ == 99 && this.data_ != UserRegionsRes.getDefaultInstance()) {
            this.data_ = ((UserRegionsRes.UserRegionsResBuilder) UserRegionsRes.newBuilder((UserRegionsRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 99;
    }

    private void mergeDataUserRemindRes(UserRemindRes data_) {
        data_.getClass();
        if (this.dataCase_ == 83 && this.data_ != UserRemindRes.getDefaultInstance()) {
            this.data_ = ((UserRemindRes.Builder) UserRemindRes.newBuilder((UserRemindRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 83;
    }

    private void mergeDataUserStorageRes(UserStorageRes data_) {
        data_.getClass();
        if (this.dataCase_ == 68 && this.data_ != UserStorageRes.getDefaultInstance()) {
            this.data_ = ((UserStorageRes.UserStorageResBuilder) UserStorageRes.newBuilder((UserStorageRes) this.data_).mergeFrom(data_)).buildPartial();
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
            this.data_ = ((VersionRes.VersionResBuilder) VersionRes.newBuilder((VersionRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 5;
    }

    private void mergeDataVideoListRes(VideoListRes data_) {
        data_.getClass();
        if (this.dataCase_ == 73 && this.data_ != VideoListRes.getDefaultInstance()) {
            this.data_ = ((VideoListRes.VideoListResBuilder) VideoListRes.newBuilder((VideoListRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 73;
    }

    private void mergeDataVideoSummaryRes(VideoSummaryRes data_) {
        data_.getClass();
        if (this.dataCase_ == 72 && this.data_ != VideoSummaryRes.getDefaultInstance()) {
            this.data_ = ((VideoSummaryRes.Builder) VideoSummaryRes.newBuilder((VideoSummaryRes) this.data_).mergeFrom(data_)).buildPartial();
        } else {
            this.data_ = data_;
        }
        this.dataCase_ = 72;
    }

    private void mergeDataWeiDianAccessTokenRes(WeiDianAccessTokenRes data_) {
        data_.getClass();
        if (this.dataCase_ == 75 && this.data_ != WeiDianAccessTokenRes.getDefaultInstance()) {
            this.data_ = ((WeiDianAccessTokenRes.Builder) WeiDianAccessTokenRes.newBuilder((WeiDianAccessTokenRes) this.data_).mergeFrom(data_)).buildPartial();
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
}
