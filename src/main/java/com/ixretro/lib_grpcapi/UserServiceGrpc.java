/*
 * Describes each remote call of the pb.rest.UserService service and provides a blocking client for
 * those calls. There are sixteen calls, and each has a static getter. The getter builds one unary
 * MethodDescriptor on first use, caches it in a volatile static field using double-checked locking
 * on the class object, and returns that same instance on every later call. Each descriptor pairs
 * the call's full name with lite protobuf marshallers for its request type and for CommonResp,
 * which every call returns. UserServiceBlockingStub is created through newBlockingStub. Each of
 * its methods sends one request by passing the stub's channel, its call options and the matching
 * descriptor to ClientCalls.blockingUnaryCall.
 */
package com.ixretro.lib_grpcapi;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

/**
 * Holds only static descriptor caches, a stub factory method and the nested stub class, so one set
 * of descriptors is shared by every stub and every channel in the process.
 */
public final class UserServiceGrpc {

  /**
   * Private so the class is never instantiated; callers use only its static getters and
   * newBlockingStub.
   */
  private UserServiceGrpc() {}

  /**
   * Cached AutoLogin descriptor, null until getAutoLoginMethod first runs. It is volatile so that
   * any thread that sees a non-null reference also sees the descriptor exactly as the writing
   * thread finished building it.
   */
  private static volatile io.grpc.MethodDescriptor<AutoLoginReq,
      CommonResp> getAutoLoginMethod;

  /**
   * Records the call's name, message types and kind for tools that read annotations. The
   * fullMethodName here must stay equal to the name built by generateFullMethodName below, or the
   * annotation would describe a different call from the one actually sent.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/AutoLogin",
      requestType = AutoLoginReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AutoLoginReq,
      CommonResp> getAutoLoginMethod() {
    // Local copy so the volatile field is read only once on the fast path. The method always
    // returns this local, never a second read of the field.
    io.grpc.MethodDescriptor<AutoLoginReq, CommonResp> getAutoLoginMethod;
    // Fast path: once the descriptor exists, it is returned without taking the lock.
    if ((getAutoLoginMethod = UserServiceGrpc.getAutoLoginMethod) == null) {
      // All sixteen getters lock the same class object, so a first-time build here can briefly
      // wait behind a first-time build of any other descriptor; later calls never reach the lock.
      synchronized (UserServiceGrpc.class) {
        // Checked again under the lock because another thread may have built and stored the
        // descriptor while this one waited. Without this second check, two threads could each
        // build and publish their own instance.
        if ((getAutoLoginMethod = UserServiceGrpc.getAutoLoginMethod) == null) {
          // The chained assignment sets the field and the local together, and only after build()
          // returns, so no thread can see a half-built descriptor. generateFullMethodName joins
          // its two arguments with a slash, giving pb.rest.UserService/AutoLogin. Each marshaller
          // uses the default instance of its message as the prototype for parsing bytes.
          // setSampledToLocalTracing(true) marks this call for local trace sampling.
          UserServiceGrpc.getAutoLoginMethod = getAutoLoginMethod =
              io.grpc.MethodDescriptor.<AutoLoginReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "AutoLogin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(AutoLoginReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Holds either the value seen on the fast path or the one just built; after the first call,
    // every caller gets the same object.
    return getAutoLoginMethod;
  }

  /**
   * Cached GetJavaToken descriptor. It is filled on first use by getGetJavaTokenMethod with the
   * same volatile, double-checked pattern.
   */
  private static volatile io.grpc.MethodDescriptor<GetJavaTokenReq,
      CommonResp> getGetJavaTokenMethod;

