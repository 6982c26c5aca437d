// Stand-in for the native library lib_tocolink (not available): a Robolectric shadow of the native
// methods of com.ixretro.lib_tocolink.TocoLinkLib. The link "server" and the camera behind it are
// the in-process Camera; its answers come back through TocoLinkLib's static callbacks.
// TocoLinkLib's static initializer is left as it is: Robolectric turns its System.loadLibrary
// into a no-op, and the initializer also creates the reqNo listener map the callbacks use.
package stubs.camera;

import com.ixretro.lib_tocolink.TocoLinkLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = TocoLinkLib.class, isInAndroidSdk = false)
public class ShadowTocoLinkLib {

    @Implementation
    protected String stringFromJNI() {
        return "tocolink stand-in";
    }

    /**
     * As TocoLinkManager.initLink2 calls it: (1, uid, server count, server IPv4s, server ports,
     * token_src, token_checksum_src, device ids, device tokens). Returns the link handle, 0 for none.
     */
    @Implementation
    protected long initLink(int type, long uid, int nServers, int[] serverIps, int[] serverPorts,
                            String tokenSrc, String tokenChecksumSrc, long[] dids, String[] devTokens) {
        return Camera.get().initLink(uid, nServers, serverIps, serverPorts, tokenSrc, tokenChecksumSrc, dids, devTokens);
    }

    @Implementation
    protected int exit(long linkId) {
        return Camera.get().exit(linkId);
    }

    @Implementation
    protected int registerDevice(long linkId, long did, String token) {
        return Camera.get().registerDevice(linkId, did, token);
    }

    @Implementation
    protected int unregisterDevice(long linkId, long did) {
        return Camera.get().unregisterDevice(linkId, did);
    }

    @Implementation
    protected int sendMesg(long linkId, long did, int reqNo, byte[] payload, int payloadLen) {
        return Camera.get().sendMesg(linkId, did, reqNo, payload, payloadLen);
    }

    @Implementation
    protected int wakeupDevice(long linkId, long did) {
        return Camera.get().wakeupDevice(linkId, did);
    }
}
