/*
 * Abstract gRPC stub factory for one stub type; subclasses must still implement newStub.
 */
package com.ixretro.lib_grpcapi;

import io.grpc.stub.AbstractStub;

abstract class EmptyStubFactory<T extends AbstractStub<T>> implements AbstractStub.StubFactory<T> {

}
