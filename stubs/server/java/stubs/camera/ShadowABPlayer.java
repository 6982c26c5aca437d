// Stand-in for the native library ABPlayer (not available): a Robolectric shadow of the static
// native methods of com.ixretro.abegal.abplayer.jni.ABPlayer that carry camera behaviour (session,
// P2P connect, live view, talk, P2P commands, SD-card queries and playback). The far end is the
// in-process Camera, which answers through ABPlayer.onTcP2pMessageCallback / onTcP2pInfoCallback /
// onEventCallback. No video is decoded: a started stream reports its first frame and a 1920x1080
// size, and a phone-side recording of it goes to the app's path(s) as an MP4 of that size and its
// length (stubs.media.Mp4). Natives left out here (surfaces, sync, buffers) keep Robolectric's no-op.
// ABPlayer's static initializer is left as it is: Robolectric turns its System.loadLibrary into a
// no-op, and the initializer also creates the session and status maps.
package stubs.camera;

import com.ixretro.abegal.abplayer.jni.ABPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ABPlayer.class, isInAndroidSdk = false)
public class ShadowABPlayer {

    @Implementation
    protected static long contextCreate(int initType, int localHandleType, int path, int isSupportVege) {
        return Camera.get().contextCreate();
    }

    @Implementation
    protected static int contextDestroy(long playerHandle) {
        return Camera.get().contextDestroy(playerHandle);
    }

    @Implementation
    protected static String getVersion() {
        return "ABPlayer stand-in 1.0";
    }

    @Implementation
    protected static int setStatus(long playerHandle, int status) {
        Camera.Player p = Camera.get().player(playerHandle);
        if (p == null) {
            return -4;
        }
        p.status = status;
        return 0;
    }

    /**
     * As the controller calls it: (handle, UDP relay IPs, UDP ports, TCP relay count, TCP IPs, TCP
     * ports, proxy IPs, proxy ports, token_src, token_checksum_src, 1, uid, 2, did, session id,
     * transfer mode, protocol).
     */
    @Implementation
    protected static int setP2pparam(long playerHandle, int[] udpIps, int[] udpPorts, int tcpCount, int[] tcpIps,
                                     int[] tcpPorts, int[] proxyIps, int[] proxyPorts, String tokenSrc,
                                     String tokenChecksumSrc, int userType, long uid, int deviceType, long did,
                                     long sessionId, int transMode, int protocol) {
        return Camera.get().setP2pparam(playerHandle, udpIps == null ? 0 : udpIps.length, tcpCount, uid, did, sessionId);
    }

    @Implementation
    protected static int deviceConnect(long playerHandle, String initStr, String did, int streamType, int timeout) {
        Camera.Player p = Camera.get().player(playerHandle);
        if (p != null && p.relays == 0 && did != null && did.equals(Camera.get().serial)) {
            return Camera.get().directConnect(playerHandle);
        }
        return Camera.get().deviceConnect(playerHandle);
    }

    @Implementation
    protected static int deviceWakeUp(long playerHandle, String callbackPath, String sourcePath, int deviceType) {
        return Camera.get().deviceWakeUp(playerHandle);
    }

    @Implementation
    protected static int userLogin(long playerHandle, String userId) {
        Camera.Player p = Camera.get().player(playerHandle);
        if (p == null || !p.connected) {
            return -11;
        }
        p.userId = userId;
        return 0;
    }

    @Implementation
    protected static int deviceDisConnect(long playerHandle, int fullStatus) {
        return Camera.get().deviceDisConnect(playerHandle, fullStatus);
    }

    // ---- live view -------------------------------------------------------------------------------

    @Implementation
    protected static int startLivePlay(long playerHandle, int num) {
        return Camera.get().startLivePlay(playerHandle);
    }

    @Implementation
    protected static int stopLivePlay(long playerHandle) {
        return Camera.get().stopLivePlay(playerHandle);
    }

    @Implementation
    protected static byte[] snap(long playerHandle, int type) {
        return Camera.get().snap(playerHandle);
    }

    @Implementation
    protected static int getVideoWidth(long playerHandle) {
        return Camera.get().streaming(playerHandle) ? 1920 : 0;
    }

    @Implementation
    protected static int getVideoHeight(long playerHandle) {
        return Camera.get().streaming(playerHandle) ? 1080 : 0;
    }

    @Implementation
    protected static int getVideoWidth1(long playerHandle) {
        return getVideoWidth(playerHandle);
    }

    @Implementation
    protected static int getVideoHeight1(long playerHandle) {
        return getVideoHeight(playerHandle);
    }

    @Implementation
    protected static boolean getIsMute(long playerHandle) {
        Camera.Player p = Camera.get().player(playerHandle);
        return p != null && p.mute;
    }

    @Implementation
    protected static int setIsMute(long playerHandle, boolean isMute) {
        Camera.Player p = Camera.get().player(playerHandle);
        if (p == null) {
            return -4;
        }
        p.mute = isMute;
        return 0;
    }

