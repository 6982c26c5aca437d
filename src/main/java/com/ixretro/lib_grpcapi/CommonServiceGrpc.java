/*
 * Client-side gRPC bindings for the unary methods of the pb.rest.CommonService service, built on
 * protobuf-lite messages. Each RPC has a MethodDescriptor that is created on first use, cached in
 * a volatile static field and fetched through a double-checked-locking getter, so each descriptor
 * is built at most once and then shared by every caller. BlockingStub holds a Channel and
 * CallOptions and sends each request through ClientCalls.blockingUnaryCall with the matching
 * descriptor, holding the calling thread until the single response arrives or the call fails. New
 * stubs start from newBlockingStub, because the stub constructor is private.
 */
package com.ixretro.lib_grpcapi;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class CommonServiceGrpc {

  /**
   * The class only holds static descriptors and the stub factory, and the private constructor
   * means it is never instantiated.
   */
  private CommonServiceGrpc() {}

  /**
   * Prefix of every full method name. gRPC joins it to the method part with a '/', so Call travels
   * as "pb.rest.CommonService/Call", and a server must expose that same path for the call to
   * match.
   */
  private static final String SERVICE_NAME = "pb.rest.CommonService";

  /**
   * Cached descriptor for Call, null until getCallMethod first runs. It is volatile so that a
   * thread seeing a non-null reference also sees the fully built descriptor behind it.
   */
  private static volatile io.grpc.MethodDescriptor<CallReq,
      CallRes> getCallMethod;

  /**
   * Returns the Call descriptor and builds it on first use. The annotation repeats the full name
   * and the request and response types as compile-time constants, and they must stay in step with
   * the builder below or the two will disagree. Call is the only method here whose response type
   * is CallRes rather than CommonResp.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Call",
      requestType = CallReq.class,
      responseType = CallRes.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CallReq,
      CallRes> getCallMethod() {
    // The local copy shadows the static field, which is why the field is always qualified with
    // CommonServiceGrpc. Reading the volatile once into a local keeps the common path to a single
    // volatile read.
    io.grpc.MethodDescriptor<CallReq, CallRes> getCallMethod;
    // Fast path: once the descriptor exists, the getter returns without taking any lock.
    if ((getCallMethod = CommonServiceGrpc.getCallMethod) == null) {
      // All fifteen descriptor getters lock the same class monitor, so their first-time creations
      // are serialised against one another.
      synchronized (CommonServiceGrpc.class) {
        // This second check runs under the lock because another thread may have built the
        // descriptor between the first check and getting the monitor. Without it, two different
        // descriptor instances could be published.
        if ((getCallMethod = CommonServiceGrpc.getCallMethod) == null) {
          // The chained assignment stores the new descriptor in both the shared field and the
          // local that is returned. UNARY means exactly one request message and one response
          // message. Each marshaller is given a message type's default instance, from which
          // protobuf-lite takes the parser for that type. setSampledToLocalTracing(true) marks the
          // method as eligible for local tracing samples.
          CommonServiceGrpc.getCallMethod = getCallMethod =
              io.grpc.MethodDescriptor.<CallReq, CallRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Call"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CallReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CallRes.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, which avoids a second volatile read.
    return getCallMethod;
  }

  /**
   * Cached SendSmsCode descriptor (SendSmsCodeReq in, CommonResp out), filled once by the getter
   * below under the shared class lock.
   */
  private static volatile io.grpc.MethodDescriptor<SendSmsCodeReq,
      CommonResp> getSendSmsCodeMethod;

  /**
   * Builds "pb.rest.CommonService/SendSmsCode" lazily with the same double-checked pattern as
   * getCallMethod; only the method name and request type differ.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SendSmsCode",
      requestType = SendSmsCodeReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SendSmsCodeReq,
      CommonResp> getSendSmsCodeMethod() {
    io.grpc.MethodDescriptor<SendSmsCodeReq, CommonResp> getSendSmsCodeMethod;
    // Unlocked first read: after the first build, this is the only work a call to this getter
    // does.
    if ((getSendSmsCodeMethod = CommonServiceGrpc.getSendSmsCodeMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getSendSmsCodeMethod = CommonServiceGrpc.getSendSmsCodeMethod) == null) {
          CommonServiceGrpc.getSendSmsCodeMethod = getSendSmsCodeMethod =
              io.grpc.MethodDescriptor.<SendSmsCodeReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendSmsCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendSmsCodeReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendSmsCodeMethod;
  }

  /**
   * SendEmailCode descriptor slot. Like every getter except the Call one, it uses CommonResp as
   * its response type.
   */
  private static volatile io.grpc.MethodDescriptor<SendEmailCodeReq,
      CommonResp> getSendEmailCodeMethod;

  /**
   * Same lazy construction, tied to the wire name SendEmailCode and a marshaller for
   * SendEmailCodeReq.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SendEmailCode",
      requestType = SendEmailCodeReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SendEmailCodeReq,
      CommonResp> getSendEmailCodeMethod() {
    io.grpc.MethodDescriptor<SendEmailCodeReq, CommonResp> getSendEmailCodeMethod;
    if ((getSendEmailCodeMethod = CommonServiceGrpc.getSendEmailCodeMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getSendEmailCodeMethod = CommonServiceGrpc.getSendEmailCodeMethod) == null) {
          CommonServiceGrpc.getSendEmailCodeMethod = getSendEmailCodeMethod =
              io.grpc.MethodDescriptor.<SendEmailCodeReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendEmailCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendEmailCodeReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendEmailCodeMethod;
  }

  /**
   * CheckVerifyCode descriptor slot, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<CheckVerifyCodeReq,
      CommonResp> getCheckVerifyCodeMethod;

  /**
   * Builds the CheckVerifyCode descriptor on first use; later calls take the cached instance from
   * the unlocked first check.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CheckVerifyCode",
      requestType = CheckVerifyCodeReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<CheckVerifyCodeReq,
      CommonResp> getCheckVerifyCodeMethod() {
    io.grpc.MethodDescriptor<CheckVerifyCodeReq, CommonResp> getCheckVerifyCodeMethod;
    if ((getCheckVerifyCodeMethod = CommonServiceGrpc.getCheckVerifyCodeMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        // Rechecked under the class lock so that concurrent first calls still publish a single
        // descriptor.
        if ((getCheckVerifyCodeMethod = CommonServiceGrpc.getCheckVerifyCodeMethod) == null) {
          CommonServiceGrpc.getCheckVerifyCodeMethod = getCheckVerifyCodeMethod =
              io.grpc.MethodDescriptor.<CheckVerifyCodeReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CheckVerifyCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CheckVerifyCodeReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCheckVerifyCodeMethod;
  }

  /**
   * ServerState descriptor slot, written at most once.
   */
  private static volatile io.grpc.MethodDescriptor<ServerStateReq,
      CommonResp> getServerStateMethod;

  /**
   * Lazy ServerState descriptor. ServerStateReq is serialised on the way out, and the reply is
   * parsed as CommonResp.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ServerState",
      requestType = ServerStateReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ServerStateReq,
      CommonResp> getServerStateMethod() {
    io.grpc.MethodDescriptor<ServerStateReq, CommonResp> getServerStateMethod;
    if ((getServerStateMethod = CommonServiceGrpc.getServerStateMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getServerStateMethod = CommonServiceGrpc.getServerStateMethod) == null) {
          CommonServiceGrpc.getServerStateMethod = getServerStateMethod =
              io.grpc.MethodDescriptor.<ServerStateReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ServerState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ServerStateReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getServerStateMethod;
  }

  /**
   * ServerAddrList descriptor slot.
   */
  private static volatile io.grpc.MethodDescriptor<ServerAddrListReq,
      CommonResp> getServerAddrListMethod;

  /**
   * Lazily builds "pb.rest.CommonService/ServerAddrList", pairing ServerAddrListReq with a
   * CommonResp reply.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ServerAddrList",
      requestType = ServerAddrListReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ServerAddrListReq,
      CommonResp> getServerAddrListMethod() {
    io.grpc.MethodDescriptor<ServerAddrListReq, CommonResp> getServerAddrListMethod;
    if ((getServerAddrListMethod = CommonServiceGrpc.getServerAddrListMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getServerAddrListMethod = CommonServiceGrpc.getServerAddrListMethod) == null) {
          CommonServiceGrpc.getServerAddrListMethod = getServerAddrListMethod =
              io.grpc.MethodDescriptor.<ServerAddrListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ServerAddrList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ServerAddrListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getServerAddrListMethod;
  }

  /**
   * AppCheckUpdate descriptor slot.
   */
  private static volatile io.grpc.MethodDescriptor<AppCheckUpdateReq,
      CommonResp> getAppCheckUpdateMethod;

  /**
   * Builds the AppCheckUpdate descriptor once. The string in the annotation and the one passed to
   * generateFullMethodName must stay identical.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AppCheckUpdate",
      requestType = AppCheckUpdateReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AppCheckUpdateReq,
      CommonResp> getAppCheckUpdateMethod() {
    io.grpc.MethodDescriptor<AppCheckUpdateReq, CommonResp> getAppCheckUpdateMethod;
    if ((getAppCheckUpdateMethod = CommonServiceGrpc.getAppCheckUpdateMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getAppCheckUpdateMethod = CommonServiceGrpc.getAppCheckUpdateMethod) == null) {
          CommonServiceGrpc.getAppCheckUpdateMethod = getAppCheckUpdateMethod =
              io.grpc.MethodDescriptor.<AppCheckUpdateReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppCheckUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppCheckUpdateReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAppCheckUpdateMethod;
  }

  /**
   * AppCheckPop descriptor slot, kept apart from the V2 variant below.
   */
  private static volatile io.grpc.MethodDescriptor<AppCheckPopReq,
      CommonResp> getAppCheckPopMethod;

  /**
   * Lazily builds "pb.rest.CommonService/AppCheckPop" with AppCheckPopReq as its request type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AppCheckPop",
      requestType = AppCheckPopReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AppCheckPopReq,
      CommonResp> getAppCheckPopMethod() {
    io.grpc.MethodDescriptor<AppCheckPopReq, CommonResp> getAppCheckPopMethod;
    if ((getAppCheckPopMethod = CommonServiceGrpc.getAppCheckPopMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getAppCheckPopMethod = CommonServiceGrpc.getAppCheckPopMethod) == null) {
          CommonServiceGrpc.getAppCheckPopMethod = getAppCheckPopMethod =
              io.grpc.MethodDescriptor.<AppCheckPopReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppCheckPop"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppCheckPopReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAppCheckPopMethod;
  }

  /**
   * AppCheckPopV2 has its own descriptor, request type and wire name; it shares only the
   * CommonResp response type with AppCheckPop.
   */
  private static volatile io.grpc.MethodDescriptor<AppCheckPopV2Req,
      CommonResp> getAppCheckPopV2Method;

  /**
   * Builds the AppCheckPopV2 descriptor on first use. Its marshaller is created from
   * AppCheckPopV2Req, not AppCheckPopReq, so the two messages are never confused on the wire.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AppCheckPopV2",
      requestType = AppCheckPopV2Req.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AppCheckPopV2Req,
      CommonResp> getAppCheckPopV2Method() {
    io.grpc.MethodDescriptor<AppCheckPopV2Req, CommonResp> getAppCheckPopV2Method;
    if ((getAppCheckPopV2Method = CommonServiceGrpc.getAppCheckPopV2Method) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getAppCheckPopV2Method = CommonServiceGrpc.getAppCheckPopV2Method) == null) {
          CommonServiceGrpc.getAppCheckPopV2Method = getAppCheckPopV2Method =
              io.grpc.MethodDescriptor.<AppCheckPopV2Req, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppCheckPopV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppCheckPopV2Req.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAppCheckPopV2Method;
  }

  /**
   * PushAlias descriptor slot.
   */
  private static volatile io.grpc.MethodDescriptor<PushAliasReq,
      CommonResp> getPushAliasMethod;

  /**
   * Lazily builds "pb.rest.CommonService/PushAlias", with PushAliasReq in and CommonResp out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PushAlias",
      requestType = PushAliasReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<PushAliasReq,
      CommonResp> getPushAliasMethod() {
    io.grpc.MethodDescriptor<PushAliasReq, CommonResp> getPushAliasMethod;
    if ((getPushAliasMethod = CommonServiceGrpc.getPushAliasMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getPushAliasMethod = CommonServiceGrpc.getPushAliasMethod) == null) {
          CommonServiceGrpc.getPushAliasMethod = getPushAliasMethod =
              io.grpc.MethodDescriptor.<PushAliasReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PushAlias"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PushAliasReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPushAliasMethod;
  }

  /**
   * The field is named after the Java getter, but the wire method is "GetWeiDianAccessToken", so
   * the Get prefix is part of the RPC name itself.
   */
  private static volatile io.grpc.MethodDescriptor<WeiDianAccessTokenReq,
      CommonResp> getWeiDianAccessTokenMethod;

  /**
   * The annotation and the builder both use "GetWeiDianAccessToken". Renaming this field or getter
   * changes nothing on the wire, but changing that string changes the path sent to the server.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetWeiDianAccessToken",
      requestType = WeiDianAccessTokenReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<WeiDianAccessTokenReq,
      CommonResp> getWeiDianAccessTokenMethod() {
    io.grpc.MethodDescriptor<WeiDianAccessTokenReq, CommonResp> getWeiDianAccessTokenMethod;
    if ((getWeiDianAccessTokenMethod = CommonServiceGrpc.getWeiDianAccessTokenMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getWeiDianAccessTokenMethod = CommonServiceGrpc.getWeiDianAccessTokenMethod) == null) {
          CommonServiceGrpc.getWeiDianAccessTokenMethod = getWeiDianAccessTokenMethod =
              io.grpc.MethodDescriptor.<WeiDianAccessTokenReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetWeiDianAccessToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  WeiDianAccessTokenReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getWeiDianAccessTokenMethod;
  }

  /**
   * UserMsgList descriptor slot.
   */
  private static volatile io.grpc.MethodDescriptor<UserMsgListReq,
      CommonResp> getUserMsgListMethod;

  /**
   * Builds the UserMsgList descriptor on first use, with UserMsgListReq as its request type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserMsgList",
      requestType = UserMsgListReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserMsgListReq,
      CommonResp> getUserMsgListMethod() {
    io.grpc.MethodDescriptor<UserMsgListReq, CommonResp> getUserMsgListMethod;
    if ((getUserMsgListMethod = CommonServiceGrpc.getUserMsgListMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getUserMsgListMethod = CommonServiceGrpc.getUserMsgListMethod) == null) {
          CommonServiceGrpc.getUserMsgListMethod = getUserMsgListMethod =
              io.grpc.MethodDescriptor.<UserMsgListReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UserMsgList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UserMsgListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserMsgListMethod;
  }

  /**
   * ClearUserMsg descriptor slot.
   */
  private static volatile io.grpc.MethodDescriptor<ClearUserMsgReq,
      CommonResp> getClearUserMsgMethod;

  /**
   * Lazily builds "pb.rest.CommonService/ClearUserMsg" under the same class lock as the other
   * getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ClearUserMsg",
      requestType = ClearUserMsgReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ClearUserMsgReq,
      CommonResp> getClearUserMsgMethod() {
    io.grpc.MethodDescriptor<ClearUserMsgReq, CommonResp> getClearUserMsgMethod;
    if ((getClearUserMsgMethod = CommonServiceGrpc.getClearUserMsgMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getClearUserMsgMethod = CommonServiceGrpc.getClearUserMsgMethod) == null) {
          CommonServiceGrpc.getClearUserMsgMethod = getClearUserMsgMethod =
              io.grpc.MethodDescriptor.<ClearUserMsgReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ClearUserMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ClearUserMsgReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getClearUserMsgMethod;
  }

  /**
   * RegionServers descriptor slot.
   */
  private static volatile io.grpc.MethodDescriptor<RegionServersReq,
      CommonResp> getRegionServersMethod;

  /**
   * Builds the RegionServers descriptor once, pairing RegionServersReq with CommonResp.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RegionServers",
      requestType = RegionServersReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RegionServersReq,
      CommonResp> getRegionServersMethod() {
    io.grpc.MethodDescriptor<RegionServersReq, CommonResp> getRegionServersMethod;
    if ((getRegionServersMethod = CommonServiceGrpc.getRegionServersMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getRegionServersMethod = CommonServiceGrpc.getRegionServersMethod) == null) {
          CommonServiceGrpc.getRegionServersMethod = getRegionServersMethod =
              io.grpc.MethodDescriptor.<RegionServersReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RegionServers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RegionServersReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegionServersMethod;
  }

  /**
   * AppReport descriptor slot, the last of the fifteen.
   */
  private static volatile io.grpc.MethodDescriptor<AppReportReq,
      CommonResp> getAppReportMethod;

  /**
   * Lazily builds "pb.rest.CommonService/AppReport", following the same double-checked steps as
   * every getter above.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AppReport",
      requestType = AppReportReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AppReportReq,
      CommonResp> getAppReportMethod() {
    io.grpc.MethodDescriptor<AppReportReq, CommonResp> getAppReportMethod;
    if ((getAppReportMethod = CommonServiceGrpc.getAppReportMethod) == null) {
      synchronized (CommonServiceGrpc.class) {
        if ((getAppReportMethod = CommonServiceGrpc.getAppReportMethod) == null) {
          CommonServiceGrpc.getAppReportMethod = getAppReportMethod =
              io.grpc.MethodDescriptor.<AppReportReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AppReport"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppReportReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAppReportMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static BlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Hands the library a factory instead of calling the private constructor directly.
    // AbstractBlockingStub.newStub calls it with this channel and the library's starting
    // CallOptions.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<BlockingStub>() {
          // Factory callback that wraps the given channel and options in a BlockingStub and
          // captures no other state.
          @Override
          public BlockingStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new BlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Blocking client for CommonService. Configuring a stub through the inherited with* methods
   * returns a new copy made by build, so a stub with a deadline, for example, does not change
   * other stubs on the same channel.
   */
  public static final class BlockingStub extends io.grpc.stub.AbstractBlockingStub<BlockingStub> {
    /**
     * Private, so instances come only from the factory in newBlockingStub or from build.
     */
    private BlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever it needs a copy with changed CallOptions. It must return a
     * BlockingStub so that chained with* calls keep the concrete type.
     */
    @Override
    protected BlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BlockingStub(channel, callOptions);
    }

    /**
     * Sends a CallReq and blocks until the CallRes arrives; a failed call throws
     * StatusRuntimeException instead of returning a value. Calling getCallMethod() here is also
     * what triggers the descriptor's creation on first use.
     */
    public CallRes call(CallReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCallMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking round trip for SendSmsCode, returning the server's CommonResp.
     */
    public CommonResp sendSmsCode(SendSmsCodeReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendSmsCodeMethod(), getCallOptions(), request);
    }

    /**
     * Blocks on SendEmailCode until its CommonResp arrives or the call fails.
     */
    public CommonResp sendEmailCode(SendEmailCodeReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendEmailCodeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking CheckVerifyCode call; its descriptor is fetched from the cache on every invocation.
     */
    public CommonResp checkVerifyCode(CheckVerifyCodeReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCheckVerifyCodeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ServerState call, using this stub's channel and current CallOptions.
     */
    public CommonResp serverState(ServerStateReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getServerStateMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ServerAddrList call; any deadline set on this stub copy applies here.
     */
    public CommonResp serverAddrList(ServerAddrListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getServerAddrListMethod(), getCallOptions(), request);
    }

    /**
     * Blocking AppCheckUpdate call that returns the decoded CommonResp.
     */
    public CommonResp appCheckUpdate(AppCheckUpdateReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppCheckUpdateMethod(), getCallOptions(), request);
    }

    /**
     * Blocking AppCheckPop call through the original AppCheckPop descriptor.
     */
    public CommonResp appCheckPop(AppCheckPopReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppCheckPopMethod(), getCallOptions(), request);
    }

    /**
     * Blocking AppCheckPopV2 call through its separate descriptor and request type.
     */
    public CommonResp appCheckPopV2(AppCheckPopV2Req request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppCheckPopV2Method(), getCallOptions(), request);
    }

    /**
     * Blocking PushAlias call.
     */
    public CommonResp pushAlias(PushAliasReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPushAliasMethod(), getCallOptions(), request);
    }

    /**
     * The Java name lacks nothing, but the request travels as
     * "pb.rest.CommonService/GetWeiDianAccessToken".
     */
    public CommonResp getWeiDianAccessToken(WeiDianAccessTokenReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getWeiDianAccessTokenMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UserMsgList call that returns CommonResp.
     */
    public CommonResp userMsgList(UserMsgListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserMsgListMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ClearUserMsg call.
     */
    public CommonResp clearUserMsg(ClearUserMsgReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getClearUserMsgMethod(), getCallOptions(), request);
    }

    /**
     * Blocking RegionServers call.
     */
    public CommonResp regionServers(RegionServersReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegionServersMethod(), getCallOptions(), request);
    }

    /**
     * Blocking AppReport call, the last of the fifteen wrappers, each of which pairs one
     * descriptor getter with blockingUnaryCall.
     */
    public CommonResp appReport(AppReportReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAppReportMethod(), getCallOptions(), request);
    }
  }

}
