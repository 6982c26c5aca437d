package com.quamevia.iot;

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
import java.nio.ByteBuffer;
import java.util.List;

public final class MesgP2PSerList extends
	GeneratedMessageLite<MesgP2PSerList, MesgP2PSerList.Builder> implements
	MessageLiteOrBuilder {
		public static final int UDP_SERVER_FIELD_NUMBER = 1;
		private Internal.ProtobufList<String> udpServer_ = GeneratedMessageLite.emptyProtobufList();
		public static final int TCP_SERVER_FIELD_NUMBER = 2;
		private Internal.ProtobufList<String> tcpServer_ = GeneratedMessageLite.emptyProtobufList();
		public static final int TOKEN_FIELD_NUMBER = 3;
		private String token_;
		public static final int TOKEN_CHECKSUME_FIELD_NUMBER = 4;
		private String tokenChecksume_;
		public static final int MOBILE_ID_FIELD_NUMBER = 5;
		private long mobileId_;
		public static final int DEVICE_ID_FIELD_NUMBER = 6;
		private long deviceId_;
		public static final int SESSION_ID_FIELD_NUMBER = 7;
		private long sessionId_;
		public static final int TRANS_MODE_FIELD_NUMBER = 8;
		private int transMode_;
		
		private MesgP2PSerList() {
			token_ = "";
			tokenChecksume_ = "";
		}
		private void ensureUdpServerIsMutable() {
			Internal.ProtobufList<String> tmp = udpServer_;
			if (!tmp.isModifiable()) {
				udpServer_ = GeneratedMessageLite.mutableCopy(tmp);
			}
		}
		
		private void setUdpServer(int index, String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureUdpServerIsMutable();
			udpServer_.set(index, value);
		}
		
		private void addUdpServer(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureUdpServerIsMutable();
			udpServer_.add(value);
		}
		
		private void addAllUdpServer(Iterable<String> values) {
			ensureUdpServerIsMutable();
			AbstractMessageLite.addAll(values, udpServer_);	
		}
		
		private void clearUdpServer() {
			udpServer_ = GeneratedMessageLite.emptyProtobufList();
		}
		
		private void addUdpServerBytes(ByteString values) {
			checkByteStringIsUtf8(values);
			ensureUdpServerIsMutable();
			udpServer_.add((values).toStringUtf8());
		}
		
		public List<String> getUdpServerList() {
			return udpServer_;
		}
		
		public int getUdpServerCount() {
			return udpServer_.size();
		}
		
		public String getUdpServer(int index) {
			return udpServer_.get(index);
		}
		
		public ByteString getUdpServerBytes(int index) {
			return ByteString.copyFromUtf8(udpServer_.get(index));
		}
		
		private void ensureTcpServerIsMutable() {
			Internal.ProtobufList<String> tmp1 = tcpServer_;
			if (!tmp1.isModifiable()) {
				tcpServer_ = GeneratedMessageLite.mutableCopy(tmp1);
			}
		}
		
		private void setTcpServer(int index, String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureTcpServerIsMutable();
			tcpServer_.set(index, value);
		}
		
		private void addTcpServer(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureTcpServerIsMutable();
			tcpServer_.add(value);
		}
		
		private void addAllTcpServer(Iterable<String> values) {
			ensureTcpServerIsMutable();
			AbstractMessageLite.addAll(values, tcpServer_);
		}
		
		private void clearTcpServer() {
			tcpServer_ = GeneratedMessageLite.emptyProtobufList();
		}
		
		private void addTcpServerBytes(ByteString values) {
			checkByteStringIsUtf8(values);
			ensureTcpServerIsMutable();
			tcpServer_.add((values).toStringUtf8());
		}
		
		public List<String> getTcpServerList() {
			return tcpServer_;
		}
		
		public int getTcpServerCount() {
			return tcpServer_.size();
		}
		
		public String getTcpServer(int index) {
			return tcpServer_.get(index);
		}
		
		public ByteString getTcpServerBytes(int index) {
			return ByteString.copyFromUtf8(tcpServer_.get(index));
		}
		
		public String getToken() {
			return token_;
		}
		
		public ByteString getTokenBytes() {
			return ByteString.copyFromUtf8(token_);
		}
		
		private void setToken(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			
			token_ = value;
		}
		
		private void clearToken() {
			token_ = getDefaultInstance().getToken();
		}
		
		private void setTokenBytes(ByteString values) {
			checkByteStringIsUtf8(values);
			
			token_ = values.toStringUtf8();
		}
		
		public String getTokenChecksume() {
			return tokenChecksume_;
		}
		
		public ByteString getTokenChecksumeBytes() {
			return ByteString.copyFromUtf8(tokenChecksume_);
		}
		
		private void setTokenChecksume(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			
			tokenChecksume_ = value;
		}
		
		private void clearTokenChecksume() {
			tokenChecksume_ = getDefaultInstance().getTokenChecksume();
		}
		
		private void setTokenChecksumeBytes(ByteString value) {
			checkByteStringIsUtf8(value);
			
			tokenChecksume_ = value.toStringUtf8();			
		}
			 
		public long getMobileId() {
			return mobileId_;
		}
		
		private void setMobileId(long value) {
			mobileId_ = value;
		}
		
		private void clearMobileId() {
			mobileId_ = 0L;
		}
		
		public long getDeviceId() {
			return deviceId_;
		}
		
		private void setDeviceId(long value) {
			deviceId_ = value;
		}
		
		private void clearDeviceId() {
			deviceId_ = 0L;
		}
		
		public long getSessionId() {
			return sessionId_;
		}
		
		private void setSessionId(long value) {
			sessionId_ = value;
		}
		
		private void clearSessionId() {
			sessionId_ = 0L;
		}
		
		public int getTransMode() {
			return transMode_;
		}
		
		private void setTransMode(int value) {
			
			transMode_ = value;
		}
		
		private void clearTransMode() {
			transMode_ = 0;
		}
		
		public static MesgP2PSerList parseFrom(ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static MesgP2PSerList parseFrom (ByteBuffer data, 
				ExtensionRegistryLite extensionRegistry) 
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static MesgP2PSerList parseFrom(ByteString data) 
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static MesgP2PSerList parseFrom(ByteString data, 
				ExtensionRegistryLite registry) 
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}
		
		public static MesgP2PSerList parseFrom(byte[] data) 
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static MesgP2PSerList parseFrom(byte[] data, 
				ExtensionRegistryLite extensionRegistry) 
						throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static MesgP2PSerList parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static MesgP2PSerList parseFrom(InputStream input, 
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static MesgP2PSerList parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static MesgP2PSerList parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry) 
						throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static MesgP2PSerList parseFrom(
				CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static MesgP2PSerList parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		
		public static Builder newBuilder(MesgP2PSerList prototype) {
			return DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		public static final class Builder extends 
		GeneratedMessageLite.Builder<MesgP2PSerList, Builder> implements
			MessageLiteOrBuilder {
				private Builder() {
					super(DEFAULT_INSTANCE);
				}
				public Builder addAllUdpServer(Iterable<String> values) {
					copyOnWrite();
					instance.addAllUdpServer(values);
					return this;
				}
				
				public Builder addAllTcpServer(Iterable<String> values) {
					copyOnWrite();
					instance.addAllTcpServer(values);
					return this;
				}
				
				public Builder setToken(String values) {
					copyOnWrite();
					instance.setToken(values);
					return this;
				}
				
				public Builder setTokenChecksume(String values) {
					copyOnWrite();
					instance.setTokenChecksume(values);
					return this;
				}
				
				public Builder setMobileId(long values) {
					copyOnWrite();
					instance.setMobileId(values);
					return this;
				}
				
				public Builder setDeviceId(long values) {
					copyOnWrite();
					instance.setDeviceId(values);
					return this;
				}
				
				public Builder setSessionId(long values) {
					copyOnWrite();
					instance.setSessionId(values);
					return this;
				}
				
				public Builder setTransMode(int values) {
					copyOnWrite();
					instance.setTransMode(values);
					return this;
				}
		}
		
		@Override
		protected final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new MesgP2PSerList();
			case NEW_BUILDER:
				return new Builder();
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"udpServer_",
						"tcpServer_",
						"token_",
						"tokenChecksume_",
						"mobileId_",
						"deviceId_",
						"sessionId_",
						"transMode_",
				};
				String info = 
						"\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u021a\u0002\u021a\u0003"
								+ "\u0208\u0004\u0208\u0005\u0003\u0006\u0003\u0007\u0003\b\u000b";
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info,
						objects);
			}
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER: {
				Parser<MesgP2PSerList> parser = PARSER;
				if (parser == null) {
					synchronized (MesgP2PSerList.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser<MesgP2PSerList>(
										DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			}
			throw new UnsupportedOperationException();
		}
		
		private static final MesgP2PSerList DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new MesgP2PSerList();
			GeneratedMessageLite.registerDefaultInstance(MesgP2PSerList.class, DEFAULT_INSTANCE);
		}
		
		public static MesgP2PSerList getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile Parser<MesgP2PSerList> PARSER;
		
		public static Parser<MesgP2PSerList> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
		
		
	}
