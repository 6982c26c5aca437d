/*
 * Defines the client-side gRPC bindings for the "pb.rest.AppDeviceService" service, which has six
 * unary methods. Each method takes its own request message and returns CommonResp. Each descriptor
 * getter builds its MethodDescriptor the first time it is called and caches it in a volatile
 * static field. Later calls return that same object. AppDeviceBlockingStub wraps a Channel and
 * CallOptions, and each of its methods passes the matching descriptor to
 * ClientCalls.blockingUnaryCall. Callers first get a stub from newBlockingStub(channel), then call
 * a method on it and wait for the CommonResp.
 */
package com.ixretro.lib_grpcapi;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class AppDeviceServiceGrpc {

  /**
   * Every member is static, and the private constructor keeps the class from being instantiated.
   */
  private AppDeviceServiceGrpc() {}

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevAlertsReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevAlertsMethod;

  /**
   * The annotation repeats the full method name, the message types and the UNARY kind that the
   * builder below sets, so a change to one must be made in the other as well.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.AppDeviceService/DevAlerts",
      requestType = com.ixretro.lib_grpcapi.DevAlertsReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevAlertsReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevAlertsMethod() {
    // The volatile field is copied into this local, so the fast path reads it only once and
    // returns the same reference it checked for null.
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevAlertsReq, com.ixretro.lib_grpcapi.CommonResp> getDevAlertsMethod;
    // First check, without the lock: once the descriptor exists, every later call returns here and
    // never synchronizes.
    if ((getDevAlertsMethod = AppDeviceServiceGrpc.getDevAlertsMethod) == null) {
      // All six getters lock the class object, so their first-time builds run one at a time, but
      // only until each field is set.
      synchronized (AppDeviceServiceGrpc.class) {
        // Second check, under the lock: another thread may have built and stored the descriptor
        // between the unlocked check and this point, and rebuilding would publish a second,
        // distinct descriptor.
        if ((getDevAlertsMethod = AppDeviceServiceGrpc.getDevAlertsMethod) == null) {
          // generateFullMethodName joins the service and method with "/", giving
          // "pb.rest.AppDeviceService/DevAlerts", which must match the server's route. Each
          // marshaller uses the message's default instance as the prototype for parsing. One
          // chained assignment stores the result in both the field and the local that is returned.
          AppDeviceServiceGrpc.getDevAlertsMethod = getDevAlertsMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.DevAlertsReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("pb.rest.AppDeviceService", "DevAlerts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.DevAlertsReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached instance, so every stub call for this RPC shares one descriptor object.
    return getDevAlertsMethod;
  }

  /**
   * Cache for the DelDevAlerts descriptor, filled lazily by the same double-checked pattern as
   * getDevAlertsMethod; only the request type and the method name differ.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DelDevAlertsReq,
      com.ixretro.lib_grpcapi.CommonResp> getDelDevAlertsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.AppDeviceService/DelDevAlerts",
      requestType = com.ixretro.lib_grpcapi.DelDevAlertsReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DelDevAlertsReq,
      com.ixretro.lib_grpcapi.CommonResp> getDelDevAlertsMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DelDevAlertsReq, com.ixretro.lib_grpcapi.CommonResp> getDelDevAlertsMethod;
    if ((getDelDevAlertsMethod = AppDeviceServiceGrpc.getDelDevAlertsMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDelDevAlertsMethod = AppDeviceServiceGrpc.getDelDevAlertsMethod) == null) {
          AppDeviceServiceGrpc.getDelDevAlertsMethod = getDelDevAlertsMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.DelDevAlertsReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("pb.rest.AppDeviceService", "DelDevAlerts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.DelDevAlertsReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDelDevAlertsMethod;
  }

  /**
   * The request type is AlarmSummaryReq but the wire method is "AlertsSummary". The annotation and
   * the builder must keep that name exactly as it is, or calls will not reach the server method.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AlarmSummaryReq,
      com.ixretro.lib_grpcapi.CommonResp> getAlertsSummaryMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.AppDeviceService/AlertsSummary",
      requestType = com.ixretro.lib_grpcapi.AlarmSummaryReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AlarmSummaryReq,
      com.ixretro.lib_grpcapi.CommonResp> getAlertsSummaryMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.AlarmSummaryReq, com.ixretro.lib_grpcapi.CommonResp> getAlertsSummaryMethod;
    if ((getAlertsSummaryMethod = AppDeviceServiceGrpc.getAlertsSummaryMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getAlertsSummaryMethod = AppDeviceServiceGrpc.getAlertsSummaryMethod) == null) {
          AppDeviceServiceGrpc.getAlertsSummaryMethod = getAlertsSummaryMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.AlarmSummaryReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("pb.rest.AppDeviceService", "AlertsSummary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.AlarmSummaryReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAlertsSummaryMethod;
  }

  /**
   * Cache for the DevTypeByToken descriptor. Its request carries DevTypeByTokenReq, and the
   * response is the shared CommonResp like every other method here.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevTypeByTokenReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevTypeByTokenMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.AppDeviceService/DevTypeByToken",
      requestType = com.ixretro.lib_grpcapi.DevTypeByTokenReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevTypeByTokenReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevTypeByTokenMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevTypeByTokenReq, com.ixretro.lib_grpcapi.CommonResp> getDevTypeByTokenMethod;
    if ((getDevTypeByTokenMethod = AppDeviceServiceGrpc.getDevTypeByTokenMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevTypeByTokenMethod = AppDeviceServiceGrpc.getDevTypeByTokenMethod) == null) {
          AppDeviceServiceGrpc.getDevTypeByTokenMethod = getDevTypeByTokenMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.DevTypeByTokenReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("pb.rest.AppDeviceService", "DevTypeByToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.DevTypeByTokenReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevTypeByTokenMethod;
  }

  /**
   * Cache for the DevCheckUpdate descriptor, built on first use under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevCheckUpdateReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevCheckUpdateMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.AppDeviceService/DevCheckUpdate",
      requestType = com.ixretro.lib_grpcapi.DevCheckUpdateReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevCheckUpdateReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevCheckUpdateMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevCheckUpdateReq, com.ixretro.lib_grpcapi.CommonResp> getDevCheckUpdateMethod;
    if ((getDevCheckUpdateMethod = AppDeviceServiceGrpc.getDevCheckUpdateMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevCheckUpdateMethod = AppDeviceServiceGrpc.getDevCheckUpdateMethod) == null) {
          AppDeviceServiceGrpc.getDevCheckUpdateMethod = getDevCheckUpdateMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.DevCheckUpdateReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("pb.rest.AppDeviceService", "DevCheckUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.DevCheckUpdateReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevCheckUpdateMethod;
  }

  /**
   * Cache for the DevTypeConfigList descriptor, the last of the six unary methods that the
   * blocking stub calls.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevTypeConfigListReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevTypeConfigListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.AppDeviceService/DevTypeConfigList",
      requestType = com.ixretro.lib_grpcapi.DevTypeConfigListReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevTypeConfigListReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevTypeConfigListMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevTypeConfigListReq, com.ixretro.lib_grpcapi.CommonResp> getDevTypeConfigListMethod;
    if ((getDevTypeConfigListMethod = AppDeviceServiceGrpc.getDevTypeConfigListMethod) == null) {
      synchronized (AppDeviceServiceGrpc.class) {
        if ((getDevTypeConfigListMethod = AppDeviceServiceGrpc.getDevTypeConfigListMethod) == null) {
          AppDeviceServiceGrpc.getDevTypeConfigListMethod = getDevTypeConfigListMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.DevTypeConfigListReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName("pb.rest.AppDeviceService", "DevTypeConfigList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.DevTypeConfigListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevTypeConfigListMethod;
  }

  /**
   * Creates a new blocking-style stub that supports unary calls on the service
   */
  public static AppDeviceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // AbstractBlockingStub.newStub calls the factory with the given channel and default
    // CallOptions. The factory is the only place outside the stub that builds a new stub.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<AppDeviceBlockingStub>() {
          @java.lang.Override
          public AppDeviceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            // Runs the private constructor, which code outside this class cannot call.
            return new AppDeviceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Calls each RPC synchronously, on the caller's thread. A stub holds a fixed channel and fixed
   * options. Derived stubs, such as those from withDeadlineAfter or withInterceptors, are new
   * instances made through build.
   */
  public static final class AppDeviceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AppDeviceBlockingStub> {
    /**
     * Private, so stubs come only from newBlockingStub or from build.
     */
    private AppDeviceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever it derives a stub with changed CallOptions. Returning this
     * subclass keeps the RPC methods available on the derived stub.
     */
    @java.lang.Override
    protected AppDeviceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AppDeviceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the server answers. A non-OK status is thrown as a StatusRuntimeException
     * instead of being returned.
     */
    public com.ixretro.lib_grpcapi.CommonResp devAlerts(com.ixretro.lib_grpcapi.DevAlertsReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevAlertsMethod(), getCallOptions(), request);
    }

    /**
     * Sends DelDevAlertsReq on "DelDevAlerts" and waits for the CommonResp, under the same
     * blocking and error rules as devAlerts.
     */
    public com.ixretro.lib_grpcapi.CommonResp delDevAlerts(com.ixretro.lib_grpcapi.DelDevAlertsReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDelDevAlertsMethod(), getCallOptions(), request);
    }

    /**
     * The stub method is alertsSummary and the request type is AlarmSummaryReq. It uses the
     * "AlertsSummary" descriptor.
     */
    public com.ixretro.lib_grpcapi.CommonResp alertsSummary(com.ixretro.lib_grpcapi.AlarmSummaryReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAlertsSummaryMethod(), getCallOptions(), request);
    }

    /**
     * Sends DevTypeByTokenReq and blocks for the single CommonResp.
     */
    public com.ixretro.lib_grpcapi.CommonResp devTypeByToken(com.ixretro.lib_grpcapi.DevTypeByTokenReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevTypeByTokenMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call on "DevCheckUpdate", using the stub's current channel and options.
     */
    public com.ixretro.lib_grpcapi.CommonResp devCheckUpdate(com.ixretro.lib_grpcapi.DevCheckUpdateReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevCheckUpdateMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call on "DevTypeConfigList". Deadlines or metadata come only from the
     * CallOptions this stub was built or derived with.
     */
    public com.ixretro.lib_grpcapi.CommonResp devTypeConfigList(com.ixretro.lib_grpcapi.DevTypeConfigListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevTypeConfigListMethod(), getCallOptions(), request);
    }
  }

}
