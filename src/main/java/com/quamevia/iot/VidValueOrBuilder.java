/*
 * Read access shared by a message and its builder: vid and value.
 */
package com.quamevia.iot;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VidValueOrBuilder extends MessageLiteOrBuilder {
    int getVid();

    AnyValue getValue();
}
