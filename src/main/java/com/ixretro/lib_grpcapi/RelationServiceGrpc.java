/*
 * Client-side bindings for a remote gRPC service named pb.rest.RelationService, covering fourteen
 * unary calls that each take their own request message and all answer with CommonResp. For every
 * call, a static getter builds a MethodDescriptor once, under a lock on the class, and caches it
 * in a volatile field that later readers use without locking. newBlockingStub wraps a
 * caller-supplied Channel in RelationServiceBlockingStub. Each stub method fetches the matching
 * descriptor and sends the request through ClientCalls.blockingUnaryCall, holding the calling
 * thread until a reply or an error arrives. No descriptor has to exist before a stub is made,
 * because the first call of each RPC builds its own.
 */
package com.ixretro.lib_grpcapi;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static descriptor caches, their getters and the nested stub class. Being final, with
 * the private constructor below, it is never subclassed or instantiated.
 */
public final class RelationServiceGrpc {

  private RelationServiceGrpc() {}

  /**
   * Prefix of every full method name below. generateFullMethodName joins it to the short name with
   * a slash, so BindMaster goes out as pb.rest.RelationService/BindMaster. The server routes on
   * this exact, case-sensitive string, so changing it breaks every call in this class at once.
   */
  public static final java.lang.String SERVICE_NAME = "pb.rest.RelationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterBindReq,
      com.ixretro.lib_grpcapi.CommonResp> getBindMasterMethod;