  /**
   * Its name string must match the GetJavaToken name passed to generateFullMethodName in the
   * getter.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/GetJavaToken",
      requestType = GetJavaTokenReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetJavaTokenReq,
      CommonResp> getGetJavaTokenMethod() {
    // Follows the same steps as getAutoLoginMethod: a local copy, an unlocked check, a re-check
    // under the class lock, then build and publish.
    io.grpc.MethodDescriptor<GetJavaTokenReq, CommonResp> getGetJavaTokenMethod;
    if ((getGetJavaTokenMethod = UserServiceGrpc.getGetJavaTokenMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getGetJavaTokenMethod = UserServiceGrpc.getGetJavaTokenMethod) == null) {
          // The full name becomes pb.rest.UserService/GetJavaToken. Outgoing GetJavaTokenReq
          // messages are serialized by the request marshaller, and replies are parsed into
          // CommonResp.
          UserServiceGrpc.getGetJavaTokenMethod = getGetJavaTokenMethod =
              io.grpc.MethodDescriptor.<GetJavaTokenReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "GetJavaToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(GetJavaTokenReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the one shared GetJavaToken descriptor, which logOut's neighbours in the stub never
    // touch; each call method uses only its own getter.
    return getGetJavaTokenMethod;
  }

  /**
   * Cached LogOut descriptor. The request class is LogoutReq, but the call name is spelled LogOut,
   * and the server routes by that exact string.
   */
  private static volatile io.grpc.MethodDescriptor<LogoutReq,
      CommonResp> getLogOutMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/LogOut",
      requestType = LogoutReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<LogoutReq,
      CommonResp> getLogOutMethod() {
    io.grpc.MethodDescriptor<LogoutReq, CommonResp> getLogOutMethod;
    // Unlocked check; a non-null value here skips all locking and building.
    if ((getLogOutMethod = UserServiceGrpc.getLogOutMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getLogOutMethod = UserServiceGrpc.getLogOutMethod) == null) {
          // Builds pb.rest.UserService/LogOut. Renaming the Java getter or the request class does
          // not change what is sent, but changing the string LogOut changes which server method is
          // called.
          UserServiceGrpc.getLogOutMethod = getLogOutMethod =
              io.grpc.MethodDescriptor.<LogoutReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "LogOut"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(LogoutReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached or newly built LogOut descriptor.
    return getLogOutMethod;
  }

  /**
   * Cached Login descriptor, published once by getLoginMethod and then shared by every stub.
   */
  private static volatile io.grpc.MethodDescriptor<LoginReq,
      CommonResp> getLoginMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/Login",
      requestType = LoginReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<LoginReq,
      CommonResp> getLoginMethod() {
    io.grpc.MethodDescriptor<LoginReq, CommonResp> getLoginMethod;
    // Fast path for Login, taken on every call after the first.
    if ((getLoginMethod = UserServiceGrpc.getLoginMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getLoginMethod = UserServiceGrpc.getLoginMethod) == null) {
          // Full name pb.rest.UserService/Login. LoginReq is serialized on the way out, and the
          // reply is parsed into CommonResp like every other call here.
          UserServiceGrpc.getLoginMethod = getLoginMethod =
              io.grpc.MethodDescriptor.<LoginReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "Login"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(LoginReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getLoginMethod;
  }

  /**
   * Cached ModifyPwd descriptor; null until the first modifyPwd call or direct getter use.
   */
  private static volatile io.grpc.MethodDescriptor<ModifyPwdReq,
      CommonResp> getModifyPwdMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/ModifyPwd",
      requestType = ModifyPwdReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ModifyPwdReq,
      CommonResp> getModifyPwdMethod() {
    io.grpc.MethodDescriptor<ModifyPwdReq, CommonResp> getModifyPwdMethod;
    if ((getModifyPwdMethod = UserServiceGrpc.getModifyPwdMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Re-check under the lock, so concurrent first callers share the single instance built by
        // whichever thread entered first.
        if ((getModifyPwdMethod = UserServiceGrpc.getModifyPwdMethod) == null) {
          // Builds pb.rest.UserService/ModifyPwd as a unary call, meaning one ModifyPwdReq is sent
          // and one CommonResp is received.
          UserServiceGrpc.getModifyPwdMethod = getModifyPwdMethod =
              io.grpc.MethodDescriptor.<ModifyPwdReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "ModifyPwd"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ModifyPwdReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getModifyPwdMethod;
  }

  /**
   * Cached RegionCopy descriptor. Member order has no effect, so this getter's position relative
   * to regionCopy in the stub does not matter.
   */
  private static volatile io.grpc.MethodDescriptor<RegionCopyReq,
      CommonResp> getRegionCopyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/RegionCopy",
      requestType = RegionCopyReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RegionCopyReq,
      CommonResp> getRegionCopyMethod() {
    io.grpc.MethodDescriptor<RegionCopyReq, CommonResp> getRegionCopyMethod;
    if ((getRegionCopyMethod = UserServiceGrpc.getRegionCopyMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getRegionCopyMethod = UserServiceGrpc.getRegionCopyMethod) == null) {
          // Full name pb.rest.UserService/RegionCopy. RegionCopyReq's default instance serves as
          // the request marshaller's prototype.
          UserServiceGrpc.getRegionCopyMethod = getRegionCopyMethod =
              io.grpc.MethodDescriptor.<RegionCopyReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "RegionCopy"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(RegionCopyReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegionCopyMethod;
  }

  /**
   * Cached Register descriptor, set once and never cleared.
   */
  private static volatile io.grpc.MethodDescriptor<RegisterReq,
      CommonResp> getRegisterMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/Register",
      requestType = RegisterReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RegisterReq,
      CommonResp> getRegisterMethod() {
    io.grpc.MethodDescriptor<RegisterReq, CommonResp> getRegisterMethod;
    if ((getRegisterMethod = UserServiceGrpc.getRegisterMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getRegisterMethod = UserServiceGrpc.getRegisterMethod) == null) {
          // Builds pb.rest.UserService/Register with the same tracing flag and marshaller setup as
          // the other calls.
          UserServiceGrpc.getRegisterMethod = getRegisterMethod =
              io.grpc.MethodDescriptor.<RegisterReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "Register"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(RegisterReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegisterMethod;
  }

  /**
   * Cached ResetPwd descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ResetPwdReq,
      CommonResp> getResetPwdMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/ResetPwd",
      requestType = ResetPwdReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ResetPwdReq,
      CommonResp> getResetPwdMethod() {
    io.grpc.MethodDescriptor<ResetPwdReq, CommonResp> getResetPwdMethod;
    if ((getResetPwdMethod = UserServiceGrpc.getResetPwdMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getResetPwdMethod = UserServiceGrpc.getResetPwdMethod) == null) {
          // Full name pb.rest.UserService/ResetPwd. The type parameters ResetPwdReq and CommonResp
          // must match the two marshallers, or the descriptor would not compile.
          UserServiceGrpc.getResetPwdMethod = getResetPwdMethod =
              io.grpc.MethodDescriptor.<ResetPwdReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "ResetPwd"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ResetPwdReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getResetPwdMethod;
  }

  /**
   * Cached ThirdBind descriptor, separate from the UserBindThird one even though both take binding
   * requests; each name reaches a different server method.
   */
  private static volatile io.grpc.MethodDescriptor<ThirdBindReq,
      CommonResp> getThirdBindMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/ThirdBind",
      requestType = ThirdBindReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ThirdBindReq,
      CommonResp> getThirdBindMethod() {
    io.grpc.MethodDescriptor<ThirdBindReq, CommonResp> getThirdBindMethod;
    if ((getThirdBindMethod = UserServiceGrpc.getThirdBindMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getThirdBindMethod = UserServiceGrpc.getThirdBindMethod) == null) {
          // Builds pb.rest.UserService/ThirdBind from ThirdBindReq and CommonResp marshallers.
          UserServiceGrpc.getThirdBindMethod = getThirdBindMethod =
              io.grpc.MethodDescriptor.<ThirdBindReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "ThirdBind"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ThirdBindReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getThirdBindMethod;
  }

  /**
   * Cached ThirdLogin descriptor, filled by getThirdLoginMethod on first use.
   */
  private static volatile io.grpc.MethodDescriptor<ThirdLoginReq,
          CommonResp> getThirdLoginMethod;

  @io.grpc.stub.annotations.RpcMethod(
          fullMethodName = "pb.rest.UserService/ThirdLogin",
          requestType = ThirdLoginReq.class,
          responseType = CommonResp.class,
          methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ThirdLoginReq,
          CommonResp> getThirdLoginMethod() {
    io.grpc.MethodDescriptor<ThirdLoginReq, CommonResp> getThirdLoginMethod;
    if ((getThirdLoginMethod = UserServiceGrpc.getThirdLoginMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getThirdLoginMethod = UserServiceGrpc.getThirdLoginMethod) == null) {
          // Full name pb.rest.UserService/ThirdLogin; ThirdLoginReq is serialized out and the
          // reply is parsed as CommonResp.
          UserServiceGrpc.getThirdLoginMethod = getThirdLoginMethod =
                  io.grpc.MethodDescriptor.<ThirdLoginReq, CommonResp>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                  "pb.rest.UserService", "ThirdLogin"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(ProtoLiteUtils.marshaller(ThirdLoginReq.getDefaultInstance()))
                          .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
                          .build();
        }
      }
    }
    return getThirdLoginMethod;
  }

  /**
   * Cached ThirdPartyList descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ThirdPartyListReq,
          CommonResp> getThirdPartyListMethod;

  @io.grpc.stub.annotations.RpcMethod(
          fullMethodName = "pb.rest.UserService/ThirdPartyList",
          requestType = ThirdPartyListReq.class,
          responseType = CommonResp.class,
          methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ThirdPartyListReq,
          CommonResp> getThirdPartyListMethod() {
    io.grpc.MethodDescriptor<ThirdPartyListReq, CommonResp> getThirdPartyListMethod;
    if ((getThirdPartyListMethod = UserServiceGrpc.getThirdPartyListMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getThirdPartyListMethod = UserServiceGrpc.getThirdPartyListMethod) == null) {
          // Builds pb.rest.UserService/ThirdPartyList. Like every call here, it is unary, so a
          // list result still arrives as one CommonResp message.
          UserServiceGrpc.getThirdPartyListMethod = getThirdPartyListMethod =
                  io.grpc.MethodDescriptor.<ThirdPartyListReq, CommonResp>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                  "pb.rest.UserService", "ThirdPartyList"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(ProtoLiteUtils.marshaller(ThirdPartyListReq.getDefaultInstance()))
                          .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
                          .build();
        }
      }
    }
    return getThirdPartyListMethod;
  }

  /**
   * Cached ThirdUnbind descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<ThirdUnbindReq,
          CommonResp> getThirdUnbindMethod;

  @io.grpc.stub.annotations.RpcMethod(
          fullMethodName = "pb.rest.UserService/ThirdUnbind",
          requestType = ThirdUnbindReq.class,
          responseType = CommonResp.class,
          methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ThirdUnbindReq,
              CommonResp> getThirdUnbindMethod() {
      io.grpc.MethodDescriptor<ThirdUnbindReq, CommonResp> getThirdUnbindMethod;
      // Same unlocked check as the other getters, despite the different indentation.
      if ((getThirdUnbindMethod = UserServiceGrpc.getThirdUnbindMethod) == null) {
      synchronized (UserServiceGrpc.class) {
          if ((getThirdUnbindMethod = UserServiceGrpc.getThirdUnbindMethod) == null) {
          // Builds pb.rest.UserService/ThirdUnbind with ThirdUnbindReq as the request type.
          UserServiceGrpc.getThirdUnbindMethod = getThirdUnbindMethod =
                  io.grpc.MethodDescriptor.<ThirdUnbindReq, CommonResp>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                  "pb.rest.UserService", "ThirdUnbind"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(ProtoLiteUtils.marshaller(ThirdUnbindReq.getDefaultInstance()))
                          .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
                          .build();
        }
      }
    }
      // Returns the shared ThirdUnbind descriptor.
      return getThirdUnbindMethod;
  }

  /**
   * Cached UnRegister descriptor; the capital R in UnRegister is part of the name the server
   * routes by.
   */
  private static volatile io.grpc.MethodDescriptor<UnRegisterReq,
      CommonResp> getUnRegisterMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.rest.UserService/UnRegister",
      requestType = UnRegisterReq.class,
      responseType = CommonResp.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UnRegisterReq,
      CommonResp> getUnRegisterMethod() {
    io.grpc.MethodDescriptor<UnRegisterReq, CommonResp> getUnRegisterMethod;
    if ((getUnRegisterMethod = UserServiceGrpc.getUnRegisterMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUnRegisterMethod = UserServiceGrpc.getUnRegisterMethod) == null) {
          // Full name pb.rest.UserService/UnRegister.
          UserServiceGrpc.getUnRegisterMethod = getUnRegisterMethod =
              io.grpc.MethodDescriptor.<UnRegisterReq, CommonResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "pb.rest.UserService", "UnRegister"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(UnRegisterReq.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnRegisterMethod;
  }

  /**
   * Cached UserBindThird descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UserBindThirdReq,
          CommonResp> getUserBindThirdMethod;

  @io.grpc.stub.annotations.RpcMethod(
          fullMethodName = "pb.rest.UserService/UserBindThird",
          requestType = UserBindThirdReq.class,
          responseType = CommonResp.class,
          methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserBindThirdReq,
          CommonResp> getUserBindThirdMethod() {
    io.grpc.MethodDescriptor<UserBindThirdReq, CommonResp> getUserBindThirdMethod;
    if ((getUserBindThirdMethod = UserServiceGrpc.getUserBindThirdMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUserBindThirdMethod = UserServiceGrpc.getUserBindThirdMethod) == null) {
          // Builds pb.rest.UserService/UserBindThird from UserBindThirdReq and CommonResp
          // marshallers.
          UserServiceGrpc.getUserBindThirdMethod = getUserBindThirdMethod =
                  io.grpc.MethodDescriptor.<UserBindThirdReq, CommonResp>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                  "pb.rest.UserService", "UserBindThird"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(ProtoLiteUtils.marshaller(UserBindThirdReq.getDefaultInstance()))
                          .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
                          .build();
        }
      }
    }
    return getUserBindThirdMethod;
  }

  /**
   * Cached UserRegions descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<UserRegionsReq,
          CommonResp> getUserRegionsMethod;

  @io.grpc.stub.annotations.RpcMethod(
          fullMethodName = "pb.rest.UserService/UserRegions",
          requestType = UserRegionsReq.class,
          responseType = CommonResp.class,
          methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserRegionsReq,
          CommonResp> getUserRegionsMethod() {
    io.grpc.MethodDescriptor<UserRegionsReq, CommonResp> getUserRegionsMethod;
    if ((getUserRegionsMethod = UserServiceGrpc.getUserRegionsMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUserRegionsMethod = UserServiceGrpc.getUserRegionsMethod) == null) {
          // Full name pb.rest.UserService/UserRegions; the reply again uses CommonResp, so callers
          // read the result from CommonResp's fields.
          UserServiceGrpc.getUserRegionsMethod = getUserRegionsMethod =
                  io.grpc.MethodDescriptor.<UserRegionsReq, CommonResp>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                  "pb.rest.UserService", "UserRegions"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(ProtoLiteUtils.marshaller(UserRegionsReq.getDefaultInstance()))
                          .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
                          .build();
        }
      }
    }
    return getUserRegionsMethod;
  }

  /**
   * Cached UserRemind descriptor, the last of the sixteen.
   */
  private static volatile io.grpc.MethodDescriptor<UserRemindReq,
          CommonResp> getUserRemindMethod;

  @io.grpc.stub.annotations.RpcMethod(
          fullMethodName = "pb.rest.UserService/UserRemind",
          requestType = UserRemindReq.class,
          responseType = CommonResp.class,
          methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<UserRemindReq,
          CommonResp> getUserRemindMethod() {
    io.grpc.MethodDescriptor<UserRemindReq, CommonResp> getUserRemindMethod;
    if ((getUserRemindMethod = UserServiceGrpc.getUserRemindMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUserRemindMethod = UserServiceGrpc.getUserRemindMethod) == null) {
          // Builds pb.rest.UserService/UserRemind with the same settings as every other descriptor
          // in this class.
          UserServiceGrpc.getUserRemindMethod = getUserRemindMethod =
                  io.grpc.MethodDescriptor.<UserRemindReq, CommonResp>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                  "pb.rest.UserService", "UserRemind"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(ProtoLiteUtils.marshaller(UserRemindReq.getDefaultInstance()))
                          .setResponseMarshaller(ProtoLiteUtils.marshaller(CommonResp.getDefaultInstance()))
                          .build();
        }
      }
    }
    // Returns the shared UserRemind descriptor.
    return getUserRemindMethod;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static UserServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // AbstractBlockingStub.newStub hands the channel and default CallOptions to the factory below.
    // A new stub therefore has no deadline or other options until the caller adds them through the
    // with... methods.
    return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<UserServiceBlockingStub>() {
      @Override
      public UserServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        // Passes both arguments straight to the private constructor; this factory is the only path
        // to a first stub from outside.
        return new UserServiceBlockingStub(channel, callOptions);
      }
    }, channel);
  }



  //提供阻塞式请求
  public static final class UserServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingStub> {
    /**
     * Private, so instances come only from newBlockingStub's factory and from build.
     */
    private UserServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractStub keeps the channel and options; every call method below reads them back
      // through getChannel and getCallOptions.
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods, such as withDeadlineAfter, call build to make a copy with
     * changed options. Returning this subtype lets those methods hand back a
     * UserServiceBlockingStub that still has all the calls below.
     */
    @Override
    protected UserServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Creates a fresh stub rather than changing this one, so the original keeps its own options.
      return new UserServiceBlockingStub(channel, callOptions);
    }

    /**
     * Sends one AutoLoginReq and blocks the calling thread until a CommonResp arrives. If the call
     * fails, ClientCalls throws a StatusRuntimeException instead of returning.
     */
    public CommonResp autoLogin(AutoLoginReq request) {
      // The first autoLogin also triggers the one-time descriptor build inside getAutoLoginMethod;
      // later calls reuse the cached descriptor.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getAutoLoginMethod(), getCallOptions(), request);
    }

    /**
     * Uses the same blocking pattern with the RegionCopy descriptor. A deadline on this stub
     * applies: a stub made with withDeadlineAfter(5, TimeUnit.SECONDS) throws once five seconds
     * pass without a reply.
     */
    public CommonResp regionCopy(RegionCopyReq request) {
      return ClientCalls.blockingUnaryCall(
              getChannel(), getRegionCopyMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the GetJavaToken reply arrives, using this stub's channel and options.
     */
    public CommonResp getJavaToken( GetJavaTokenReq request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetJavaTokenMethod(), getCallOptions(), request);
    }

    /**
     * Sends a LogoutReq on the LogOut call and blocks for its CommonResp.
     */
    public CommonResp logOut(LogoutReq request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getLogOutMethod(), getCallOptions(), request);
    }

    /**
     * Blocking Login call. Failures surface only as exceptions, never as a null return.
     */
    public CommonResp login(LoginReq request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ModifyPwd call through the shared ModifyPwd descriptor.
     */
    public CommonResp modifyPwd(ModifyPwdReq request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getModifyPwdMethod(), getCallOptions(), request);
    }

    /**
     * Blocking Register call; each invocation sends exactly one request.
     */
    public CommonResp register(RegisterReq request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ResetPwd call.
     */
    public CommonResp resetPwd(ResetPwdReq request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getResetPwdMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ThirdBind call; it is distinct from userBindThird, which uses a different
     * descriptor and server method.
     */
    public CommonResp thirdBind(ThirdBindReq request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getThirdBindMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ThirdLogin call with this stub's call options.
     */
    public CommonResp thirdLogin(ThirdLoginReq request) {
      return ClientCalls.blockingUnaryCall(
              getChannel(), getThirdLoginMethod(), getCallOptions(), request);
    }


    /**
     * Blocking ThirdPartyList call; the whole result comes back in one CommonResp.
     */
    public CommonResp thirdPartyList(ThirdPartyListReq request) {
      return ClientCalls.blockingUnaryCall(
              getChannel(), getThirdPartyListMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ThirdUnbind call.
     */
    public CommonResp thirdUnbind(ThirdUnbindReq request) {
      return ClientCalls.blockingUnaryCall(
              getChannel(), getThirdUnbindMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UnRegister call.
     */
    public CommonResp unRegister(UnRegisterReq request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUnRegisterMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UserBindThird call through its own descriptor.
     */
    public CommonResp userBindThird(UserBindThirdReq request) {
      return ClientCalls.blockingUnaryCall(
              getChannel(), getUserBindThirdMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UserRegions call.
     */
    public CommonResp userRegions(UserRegionsReq request) {
      return ClientCalls.blockingUnaryCall(
              getChannel(), getUserRegionsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking UserRemind call, the last of the sixteen methods, each of which maps one-to-one to
     * a descriptor getter above.
     */
    public CommonResp userRemind(UserRemindReq request) {
      return ClientCalls.blockingUnaryCall(
              getChannel(), getUserRemindMethod(), getCallOptions(), request);
    }

  }

}
