package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImgInfo extends
        GeneratedMessageLite<ImgInfo, ImgInfo.ImgInfoBuilder> implements
        ProtoMessageOrBuilder {
  private ImgInfo() {
    url_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <pre>
   * 图像ID
   * </pre>
   *
   * <code>uint64 id = 1;</code>
   * @return The id.
   */
  public long getId() {
    return id_;
  }
  /**
   * <pre>
   * 图像ID
   * </pre>
   *
   * <code>uint64 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(long value) {

    id_ = value;
  }
  /**
   * <pre>
   * 图像ID
   * </pre>
   *
   * <code>uint64 id = 1;</code>
   */
  private void clearId() {

    id_ = 0L;
  }

  public static final int URL_FIELD_NUMBER = 2;
  private String url_;
  /**
   * <pre>
   * 图像url
   * </pre>
   *
   * <code>string url = 2;</code>
   * @return The url.
   */
  public String getUrl() {
    return url_;
  }
  /**
   * <pre>
   * 图像url
   * </pre>
   *
   * <code>string url = 2;</code>
   * @return The bytes for url.
   */
  public ByteString
  getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <pre>
   * 图像url
   * </pre>
   *
   * <code>string url = 2;</code>
   * @param value The url to set.
   */
  private void setUrl(
          String value) {
    java.lang.Class<?> valueClass = value.getClass();

    url_ = value;
  }
  /**
   * <pre>
   * 图像url
   * </pre>
   *
   * <code>string url = 2;</code>
   */
  private void clearUrl() {

    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <pre>
   * 图像url
   * </pre>
   *
   * <code>string url = 2;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();

  }

  public static ImgInfo parseFrom(
          ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImgInfo parseFrom(
          ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImgInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImgInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImgInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImgInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImgInfo parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImgInfo parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImgInfo parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImgInfo parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ImgInfo parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImgInfo parseFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImgInfo.ImgInfoBuilder newBuilder() {
    return (ImgInfo.ImgInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ImgInfo.ImgInfoBuilder newBuilder(ImgInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public  static final class ImgInfoBuilder extends
          GeneratedMessageLite.Builder<
                  ImgInfo, ImgInfo.ImgInfoBuilder> implements
          ProtoMessageOrBuilder {
    // Construct using ImgInfo.newBuilder()
    private ImgInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 图像ID
     * </pre>
     *
     * <code>uint64 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public ImgInfoBuilder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * 图像ID
     * </pre>
     *
     * <code>uint64 id = 1;</code>
     * @return This builder for chaining.
     */
    public ImgInfoBuilder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     * 图像url
     * </pre>
     *
     * <code>string url = 2;</code>
     * @param value The url to set.
     * @return This builder for chaining.
     */
    public ImgInfoBuilder setUrl(
            String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <pre>
     * 图像url
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return This builder for chaining.
     */
    public ImgInfoBuilder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <pre>
     * 图像url
     * </pre>
     *
     * <code>string url = 2;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public ImgInfoBuilder setUrlBytes(
            ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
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
        return new ImgInfo();
      }
      case NEW_BUILDER: {
        return new ImgInfo.ImgInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "id_",
                "url_",
        };
        String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002" +
                        "\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ImgInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ImgInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<ImgInfo>(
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


  private static final com.ixretro.lib_grpcapi.ImgInfo DEFAULT_INSTANCE;
  static {
    ImgInfo defaultInstance = new ImgInfo();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            ImgInfo.class, defaultInstance);
  }

  public static ImgInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ImgInfo> PARSER;

  public static com.google.protobuf.Parser<ImgInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