    @Implementation
    protected static int setPictureSwitch(long playerHandle, int switchType) {
        Camera.Player p = Camera.get().player(playerHandle);
        if (p == null) {
            return -4;
        }
        p.pictureSwitch = switchType;
        return 0;
    }

    @Implementation
    protected static int getPictureSwitch(long playerHandle) {
        Camera.Player p = Camera.get().player(playerHandle);
        return p == null ? 0 : p.pictureSwitch;
    }

    // ---- phone-side recording of the live stream ------------------------------------------------

    @Implementation
    protected static int startLocalRec(long playerHandle, String locPath) {
        return Camera.get().localRec(playerHandle, locPath);
    }

    /** As the app calls it: the two lenses' files (the second named "-two"). */
    @Implementation
    protected static int startDualLocalRec(long playerHandle, String locPath, String locFileName) {
        return Camera.get().localRec(playerHandle, locPath, locFileName);
    }

    @Implementation
    protected static int startThreeLocalRec(long playerHandle, String locPath1, String locPath2, String locPath3) {
        return Camera.get().localRec(playerHandle, locPath1, locPath2, locPath3);
    }

    @Implementation
    protected static int stopLocalRec(long playerHandle) {
        return Camera.get().stopLocalRec(playerHandle);
    }

    @Implementation
    protected static int stopLocalRec1(long playerHandle) {
        return Camera.get().stopLocalRec(playerHandle);
    }

    @Implementation
    protected static int stopLocalRec2(long playerHandle) {
        return Camera.get().stopLocalRec(playerHandle);
    }

    // ---- talk ------------------------------------------------------------------------------------

    @Implementation
    protected static int startIntercom(long playerHandle) {
        return Camera.get().startIntercom(playerHandle);
    }

    @Implementation
    protected static int stopIntercom(long playerHandle) {
        return Camera.get().stopIntercom(playerHandle);
    }

    /** (handle, audio, delay, byte count), as the controller passes them. */
    @Implementation
    protected static int sendIntercomData(long playerHandle, byte[] data, int delay, int length) {
        return Camera.get().intercomData(playerHandle, length);
    }

    @Implementation
    protected static int sendIntercomNotG711Data(long playerHandle, byte[] data, int delay, int length) {
        return Camera.get().intercomData(playerHandle, length);
    }

    // ---- P2P commands ----------------------------------------------------------------------------

    @Implementation
    protected static int sendP2pMessage(long playerHandle, String jsonStr, int function) {
        return Camera.get().sendP2pMessage(playerHandle, jsonStr, function);
    }

    @Implementation
    protected static int sendP2pMessageNewPlatfrom(long playerHandle, byte[] data, int size, int function) {
        return Camera.get().sendP2pMessageNewPlatfrom(playerHandle, data, size, function);
    }

    @Implementation
    protected static int sendP2pStructMessageNewPlatfrom(long playerHandle, String path, int size, int function) {
        return Camera.get().sendP2pStructMessageNewPlatfrom(playerHandle, path, function);
    }

    // ---- SD card, old protocol -------------------------------------------------------------------

    @Implementation
    protected static int getRecordYears(long playerHandle, byte[] extra) {
        return Camera.get().getRecordYears(playerHandle, extra);
    }

    @Implementation
    protected static int getRecordMonths(long playerHandle, String year, byte[] extra) {
        return Camera.get().getRecordMonths(playerHandle, year, extra);
    }

    /** (handle, day yyyyMMdd, from, to, page, page size, type filter, buffer), as callers pass them. */
    @Implementation
    protected static int getRecordFiles(long playerHandle, String date, String from, String to,
                                        int page, int pageSize, int filter, byte[] extra) {
        return Camera.get().getRecordFiles(playerHandle, date, from, to, page, pageSize, extra);
    }

    @Implementation
    protected static int startRecordPlay(long playerHandle, String date, String time) {
        return Camera.get().startRecordPlay(playerHandle, date, time);
    }

    @Implementation
    protected static int startDualRecPlay(long playerHandle) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int seekStartRecordPlay(long playerHandle, String localPath, String serverPath) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int recordSeek(long playerHandle, int time) {
        return Camera.get().recordControl(playerHandle, 8);
    }

    @Implementation
    protected static int npSeek(long playerHandle, int timestamp) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int frameHopping(long playerHandle, int playFrames) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int recordPause(long playerHandle) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int recordReStart(long playerHandle) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int recordDualPause(long playerHandle) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int recordDualReStart(long playerHandle, int speed) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int FFRecordPlay(long playerHandle) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int FRRecordPlay(long playerHandle) {
        return Camera.get().recordControl(playerHandle, 0);
    }

    @Implementation
    protected static int stopRecordPlay(long playerHandle) {
        return Camera.get().stopRecordPlay(playerHandle);
    }
}
