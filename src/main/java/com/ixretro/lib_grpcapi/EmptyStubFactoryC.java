/*
 * Abstract, empty StubFactory over T; any subclass provides newStub(Channel, CallOptions).
 */
package com.ixretro.lib_grpcapi;

abstract class EmptyStubFactoryC<T extends io.grpc.stub.AbstractStub<T>>
    implements io.grpc.stub.AbstractStub.StubFactory<T> {
}
