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

public final class CommentInfo extends GeneratedMessageLite<CommentInfo, CommentInfo.CommentInfoBuilder> implements CommentInfoOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 3;
    private static final CommentInfo DEFAULT_INSTANCE;
    public static final int CREATE_TIME_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_LIST_FIELD_NUMBER = 4;
    private static volatile Parser<CommentInfo> PARSER;
    public static final int UID_FIELD_NUMBER = 2;
    private String content_ = "";
    private long createTime_;
    private int id_;
    private Internal.ProtobufList<ImgInfo> imgList_ = GeneratedMessageLite.emptyProtobufList();
    private long uid_;

    private CommentInfo() {
    }

    public static final class CommentInfoBuilder extends GeneratedMessageLite.Builder<CommentInfo, CommentInfoBuilder> implements CommentInfoOrBuilder {
        private CommentInfoBuilder() {
            super(CommentInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        CommentInfo defaultInstance = new CommentInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommentInfo.class, defaultInstance);
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int i) {
        this.id_ = i;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long j) {
        this.uid_ = j;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String str) {
        str.getClass();
        this.content_ = str;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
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

    public ImgInfo getImgList(int i) {
        return this.imgList_.get(i);
    }

    public ProtoMessageOrBuilder getImgListOrBuilder(int i) {
        return this.imgList_.get(i);
    }

    private void ensureImgListIsMutable() {
        Internal.ProtobufList<ImgInfo> protobufList = this.imgList_;
        if (!protobufList.isModifiable()) {
            this.imgList_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setImgList(int i, ImgInfo imgInfo) {
        imgInfo.getClass();
        ensureImgListIsMutable();
        this.imgList_.set(i, imgInfo);
    }

    private void addImgList(ImgInfo imgInfo) {
        imgInfo.getClass();
        ensureImgListIsMutable();
        this.imgList_.add(imgInfo);
    }

    private void addImgList(int i, ImgInfo imgInfo) {
        imgInfo.getClass();
        ensureImgListIsMutable();
        this.imgList_.add(i, imgInfo);
    }

    private void addAllImgList(Iterable<? extends ImgInfo> iterable) {
        ensureImgListIsMutable();
        AbstractMessageLite.addAll(iterable, this.imgList_);
    }

    private void clearImgList() {
        this.imgList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeImgList(int i) {
        ensureImgListIsMutable();
        this.imgList_.remove(i);
    }

    public long getCreateTime() {
        return this.createTime_;
    }

    private void setCreateTime(long j) {
        this.createTime_ = j;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    public static CommentInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CommentInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CommentInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CommentInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CommentInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CommentInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CommentInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommentInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CommentInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommentInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CommentInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CommentInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CommentInfoBuilder newBuilder() {
        return (CommentInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CommentInfoBuilder newBuilder(CommentInfo commentInfo) {
        return DEFAULT_INSTANCE.createBuilder(commentInfo);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CommentInfo();
            case NEW_BUILDER:
                return new CommentInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u001b\u0005\u0010", new Object[]{"id_", "uid_", "content_", "imgList_", ImgInfo.class, "createTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommentInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static CommentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommentInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
