package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class TopicInfo extends GeneratedMessageLite<TopicInfo, TopicInfo.Builder> implements TopicInfoOrBuilder {
    public static final int COMMENT_NUM_FIELD_NUMBER = 4;
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int CREATE_TIME_FIELD_NUMBER = 5;
    public static final int HAS_NEW_REPLAY_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_LIST_FIELD_NUMBER = 3;
    private static final TopicInfo DEFAULT_INSTANCE;
    private static volatile Parser<TopicInfo> PARSER;
    private int commentNum_;
    private long createTime_;
    private int hasNewReplay_;
    private int id_;
    private Internal.ProtobufList<ImgInfo> imgList_ = emptyProtobufList();
    private String content_ = "";

    private TopicInfo() {
    }

    public List<ImgInfo> getImgListList() {
        return this.imgList_;
    }

    public List<? extends ProtoMessageOrBuilder> getImgListOrBuilderList() {
        return this.imgList_;
    }

    public int getImgListCount() {
        return this.imgList_.size();
    }

    public ImgInfo getImgList(int index) {
        return this.imgList_.get(index);
    }

    public ProtoMessageOrBuilder getImgListOrBuilder(int index) {
        return this.imgList_.get(index);
    }

    private void ensureImgListIsMutable() {
        Internal.ProtobufList<ImgInfo> tmp = this.imgList_;
        if (!tmp.isModifiable()) {
            this.imgList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setImgList(int index, ImgInfo value) {
        if (value != null) {
            ensureImgListIsMutable();
            this.imgList_.set(index, value);
            return;
        }
        throw null;
    }

    private void addImgList(ImgInfo value) {
        if (value != null) {
            ensureImgListIsMutable();
            this.imgList_.add(value);
            return;
        }
        throw null;
    }

    private void addImgList(int index, ImgInfo value) {
        if (value != null) {
            ensureImgListIsMutable();
            this.imgList_.add(index, value);
            return;
        }
        throw null;
    }

    private void addAllImgList(Iterable<? extends ImgInfo> values) {
        ensureImgListIsMutable();
        AbstractMessageLite.addAll(values, this.imgList_);
    }

    private void clearImgList() {
        this.imgList_ = emptyProtobufList();
    }

    private void removeImgList(int index) {
        ensureImgListIsMutable();
        this.imgList_.remove(index);
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw null;
    }

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    private void setCommentNum(int value) {
        this.commentNum_ = value;
    }

    private void setCreateTime(long value) {
        this.createTime_ = value;
    }

    private void setHasNewReplay(int value) {
        this.hasNewReplay_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearCommentNum() {
        this.commentNum_ = 0;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    private void clearHasNewReplay() {
        this.hasNewReplay_ = 0;
    }

    public static TopicInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TopicInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TopicInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TopicInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TopicInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TopicInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TopicInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TopicInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TopicInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TopicInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TopicInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TopicInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TopicInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TopicInfo, Builder> implements TopicInfoOrBuilder {
        private Builder() {
            super(TopicInfo.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TopicInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u000b\u0002\u0208\u0003\u001b\u0004\u000b\u0005\u0010\u0006\u000b", new Object[]{"id_", "content_", "imgList_", ImgInfo.class, "commentNum_", "createTime_", "hasNewReplay_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TopicInfo> tmp = PARSER;
                if (tmp == null) {
                    synchronized (TopicInfo.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TopicInfo defaultInstance = new TopicInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TopicInfo.class, defaultInstance);
    }

    public static TopicInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TopicInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getId() {
        return this.id_;
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public int getCommentNum() {
        return this.commentNum_;
    }

    public long getCreateTime() {
        return this.createTime_;
    }

    public int getHasNewReplay() {
        return this.hasNewReplay_;
    }
}
