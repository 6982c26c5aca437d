// Stand-in for EspBlufi lib-blufi (library not served): the BluFi GATT identifiers.
package blufi.espressif.params;

import java.util.UUID;

public interface BlufiParameter {
    UUID UUID_NOTIFICATION_CHARACTERISTIC = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    UUID UUID_NOTIFICATION_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
