package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final  class AddTopicReq extends
        GeneratedMessageLite<AddTopicReq, AddTopicReq.Builder> implements
        MessageLiteOrBuilder{
    private AddTopicReq() {
        content_ = "";
        imgIds_ = emptyLongList();
        type_ = "";
        crcId_ = "";
        contact_ = "";
    }
    public static final int CONTENT_FIELD_NUMBER = 2;
    private String content_;
    /**
     * <code>string content = 2;</code>
     * @return The content.
     */
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 2;</code>
     * @return The bytes for content.
     */
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 2;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <code>string content = 2;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 2;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int IMG_IDS_FIELD_NUMBER = 3;
    private Internal.LongList imgIds_;
    /**
     * <code>repeated uint64 img_ids = 3;</code>
     * @return A list containing the imgIds.
     */
    public List<Long>
    getImgIdsList() {
        return imgIds_;
    }
    /**
     * <code>repeated uint64 img_ids = 3;</code>
     * @return The count of imgIds.
     */
    public int getImgIdsCount() {
        return imgIds_.size();
    }
    /**
     * <code>repeated uint64 img_ids = 3;</code>
     * @param index The index of the element to return.
     * @return The imgIds at the given index.
     */
    public long getImgIds(int index) {
        return imgIds_.getLong(index);
    }
    private int imgIdsMemoizedSerializedSize = -1;
    /**
     * <code>repeated uint64 img_ids = 3;</code>
     * @param index The index to set the value at.
     * @param value The imgIds to set.
     */
    private void setImgIds(
            int index, long value) {
        ensureImgIdsIsMutable();
        imgIds_.setLong(index, value);
    }
    /**
     * <code>repeated uint64 img_ids = 3;</code>
     * @param value The imgIds to add.
     */
    private void addImgIds(long value) {
        ensureImgIdsIsMutable();
        imgIds_.addLong(value);
    }
    /**
     * <code>repeated uint64 img_ids = 3;</code>
     * @param values The imgIds to add.
     */
    private void addAllImgIds(
            Iterable<? extends Long> values) {
        ensureImgIdsIsMutable();
        AbstractMessageLite.addAll(
                values, imgIds_);
    }
    /**
     * <code>repeated uint64 img_ids = 3;</code>
     */
    private void clearImgIds() {
        imgIds_ = emptyLongList();
    }
    private void ensureImgIdsIsMutable() {
        Internal.LongList tmp = imgIds_;
        if (!tmp.isModifiable()) {
            imgIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private String type_;
    /**
     * <code>string type = 4;</code>
     * @return The type.
     */
    public String getType() {
        return type_;
    }
    /**
     * <code>string type = 4;</code>
     * @return The bytes for type.
     */
    public ByteString
    getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }
    /**
     * <code>string type = 4;</code>
     * @param value The type to set.
     */
    private void setType(
            String value) {
        value.getClass();

        type_ = value;
    }
    /**
     * <code>string type = 4;</code>
     */
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }
    /**
     * <code>string type = 4;</code>
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        type_ = value.toStringUtf8();
    }

    public static final int CRC_ID_FIELD_NUMBER = 5;
    private String crcId_;
    /**
     * <code>string crc_id = 5;</code>
     * @return The crcId.
     */
    public String getCrcId() {
        return crcId_;
    }
    /**
     * <code>string crc_id = 5;</code>
     * @return The bytes for crcId.
     */
    public ByteString
    getCrcIdBytes() {
        return ByteString.copyFromUtf8(crcId_);
    }
    /**
     * <code>string crc_id = 5;</code>
     * @param value The crcId to set.
     */
    private void setCrcId(
            String value) {
        value.getClass();

        crcId_ = value;
    }
    /**
     * <code>string crc_id = 5;</code>
     */
    private void clearCrcId() {

        crcId_ = getDefaultInstance().getCrcId();
    }
    /**
     * <code>string crc_id = 5;</code>
     * @param value The bytes for crcId to set.
     */
    private void setCrcIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        crcId_ = value.toStringUtf8();
    }

    public static final int CONTACT_FIELD_NUMBER = 6;
    private String contact_;
    /**
     * <code>string contact = 6;</code>
     * @return The contact.
     */
    public String getContact() {
        return contact_;
    }
    /**
     * <code>string contact = 6;</code>
     * @return The bytes for contact.
     */
    public ByteString
    getContactBytes() {
        return ByteString.copyFromUtf8(contact_);
    }
    /**
     * <code>string contact = 6;</code>
     * @param value The contact to set.
     */
    private void setContact(
            String value) {
        value.getClass();

        contact_ = value;
    }
    /**
     * <code>string contact = 6;</code>
     */
    private void clearContact() {

        contact_ = getDefaultInstance().getContact();
    }
    /**
     * <code>string contact = 6;</code>
     * @param value The bytes for contact to set.
     */
    private void setContactBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        contact_ = value.toStringUtf8();
    }

    public static AddTopicReq parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddTopicReq parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddTopicReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddTopicReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddTopicReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddTopicReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddTopicReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddTopicReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddTopicReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddTopicReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddTopicReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddTopicReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AddTopicReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddTopicReq, Builder> implements
            MessageLiteOrBuilder{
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
                return new AddTopicReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "content_",
                        "imgIds_",
                        "type_",
                        "crcId_",
                        "contact_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0002\u0006\u0005\u0000\u0001\u0000\u0002\u0208"
                                + "\u0003&\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AddTopicReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AddTopicReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AddTopicReq>(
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


    private static final AddTopicReq DEFAULT_INSTANCE;
    static {
        AddTopicReq defaultInstance = new AddTopicReq();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AddTopicReq.class, defaultInstance);
    }

    public static AddTopicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AddTopicReq> PARSER;

    public static Parser<AddTopicReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
