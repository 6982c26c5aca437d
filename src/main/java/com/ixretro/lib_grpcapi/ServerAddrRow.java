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

public final class ServerAddrRow extends GeneratedMessageLite<ServerAddrRow, ServerAddrRow.Builder> implements MessageLiteOrBuilder {
    public static final int ADDRESS_LIST_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final ServerAddrRow DEFAULT_INSTANCE;
    private static volatile Parser<ServerAddrRow> PARSER;
    private int type_;
    private Internal.ProtobufList<String> addressList_ = GeneratedMessageLite.emptyProtobufList();

    private ServerAddrRow() {
    }

    public int getTypeValue() {
        return this.type_;
    }

    public ServerType getType() {
        ServerType result = ServerType.forNumber(this.type_);
        return result == null ? ServerType.UNRECOGNIZED : result;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setType(ServerType value) {
        this.type_ = value.getNumber();
    }

    public List<String> getAddressListList() {
        return this.addressList_;
    }

    public int getAddressListCount() {
        return this.addressList_.size();
    }

    public String getAddressList(int index) {
        return this.addressList_.get(index);
    }

    private void ensureAddressListIsMutable() {
        if (!this.addressList_.isModifiable()) {
            this.addressList_ = GeneratedMessageLite.mutableCopy(this.addressList_);
        }
    }

    private void addAddressList(String value) {
        value.getClass();
        ensureAddressListIsMutable();
        this.addressList_.add(value);
    }

    private void addAllAddressList(Iterable<? extends String> values) {
        ensureAddressListIsMutable();
        AbstractMessageLite.addAll(values, this.addressList_);
    }

    public static ServerAddrRow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ServerAddrRow prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ServerAddrRow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ServerAddrRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerAddrRow parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ServerAddrRow, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ServerAddrRow.DEFAULT_INSTANCE);
        }

        public Builder setType(ServerType value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            this.instance.setTypeValue(value);
            return this;
        }

        public Builder addAddressList(String value) {
            copyOnWrite();
            this.instance.addAddressList(value);
            return this;
        }

        public Builder addAllAddressList(Iterable<? extends String> values) {
            copyOnWrite();
            this.instance.addAllAddressList(values);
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
                return new ServerAddrRow();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000c\u0002\u021a", new Object[]{"type_", "addressList_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<ServerAddrRow> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerAddrRow.class) {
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
        ServerAddrRow defaultInstance = new ServerAddrRow();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServerAddrRow.class, defaultInstance);
    }
}
