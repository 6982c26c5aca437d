// Stand-in for EspBlufi lib-blufi (library not served): a device response the app receives but never reads.
package blufi.espressif.response;

public class BlufiVersionResponse {
}
