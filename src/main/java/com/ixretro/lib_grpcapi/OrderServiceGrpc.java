/*
 * Client-side gRPC binding for the unary Info method of pb.rest.OrderService, which takes
 * OrderInfoReq and returns CommonResp. getOrderInfoMethod creates the method descriptor lazily and
 * only once. Every OrderInfoBlockingStub call asks for it, so all stubs reuse the same descriptor
 * and its protobuf-lite marshallers.
 */
package com.ixretro.lib_grpcapi;

public final class OrderServiceGrpc {

  private OrderServiceGrpc() {}

  /**
   * Volatile, so a thread that finds this non-null also sees the descriptor fully built; it is
   * assigned only under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<OrderInfoReq,
      CommonResp> orderInfoMethod;

  /**
   * The name in this annotation must match the one generateFullMethodName builds below,
   * "pb.rest.OrderService" joined to "Info" by a slash.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.OrderService/Info",
      requestType = OrderInfoReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<OrderInfoReq,
      CommonResp> getOrderInfoMethod() {
    // With a local copy, the common path reads the volatile field only once.
    io.grpc.MethodDescriptor<OrderInfoReq, CommonResp> orderInfoMethod;
    if ((orderInfoMethod = OrderServiceGrpc.orderInfoMethod) == null) {
      synchronized (OrderServiceGrpc.class) {
        // Checking again inside the lock keeps two threads that both saw null from building
        // separate descriptors.
        if ((orderInfoMethod = OrderServiceGrpc.orderInfoMethod) == null) {
          OrderServiceGrpc.orderInfoMethod = orderInfoMethod =
              io.grpc.MethodDescriptor.<OrderInfoReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pb.rest.OrderService", "Info"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  OrderInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return orderInfoMethod;
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OrderInfoBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The anonymous factory lets AbstractBlockingStub.newStub build the stub with default call
    // options.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<OrderInfoBlockingStub>() {
          @Override
          public OrderInfoBlockingStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new OrderInfoBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static final class OrderInfoBlockingStub extends io.grpc.stub.AbstractBlockingStub<OrderInfoBlockingStub> {
    private OrderInfoBlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods use this to make a new stub with changed options, leaving
     * this one as it was.
     */
    @Override
    protected OrderInfoBlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new OrderInfoBlockingStub(channel, callOptions);
    }

    /**
     * Waits on the calling thread for the reply; a failure is thrown as StatusRuntimeException.
     */
    public CommonResp info(OrderInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getOrderInfoMethod(), getCallOptions(), request);
    }
  }
}