  /**
   * The annotation repeats the name, message types and call type that the builder sets below. The
   * compiler does not check it against them, so a change to the builder has to be mirrored here by
   * hand.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "BindMaster",
      requestType = com.ixretro.lib_grpcapi.MasterBindReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterBindReq,
      com.ixretro.lib_grpcapi.CommonResp> getBindMasterMethod() {
    // A local copy, so the volatile field is read once on the fast path instead of once for the
    // check and again for the return.
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterBindReq, com.ixretro.lib_grpcapi.CommonResp> getBindMasterMethod;
    // Unlocked first check. Once the descriptor exists, every later call skips the lock and goes
    // straight to the return.
    if ((getBindMasterMethod = RelationServiceGrpc.getBindMasterMethod) == null) {
      // The lock is the class object, which all fourteen getters share. First-time builds of
      // different descriptors therefore run one after another, never in parallel.
      synchronized (RelationServiceGrpc.class) {
        // Second check inside the lock. Another thread may have built and stored the descriptor
        // between the first check and taking the lock, and building again would replace the cached
        // instance with a second, distinct one.
        if ((getBindMasterMethod = RelationServiceGrpc.getBindMasterMethod) == null) {
          // The chained assignment stores the new descriptor in the static cache and the local
          // together. The builder marks the call UNARY (one request, one response), sets its full
          // wire name and allows it to be sampled for local tracing. It also attaches
          // protobuf-lite marshallers made from each message's default instance, which serialize
          // the outgoing request and parse the incoming CommonResp bytes.
          RelationServiceGrpc.getBindMasterMethod = getBindMasterMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.MasterBindReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "BindMaster"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.MasterBindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the one cached instance, so every stub and every thread uses the same descriptor
    // object for BindMaster.
    return getBindMasterMethod;
  }

  /**
   * Cache for the UnBindMaster descriptor, filled by the getter below with the same check, lock
   * and recheck steps as BindMaster.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterUnbindReq,
      com.ixretro.lib_grpcapi.CommonResp> getUnBindMasterMethod;

  /**
   * The wire name is spelled UnBindMaster with a capital B, while the request type is
   * MasterUnbindReq. Both must stay exactly as written, since the server matches the name
   * character for character.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UnBindMaster",
      requestType = com.ixretro.lib_grpcapi.MasterUnbindReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterUnbindReq,
      com.ixretro.lib_grpcapi.CommonResp> getUnBindMasterMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterUnbindReq, com.ixretro.lib_grpcapi.CommonResp> getUnBindMasterMethod;
    if ((getUnBindMasterMethod = RelationServiceGrpc.getUnBindMasterMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        // Recheck under the shared class lock. Without it, two racing threads could each build and
        // publish their own UnBindMaster descriptor.
        if ((getUnBindMasterMethod = RelationServiceGrpc.getUnBindMasterMethod) == null) {
          RelationServiceGrpc.getUnBindMasterMethod = getUnBindMasterMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.MasterUnbindReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UnBindMaster"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.MasterUnbindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnBindMasterMethod;
  }

  /**
   * Cache for MasterShareCode, typed MasterShareCodeReq to CommonResp. The generic types here, in
   * the getter and in the builder must agree or the class will not compile.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterShareCodeReq,
      com.ixretro.lib_grpcapi.CommonResp> getMasterShareCodeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MasterShareCode",
      requestType = com.ixretro.lib_grpcapi.MasterShareCodeReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterShareCodeReq,
      com.ixretro.lib_grpcapi.CommonResp> getMasterShareCodeMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterShareCodeReq, com.ixretro.lib_grpcapi.CommonResp> getMasterShareCodeMethod;
    if ((getMasterShareCodeMethod = RelationServiceGrpc.getMasterShareCodeMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getMasterShareCodeMethod = RelationServiceGrpc.getMasterShareCodeMethod) == null) {
          // The request goes out through a MasterShareCodeReq marshaller, and the reply is parsed
          // as CommonResp like every other call in this class. The response type alone therefore
          // does not tell one RPC's result from another's.
          RelationServiceGrpc.getMasterShareCodeMethod = getMasterShareCodeMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.MasterShareCodeReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "MasterShareCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.MasterShareCodeReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMasterShareCodeMethod;
  }

  /**
   * Cache for MasterShareUser. Like the others, it stays null until its getter's first call, so an
   * RPC that is never used never builds a descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterShareUserReq,
      com.ixretro.lib_grpcapi.CommonResp> getMasterShareUserMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "MasterShareUser",
      requestType = com.ixretro.lib_grpcapi.MasterShareUserReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterShareUserReq,
      com.ixretro.lib_grpcapi.CommonResp> getMasterShareUserMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.MasterShareUserReq, com.ixretro.lib_grpcapi.CommonResp> getMasterShareUserMethod;
    // Fast path. After the first build, no lock is taken for this RPC again.
    if ((getMasterShareUserMethod = RelationServiceGrpc.getMasterShareUserMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getMasterShareUserMethod = RelationServiceGrpc.getMasterShareUserMethod) == null) {
          // Both marshallers come from getDefaultInstance, whose instance serves as the prototype
          // the marshaller parses bytes into. Passing another type's instance would decode
          // messages into the wrong class.
          RelationServiceGrpc.getMasterShareUserMethod = getMasterShareUserMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.MasterShareUserReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "MasterShareUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.MasterShareUserReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMasterShareUserMethod;
  }

  /**
   * Cache for ShareDevOpt. The field, getter and builder each name ShareDevOptReq, and all three
   * need to change together if the request type changes.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ShareDevOptReq,
      com.ixretro.lib_grpcapi.CommonResp> getShareDevOptMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ShareDevOpt",
      requestType = com.ixretro.lib_grpcapi.ShareDevOptReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ShareDevOptReq,
      com.ixretro.lib_grpcapi.CommonResp> getShareDevOptMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ShareDevOptReq, com.ixretro.lib_grpcapi.CommonResp> getShareDevOptMethod;
    if ((getShareDevOptMethod = RelationServiceGrpc.getShareDevOptMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getShareDevOptMethod = RelationServiceGrpc.getShareDevOptMethod) == null) {
          // setType(UNARY) declares exactly one message in each direction.
          // ClientCalls.blockingUnaryCall depends on that shape when it sends one request and
          // waits for one response.
          RelationServiceGrpc.getShareDevOptMethod = getShareDevOptMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ShareDevOptReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShareDevOpt"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ShareDevOptReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShareDevOptMethod;
  }

  /**
   * Cache for DeleteGuest, built lazily on first use under the shared class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DeleteGuestReq,
      com.ixretro.lib_grpcapi.CommonResp> getDeleteGuestMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteGuest",
      requestType = com.ixretro.lib_grpcapi.DeleteGuestReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DeleteGuestReq,
      com.ixretro.lib_grpcapi.CommonResp> getDeleteGuestMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DeleteGuestReq, com.ixretro.lib_grpcapi.CommonResp> getDeleteGuestMethod;
    if ((getDeleteGuestMethod = RelationServiceGrpc.getDeleteGuestMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        // Recheck after the lock is taken, so only the first thread to get here builds the
        // DeleteGuest descriptor.
        if ((getDeleteGuestMethod = RelationServiceGrpc.getDeleteGuestMethod) == null) {
          // Sent as pb.rest.RelationService/DeleteGuest. Only the short name and the request
          // marshaller differ from the neighbouring descriptors.
          RelationServiceGrpc.getDeleteGuestMethod = getDeleteGuestMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.DeleteGuestReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteGuest"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.DeleteGuestReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteGuestMethod;
  }

  /**
   * Cache for RenameGuestRemark, using the same double-checked steps as every getter in this
   * class.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RenameGuestRemarkReq,
      com.ixretro.lib_grpcapi.CommonResp> getRenameGuestRemarkMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RenameGuestRemark",
      requestType = com.ixretro.lib_grpcapi.RenameGuestRemarkReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RenameGuestRemarkReq,
      com.ixretro.lib_grpcapi.CommonResp> getRenameGuestRemarkMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RenameGuestRemarkReq, com.ixretro.lib_grpcapi.CommonResp> getRenameGuestRemarkMethod;
    if ((getRenameGuestRemarkMethod = RelationServiceGrpc.getRenameGuestRemarkMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getRenameGuestRemarkMethod = RelationServiceGrpc.getRenameGuestRemarkMethod) == null) {
          // Builds the RenameGuestRemark descriptor with a RenameGuestRemarkReq marshaller on the
          // request side and CommonResp on the reply side.
          RelationServiceGrpc.getRenameGuestRemarkMethod = getRenameGuestRemarkMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.RenameGuestRemarkReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RenameGuestRemark"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.RenameGuestRemarkReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRenameGuestRemarkMethod;
  }

  /**
   * Cache for ModifyDeviceRemark.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq,
      com.ixretro.lib_grpcapi.CommonResp> getModifyDeviceRemarkMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ModifyDeviceRemark",
      requestType = com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq,
      com.ixretro.lib_grpcapi.CommonResp> getModifyDeviceRemarkMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq, com.ixretro.lib_grpcapi.CommonResp> getModifyDeviceRemarkMethod;
    if ((getModifyDeviceRemarkMethod = RelationServiceGrpc.getModifyDeviceRemarkMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getModifyDeviceRemarkMethod = RelationServiceGrpc.getModifyDeviceRemarkMethod) == null) {
          // The short name ModifyDeviceRemark given to generateFullMethodName has to match the
          // name in the annotation above, or the two would disagree about which remote method this
          // is.
          RelationServiceGrpc.getModifyDeviceRemarkMethod = getModifyDeviceRemarkMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ModifyDeviceRemark"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getModifyDeviceRemarkMethod;
  }

  /**
   * Cache for GuestUnbind. It is separate from UnBindMaster: different wire name, different
   * request type and its own field, so the two never share a descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GuestUnbindReq,
      com.ixretro.lib_grpcapi.CommonResp> getGuestUnbindMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GuestUnbind",
      requestType = com.ixretro.lib_grpcapi.GuestUnbindReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GuestUnbindReq,
      com.ixretro.lib_grpcapi.CommonResp> getGuestUnbindMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GuestUnbindReq, com.ixretro.lib_grpcapi.CommonResp> getGuestUnbindMethod;
    if ((getGuestUnbindMethod = RelationServiceGrpc.getGuestUnbindMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getGuestUnbindMethod = RelationServiceGrpc.getGuestUnbindMethod) == null) {
          // Builds the GuestUnbind descriptor with GuestUnbindReq as the request type.
          RelationServiceGrpc.getGuestUnbindMethod = getGuestUnbindMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.GuestUnbindReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GuestUnbind"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.GuestUnbindReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGuestUnbindMethod;
  }

  /**
   * Cache for GuestList. Even the list queries in this class are unary, so the whole result comes
   * back in one CommonResp rather than as a stream.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GuestListReq,
      com.ixretro.lib_grpcapi.CommonResp> getGuestListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GuestList",
      requestType = com.ixretro.lib_grpcapi.GuestListReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GuestListReq,
      com.ixretro.lib_grpcapi.CommonResp> getGuestListMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.GuestListReq, com.ixretro.lib_grpcapi.CommonResp> getGuestListMethod;
    if ((getGuestListMethod = RelationServiceGrpc.getGuestListMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getGuestListMethod = RelationServiceGrpc.getGuestListMethod) == null) {
          // UNARY rather than a streaming type, so the caller gets no partial results. The
          // blocking call returns only when the full reply has arrived.
          RelationServiceGrpc.getGuestListMethod = getGuestListMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.GuestListReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GuestList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.GuestListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGuestListMethod;
  }

  /**
   * Cache for ShareDevInfo.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ShareDevInfoReq,
      com.ixretro.lib_grpcapi.CommonResp> getShareDevInfoMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ShareDevInfo",
      requestType = com.ixretro.lib_grpcapi.ShareDevInfoReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ShareDevInfoReq,
      com.ixretro.lib_grpcapi.CommonResp> getShareDevInfoMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.ShareDevInfoReq, com.ixretro.lib_grpcapi.CommonResp> getShareDevInfoMethod;
    if ((getShareDevInfoMethod = RelationServiceGrpc.getShareDevInfoMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getShareDevInfoMethod = RelationServiceGrpc.getShareDevInfoMethod) == null) {
          // Builds the ShareDevInfo descriptor with a ShareDevInfoReq marshaller.
          RelationServiceGrpc.getShareDevInfoMethod = getShareDevInfoMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.ShareDevInfoReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ShareDevInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.ShareDevInfoReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getShareDevInfoMethod;
  }

  /**
   * Cache for DevList, read without locking once it is set.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevListReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DevList",
      requestType = com.ixretro.lib_grpcapi.DevListReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevListReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevListMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevListReq, com.ixretro.lib_grpcapi.CommonResp> getDevListMethod;
    if ((getDevListMethod = RelationServiceGrpc.getDevListMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getDevListMethod = RelationServiceGrpc.getDevListMethod) == null) {
          // Builds the DevList descriptor, sent as pb.rest.RelationService/DevList.
          RelationServiceGrpc.getDevListMethod = getDevListMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.DevListReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DevList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.DevListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDevListMethod;
  }

  /**
   * Cache for RegionDevList, kept separate from DevList with its own request type.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegionDevListReq,
      com.ixretro.lib_grpcapi.CommonResp> getRegionDevListMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RegionDevList",
      requestType = com.ixretro.lib_grpcapi.RegionDevListReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegionDevListReq,
      com.ixretro.lib_grpcapi.CommonResp> getRegionDevListMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.RegionDevListReq, com.ixretro.lib_grpcapi.CommonResp> getRegionDevListMethod;
    if ((getRegionDevListMethod = RelationServiceGrpc.getRegionDevListMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getRegionDevListMethod = RelationServiceGrpc.getRegionDevListMethod) == null) {
          // Builds the RegionDevList descriptor with a RegionDevListReq marshaller.
          RelationServiceGrpc.getRegionDevListMethod = getRegionDevListMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.RegionDevListReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "RegionDevList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.RegionDevListReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegionDevListMethod;
  }

  /**
   * Cache for DevHistory, the last of the fourteen descriptors.
   */
  private static volatile io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevHistoryReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevHistoryMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DevHistory",
      requestType = com.ixretro.lib_grpcapi.DevHistoryReq.class,
      responseType = com.ixretro.lib_grpcapi.CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevHistoryReq,
      com.ixretro.lib_grpcapi.CommonResp> getDevHistoryMethod() {
    io.grpc.MethodDescriptor<com.ixretro.lib_grpcapi.DevHistoryReq, com.ixretro.lib_grpcapi.CommonResp> getDevHistoryMethod;
    if ((getDevHistoryMethod = RelationServiceGrpc.getDevHistoryMethod) == null) {
      synchronized (RelationServiceGrpc.class) {
        if ((getDevHistoryMethod = RelationServiceGrpc.getDevHistoryMethod) == null) {
          // Builds the DevHistory descriptor. A new RPC would need its own volatile field, a
          // getter following this pattern and a stub method below.
          RelationServiceGrpc.getDevHistoryMethod = getDevHistoryMethod =
              io.grpc.MethodDescriptor.<com.ixretro.lib_grpcapi.DevHistoryReq, com.ixretro.lib_grpcapi.CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DevHistory"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.DevHistoryReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.ixretro.lib_grpcapi.CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Hands back the cached DevHistory descriptor, the same object on every call once it is built.
    return getDevHistoryMethod;
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static RelationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Anonymous factory that AbstractStub uses to create the stub. It is the only path from
    // outside the nested class to the stub's private constructor.
    io.grpc.stub.AbstractStub.StubFactory<RelationServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RelationServiceBlockingStub>() {
        @java.lang.Override
        public RelationServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RelationServiceBlockingStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub passes the channel and default CallOptions to the factory. Per-call
    // settings such as a deadline are applied later on the returned stub, and each such change
    // yields a new stub rather than altering this one.
    return RelationServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * A stub to allow clients to do blocking synchronous calls to the service
   */
  public static final class RelationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<RelationServiceBlockingStub> {
    /**
     * Private, so instances come only from newBlockingStub or from build when AbstractStub derives
     * a copy.
     */
    private RelationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever an option changes, for example a deadline or an
     * interceptor. It returns a copy bound to the same channel with the new CallOptions, and the
     * original stub keeps its own options.
     */
    @java.lang.Override
    protected RelationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RelationServiceBlockingStub(channel, callOptions);
    }

    /**
     * Sends one MasterBindReq and blocks the current thread until the CommonResp arrives. A non-OK
     * status surfaces as a StatusRuntimeException instead of a return value. The descriptor getter
     * runs on every call but builds the descriptor only the first time.
     */
    public com.ixretro.lib_grpcapi.CommonResp bindMaster(com.ixretro.lib_grpcapi.MasterBindReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBindMasterMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking pattern. The stub method is named unBindMaster, while the name on the wire is
     * UnBindMaster.
     */
    public com.ixretro.lib_grpcapi.CommonResp unBindMaster(com.ixretro.lib_grpcapi.MasterUnbindReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnBindMasterMethod(), getCallOptions(), request);
    }

    /**
     * Uses this stub's own CallOptions, so a deadline set on this stub applies to this call as
     * well.
     */
    public com.ixretro.lib_grpcapi.CommonResp masterShareCode(com.ixretro.lib_grpcapi.MasterShareCodeReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMasterShareCodeMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp masterShareUser(com.ixretro.lib_grpcapi.MasterShareUserReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMasterShareUserMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp shareDevOpt(com.ixretro.lib_grpcapi.ShareDevOptReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShareDevOptMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the server answers DeleteGuest or the call fails. The reply is the shared
     * CommonResp type.
     */
    public com.ixretro.lib_grpcapi.CommonResp deleteGuest(com.ixretro.lib_grpcapi.DeleteGuestReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteGuestMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp renameGuestRemark(com.ixretro.lib_grpcapi.RenameGuestRemarkReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRenameGuestRemarkMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp modifyDeviceRemark(com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getModifyDeviceRemarkMethod(), getCallOptions(), request);
    }

    /**
     * GuestUnbind goes through its own descriptor, distinct from unBindMaster above.
     */
    public com.ixretro.lib_grpcapi.CommonResp guestUnbind(com.ixretro.lib_grpcapi.GuestUnbindReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGuestUnbindMethod(), getCallOptions(), request);
    }

    /**
     * The whole guest list arrives in a single CommonResp, and this method does not return until
     * that reply is complete.
     */
    public com.ixretro.lib_grpcapi.CommonResp guestList(com.ixretro.lib_grpcapi.GuestListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGuestListMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp shareDevInfo(com.ixretro.lib_grpcapi.ShareDevInfoReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getShareDevInfoMethod(), getCallOptions(), request);
    }

    public com.ixretro.lib_grpcapi.CommonResp devList(com.ixretro.lib_grpcapi.DevListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevListMethod(), getCallOptions(), request);
    }

    /**
     * Uses the RegionDevList descriptor, not DevList. The two are separate remote methods with
     * different request types.
     */
    public com.ixretro.lib_grpcapi.CommonResp regionDevList(com.ixretro.lib_grpcapi.RegionDevListReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegionDevListMethod(), getCallOptions(), request);
    }

    /**
     * Last stub method. Like the others, it resolves its descriptor through the cached getter and
     * uses this stub's channel and call options.
     */
    public com.ixretro.lib_grpcapi.CommonResp devHistory(com.ixretro.lib_grpcapi.DevHistoryReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDevHistoryMethod(), getCallOptions(), request);
    }
  }
}
