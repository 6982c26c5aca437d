package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The superclass type parameters bind this message to its own Builder type.
 */
public final class CommonResp extends GeneratedMessageLite<CommonResp, CommonResp.Builder> implements MessageLiteOrBuilder {

    // Builder for CommonResp messages, started from the default instance.
    public static final class Builder extends GeneratedMessageLite.Builder<CommonResp, Builder> implements MessageLiteOrBuilder {
        /**
         * Private, so only code inside CommonResp can create a Builder.
         */
        private Builder() {
            super(CommonResp.DEFAULT_INSTANCE);
        }
    }
}
