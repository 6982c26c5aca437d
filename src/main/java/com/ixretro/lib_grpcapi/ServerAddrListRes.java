package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ServerAddrListRes extends GeneratedMessageLite<ServerAddrListRes, ServerAddrListRes.Builder> implements MessageLiteOrBuilder {
    public static final int DID_FIELD_NUMBER = 4;
    public static final int LIST_FIELD_NUMBER = 1;
    public static final int SESSION_ID_FIELD_NUMBER = 6;
    public static final int TOKEN_CHECKSUM_DEST_FIELD_NUMBER = 8;
    public static final int TOKEN_CHECKSUM_SRC_FIELD_NUMBER = 3;
    public static final int TOKEN_DEST_FIELD_NUMBER = 7;
    public static final int TOKEN_SRC_FIELD_NUMBER = 2;
    public static final int TRANS_MODE_FIELD_NUMBER = 9;
    public static final int UID_FIELD_NUMBER = 5;
    private static final ServerAddrListRes DEFAULT_INSTANCE;
    private static volatile Parser<ServerAddrListRes> PARSER;
    private Internal.ProtobufList<ServerAddrRow> list_ = GeneratedMessageLite.emptyProtobufList();
    private String tokenSrc_ = "";
    private String tokenChecksumSrc_ = "";
    private long did_;
    private long uid_;
    private long sessionId_;
    private String tokenDest_ = "";
    private String tokenChecksumDest_ = "";
    private int transMode_;

    private ServerAddrListRes() {
    }

    public List<ServerAddrRow> getListList() {
        return this.list_;
    }

    public int getListCount() {
        return this.list_.size();
    }

    public ServerAddrRow getList(int index) {
        return this.list_.get(index);
    }

    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    private void addList(ServerAddrRow value) {
        value.getClass();
        ensureListIsMutable();
        this.list_.add(value);
    }

    private void addAllList(Iterable<? extends ServerAddrRow> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(values, this.list_);
    }

    public String getTokenSrc() {
        return this.tokenSrc_;
    }

    public ByteString getTokenSrcBytes() {
        return ByteString.copyFromUtf8(this.tokenSrc_);
    }

    private void setTokenSrc(String value) {
        value.getClass();
        this.tokenSrc_ = value;
    }

    public String getTokenChecksumSrc() {
        return this.tokenChecksumSrc_;
    }

    public ByteString getTokenChecksumSrcBytes() {
        return ByteString.copyFromUtf8(this.tokenChecksumSrc_);
    }

    private void setTokenChecksumSrc(String value) {
        value.getClass();
        this.tokenChecksumSrc_ = value;
    }

    public long getDid() {
        return this.did_;
    }

    private void setDid(long value) {
        this.did_ = value;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    public long getSessionId() {
        return this.sessionId_;
    }

    private void setSessionId(long value) {
        this.sessionId_ = value;
    }

    public String getTokenDest() {
        return this.tokenDest_;
    }

    public ByteString getTokenDestBytes() {
        return ByteString.copyFromUtf8(this.tokenDest_);
    }

    private void setTokenDest(String value) {
        value.getClass();
        this.tokenDest_ = value;
    }

    public String getTokenChecksumDest() {
        return this.tokenChecksumDest_;
    }

    public ByteString getTokenChecksumDestBytes() {
        return ByteString.copyFromUtf8(this.tokenChecksumDest_);
    }

    private void setTokenChecksumDest(String value) {
        value.getClass();
        this.tokenChecksumDest_ = value;
    }

    public int getTransMode() {
        return this.transMode_;
    }

    private void setTransMode(int value) {
        this.transMode_ = value;
    }

    public static ServerAddrListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ServerAddrListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ServerAddrListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ServerAddrListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrListRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ServerAddrListRes, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ServerAddrListRes.DEFAULT_INSTANCE);
        }

        public Builder addList(ServerAddrRow value) {
            copyOnWrite();
            this.instance.addList(value);
            return this;
        }

        public Builder addList(ServerAddrRow.Builder builderForValue) {
            copyOnWrite();
            this.instance.addList(builderForValue.build());
            return this;
        }

        public Builder addAllList(Iterable<? extends ServerAddrRow> values) {
            copyOnWrite();
            this.instance.addAllList(values);
            return this;
        }

        public Builder setTokenSrc(String value) {
            copyOnWrite();
            this.instance.setTokenSrc(value);
            return this;
        }

        public Builder setTokenChecksumSrc(String value) {
            copyOnWrite();
            this.instance.setTokenChecksumSrc(value);
            return this;
        }

        public Builder setDid(long value) {
            copyOnWrite();
            this.instance.setDid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            this.instance.setUid(value);
            return this;
        }

        public Builder setSessionId(long value) {
            copyOnWrite();
            this.instance.setSessionId(value);
            return this;
        }

        public Builder setTokenDest(String value) {
            copyOnWrite();
            this.instance.setTokenDest(value);
            return this;
        }

        public Builder setTokenChecksumDest(String value) {
            copyOnWrite();
            this.instance.setTokenChecksumDest(value);
            return this;
        }

        public Builder setTransMode(int value) {
            copyOnWrite();
            this.instance.setTransMode(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new ServerAddrListRes();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0208\u0004\u0003\u0005\u0003\u0006\u0003\u0007\u0208\u0008\u0208\u0009\u000b", new Object[]{"list_", ServerAddrRow.class, "tokenSrc_", "tokenChecksumSrc_", "did_", "uid_", "sessionId_", "tokenDest_", "tokenChecksumDest_", "transMode_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ServerAddrListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerAddrListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ServerAddrListRes defaultInstance = new ServerAddrListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServerAddrListRes.class, defaultInstance);
    }
}
