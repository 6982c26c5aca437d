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
import java.nio.ByteBuffer;
import java.util.List;

public final class GuestListRes extends
        GeneratedMessageLite<GuestListRes, GuestListRes.GuestListBuilder> implements
        MessageLiteOrBuilder {
  private GuestListRes() {
    guestList_ = emptyProtobufList();
  }
  public static final int GUEST_MAX_FIELD_NUMBER = 1;
  private int guestMax_;
  public int getGuestMax() {
    return guestMax_;
  }
  private void setGuestMax(int value) {
    
    guestMax_ = value;
  }
  private void clearGuestMax() {
    
    guestMax_ = 0;
  }

  public static final int GUEST_LIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<GuestRow> guestList_;
  public List<GuestRow> getGuestListList() {
    return guestList_;
  }
  public List<? extends GuestRowOrBuilder>
      getGuestListOrBuilderList() {
    return guestList_;
  }
  public int getGuestListCount() {
    return guestList_.size();
  }
  public GuestRow getGuestList(int index) {
    return guestList_.get(index);
  }
  public GuestRowOrBuilder getGuestListOrBuilder(
          int index) {
    return guestList_.get(index);
  }
  private void ensureGuestListIsMutable() {
    Internal.ProtobufList<GuestRow> tmp = 
        guestList_;
    if (!tmp.isModifiable()) {
      guestList_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
   }

  private void setGuestList(
          int index, GuestRow value) {
    value.getClass();
  ensureGuestListIsMutable();
    guestList_.set(index, value);
  }
  private void addGuestList(GuestRow value) {
    value.getClass();
  ensureGuestListIsMutable();
    guestList_.add(value);
  }
  private void addGuestList(
          int index, GuestRow value) {
    value.getClass();
  ensureGuestListIsMutable();
    guestList_.add(index, value);
  }
  private void addAllGuestList(
          Iterable<? extends GuestRow> values) {
    ensureGuestListIsMutable();
    AbstractMessageLite.addAll(
        values, guestList_);
  }
  private void clearGuestList() {
    guestList_ = emptyProtobufList();
  }

  public static GuestListRes parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GuestListRes parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GuestListRes parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GuestListRes parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GuestListRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GuestListRes parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GuestListRes parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GuestListRes parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GuestListRes parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GuestListRes parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GuestListRes parseFrom(
          CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GuestListRes parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GuestListBuilder newBuilder() {
    return (GuestListBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GuestListBuilder newBuilder(GuestListRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  public static final class GuestListBuilder extends
          GeneratedMessageLite.Builder<
            GuestListRes, GuestListBuilder>
          implements MessageLiteOrBuilder {
    private GuestListBuilder() {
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
        return new GuestListRes();
      }
      case NEW_BUILDER: {
        return new GuestListBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "guestMax_",
            "guestList_",
            GuestRow.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GuestListRes> parser = PARSER;
        if (parser == null) {
          synchronized (GuestListRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GuestListRes>(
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


  private static final GuestListRes DEFAULT_INSTANCE;
  static {
    GuestListRes instance = new GuestListRes();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      GuestListRes.class, instance);
  }

  public static GuestListRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GuestListRes> PARSER;

  public static final class GuestRow extends
          GeneratedMessageLite<
              GuestRow, GuestRow.GuestRowBuilder> implements
          GuestRowOrBuilder {
    private GuestRow() {
      image_ = "";
      remarkName_ = "";
      nickName_ = "";
      guestAccount_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public long getUid() {
      return uid_;
    }
    private void setUid(long value) {
      
      uid_ = value;
    }
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int IMAGE_FIELD_NUMBER = 2;
    private String image_;
    public String getImage() {
      return image_;
    }
    public ByteString
        getImageBytes() {
      return ByteString.copyFromUtf8(image_);
    }
    private void setImage(
        String value) {
      value.getClass();
  
      image_ = value;
    }
    private void clearImage() {
  
      image_ = getDefaultInstance().getImage();
    }
    private void setImageBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      image_ = value.toStringUtf8();
      
    }

    public static final int PERMISSION_FIELD_NUMBER = 3;
    private long permission_;
    public long getPermission() {
      return permission_;
    }
    private void setPermission(long value) {
      
      permission_ = value;
    }
    private void clearPermission() {
      
      permission_ = 0L;
    }

    public static final int REMARK_NAME_FIELD_NUMBER = 4;
    private String remarkName_;
    public String getRemarkName() {
      return remarkName_;
    }
    public ByteString
        getRemarkNameBytes() {
      return ByteString.copyFromUtf8(remarkName_);
    }
    private void setRemarkName(
        String value) {
      value.getClass();
  
      remarkName_ = value;
    }
    private void clearRemarkName() {
  
      remarkName_ = getDefaultInstance().getRemarkName();
    }
    private void setRemarkNameBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      remarkName_ = value.toStringUtf8();
      
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private int status_;
    public int getStatus() {
      return status_;
    }
    private void setStatus(int value) {
      
      status_ = value;
    }
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int ADD_TIME_FIELD_NUMBER = 6;
    private long addTime_;
    public long getAddTime() {
      return addTime_;
    }
    private void setAddTime(long value) {
      
      addTime_ = value;
    }
    private void clearAddTime() {
      
      addTime_ = 0L;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 7;
    private String nickName_;
    public String getNickName() {
      return nickName_;
    }
    public ByteString
        getNickNameBytes() {
      return ByteString.copyFromUtf8(nickName_);
    }
    private void setNickName(
        String value) {
      value.getClass();
  
      nickName_ = value;
    }
    private void clearNickName() {
  
      nickName_ = getDefaultInstance().getNickName();
    }
    private void setNickNameBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      nickName_ = value.toStringUtf8();
      
    }

    public static final int GUEST_ACCOUNT_FIELD_NUMBER = 8;
    private String guestAccount_;
    public String getGuestAccount() {
      return guestAccount_;
    }
    public ByteString
        getGuestAccountBytes() {
      return ByteString.copyFromUtf8(guestAccount_);
    }
    private void setGuestAccount(
        String value) {
      value.getClass();
  
      guestAccount_ = value;
    }
    private void clearGuestAccount() {
  
      guestAccount_ = getDefaultInstance().getGuestAccount();
    }
    private void setGuestAccountBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      guestAccount_ = value.toStringUtf8();
      
    }

    public static GuestRow parseFrom(
            ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuestRow parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuestRow parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuestRow parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuestRow parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GuestRow parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GuestRow parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuestRow parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuestRow parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GuestRow parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GuestRow parseFrom(
            CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GuestRow parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GuestRowBuilder newBuilder() {
      return (GuestRowBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GuestRowBuilder newBuilder(GuestRow prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
    public static final class GuestRowBuilder extends
            GeneratedMessageLite.Builder<
                    GuestRow, GuestRowBuilder> implements
            GuestRowOrBuilder {
      public GuestRowBuilder setRemarkName(String value) {
        copyOnWrite();
        instance.setRemarkName(value);
        return this;
      }

      private GuestRowBuilder() {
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
          return new GuestRow();
        }
        case NEW_BUILDER: {
          return new GuestRowBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { 
              "uid_",
              "image_",
              "permission_",
              "remarkName_",
              "status_",
              "addTime_",
              "nickName_",
              "guestAccount_",
            };
            String info =
                "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003" +
                "\u0003\u0004\u0208\u0005\u000b\u0006\u0010\u0007\u0208\b\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GuestRow> parser = PARSER;
          if (parser == null) {
            synchronized (GuestRow.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GuestRow>(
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


    private static final GuestRow DEFAULT_INSTANCE;
    static {
      GuestRow instance = new GuestRow();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(
        GuestRow.class, instance);
    }

    public static GuestRow getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GuestRow> PARSER;

    
  }
  public interface GuestRowOrBuilder extends
          MessageLiteOrBuilder {
  }
}
