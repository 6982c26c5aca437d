/*
 * Client-side gRPC binding for one unary method, H5Version on pb.rest.VersionService, which takes
 * H5VersionReq and returns CommonResp. getH5VersionMethod builds the method descriptor once and
 * caches it. The blocking stub fetches the descriptor on every call, so all stubs share one
 * descriptor and its protobuf-lite marshallers.
 */
package com.ixretro.lib_grpcapi;

public final class H5VersionServiceGrpc {

  private H5VersionServiceGrpc() {}

  /**
   * Written once, under the class lock. Because it is volatile, a thread that reads it as non-null
   * also sees the fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<H5VersionReq,
      CommonResp> h5VersionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.VersionService/H5Version",
      requestType = H5VersionReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<H5VersionReq,
      CommonResp> getH5VersionMethod() {
    // Copying the field into a local means the fast path reads the volatile field only once.
    io.grpc.MethodDescriptor<H5VersionReq, CommonResp> h5VersionMethod;
    if ((h5VersionMethod = H5VersionServiceGrpc.h5VersionMethod) == null) {
      synchronized (H5VersionServiceGrpc.class) {
        // The second check, under the lock, stops two threads that both saw null from each
        // building a descriptor.
        if ((h5VersionMethod = H5VersionServiceGrpc.h5VersionMethod) == null) {
          H5VersionServiceGrpc.h5VersionMethod = h5VersionMethod =
              io.grpc.MethodDescriptor.<H5VersionReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.VersionService", "H5Version"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  H5VersionReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return h5VersionMethod;
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static H5VersionBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // AbstractBlockingStub.newStub creates the stub through this anonymous factory, starting from
    // default call options.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<H5VersionBlockingStub>() {
          @Override
          public H5VersionBlockingStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new H5VersionBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static final class H5VersionBlockingStub extends io.grpc.stub.AbstractBlockingStub<H5VersionBlockingStub> {
    private H5VersionBlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods call this to return a copy with new call options, so the
     * original stub stays unchanged.
     */
    @Override
    protected H5VersionBlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new H5VersionBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives; a failed call is thrown as
     * StatusRuntimeException.
     */
    public CommonResp h5Version(H5VersionReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getH5VersionMethod(), getCallOptions(), request);
    }
  }
}
