package com.ixretro.lib_grpcapi;

public enum PopPosition
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>POP_POSITION_UNSPECIFIED = 0;</code>
     */
    POP_POSITION_UNSPECIFIED(0),
    /**
     * <code>POP_POSITION_LIVE = 1;</code>
     */
    POP_POSITION_LIVE(1),
    /**
     * <code>POP_POSITION_HOMEPAGE = 2;</code>
     */
    POP_POSITION_HOMEPAGE(2),
    /**
     * The -1 only marks values outside the listed ones and is never returned by getNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>POP_POSITION_UNSPECIFIED = 0;</code>
     */
    public static final int POP_POSITION_UNSPECIFIED_VALUE = 0;
    /**
     * <code>POP_POSITION_LIVE = 1;</code>
     */
    public static final int POP_POSITION_LIVE_VALUE = 1;
    /**
     * <code>POP_POSITION_HOMEPAGE = 2;</code>
     */
    public static final int POP_POSITION_HOMEPAGE_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws rather than leaking its -1 into
        // serialized data.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PopPosition valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PopPosition forNumber(int value) {
        switch (value) {
            case 0:
                return POP_POSITION_UNSPECIFIED;
            case 1:
                return POP_POSITION_LIVE;
            case 2:
                return POP_POSITION_HOMEPAGE;
            default:
                // Any number other than 0, 1 or 2 gives null, not UNRECOGNIZED, so callers must
                // check for null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PopPosition>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            PopPosition> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PopPosition>() {
                @java.lang.Override
                public PopPosition findValueByNumber(int number) {
                    // Unknown numbers map to null here as well, matching forNumber.
                    return PopPosition.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return PopPositionVerifier.INSTANCE;
    }

    private static final class PopPositionVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new PopPositionVerifier();

        @java.lang.Override
        public boolean isInRange(int number) {
            // Only 0, 1 and 2 pass, so 3 or -1 gives false, because the check rests on forNumber
            // returning null.
            return PopPosition.forNumber(number) != null;
        }
    }

    private final int value;

    private PopPosition(int value) {
        this.value = value;
    }
}
