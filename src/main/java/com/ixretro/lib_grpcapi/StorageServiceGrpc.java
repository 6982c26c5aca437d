/*
 * Client-side gRPC bindings for the two unary RPCs of pb.rest.StorageService, VideoList and
 * VideoSummary, which both answer with CommonResp. Each RPC's MethodDescriptor is built on first
 * use and then cached in a volatile static field, and the blocking stub looks the descriptor up on
 * every call. Callers get a stub from newBlockingStub and then invoke videoList or videoSummary.
 * Each of those blocks the calling thread until the reply arrives or the call fails.
 */
package com.ixretro.lib_grpcapi;

public final class StorageServiceGrpc {

    /**
     * Private so the class can't be instantiated; it serves only as a holder for static members
     * and the nested stub.
     */
    private StorageServiceGrpc() {
    }

    /**
     * Null until getVideoListMethod first runs. It is volatile so that a descriptor published
     * under the lock is seen fully built by other threads.
     */
    private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.VideoListReq,
            com.ixretro.lib_grpcapi.CommonResp> getVideoListMethod;

    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "pb.rest.StorageService/VideoList",
            requestType = com.ixretro.lib_grpcapi.VideoListReq.class,
            responseType = com.ixretro.lib_grpcapi.CommonResp.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.VideoListReq,
            com.ixretro.lib_grpcapi.CommonResp> getVideoListMethod() {
        // Double-checked locking: the local copy reads the volatile field once on the fast path,
        // and the second check under the class lock stops two racing threads from each building
        // and publishing a descriptor.
        io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.VideoListReq, com.ixretro.lib_grpcapi.CommonResp> getVideoListMethod;
        if ((getVideoListMethod = StorageServiceGrpc.getVideoListMethod) == null) {
            synchronized (StorageServiceGrpc.class) {
                if ((getVideoListMethod = StorageServiceGrpc.getVideoListMethod) == null) {
                    // The full name is the service and method joined with a slash, matching the
                    // RpcMethod annotation. The marshallers take the default instances as parsing
                    // prototypes for lite protobuf, and local tracing sampling is switched on.
                    StorageServiceGrpc.getVideoListMethod = getVideoListMethod =
                            io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.VideoListReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "pb.rest.StorageService", "VideoList"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.ixretro.lib_grpcapi.VideoListReq.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getVideoListMethod;
    }

    /**
     * Cached VideoSummary descriptor, filled lazily under the same lock-guarded scheme as the
     * VideoList one.
     */
    private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.VideoSummaryReq,
            com.ixretro.lib_grpcapi.CommonResp> getVideoSummaryMethod;

    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "pb.rest.StorageService/VideoSummary",
            requestType = com.ixretro.lib_grpcapi.VideoSummaryReq.class,
            responseType = com.ixretro.lib_grpcapi.CommonResp.class,
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.VideoSummaryReq,
            com.ixretro.lib_grpcapi.CommonResp> getVideoSummaryMethod() {
        io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.VideoSummaryReq, com.ixretro.lib_grpcapi.CommonResp> getVideoSummaryMethod;
        if ((getVideoSummaryMethod = StorageServiceGrpc.getVideoSummaryMethod) == null) {
            synchronized (StorageServiceGrpc.class) {
                if ((getVideoSummaryMethod = StorageServiceGrpc.getVideoSummaryMethod) == null) {
                    StorageServiceGrpc.getVideoSummaryMethod = getVideoSummaryMethod =
                            io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.VideoSummaryReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "pb.rest.StorageService", "VideoSummary"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.ixretro.lib_grpcapi.VideoSummaryReq.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getVideoSummaryMethod;
    }

    /**
     * Creates a new blocking-style stub for the service
     */
    public static StorageServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // newStub hands the channel and default call options to the anonymous factory, which
        // builds the stub through its private constructor.
        return io.grpc.stub.AbstractBlockingStub.newStub(
                new io.grpc.stub.AbstractStub.StubFactory<StorageServiceBlockingStub>() {
                    @java.lang.Override
                    public StorageServiceBlockingStub newStub(io.grpc.Channel channel,
                                                              io.grpc.CallOptions callOptions) {
                        return new StorageServiceBlockingStub(channel, callOptions);
                    }

                },
                channel);
    }

    /**
     * <pre>
     **********************************************************************************
     *                                  StorageService 视频
     *********************************************************************************
     * </pre>
     */
    public static final class StorageServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<StorageServiceBlockingStub> {
        /**
         * Private, so stubs can only come from newBlockingStub or from build.
         */
        private StorageServiceBlockingStub(io.grpc.Channel channel,
                                           io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub's with-methods call build to produce a copy that carries changed call
         * options, such as a deadline, on the same channel.
         */
        @java.lang.Override
        protected StorageServiceBlockingStub build(io.grpc.Channel channel,
                                                   io.grpc.CallOptions callOptions) {
            return new StorageServiceBlockingStub(channel, callOptions);
        }

        /**
         * <pre>
         * 获取视频列表
         * </pre>
         */
        public com.ixretro.lib_grpcapi.CommonResp videoList(com.ixretro.lib_grpcapi.VideoListReq request) {
            // Blocks the calling thread until the single reply arrives; a failed call surfaces as
            // a StatusRuntimeException thrown from here.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getVideoListMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         * 视频摘要索引
         * </pre>
         */
        public com.ixretro.lib_grpcapi.CommonResp videoSummary(com.ixretro.lib_grpcapi.VideoSummaryReq request) {
            // Same blocking unary pattern as videoList, using the VideoSummary descriptor.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getVideoSummaryMethod(), getCallOptions(), request);
        }
    }
}
