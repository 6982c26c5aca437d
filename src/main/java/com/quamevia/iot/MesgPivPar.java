package com.quamevia.iot;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MesgPivPar extends  GeneratedMessageLite<MesgPivPar, MesgPivPar.Builder> implements VidValueOrBuilder{

    public static final int VID_FIELD_NUMBER = 1;
    private int vid_;
    public static final int PID_FIELD_NUMBER = 2;
    private int pid_;
    public static final int VALUE_FIELD_NUMBER = 3;
    private AnyValue value_;
	   private MesgPivPar(){
	        
	    }
	    @Override
	    public int getVid() {
	        return vid_;
	    }
	    private void setVid(int value) {
	        
	        vid_ = value;
	    }
	    private void clearVid() {
	        
	        vid_ = 0;
	    }

	    public int getPid() {
	        return pid_;
	    }
	    private void setPid(int value) {
	        
	        pid_ = value;
	    }
	    private void clearPid() {
	        
	        pid_ = 0;
	    }

	    public boolean hasValue() {
	        return value_ != null;
	    }
	    @Override
	    public AnyValue getValue() {
	        return value_ == null ? AnyValue.getDefaultInstance() : value_;
	    }
	    private void setValue(AnyValue value) {
	        value.getClass();
	        value_ = value;
	        
	    }
	    private void mergeValue(AnyValue value) {
	        value.getClass();
	        if (value_ != null &&
	            value_ != AnyValue.getDefaultInstance()) {
	            value_ =
	                AnyValue.newBuilder(value_).mergeFrom(value).buildPartial();
	        } else {
	            value_ = value;
	        }
	        
	    }
	    private void clearValue() {  value_ = null;
	       
	    }

	    public static MesgPivPar parseFrom(
	            ByteBuffer data)
	            throws InvalidProtocolBufferException {
	        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	    }
	    public static MesgPivPar parseFrom(
	            ByteBuffer data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static MesgPivPar parseFrom(
	            ByteString data)
	            throws InvalidProtocolBufferException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, data);
	    }
	    public static MesgPivPar parseFrom(
	            ByteString data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static MesgPivPar parseFrom(byte[] data)
	            throws InvalidProtocolBufferException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, data);
	    }
	    public static MesgPivPar parseFrom(
	            byte[] data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static MesgPivPar parseFrom(InputStream input)
	            throws IOException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, input);
	    }
	    public static MesgPivPar parseFrom(
	            InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws IOException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, input, extensionRegistry);
	    }
	    public static MesgPivPar parseDelimitedFrom(InputStream input)
	            throws IOException {
	        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	    }
	    public static MesgPivPar parseDelimitedFrom(
	            InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws IOException {
	        return GeneratedMessageLite.parseDelimitedFrom(
	                DEFAULT_INSTANCE, input, extensionRegistry);
	    }
	    public static MesgPivPar parseFrom(
	            CodedInputStream input)
	            throws IOException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, input);
	    }
	    public static MesgPivPar parseFrom(
	            CodedInputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws IOException {
	        return GeneratedMessageLite.parseFrom(
	                DEFAULT_INSTANCE, input, extensionRegistry);
	    }

	    public static  Builder newBuilder() {
	        return (Builder) DEFAULT_INSTANCE.createBuilder();
	    }
	    public static  Builder newBuilder(MesgPivPar prototype) {
	        return DEFAULT_INSTANCE.createBuilder(prototype);
	    }

	    public static final class Builder extends
	    GeneratedMessageLite.Builder<
	    MesgPivPar , Builder> implements
	      VidValueOrBuilder {
	        private Builder() {
	            super(DEFAULT_INSTANCE);
	        }


	        @Override
	        public int getVid() {
	            return instance.getVid();
	        }
	        public Builder setVid(int value) {
	            copyOnWrite();
	            instance.setVid(value);
	            return this;
	        }

	        @Override
	        public AnyValue getValue() {
	            return instance.getValue();
	        }
	        public Builder setValue(AnyValue value) {
	            copyOnWrite();
	            instance.setValue(value);
	            return this;
	        }
	    }
	    @SuppressWarnings("unchecked")
	    @Override
	    protected final Object dynamicMethod(
	            MethodToInvoke method,
	            Object arg0, Object arg1) {
	        switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                return new  MesgPivPar ();
	            }
	            case NEW_BUILDER: {
	                return new Builder();
	            }
	            case BUILD_MESSAGE_INFO: {
	                Object[] objects = new Object[] {
	                    "vid_",
	                    "pid_",
	                    "value_",
	                };
	                String info =
	                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000"+
	                    "\u0001\u000b\u0002\u000b\u0003\t";
	                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
	            }
	            case GET_DEFAULT_INSTANCE: {
	                return DEFAULT_INSTANCE;
	            }
	            case GET_PARSER: {
	                Parser<MesgPivPar> parser = PARSER;
	                if (parser == null) {
	                    synchronized (MesgPivPar.class) {
	                        parser = PARSER;
	                        if (parser == null) {
	                            parser =
	                                new DefaultInstanceBasedParser<MesgPivPar>(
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

	    private static final  MesgPivPar  DEFAULT_INSTANCE;
	    static {
	        DEFAULT_INSTANCE = new MesgPivPar ();
	        GeneratedMessageLite.registerDefaultInstance(MesgPivPar.class, DEFAULT_INSTANCE);
	    }

	    public static MesgPivPar getDefaultInstance() {
	        return DEFAULT_INSTANCE;
	    }

	    private static volatile Parser<MesgPivPar> PARSER;

	    public static Parser<MesgPivPar> parser() {
	        return DEFAULT_INSTANCE.getParserForType();
	    }
}
