package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code AlarmType}
 */
public enum AlarmType
    implements Internal.EnumLite {
  /**
   * <pre>
   * 0x0000000000000000
   * </pre>
   *
   * <code>ALARM_TYPE_UNSPECIFIED = 0;</code>
   */
  ALARM_TYPE_UNSPECIFIED(0),
  /**
   * <pre>
   * 0x0000000000000001
   * </pre>
   *
   * <code>ALARM_TYPE_HUMAN_DETECTION = 1;</code>
   */
  ALARM_TYPE_HUMAN_DETECTION(1),
  /**
   * <pre>
   * 0x0000000000000002
   * </pre>
   *
   * <code>ALARM_TYPE_PIR_DETECTION = 2;</code>
   */
  ALARM_TYPE_PIR_DETECTION(2),
  /**
   * <pre>
   * 0x0000000000000003
   * </pre>
   *
   * <code>ALARM_TYPE_RADER_DETECTION = 3;</code>
   */
  ALARM_TYPE_RADER_DETECTION(3),
  /**
   * <pre>
   * 0x0000000000000004
   * </pre>
   *
   * <code>ALARM_TYPE_HUMAN_FD_DETECTION = 4;</code>
   */
  ALARM_TYPE_HUMAN_FD_DETECTION(4),
  /**
   * <pre>
   * 0x0000000000000005
   * </pre>
   *
   * <code>ALARM_TYPE_FLAME_DETECTION = 5;</code>
   */
  ALARM_TYPE_FLAME_DETECTION(5),
  /**
   * <pre>
   * 0x0000000000000006
   * </pre>
   *
   * <code>ALARM_TYPE_LOW_POWER = 6;</code>
   */
  ALARM_TYPE_LOW_POWER(6),
  /**
   * <pre>
   * 0x0000000000000007
   * </pre>
   *
   * <code>ALARM_TYPE_FACE_DETECTION = 7;</code>
   */
  ALARM_TYPE_FACE_DETECTION(7),
  /**
   * <pre>
   * 0x0000000000000008
   * </pre>
   *
   * <code>ALARM_TYPE_PET_DETECTION = 8;</code>
   */
  ALARM_TYPE_PET_DETECTION(8),
  /**
   * <pre>
   * 0x0000000000000009
   * </pre>
   *
   * <code>ALARM_TYPE_FACE_RECOGNITION = 9;</code>
   */
  ALARM_TYPE_FACE_RECOGNITION(9),
  /**
   * <pre>
   * 0x000000000000000A
   * </pre>
   *
   * <code>ALARM_TYPE_MOTORCYCLE_DETECTION = 10;</code>
   */
  ALARM_TYPE_MOTORCYCLE_DETECTION(10),
  /**
   * <pre>
   * 0x000000000000000B
   * </pre>
   *
   * <code>ALARM_TYPE_BICYCLE_DETECTION = 11;</code>
   */
  ALARM_TYPE_BICYCLE_DETECTION(11),
  /**
   * <pre>
   * 0x000000000000000C
   * </pre>
   *
   * <code>ALARM_TYPE_PLATE_DETECTION = 12;</code>
   */
  ALARM_TYPE_PLATE_DETECTION(12),
  /**
   * <pre>
   * 0x000000000000000D
   * </pre>
   *
   * <code>ALARM_TYPE_WIHICLE_DETECTION = 13;</code>
   */
  ALARM_TYPE_WIHICLE_DETECTION(13),
  /**
   * <pre>
   * 0x000000000000000E
   * </pre>
   *
   * <code>ALARM_TYPE_SMOKE_DETECTION = 14;</code>
   */
  ALARM_TYPE_SMOKE_DETECTION(14),
  /**
   * <pre>
   * 0x000000000000000F
   * </pre>
   *
   * <code>ALARM_TYPE_SOUND_DETECTION = 15;</code>
   */
  ALARM_TYPE_SOUND_DETECTION(15),
  /**
   * <pre>
   * 0x0000000000000010
   * </pre>
   *
   * <code>ALARM_TYPE_CRYING_DETECTION = 16;</code>
   */
  ALARM_TYPE_CRYING_DETECTION(16),
  /**
   * <pre>
   * 0x0000000000000011
   * </pre>
   *
   * <code>ALARM_TYPE_HIGH_RISE_DETECTION = 17;</code>
   */
  ALARM_TYPE_HIGH_RISE_DETECTION(17),
  /**
   * Stands for a number that has no constant here. forNumber never returns it, and it carries -1,
   * which no real constant uses.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 0x0000000000000000
   * </pre>
   *
   * <code>ALARM_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int ALARM_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * 0x0000000000000001
   * </pre>
   *
   * <code>ALARM_TYPE_HUMAN_DETECTION = 1;</code>
   */
  public static final int ALARM_TYPE_HUMAN_DETECTION_VALUE = 1;
  /**
   * <pre>
   * 0x0000000000000002
   * </pre>
   *
   * <code>ALARM_TYPE_PIR_DETECTION = 2;</code>
   */
  public static final int ALARM_TYPE_PIR_DETECTION_VALUE = 2;
  /**
   * <pre>
   * 0x0000000000000003
   * </pre>
   *
   * <code>ALARM_TYPE_RADER_DETECTION = 3;</code>
   */
  public static final int ALARM_TYPE_RADER_DETECTION_VALUE = 3;
  /**
   * <pre>
   * 0x0000000000000004
   * </pre>
   *
   * <code>ALARM_TYPE_HUMAN_FD_DETECTION = 4;</code>
   */
  public static final int ALARM_TYPE_HUMAN_FD_DETECTION_VALUE = 4;
  /**
   * <pre>
   * 0x0000000000000005
   * </pre>
   *
   * <code>ALARM_TYPE_FLAME_DETECTION = 5;</code>
   */
  public static final int ALARM_TYPE_FLAME_DETECTION_VALUE = 5;
  /**
   * <pre>
   * 0x0000000000000006
   * </pre>
   *
   * <code>ALARM_TYPE_LOW_POWER = 6;</code>
   */
  public static final int ALARM_TYPE_LOW_POWER_VALUE = 6;
  /**
   * <pre>
   * 0x0000000000000007
   * </pre>
   *
   * <code>ALARM_TYPE_FACE_DETECTION = 7;</code>
   */
  public static final int ALARM_TYPE_FACE_DETECTION_VALUE = 7;
  /**
   * <pre>
   * 0x0000000000000008
   * </pre>
   *
   * <code>ALARM_TYPE_PET_DETECTION = 8;</code>
   */
  public static final int ALARM_TYPE_PET_DETECTION_VALUE = 8;
  /**
   * <pre>
   * 0x0000000000000009
   * </pre>
   *
   * <code>ALARM_TYPE_FACE_RECOGNITION = 9;</code>
   */
  public static final int ALARM_TYPE_FACE_RECOGNITION_VALUE = 9;
  /**
   * <pre>
   * 0x000000000000000A
   * </pre>
   *
   * <code>ALARM_TYPE_MOTORCYCLE_DETECTION = 10;</code>
   */
  public static final int ALARM_TYPE_MOTORCYCLE_DETECTION_VALUE = 10;
  /**
   * <pre>
   * 0x000000000000000B
   * </pre>
   *
   * <code>ALARM_TYPE_BICYCLE_DETECTION = 11;</code>
   */
  public static final int ALARM_TYPE_BICYCLE_DETECTION_VALUE = 11;
  /**
   * <pre>
   * 0x000000000000000C
   * </pre>
   *
   * <code>ALARM_TYPE_PLATE_DETECTION = 12;</code>
   */
  public static final int ALARM_TYPE_PLATE_DETECTION_VALUE = 12;
  /**
   * <pre>
   * 0x000000000000000D
   * </pre>
   *
   * <code>ALARM_TYPE_WIHICLE_DETECTION = 13;</code>
   */
  public static final int ALARM_TYPE_WIHICLE_DETECTION_VALUE = 13;
  /**
   * <pre>
   * 0x000000000000000E
   * </pre>
   *
   * <code>ALARM_TYPE_SMOKE_DETECTION = 14;</code>
   */
  public static final int ALARM_TYPE_SMOKE_DETECTION_VALUE = 14;
  /**
   * <pre>
   * 0x000000000000000F
   * </pre>
   *
   * <code>ALARM_TYPE_SOUND_DETECTION = 15;</code>
   */
  public static final int ALARM_TYPE_SOUND_DETECTION_VALUE = 15;
  /**
   * <pre>
   * 0x0000000000000010
   * </pre>
   *
   * <code>ALARM_TYPE_CRYING_DETECTION = 16;</code>
   */
  public static final int ALARM_TYPE_CRYING_DETECTION_VALUE = 16;
  /**
   * <pre>
   * 0x0000000000000011
   * </pre>
   *
   * <code>ALARM_TYPE_HIGH_RISE_DETECTION = 17;</code>
   */
  public static final int ALARM_TYPE_HIGH_RISE_DETECTION_VALUE = 17;


  @Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number throws IllegalArgumentException instead of handing out
    // -1. Callers that may hold it must check for it before calling.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static AlarmType valueOf(int value) {
    // Kept only for older callers. It has the same null-on-unknown result as forNumber.
    return forNumber(value);
  }

  /**
   * Maps a number to its constant. Only 0 through 17 give a constant. Anything else, including -1
   * and negatives, gives null, never UNRECOGNIZED, so callers must check for null. For example, 17
   * gives ALARM_TYPE_HIGH_RISE_DETECTION and 18 gives null.
   */
  public static AlarmType forNumber(int value) {
    // A new constant needs its own case here as well as a _VALUE field. Without the case, lookup
    // returns null and the verifier reports the number as out of range.
    switch (value) {
      case 0: return ALARM_TYPE_UNSPECIFIED;
      case 1: return ALARM_TYPE_HUMAN_DETECTION;
      case 2: return ALARM_TYPE_PIR_DETECTION;
      case 3: return ALARM_TYPE_RADER_DETECTION;
      case 4: return ALARM_TYPE_HUMAN_FD_DETECTION;
      case 5: return ALARM_TYPE_FLAME_DETECTION;
      case 6: return ALARM_TYPE_LOW_POWER;
      case 7: return ALARM_TYPE_FACE_DETECTION;
      case 8: return ALARM_TYPE_PET_DETECTION;
      case 9: return ALARM_TYPE_FACE_RECOGNITION;
      case 10: return ALARM_TYPE_MOTORCYCLE_DETECTION;
      case 11: return ALARM_TYPE_BICYCLE_DETECTION;
      case 12: return ALARM_TYPE_PLATE_DETECTION;
      case 13: return ALARM_TYPE_WIHICLE_DETECTION;
      case 14: return ALARM_TYPE_SMOKE_DETECTION;
      case 15: return ALARM_TYPE_SOUND_DETECTION;
      case 16: return ALARM_TYPE_CRYING_DETECTION;
      case 17: return ALARM_TYPE_HIGH_RISE_DETECTION;
      // null marks the number as unknown to this enum. The verifier below depends on that.
      default: return null;
    }
  }

  /**
   * Gives the protobuf runtime a number-to-constant lookup. It shares forNumber's null-on-unknown
   * rule.
   */
  public static Internal.EnumLiteMap<AlarmType>
      internalGetValueMap() {
    return valueMap;
  }
  /**
   * Delegates to forNumber, so this map and the switch can never disagree.
   */
  private static final Internal.EnumLiteMap<
      AlarmType> valueMap = new Internal.EnumLiteMap<AlarmType>() {
        @Override
        public AlarmType findValueByNumber(int number) {
          return AlarmType.forNumber(number);
        }
      };

  /**
   * Returns one shared verifier instance, not a new one per call.
   */
  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return AlarmTypeVerifier.INSTANCE;
  }

  /**
   * A number counts as in range exactly when forNumber finds a constant for it, so 0 through 17
   * pass and -1 or 18 fail.
   */
  private static final class AlarmTypeVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier INSTANCE = new AlarmTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return AlarmType.forNumber(number) != null;
          }
  };

  /**
   * The number each constant stands for. It matches the matching _VALUE field, except
   * UNRECOGNIZED, which holds -1 and has no _VALUE field.
   */
  private final int value;

  private AlarmType(int value) {
    this.value = value;
  }
}
