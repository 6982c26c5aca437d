// Stand-in part for the camera side of lib_tocolink / ABPlayer (native libraries not available):
// a minimal protobuf wire-format writer for the com.quamevia.iot messages the camera sends back
// (the app's lite message classes only carry builders for what the app itself sends).
package stubs.camera;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class Wire {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** Varint field: uint32, uint64 and bool. */
    Wire uint(int field, long value) {
        tag(field, 0);
        varint(value);
        return this;
    }

    Wire string(int field, String value) {
        return bytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    Wire message(int field, Wire message) {
        return bytes(field, message.bytes());
    }

    /** Length-delimited field: bytes or an already serialized message. */
    Wire bytes(int field, byte[] value) {
        tag(field, 2);
        varint(value.length);
        out.write(value, 0, value.length);
        return this;
    }

    byte[] bytes() {
        return out.toByteArray();
    }

    private void tag(int field, int wireType) {
        varint(((long) field << 3) | wireType);
    }

    private void varint(long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }
}
