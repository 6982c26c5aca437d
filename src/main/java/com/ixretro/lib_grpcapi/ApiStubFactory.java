/*
 * Declares the base gRPC stub factory type for this package's API stubs.
 */
package com.ixretro.lib_grpcapi;

import io.grpc.stub.AbstractStub;

abstract class ApiStubFactory<T extends AbstractStub<T>> implements AbstractStub.StubFactory<T> {
}
