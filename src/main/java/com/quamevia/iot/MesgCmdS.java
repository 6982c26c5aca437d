package com.quamevia.iot;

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

public  final class MesgCmdS extends
        GeneratedMessageLite<
                MesgCmdS, MesgCmdS.MesgCmdSBuilder> implements
        MessageLiteOrBuilder {
    private MesgCmdS() {
    }
    private int pdataCase_ = 0;
    private Object pdata_;
    public enum PdataCase {
        PDATA_PROP_GET_CMD(3),
        PDATA_PROP_GET_RET(4),
        PDATA_PROP_SET_CMD(5),
        PDATA_PROP_SET_RET(6),
        PDATA_PROP_CGE_CMD(7),
        PDATA_PROP_CGE_RET(16),
        PDATA_EVE_CMD(8),
        PDATA_EVE_RET(13),
        PDATA_ACT_CMD(9),
        PDATA_ACT_RET(10),
        PDATA_P2P_CMD(11),
        PDATA_P2P_RET(12),
        PDATA_OTA_CMD(19),
        PDATA_OTA_RET(20),
        PDATA_NOT_SET(0);
        private final int value;
        private PdataCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PdataCase valueOf(int value) {
            return forNumber(value);
        }

        public static PdataCase forNumber(int value) {
            switch (value) {
                case 3: return PDATA_PROP_GET_CMD;
                case 4: return PDATA_PROP_GET_RET;
                case 5: return PDATA_PROP_SET_CMD;
                case 6: return PDATA_PROP_SET_RET;
                case 7: return PDATA_PROP_CGE_CMD;
                case 16: return PDATA_PROP_CGE_RET;
                case 8: return PDATA_EVE_CMD;
                case 13: return PDATA_EVE_RET;
                case 9: return PDATA_ACT_CMD;
                case 10: return PDATA_ACT_RET;
                case 11: return PDATA_P2P_CMD;
                case 12: return PDATA_P2P_RET;
                case 19: return PDATA_OTA_CMD;
                case 20: return PDATA_OTA_RET;
                case 0: return PDATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public PdataCase
    getPdataCase() {
        return PdataCase.forNumber(
                pdataCase_);
    }

    private void clearPdata() {
        pdataCase_ = 0;
        pdata_ = null;
    }

    public static final int OPTION_FIELD_NUMBER = 1;
    private int option_;
    public int getOption() {
        return option_;
    }
    private void setOption(int value) {

        option_ = value;
    }
    private void clearOption() {

        option_ = 0;
    }

    public static final int MSGID_FIELD_NUMBER = 2;
    private int msgid_;
    public int getMsgid() {
        return msgid_;
    }
    private void setMsgid(int value) {

        msgid_ = value;
    }
    private void clearMsgid() {

        msgid_ = 0;
    }

    public static final int PDATA_PROP_GET_CMD_FIELD_NUMBER = 3;
    public boolean hasPdataPropGetCmd() {
        return pdataCase_ == 3;
    }
    public MesgPropGetCmd getPdataPropGetCmd() {
        if (pdataCase_ == 3) {
            return (MesgPropGetCmd) pdata_;
        }
        return MesgPropGetCmd.getDefaultInstance();
    }
    private void setPdataPropGetCmd(MesgPropGetCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 3;
    }
    @SuppressWarnings("unused")
    private void mergePdataPropGetCmd(MesgPropGetCmd value) {
        value.getClass();
        if (pdataCase_ == 3 &&
                pdata_ != MesgPropGetCmd.getDefaultInstance()) {
            pdata_ = MesgPropGetCmd.newBuilder((MesgPropGetCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 3;
    }
    private void clearPdataPropGetCmd() {
        if (pdataCase_ == 3) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_PROP_GET_RET_FIELD_NUMBER = 4;
    public boolean hasPdataPropGetRet() {
        return pdataCase_ == 4;
    }
    public MesgPropGetRet getPdataPropGetRet() {
        if (pdataCase_ == 4) {
            return (MesgPropGetRet) pdata_;
        }
        return MesgPropGetRet.getDefaultInstance();
    }
    private void setPdataPropGetRet(MesgPropGetRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 4;
    }
    @SuppressWarnings("unused")
    private void mergePdataPropGetRet(MesgPropGetRet value) {
        value.getClass();
        if (pdataCase_ == 4 &&
                pdata_ != MesgPropGetRet.getDefaultInstance()) {
            pdata_ = MesgPropGetRet.newBuilder((MesgPropGetRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 4;
    }
    private void clearPdataPropGetRet() {
        if (pdataCase_ == 4) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_PROP_SET_CMD_FIELD_NUMBER = 5;
    public boolean hasPdataPropSetCmd() {
        return pdataCase_ == 5;
    }
    public MesgPropSetCmd getPdataPropSetCmd() {
        if (pdataCase_ == 5) {
            return (MesgPropSetCmd) pdata_;
        }
        return MesgPropSetCmd.getDefaultInstance();
    }
    private void setPdataPropSetCmd(MesgPropSetCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 5;
    }
    @SuppressWarnings("unused")
    private void mergePdataPropSetCmd(MesgPropSetCmd value) {
        value.getClass();
        if (pdataCase_ == 5 &&
                pdata_ != MesgPropSetCmd.getDefaultInstance()) {
            pdata_ = MesgPropSetCmd.newBuilder((MesgPropSetCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 5;
    }
    private void clearPdataPropSetCmd() {
        if (pdataCase_ == 5) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_PROP_SET_RET_FIELD_NUMBER = 6;
    public boolean hasPdataPropSetRet() {
        return pdataCase_ == 6;
    }
    public MesgPropSetRet getPdataPropSetRet() {
        if (pdataCase_ == 6) {
            return (MesgPropSetRet) pdata_;
        }
        return MesgPropSetRet.getDefaultInstance();
    }
    private void setPdataPropSetRet(MesgPropSetRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 6;
    }
    @SuppressWarnings("unused")
    private void mergePdataPropSetRet(MesgPropSetRet value) {
        value.getClass();
        if (pdataCase_ == 6 &&
                pdata_ != MesgPropSetRet.getDefaultInstance()) {
            pdata_ = MesgPropSetRet.newBuilder((MesgPropSetRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 6;
    }
    private void clearPdataPropSetRet() {
        if (pdataCase_ == 6) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_PROP_CGE_CMD_FIELD_NUMBER = 7;
    public boolean hasPdataPropCgeCmd() {
        return pdataCase_ == 7;
    }
    public MesgPropCgeCmd getPdataPropCgeCmd() {
        if (pdataCase_ == 7) {
            return (MesgPropCgeCmd) pdata_;
        }
        return MesgPropCgeCmd.getDefaultInstance();
    }
    private void setPdataPropCgeCmd(MesgPropCgeCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 7;
    }
    @SuppressWarnings("unused")
    private void mergePdataPropCgeCmd(MesgPropCgeCmd value) {
        value.getClass();
        if (pdataCase_ == 7 &&
                pdata_ != MesgPropCgeCmd.getDefaultInstance()) {
            pdata_ = MesgPropCgeCmd.newBuilder((MesgPropCgeCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 7;
    }
    private void clearPdataPropCgeCmd() {
        if (pdataCase_ == 7) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_EVE_CMD_FIELD_NUMBER = 8;
    public boolean hasPdataEveCmd() {
        return pdataCase_ == 8;
    }
    public MesgEveCmd getPdataEveCmd() {
        if (pdataCase_ == 8) {
            return (MesgEveCmd) pdata_;
        }
        return MesgEveCmd.getDefaultInstance();
    }
    private void setPdataEveCmd(MesgEveCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 8;
    }
    @SuppressWarnings("unused")
    private void mergePdataEveCmd(MesgEveCmd value) {
        value.getClass();
        if (pdataCase_ == 8 &&
                pdata_ != MesgEveCmd.getDefaultInstance()) {
            pdata_ = MesgEveCmd.newBuilder((MesgEveCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 8;
    }
    private void clearPdataEveCmd() {
        if (pdataCase_ == 8) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_ACT_CMD_FIELD_NUMBER = 9;
    public boolean hasPdataActCmd() {
        return pdataCase_ == 9;
    }
    public MesgActCmd getPdataActCmd() {
        if (pdataCase_ == 9) {
            return (MesgActCmd) pdata_;
        }
        return MesgActCmd.getDefaultInstance();
    }
    private void setPdataActCmd(MesgActCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 9;
    }
    @SuppressWarnings("unused")
    private void mergePdataActCmd(MesgActCmd value) {
        value.getClass();
        if (pdataCase_ == 9 &&
                pdata_ != MesgActCmd.getDefaultInstance()) {
            pdata_ = MesgActCmd.newBuilder((MesgActCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 9;
    }
    private void clearPdataActCmd() {
        if (pdataCase_ == 9) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_ACT_RET_FIELD_NUMBER = 10;
    public boolean hasPdataActRet() {
        return pdataCase_ == 10;
    }
    public MesgActRet getPdataActRet() {
        if (pdataCase_ == 10) {
            return (MesgActRet) pdata_;
        }
        return MesgActRet.getDefaultInstance();
    }
    private void setPdataActRet(MesgActRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 10;
    }
    @SuppressWarnings("unused")
    private void mergePdataActRet(MesgActRet value) {
        value.getClass();
        if (pdataCase_ == 10 &&
                pdata_ != MesgActRet.getDefaultInstance()) {
            pdata_ = MesgActRet.newBuilder((MesgActRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 10;
    }
    private void clearPdataActRet() {
        if (pdataCase_ == 10) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_P2P_CMD_FIELD_NUMBER = 11;
    public boolean hasPdataP2PCmd() {
        return pdataCase_ == 11;
    }
    public MesgP2PCmd getPdataP2PCmd() {
        if (pdataCase_ == 11) {
            return (MesgP2PCmd) pdata_;
        }
        return MesgP2PCmd.getDefaultInstance();
    }
    private void setPdataP2PCmd(MesgP2PCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 11;
    }
    @SuppressWarnings("unused")
    private void mergePdataP2PCmd(MesgP2PCmd value) {
        value.getClass();
        if (pdataCase_ == 11 &&
                pdata_ != MesgP2PCmd.getDefaultInstance()) {
            pdata_ = MesgP2PCmd.newBuilder((MesgP2PCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 11;
    }
    private void clearPdataP2PCmd() {
        if (pdataCase_ == 11) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_P2P_RET_FIELD_NUMBER = 12;
    public boolean hasPdataP2PRet() {
        return pdataCase_ == 12;
    }
    public MesgP2PRet getPdataP2PRet() {
        if (pdataCase_ == 12) {
            return (MesgP2PRet) pdata_;
        }
        return MesgP2PRet.getDefaultInstance();
    }
    private void setPdataP2PRet(MesgP2PRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 12;
    }
    @SuppressWarnings("unused")
    private void mergePdataP2PRet(MesgP2PRet value) {
        value.getClass();
        if (pdataCase_ == 12 &&
                pdata_ != MesgP2PRet.getDefaultInstance()) {
            pdata_ = MesgP2PRet.newBuilder((MesgP2PRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 12;
    }
    private void clearPdataP2PRet() {
        if (pdataCase_ == 12) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_EVE_RET_FIELD_NUMBER = 13;
    public boolean hasPdataEveRet() {
        return pdataCase_ == 13;
    }
    public MesgEveRet getPdataEveRet() {
        if (pdataCase_ == 13) {
            return (MesgEveRet) pdata_;
        }
        return MesgEveRet.getDefaultInstance();
    }
    private void setPdataEveRet(MesgEveRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 13;
    }
    @SuppressWarnings("unused")
    private void mergePdataEveRet(MesgEveRet value) {
        value.getClass();
        if (pdataCase_ == 13 &&
                pdata_ != MesgEveRet.getDefaultInstance()) {
            pdata_ = MesgEveRet.newBuilder((MesgEveRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 13;
    }
    private void clearPdataEveRet() {
        if (pdataCase_ == 13) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_PROP_CGE_RET_FIELD_NUMBER = 16;
    public boolean hasPdataPropCgeRet() {
        return pdataCase_ == 16;
    }
    public MesgPropCgeRet getPdataPropCgeRet() {
        if (pdataCase_ == 16) {
            return (MesgPropCgeRet) pdata_;
        }
        return MesgPropCgeRet.getDefaultInstance();
    }
    private void setPdataPropCgeRet(MesgPropCgeRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 16;
    }
    @SuppressWarnings("unused")
    private void mergePdataPropCgeRet(MesgPropCgeRet value) {
        value.getClass();
        if (pdataCase_ == 16 &&
                pdata_ != MesgPropCgeRet.getDefaultInstance()) {
            pdata_ = MesgPropCgeRet.newBuilder((MesgPropCgeRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 16;
    }
    private void clearPdataPropCgeRet() {
        if (pdataCase_ == 16) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int CODE_FIELD_NUMBER = 17;
    private int code_;
    public int getCode() {
        return code_;
    }
    private void setCode(int value) {

        code_ = value;
    }
    private void clearCode() {

        code_ = 0;
    }

    public static final int PDATA_OTA_CMD_FIELD_NUMBER = 19;
    public boolean hasPdataOtaCmd() {
        return pdataCase_ == 19;
    }
    public MesgOtaCmd getPdataOtaCmd() {
        if (pdataCase_ == 19) {
            return (MesgOtaCmd) pdata_;
        }
        return MesgOtaCmd.getDefaultInstance();
    }
    private void setPdataOtaCmd(MesgOtaCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 19;
    }
    @SuppressWarnings("unused")
    private void mergePdataOtaCmd(MesgOtaCmd value) {
        value.getClass();
        if (pdataCase_ == 19 &&
                pdata_ != MesgOtaCmd.getDefaultInstance()) {
            pdata_ = MesgOtaCmd.newBuilder((MesgOtaCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 19;
    }
    private void clearPdataOtaCmd() {
        if (pdataCase_ == 19) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static final int PDATA_OTA_RET_FIELD_NUMBER = 20;
    public boolean hasPdataOtaRet() {
        return pdataCase_ == 20;
    }
    public MesgOtaRpt getPdataOtaRet() {
        if (pdataCase_ == 20) {
            return (MesgOtaRpt) pdata_;
        }
        return MesgOtaRpt.getDefaultInstance();
    }
    private void setPdataOtaRet(MesgOtaRpt value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 20;
    }
    @SuppressWarnings("unused")
    private void mergePdataOtaRet(MesgOtaRpt value) {
        value.getClass();
        if (pdataCase_ == 20 &&
                pdata_ != MesgOtaRpt.getDefaultInstance()) {
            pdata_ = MesgOtaRpt.newBuilder((MesgOtaRpt) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 20;
    }
    private void clearPdataOtaRet() {
        if (pdataCase_ == 20) {
            pdataCase_ = 0;
            pdata_ = null;
        }
    }

    public static MesgCmdS parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MesgCmdS parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgCmdS parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MesgCmdS parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgCmdS parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MesgCmdS parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgCmdS parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgCmdS parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgCmdS parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgCmdS parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgCmdS parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgCmdS parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgCmdSBuilder newBuilder() {
        return (MesgCmdSBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MesgCmdSBuilder newBuilder(MesgCmdS prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MesgCmdSBuilder extends
            GeneratedMessageLite.Builder<
                    MesgCmdS, MesgCmdSBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.quamevia.iot.MesgCmdS.newBuilder()
        private MesgCmdSBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public MesgCmdSBuilder setOption2(int value) {
            copyOnWrite();
            instance.setOption(value);
            return this;
        }

        public MesgCmdSBuilder setMsgid2(int value) {
            copyOnWrite();
            instance.setMsgid(value);
            return this;
        }

        public MesgCmdS.MesgCmdSBuilder setPdataActCmd2(
                MesgActCmd.MesgActCmdBuilder builderForValue) {
            copyOnWrite();
            instance.setPdataActCmd(builderForValue.build());
            return this;
        }

        public MesgCmdS.MesgCmdSBuilder setPdataP2PCmd2(
                MesgP2PCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataP2PCmd(builderForValue.build());
            return this;
        }

        public MesgCmdS.MesgCmdSBuilder setPdataPropGetCmd2(
                MesgPropGetCmd.MesgPropGetCmdBuilder builderForValue) {
            copyOnWrite();
            instance.setPdataPropGetCmd(builderForValue.build());
            return this;
        }

        public MesgCmdS.MesgCmdSBuilder setPdataPropSetCmd2(
                MesgPropSetCmd.MesgPropSetCmdBuilder builderForValue) {
            copyOnWrite();
            instance.setPdataPropSetCmd(builderForValue.build());
            return this;
        }

        public MesgCmdS.MesgCmdSBuilder setPdataEveCmd2(MesgEveCmd value) {
            copyOnWrite();
            instance.setPdataEveCmd(value);
            return this;
        }

        public MesgCmdS.MesgCmdSBuilder setCode2(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public MesgCmdS.MesgCmdSBuilder setPdataOtaCmd2(
                MesgOtaCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataOtaCmd(builderForValue.build());
            return this;
        }
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MesgCmdS();
            }
            case NEW_BUILDER: {
                return new MesgCmdS.MesgCmdSBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "pdata_",
                        "pdataCase_",
                        "option_",
                        "msgid_",
                        MesgPropGetCmd.class,
                        MesgPropGetRet.class,
                        MesgPropSetCmd.class,
                        MesgPropSetRet.class,
                        MesgPropCgeCmd.class,
                        MesgEveCmd.class,
                        MesgActCmd.class,
                        MesgActRet.class,
                        MesgP2PCmd.class,
                        MesgP2PRet.class,
                        MesgEveRet.class,
                        MesgPropCgeRet.class,
                        "code_",
                        MesgOtaCmd.class,
                        MesgOtaRpt.class,
                };
                String info =
                        "\u0000\u0011\u0001\u0000\u0001\u0014\u0011\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t" +
                                "<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u0010<\u0000\u0011\u000b\u0013<" +
                                "\u0000\u0014<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MesgCmdS> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgCmdS.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgCmdS>(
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


    private static final MesgCmdS DEFAULT_INSTANCE;
    static {
        MesgCmdS defaultInstance = new MesgCmdS();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MesgCmdS.class, defaultInstance);
    }

    public static MesgCmdS getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MesgCmdS> PARSER;

    public static Parser<MesgCmdS> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
