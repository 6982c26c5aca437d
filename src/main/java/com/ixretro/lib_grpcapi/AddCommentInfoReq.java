package com.ixretro.lib_grpcapi;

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
import java.nio.ByteBuffer;
import java.util.List;

public final class AddCommentInfoReq extends GeneratedMessageLite<AddCommentInfoReq, AddCommentInfoReq.Builder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    private static final AddCommentInfoReq DEFAULT_INSTANCE;
    public static final int IMG_IDS_FIELD_NUMBER = 3;
    private static volatile Parser<AddCommentInfoReq> PARSER;
    public static final int TOPIC_ID_FIELD_NUMBER = 1;
    private String content_ = "";
    private Internal.LongList imgIds_ = GeneratedMessageLite.emptyLongList();
    private int imgIdsMemoizedSerializedSize = -1;
    private int topicId_;

    private AddCommentInfoReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddCommentInfoReq, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AddCommentInfoReq.DEFAULT_INSTANCE);
        }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddCommentInfoReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u0208\u0003&", new Object[]{"topicId_", "content_", "imgIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddCommentInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AddCommentInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AddCommentInfoReq addCommentInfoReq = new AddCommentInfoReq();
        DEFAULT_INSTANCE = addCommentInfoReq;
        GeneratedMessageLite.registerDefaultInstance(AddCommentInfoReq.class, addCommentInfoReq);
    }

    private void clearTopicId() {
        this.topicId_ = 0;
    }

    private void setTopicId(int i) {
        this.topicId_ = i;
    }

    public int getTopicId() {
        return this.topicId_;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContent(String str) {
        str.getClass();
        this.content_ = str;
    }

    private void setContentBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void ensureImgIdsIsMutable() {
        Internal.LongList longList = this.imgIds_;
        if (!longList.isModifiable()) {
            this.imgIds_ = GeneratedMessageLite.mutableCopy(longList);
        }
    }

    private void setImgIds(int i, long j) {
        ensureImgIdsIsMutable();
        this.imgIds_.setLong(i, j);
    }

    private void addImgIds(long j) {
        ensureImgIdsIsMutable();
        this.imgIds_.addLong(j);
    }

    private void addAllImgIds(Iterable<? extends Long> iterable) {
        ensureImgIdsIsMutable();
        addAll(iterable, this.imgIds_);
    }

    private void clearImgIds() {
        this.imgIds_ = GeneratedMessageLite.emptyLongList();
    }

    public List<Long> getImgIdsList() {
        return this.imgIds_;
    }

    public int getImgIdsCount() {
        return this.imgIds_.size();
    }

    public long getImgIds(int i) {
        return this.imgIds_.getLong(i);
    }

    public static AddCommentInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddCommentInfoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AddCommentInfoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AddCommentInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AddCommentInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AddCommentInfoReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AddCommentInfoReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static AddCommentInfoReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddCommentInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddCommentInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddCommentInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddCommentInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AddCommentInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddCommentInfoReq addCommentInfoReq) {
        return DEFAULT_INSTANCE.createBuilder(addCommentInfoReq);
    }

    public static Parser<AddCommentInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
