/*
 * Maps the wire numbers of a protobuf enum to its constants for the lite runtime, and back again.
 * forNumber is the single lookup: the value map and the verifier both go through it, so a number
 * outside 0 to 7 yields null from the map and false from the verifier. UNRECOGNIZED carries -1, is
 * never returned by forNumber, and getNumber refuses it.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

public enum ServerType
        implements Internal.EnumLite {
    /**
     * <code>SERVER_TYPE_UNSPECIFIED = 0;</code>
     */
    SERVER_TYPE_UNSPECIFIED(0),
    /**
     * <code>SERVER_TYPE_WAKEUP = 1;</code>
     */
    SERVER_TYPE_WAKEUP(1),
    /**
     * <code>SERVER_TYPE_TCP_FORWARD = 2;</code>
     */
    SERVER_TYPE_TCP_FORWARD(2),
    /**
     * <code>SERVER_TYPE_UDP_FORWARD = 3;</code>
     */
    SERVER_TYPE_UDP_FORWARD(3),
    /**
     * <code>SERVER_TYPE_STREAM_MEDIA = 4;</code>
     */
    SERVER_TYPE_STREAM_MEDIA(4),
    /**
     * <code>SERVER_TYPE_CLOUD_STORAGE = 5;</code>
     */
    SERVER_TYPE_CLOUD_STORAGE(5),
    /**
     * <code>SERVER_TYPE_TOCO_LINK = 6;</code>
     */
    SERVER_TYPE_TOCO_LINK(6),
    /**
     * <code>SERVER_TYPE_WAKEUP2 = 7;</code>
     */
    SERVER_TYPE_WAKEUP2(7),
    /**
     * Stands for numbers not listed above; forNumber has no case for -1, so this constant is never
     * the result of a lookup.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SERVER_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int SERVER_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>SERVER_TYPE_WAKEUP = 1;</code>
     */
    public static final int SERVER_TYPE_WAKEUP_VALUE = 1;
    /**
     * <code>SERVER_TYPE_TCP_FORWARD = 2;</code>
     */
    public static final int SERVER_TYPE_TCP_FORWARD_VALUE = 2;
    /**
     * <code>SERVER_TYPE_UDP_FORWARD = 3;</code>
     */
    public static final int SERVER_TYPE_UDP_FORWARD_VALUE = 3;
    /**
     * <code>SERVER_TYPE_STREAM_MEDIA = 4;</code>
     */
    public static final int SERVER_TYPE_STREAM_MEDIA_VALUE = 4;
    /**
     * <code>SERVER_TYPE_CLOUD_STORAGE = 5;</code>
     */
    public static final int SERVER_TYPE_CLOUD_STORAGE_VALUE = 5;
    /**
     * <code>SERVER_TYPE_TOCO_LINK = 6;</code>
     */
    public static final int SERVER_TYPE_TOCO_LINK_VALUE = 6;
    /**
     * <code>SERVER_TYPE_WAKEUP2 = 7;</code>
     */
    public static final int SERVER_TYPE_WAKEUP2_VALUE = 7;
    /**
     * Adapter handed out by internalGetValueMap; it keeps no table of its own, and each lookup
     * goes through forNumber.
     */
    private static final Internal.EnumLiteMap<
            ServerType> internalValueMap =
            new Internal.EnumLiteMap<ServerType>() {
                public ServerType findValueByNumber(int number) {
                    return ServerType.forNumber(number);
                }
            };
    /**
     * The wire number given in each constant's declaration, for example 2 for
     * SERVER_TYPE_TCP_FORWARD.
     */
    private final int value;

    private ServerType(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServerType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns the constant whose number matches, or null for anything else; for example 7 gives
     * SERVER_TYPE_WAKEUP2, while 8 or -1 give null, so callers must check for null.
     */
    public static ServerType forNumber(int value) {
        switch (value) {
            case 0:
                return SERVER_TYPE_UNSPECIFIED;
            case 1:
                return SERVER_TYPE_WAKEUP;
            case 2:
                return SERVER_TYPE_TCP_FORWARD;
            case 3:
                return SERVER_TYPE_UDP_FORWARD;
            case 4:
                return SERVER_TYPE_STREAM_MEDIA;
            case 5:
                return SERVER_TYPE_CLOUD_STORAGE;
            case 6:
                return SERVER_TYPE_TOCO_LINK;
            case 7:
                return SERVER_TYPE_WAKEUP2;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ServerType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ServerTypeVerifier.INSTANCE;
    }

    /**
     * Throws for UNRECOGNIZED, so its -1 placeholder is never returned as a number.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    private static final class ServerTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new ServerTypeVerifier();

        private ServerTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // A number counts as in range exactly when forNumber knows it, so 0 to 7 pass and
            // every other value, including -1, fails.
            return ServerType.forNumber(number) != null;
        }
    }

}
