package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public  final class H5VersionRes extends
        GeneratedMessageLite<H5VersionRes, H5VersionRes.H5VersionResBuilder> implements
        MessageLiteOrBuilder {
  private H5VersionRes() {
    versions_ = emptyProtobufList();
  }
  public  static final class Version extends
          GeneratedMessageLite<Version, Version.VersionBuilder> implements
          VersionOrBuilder {
    private Version() {
      downloadUrl_ = "";
      fileMd5_ = "";
    }
    public static final int H5_TYPE_FIELD_NUMBER = 1;
    private int h5Type_;
    /**
     * <pre>
     * h5类型
     * </pre>
     *
     * <code>uint32 h5_type = 1;</code>
     * @return The h5Type.
     */
    public int getH5Type() {
      return h5Type_;
    }
    /**
     * <pre>
     * h5类型
     * </pre>
     *
     * <code>uint32 h5_type = 1;</code>
     * @param value The h5Type to set.
     */
    private void setH5Type(int value) {

      h5Type_ = value;
    }
    /**
     * <pre>
     * h5类型
     * </pre>
     *
     * <code>uint32 h5_type = 1;</code>
     */
    private void clearH5Type() {

      h5Type_ = 0;
    }

    public static final int LATEST_VERSION_FIELD_NUMBER = 2;
    private int latestVersion_;
    /**
     * <pre>
     * 最新版本
     * </pre>
     *
     * <code>uint32 latest_version = 2;</code>
     * @return The latestVersion.
     */
    public int getLatestVersion() {
      return latestVersion_;
    }
    /**
     * <pre>
     * 最新版本
     * </pre>
     *
     * <code>uint32 latest_version = 2;</code>
     * @param value The latestVersion to set.
     */
    private void setLatestVersion(int value) {

      latestVersion_ = value;
    }
    /**
     * <pre>
     * 最新版本
     * </pre>
     *
     * <code>uint32 latest_version = 2;</code>
     */
    private void clearLatestVersion() {

      latestVersion_ = 0;
    }

    public static final int DOWNLOAD_URL_FIELD_NUMBER = 3;
    private String downloadUrl_;
    /**
     * <pre>
     * 下载链接
     * </pre>
     *
     * <code>string download_url = 3;</code>
     * @return The downloadUrl.
     */
    public String getDownloadUrl() {
      return downloadUrl_;
    }
    /**
     * <pre>
     * 下载链接
     * </pre>
     *
     * <code>string download_url = 3;</code>
     * @return The bytes for downloadUrl.
     */
    public ByteString
    getDownloadUrlBytes() {
      return ByteString.copyFromUtf8(downloadUrl_);
    }
    /**
     * <pre>
     * 下载链接
     * </pre>
     *
     * <code>string download_url = 3;</code>
     * @param value The downloadUrl to set.
     */
    private void setDownloadUrl(
            String value) {
      java.lang.Class<?> valueClass = value.getClass();

      downloadUrl_ = value;
    }
    /**
     * <pre>
     * 下载链接
     * </pre>
     *
     * <code>string download_url = 3;</code>
     */
    private void clearDownloadUrl() {

      downloadUrl_ = getDefaultInstance().getDownloadUrl();
    }
    /**
     * <pre>
     * 下载链接
     * </pre>
     *
     * <code>string download_url = 3;</code>
     * @param value The bytes for downloadUrl to set.
     */
    private void setDownloadUrlBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      downloadUrl_ = value.toStringUtf8();

    }

    public static final int FILE_MD5_FIELD_NUMBER = 4;
    private String fileMd5_;
    /**
     * <pre>
     * 文件md5
     * </pre>
     *
     * <code>string file_md5 = 4;</code>
     * @return The fileMd5.
     */
    public String getFileMd5() {
      return fileMd5_;
    }
    /**
     * <pre>
     * 文件md5
     * </pre>
     *
     * <code>string file_md5 = 4;</code>
     * @return The bytes for fileMd5.
     */
    public ByteString
    getFileMd5Bytes() {
      return ByteString.copyFromUtf8(fileMd5_);
    }
    /**
     * <pre>
     * 文件md5
     * </pre>
     *
     * <code>string file_md5 = 4;</code>
     * @param value The fileMd5 to set.
     */
    private void setFileMd5(
            String value) {
      java.lang.Class<?> valueClass = value.getClass();

      fileMd5_ = value;
    }
    /**
     * <pre>
     * 文件md5
     * </pre>
     *
     * <code>string file_md5 = 4;</code>
     */
    private void clearFileMd5() {

      fileMd5_ = getDefaultInstance().getFileMd5();
    }
    /**
     * <pre>
     * 文件md5
     * </pre>
     *
     * <code>string file_md5 = 4;</code>
     * @param value The bytes for fileMd5 to set.
     */
    private void setFileMd5Bytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      fileMd5_ = value.toStringUtf8();

    }

    public static H5VersionRes.Version parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static H5VersionRes.Version parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5VersionRes.Version parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static H5VersionRes.Version parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5VersionRes.Version parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static H5VersionRes.Version parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5VersionRes.Version parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static H5VersionRes.Version parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static H5VersionRes.Version parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static H5VersionRes.Version parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5VersionRes.Version parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static H5VersionRes.Version parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static H5VersionRes.Version.VersionBuilder newBuilder() {
      return
              DEFAULT_INSTANCE.createBuilder();
    }
    public static H5VersionRes.Version.VersionBuilder newBuilder
            (H5VersionRes.Version prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class VersionBuilder extends
            GeneratedMessageLite.Builder<
                    H5VersionRes.Version, VersionBuilder> implements
            VersionOrBuilder {
      // Construct using H5VersionRes.Version.newBuilder()
      private VersionBuilder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * h5类型
       * </pre>
       *
       * <code>uint32 h5_type = 1;</code>
       * @param value The h5Type to set.
       * @return This builder for chaining.
       */
      public VersionBuilder setH5Type(int value) {
        copyOnWrite();
        instance.setH5Type(value);
        return this;
      }
      /**
       * <pre>
       * h5类型
       * </pre>
       *
       * <code>uint32 h5_type = 1;</code>
       * @return This builder for chaining.
       */
      public VersionBuilder clearH5Type() {
        copyOnWrite();
        instance.clearH5Type();
        return this;
      }

      /**
       * <pre>
       * 最新版本
       * </pre>
       *
       * <code>uint32 latest_version = 2;</code>
       * @param value The latestVersion to set.
       * @return This builder for chaining.
       */
      public VersionBuilder setLatestVersion(int value) {
        copyOnWrite();
        instance.setLatestVersion(value);
        return this;
      }
      /**
       * <pre>
       * 最新版本
       * </pre>
       *
       * <code>uint32 latest_version = 2;</code>
       * @return This builder for chaining.
       */
      public VersionBuilder clearLatestVersion() {
        copyOnWrite();
        instance.clearLatestVersion();
        return this;
      }

      /**
       * <pre>
       * 下载链接
       * </pre>
       *
       * <code>string download_url = 3;</code>
       * @param value The downloadUrl to set.
       * @return This builder for chaining.
       */
      public VersionBuilder setDownloadUrl(
              String value) {
        copyOnWrite();
        instance.setDownloadUrl(value);
        return this;
      }
      /**
       * <pre>
       * 下载链接
       * </pre>
       *
       * <code>string download_url = 3;</code>
       * @return This builder for chaining.
       */
      public VersionBuilder clearDownloadUrl() {
        copyOnWrite();
        instance.clearDownloadUrl();
        return this;
      }
      /**
       * <pre>
       * 下载链接
       * </pre>
       *
       * <code>string download_url = 3;</code>
       * @param value The bytes for downloadUrl to set.
       * @return This builder for chaining.
       */
      public VersionBuilder setDownloadUrlBytes(
              ByteString value) {
        copyOnWrite();
        instance.setDownloadUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 文件md5
       * </pre>
       *
       * <code>string file_md5 = 4;</code>
       * @param value The fileMd5 to set.
       * @return This builder for chaining.
       */
      public VersionBuilder setFileMd5(
              String value) {
        copyOnWrite();
        instance.setFileMd5(value);
        return this;
      }
      /**
       * <pre>
       * 文件md5
       * </pre>
       *
       * <code>string file_md5 = 4;</code>
       * @return This builder for chaining.
       */
      public VersionBuilder clearFileMd5() {
        copyOnWrite();
        instance.clearFileMd5();
        return this;
      }
      /**
       * <pre>
       * 文件md5
       * </pre>
       *
       * <code>string file_md5 = 4;</code>
       * @param value The bytes for fileMd5 to set.
       * @return This builder for chaining.
       */
      public VersionBuilder setFileMd5Bytes(
              ByteString value) {
        copyOnWrite();
        instance.setFileMd5Bytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new H5VersionRes.Version();
        }
        case NEW_BUILDER: {
          return new H5VersionRes.Version.VersionBuilder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "h5Type_",
                  "latestVersion_",
                  "downloadUrl_",
                  "fileMd5_",
          };
          String info =
                  "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b" +
                          "\u0002\u000b\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<H5VersionRes.Version> parser = PARSER;
          if (parser == null) {
            synchronized (H5VersionRes.Version.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<H5VersionRes.Version>(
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


    private static final com.ixretro.lib_grpcapi.H5VersionRes.Version DEFAULT_INSTANCE;
    static {
      H5VersionRes.Version defaultInstance = new H5VersionRes.Version();

      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              H5VersionRes.Version.class, defaultInstance);
    }

    public static H5VersionRes.Version getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<H5VersionRes.Version> PARSER;

    public static com.google.protobuf.Parser<H5VersionRes.Version> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VersionOrBuilder extends
          MessageLiteOrBuilder {
  }
  public static final int H5_TYPE_MAX_FIELD_NUMBER = 1;
  private int h5TypeMax_;
  /**
   * <code>uint32 h5_type_max = 1;</code>
   * @return The h5TypeMax.
   */
  public int getH5TypeMax() {
    return h5TypeMax_;
  }
  /**
   * <code>uint32 h5_type_max = 1;</code>
   * @param value The h5TypeMax to set.
   */
  private void setH5TypeMax(int value) {

    h5TypeMax_ = value;
  }
  /**
   * <code>uint32 h5_type_max = 1;</code>
   */
  private void clearH5TypeMax() {

    h5TypeMax_ = 0;
  }

  public static final int VERSIONS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<H5VersionRes.Version> versions_;
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  public List<H5VersionRes.Version> getVersionsList() {
    return versions_;
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  public List<? extends H5VersionRes.VersionOrBuilder>
  getVersionsOrBuilderList() {
    return versions_;
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  public int getVersionsCount() {
    return versions_.size();
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  public H5VersionRes.Version getVersions(int index) {
    return versions_.get(index);
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  public H5VersionRes.VersionOrBuilder getVersionsOrBuilder(
          int index) {
    return versions_.get(index);
  }
  private void ensureVersionsIsMutable() {
    Internal.ProtobufList<H5VersionRes.Version> tmp = versions_;
    if (!tmp.isModifiable()) {
      versions_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  private void setVersions(
          int index, H5VersionRes.Version value) {
    value.getClass();
    ensureVersionsIsMutable();
    versions_.set(index, value);
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  private void addVersions(H5VersionRes.Version value) {
    value.getClass();
    ensureVersionsIsMutable();
    versions_.add(value);
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  private void addVersions(
          int index, H5VersionRes.Version value) {
    value.getClass();
    ensureVersionsIsMutable();
    versions_.add(index, value);
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  private void addAllVersions(
          Iterable<? extends H5VersionRes.Version> values) {
    ensureVersionsIsMutable();
    AbstractMessageLite.addAll(values, versions_);
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  private void clearVersions() {
    versions_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 版本类型列表
   * </pre>
   *
   * <code>repeated .H5VersionRes.Version versions = 2;</code>
   */
  private void removeVersions(int index) {
    ensureVersionsIsMutable();
    versions_.remove(index);
  }

  public static H5VersionRes parseFrom(
          ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static H5VersionRes parseFrom(
          ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionRes parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static H5VersionRes parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionRes parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static H5VersionRes parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static H5VersionRes parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static H5VersionRes parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static H5VersionRes parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static H5VersionRes parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static H5VersionRes parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static H5VersionRes parseFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static H5VersionRes.H5VersionResBuilder newBuilder() {
    return (H5VersionRes.H5VersionResBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static H5VersionRes.H5VersionResBuilder newBuilder(H5VersionRes prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public  static final class H5VersionResBuilder extends
          GeneratedMessageLite.Builder<
                  H5VersionRes, H5VersionRes.H5VersionResBuilder> implements
          MessageLiteOrBuilder {
    // Construct using H5VersionRes.newBuilder()
    private H5VersionResBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 h5_type_max = 1;</code>
     * @param value The h5TypeMax to set.
     * @return This builder for chaining.
     */
    public H5VersionResBuilder setH5TypeMax(int value) {
      copyOnWrite();
      instance.setH5TypeMax(value);
      return this;
    }
    /**
     * <code>uint32 h5_type_max = 1;</code>
     * @return This builder for chaining.
     */
    public H5VersionResBuilder clearH5TypeMax() {
      copyOnWrite();
      instance.clearH5TypeMax();
      return this;
    }

    /**
     * <pre>
     * 版本类型列表
     * </pre>
     *
     * <code>repeated .H5VersionRes.Version versions = 2;</code>
     */
    public H5VersionRes.H5VersionResBuilder setVersions(
            int index, H5VersionRes.Version value) {
      copyOnWrite();
      instance.setVersions(index, value);
      return this;
    }
    /**
     * <pre>
     * 版本类型列表
     * </pre>
     *
     * <code>repeated .H5VersionRes.Version versions = 2;</code>
     */
    public H5VersionRes.H5VersionResBuilder addVersions(H5VersionRes.Version value) {
      copyOnWrite();
      instance.addVersions(value);
      return this;
    }
    /**
     * <pre>
     * 版本类型列表
     * </pre>
     *
     * <code>repeated .H5VersionRes.Version versions = 2;</code>
     */
    public H5VersionRes.H5VersionResBuilder addVersions(
            int index, H5VersionRes.Version value) {
      copyOnWrite();
      instance.addVersions(index, value);
      return this;
    }
    /**
     * <pre>
     * 版本类型列表
     * </pre>
     *
     * <code>repeated .H5VersionRes.Version versions = 2;</code>
     */
    public H5VersionRes.H5VersionResBuilder addAllVersions(
            Iterable<? extends H5VersionRes.Version> values) {
      copyOnWrite();
      instance.addAllVersions(values);
      return this;
    }
    /**
     * <pre>
     * 版本类型列表
     * </pre>
     *
     * <code>repeated .H5VersionRes.Version versions = 2;</code>
     */
    public H5VersionRes.H5VersionResBuilder clearVersions() {
      copyOnWrite();
      instance.clearVersions();
      return this;
    }
    /**
     * <pre>
     * 版本类型列表
     * </pre>
     *
     * <code>repeated .H5VersionRes.Version versions = 2;</code>
     */
    public H5VersionRes.H5VersionResBuilder removeVersions(int index) {
      copyOnWrite();
      instance.removeVersions(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new H5VersionRes();
      }
      case NEW_BUILDER: {
        return new H5VersionRes.H5VersionResBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "h5TypeMax_",
                "versions_",
                H5VersionRes.Version.class,
        };
        String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002" +
                        "\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<H5VersionRes> parser = PARSER;
        if (parser == null) {
          synchronized (H5VersionRes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<H5VersionRes>(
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

  private static final com.ixretro.lib_grpcapi.H5VersionRes DEFAULT_INSTANCE;
  static {
    H5VersionRes defaultInstance = new H5VersionRes();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            H5VersionRes.class, defaultInstance);
  }

  public static H5VersionRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<H5VersionRes> PARSER;

  public static com.google.protobuf.Parser<H5VersionRes> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
