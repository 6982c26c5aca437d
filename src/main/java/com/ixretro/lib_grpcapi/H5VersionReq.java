package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class H5VersionReq extends GeneratedMessageLite<H5VersionReq, H5VersionReq.H5VersionReqBuilder> implements MessageLiteOrBuilder {

  private H5VersionReq() {
    this.devType_ = "";
    this.versions_ = emptyProtobufList();
  }

  public static final class Version extends GeneratedMessageLite<Version, Version.VersionBuilder> implements VersionOrBuilder {

    private Version() {
    }

    public static final class VersionBuilder extends GeneratedMessageLite.Builder<Version, Version.VersionBuilder> implements VersionOrBuilder {

      private VersionBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public VersionBuilder setH5Type2(int value) {
        copyOnWrite();
        instance.setH5Type(value);
        return this;
      }

      public VersionBuilder setCurVersion2(int value) {
        copyOnWrite();
        instance.setCurVersion(value);
        return this;
      }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Version();
        }
        case NEW_BUILDER: {
          return new Version.VersionBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "h5Type_",
              "curVersion_",
            };
            // Encoded field layout used by the lite runtime
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000b\u0003\u000b" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Version> parser = PARSER;
          if (parser == null) {
            synchronized (Version.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Version>(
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


    private static final Version DEFAULT_INSTANCE;
    static {
      Version defaultInstance = new Version();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Version.class, defaultInstance);
    }

    public static Version getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Version> PARSER;

    public static final int H5_TYPE_FIELD_NUMBER = 1;
    private int h5Type_;
    /**
     * @return The h5Type.
     */
    public int getH5Type() {
      return h5Type_;
    }
    
    private void setH5Type(int value) {
      
      h5Type_ = value;
    }
    
    private void clearH5Type() {
      
      h5Type_ = 0;
    }

    public static final int CUR_VERSION_FIELD_NUMBER = 3;
    private int curVersion_;
    /**
     * @return The curVersion.
     */
    public int getCurVersion() {
      return curVersion_;
    }
    
    private void setCurVersion(int value) {
      
      curVersion_ = value;
    }
    
    private void clearCurVersion() {
      
      curVersion_ = 0;
    }

    public static Version parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Version parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Version parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Version parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Version parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Version parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Version parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Version parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Version parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Version parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Version parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Version parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionBuilder newBuilder() {
      return (VersionBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static VersionBuilder newBuilder(Version prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<Version> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VersionOrBuilder extends MessageLiteOrBuilder {
  }


  public static final class H5VersionReqBuilder extends GeneratedMessageLite.Builder<H5VersionReq, H5VersionReq.H5VersionReqBuilder> implements MessageLiteOrBuilder {

    private H5VersionReqBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public H5VersionReqBuilder addVersions2(Version.VersionBuilder value) {
      copyOnWrite();
      instance.addVersions(value.build());
      return this;
    }

    public H5VersionReqBuilder setDevType2(java.lang.String value) {
      copyOnWrite();
      instance.setDevType(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new H5VersionReq();
      }
      case NEW_BUILDER: {
        return new H5VersionReq.H5VersionReqBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "versions_",
            H5VersionReq.Version.class,
            "devType_",
          };
          // Encoded field layout used by the lite runtime
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<H5VersionReq> parser = PARSER;
        if (parser == null) {
          synchronized (H5VersionReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<H5VersionReq>(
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


  private static final H5VersionReq DEFAULT_INSTANCE;
  static {
    H5VersionReq defaultInstance = new H5VersionReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      H5VersionReq.class, defaultInstance);
  }

  public static H5VersionReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<H5VersionReq> PARSER;

  public static final int VERSIONS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<Version> versions_;

  public java.util.List<Version> getVersionsList() {
    return versions_;
  }

  public java.util.List<? extends VersionOrBuilder>
      getVersionsOrBuilderList() {
    return versions_;
  }

  public int getVersionsCount() {
    return versions_.size();
  }

  public Version getVersions(int index) {
    return versions_.get(index);
  }

  public VersionOrBuilder getVersionsOrBuilder(
      int index) {
    return versions_.get(index);
  }
  private void ensureVersionsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Version> tmp = versions_;
    if (!tmp.isModifiable()) {
      versions_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setVersions(
      int index, Version value) {
    value.getClass();
  ensureVersionsIsMutable();
    versions_.set(index, value);
  }

  private void addVersions(Version value) {
    value.getClass();
  ensureVersionsIsMutable();
    versions_.add(value);
  }

  private void addVersions(
      int index, Version value) {
    value.getClass();
  ensureVersionsIsMutable();
    versions_.add(index, value);
  }

  private void addAllVersions(
      java.lang.Iterable<? extends Version> values) {
    ensureVersionsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, versions_);
  }

  private void clearVersions() {
    versions_ = emptyProtobufList();
  }

  private void removeVersions(int index) {
    ensureVersionsIsMutable();
    versions_.remove(index);
  }

  public static final int DEV_TYPE_FIELD_NUMBER = 2;
  private java.lang.String devType_;
  /**
   * @return The devType.
   */
  public java.lang.String getDevType() {
    return devType_;
  }
  /**
   * @return The bytes for devType.
   */
  public com.google.protobuf.ByteString
      getDevTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(devType_);
  }
  /**
   * @param value The devType to set.
   */
  private void setDevType(
      java.lang.String value) {
    value.getClass();
  
    devType_ = value;
  }

  private void clearDevType() {
    
    devType_ = getDefaultInstance().getDevType();
  }
  /**
   * @param value The bytes for devType to set.
   */
  private void setDevTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    devType_ = value.toStringUtf8();
    
  }

  public static H5VersionReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static H5VersionReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static H5VersionReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static H5VersionReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static H5VersionReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static H5VersionReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static H5VersionReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static H5VersionReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static H5VersionReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static H5VersionReqBuilder newBuilder() {
    return (H5VersionReqBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static H5VersionReqBuilder newBuilder(H5VersionReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static com.google.protobuf.Parser<H5VersionReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
