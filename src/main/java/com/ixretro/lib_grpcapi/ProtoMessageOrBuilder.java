package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

// 是一个抽象的接口，定义了一个叫做 ProtoMessageOrBuilder 的接口，
// 它继承自另一个名为 MessageLiteOrBuilder 的接口。这是 Protocol Buffers 框架中的一部分
public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}
