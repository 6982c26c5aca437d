package com.ixretro.lib_grpcapi;

public enum Os implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>OS_UNSPECIFIED = 0;</code>
   */
  OS_UNSPECIFIED(0),
  /**
   * <code>OS_ANDROID = 1;</code>
   */
  OS_ANDROID(1),
  /**
   * <code>OS_IOS = 2;</code>
   */
  OS_IOS(2),
  /**
   * <code>OS_CAMERA = 3;</code>
   */
  OS_CAMERA(3),
  /**
   * <code>OS_PC = 4;</code>
   */
  OS_PC(4),
  /**
   * Stands for numbers not listed above. Its -1 is only a placeholder and is never a valid wire
   * number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>OS_UNSPECIFIED = 0;</code>
   */
  public static final int OS_UNSPECIFIED_VALUE = 0;
  /**
   * <code>OS_ANDROID = 1;</code>
   */
  public static final int OS_ANDROID_VALUE = 1;
  /**
   * <code>OS_IOS = 2;</code>
   */
  public static final int OS_IOS_VALUE = 2;
  /**
   * <code>OS_CAMERA = 3;</code>
   */
  public static final int OS_CAMERA_VALUE = 3;
  /**
   * <code>OS_PC = 4;</code>
   */
  public static final int OS_PC_VALUE = 4;


  @Override
  public final int getNumber() {
    // Throws so the -1 placeholder of UNRECOGNIZED is never returned as a real number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Os valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Os forNumber(int value) {
    switch (value) {
      case 0: return OS_UNSPECIFIED;
      case 1: return OS_ANDROID;
      case 2: return OS_IOS;
      case 3: return OS_CAMERA;
      case 4: return OS_PC;
      // Unknown numbers give null, not UNRECOGNIZED, so callers of forNumber, valueOf and
      // findValueByNumber must check for null. For example, 5 and -1 both give null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Os>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Os> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Os>() {
          public Os findValueByNumber(int number) {
            return Os.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return OsVerifier.INSTANCE;
  }

  private static final class OsVerifier
       implements com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new OsVerifier();
          @Override
          public boolean isInRange(int number) {
            // Only 0 through 4 count as in range, because this relies on forNumber returning null
            // for everything else.
            return Os.forNumber(number) != null;
          }
        }


  private final int value;

  private Os(int value) {
    this.value = value;
  }

}
