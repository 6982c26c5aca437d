// Stand-in for a new camera being set up over its own hotspot (the camera is not available): the
// TCP service it runs in AP mode on port 10086, on this machine's loopback address instead of the
// camera's hotspot address (the app reads that address from the APPCONFIGURE setting
// CONF_AP_HOST; pointApp sets it, with CONF_AP_WIFI_LIST_HOST and CONF_MULTICAST_HOST).
// It takes the app's set-up packet (the "TCLP" frame: user id, token hash, region, Wi-Fi name and
// password), answers with its device id, then joins the Wi-Fi, binds itself to that user on the
// platform (the stand-in Store the gRPC stand-in serves) and has the platform raise the TocoLink
// bind event (eid 8 / sid 100: did, code, message) to the app. A token hash that belongs to no
// valid token of that user, or an empty Wi-Fi name, fails the bind with a code.
// Before it is set up it also advertises over Bluetooth LE (advertisement(): the name
// "Joysee-<did in base 62>-<last 4 of its serial>" the app's Bluetooth search reads), handed to
// Robolectric's LE scanner by the test.
// Over Bluetooth LE (serveGatt, for the advertised device) it offers its set-up GATT service
// (5793: notify 91AA, write 4CC1): the app sends its random number, the camera answers its own and
// its device id, the app sends the user and Wi-Fi (AES with the two random numbers), and the camera
// joins and binds as in AP mode.
// A camera of the old platform is set up by a QR code instead (seeQr): the code the app shows
// ({"r": region, "s": Wi-Fi name, "p": password, "u": bind code}) is read, the camera joins that
// Wi-Fi and announces itself over UDP multicast (the group CONF_MULTICAST_HOST, port 2425, kept on
// this machine) with a TCP port of its own: an app that tapped "I heard the prompt" sends it its
// settings there and binds it over STOMP; if none answers, it binds itself through the legacy
// server with the code, which tells the app over STOMP.
package stubs.camera;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.SystemClock;

import com.ixretro.lib_tocolink.TocoLinkLib;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.LegacyServer;
import stubs.server.Store;

public final class LanCamera {
    public static final String HOST = "127.0.0.1";
    /** The all-hosts group: joining it sends nothing onto the network. */
    public static final String MULTICAST_GROUP = "224.0.0.1";
    public static final int AP_PORT = 10086;
    static final int SIGN = 0x504C4354;
    /** Bind event codes the camera reports (0 = bound). */
    public static final int CODE_TOKEN_REFUSED = 12;
    public static final int CODE_NO_WIFI = 13;

    private final Store store;
    public final String serial;
    private final long did;
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lan-camera");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket apServer;

    /** What the last set-up packet carried. */
    public volatile long setupUid;
    public volatile String setupRegion;
    public volatile String wifiName;
    public volatile String wifiPassword;

    private LanCamera(Store store, String serial) {
        this.store = store;
        this.serial = serial;
        this.did = store.addDevice(serial).did;
    }

    /** A camera of that serial in AP mode, listening on 127.0.0.1:10086. */
    public static LanCamera start(Store store, String serial) throws IOException {
        LanCamera c = new LanCamera(store, serial);
        c.apServer = new ServerSocket();
        c.apServer.setReuseAddress(true);
        c.apServer.bind(new InetSocketAddress(InetAddress.getByName(HOST), AP_PORT));
        Thread t = new Thread(c::acceptLoop, "lan-camera-ap");
        t.setDaemon(true);
        t.start();
        return c;
    }

    public long did() {
        return did;
    }

    public void stop() {
        try {
            apServer.close();
        } catch (IOException ignored) {
        }
        worker.shutdownNow();
    }

    /** Points the app's provisioning LAN addresses at this machine. */
    public static void pointApp(Context context) {
        context.getSharedPreferences("APPCONFIGURE", Context.MODE_PRIVATE).edit()
                .putString("CONF_AP_HOST", HOST)
                .putString("CONF_AP_WIFI_LIST_HOST", HOST)
                .putString("CONF_MULTICAST_HOST", MULTICAST_GROUP)
                .commit();
    }

    /** Each connection is served on its own thread, so one silent client holds up no other. */
    private void acceptLoop() {
        while (!apServer.isClosed()) {
            try {
                Socket s = apServer.accept();
                Thread t = new Thread(() -> {
                    try (Socket c = s) {
                        c.setSoTimeout(10000);
                        serve(c.getInputStream(), c.getOutputStream());
                    } catch (IOException e) {
                        // the client went away
                    }
                }, "lan-camera-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed, or the next connection
            }
        }
    }

    /** One frame in, one frame out: sign, product/command, msgId, control, check, length, data. */
    private void serve(InputStream in, OutputStream out) throws IOException {
        DataInputStream din = new DataInputStream(in);
        byte[] head = new byte[12];
        din.readFully(head);
        ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        if (h.getInt() != SIGN) {
            return;
        }
        char command = h.getChar();
        char msgId = h.getChar();
        h.get();
        byte check = h.get();
        byte[] data = new byte[h.getChar()];
        din.readFully(data);
        byte xor = 0;
        for (byte b : data) {
            xor ^= b;
        }
        if (command != 0x07 || xor != check || data.length < 20 + 96) {
            return;
        }
        ByteBuffer d = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        long uid = d.getLong();
        int tokenHash = d.getInt();
        setupUid = uid;
        setupRegion = cString(data, 12, 4);
        wifiName = cString(data, 20, 32);
        wifiPassword = cString(data, 52, 64);

        ByteBuffer reply = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        reply.putInt(SIGN).putChar((char) 0x08).putChar(msgId).put((byte) 0);
        byte[] didBytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(did).array();
        byte sum = 0;
        for (byte b : didBytes) {
            sum ^= b;
        }
        reply.put(sum).putChar((char) 8).put(didBytes);
        out.write(reply.array());
        out.flush();

        // Leaves AP mode, joins the Wi-Fi and reports to the platform.
        worker.schedule(() -> bind(uid, tokenHash), 300, TimeUnit.MILLISECONDS);
    }

    private void bind(long uid, int tokenHash) {
        int code;
        String message;
        Store.User user = store.userByUid(uid);
        Store.Device device = store.device(did);
        if (wifiName.isEmpty()) {
            code = CODE_NO_WIFI;
            message = "no Wi-Fi to join";
        } else if (user == null || !tokenMatches(uid, tokenHash)) {
            code = CODE_TOKEN_REFUSED;
            message = "bind token refused";
        } else if (device.masterUid != 0 && device.masterUid != uid) {
            code = CODE_TOKEN_REFUSED;
            message = "device is bound to another account";
        } else {
            store.bindMaster(user, serial, "");
            code = 0;
            message = "";
        }
        bindEvent(code, message);
    }

    private boolean tokenMatches(long uid, int tokenHash) {
        for (String token : store.liveTokens(uid)) {
            if (hash32(token) == tokenHash) {
                return true;
            }
        }
        return false;
    }

    /** The token hash the camera protocol carries (31 bits of a base-15 rolling sum). */
    static int hash32(String token) {
        int h = 0;
        for (int k = 0; k < token.length(); k++) {
            h = h * 15 + token.charAt(k);
        }
        return Integer.MAX_VALUE & h;
    }

    private static int nextMsgId = 0x7000;

    /** The platform's TocoLink event (sent from a service address below 65535) to the app. */
    private void bindEvent(int code, String message) {
        int msgId;
        synchronized (LanCamera.class) {
            msgId = nextMsgId++;
        }
        Wire event = new Wire().uint(1, 100).uint(2, 8)
                .message(3, new Wire().uint(1, 1).message(3, new Wire().uint(3, did)))
                .message(3, new Wire().uint(1, 6).message(3, new Wire().uint(2, code)))
                .message(3, new Wire().uint(1, 7).message(3, new Wire().string(8, message)));
        byte[] bytes = new Wire().uint(2, msgId).message(8, event).bytes();
        TocoLinkLib.onRecvMesg(0, 1, msgId, bytes, bytes.length);
    }

    /** The camera reads the set-up QR code's text and, once on the Wi-Fi, announces itself (announce). */
    public void seeQr(String qrText, LegacyServer legacy) {
        com.google.gson.JsonObject qr = com.google.gson.JsonParser.parseString(qrText).getAsJsonObject();
        setupRegion = qr.get("r").getAsString();
        wifiName = qr.get("s").getAsString();
        wifiPassword = qr.get("p").getAsString();
        String bindCode = qr.get("u").getAsString();
        if (!wifiName.isEmpty()) {
            worker.schedule(() -> announce(bindCode, legacy), 300, TimeUnit.MILLISECONDS);
        }
    }

    /** The bind token (uuid) an app that found it on the Wi-Fi handed it. */
    public volatile String bindToken;

    /**
     * Five announcements "i=ip&p=port&u=serial" to the set-up group's port 2425, on this machine,
     * 300 ms apart, each waiting for the app on that TCP port: an app that sends its settings
     * ({uuid, mqtt_server, ...}) is answered {did} and binds the camera itself; else the camera
     * binds with the QR code's bind code.
     */
    private void announce(String bindCode, LegacyServer legacy) {
        try (ServerSocket lan = new ServerSocket(0, 50, InetAddress.getByName(HOST));
             MulticastSocket udp = new MulticastSocket()) {
            lan.setSoTimeout(300);
            // Time to live 0: the group's packets reach this machine's sockets only.
            udp.setTimeToLive(0);
            byte[] text = ("i=" + HOST + "&p=" + lan.getLocalPort() + "&u=" + serial).getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < 5; i++) {
                udp.send(new DatagramPacket(text, text.length, InetAddress.getByName(MULTICAST_GROUP), 2425));
                try (Socket app = lan.accept()) {
                    app.setSoTimeout(10000);
                    String settings = new Scanner(app.getInputStream(), "UTF-8").useDelimiter("}").next() + "}";
                    bindToken = com.google.gson.JsonParser.parseString(settings).getAsJsonObject().get("uuid").getAsString();
                    app.getOutputStream().write(("{\"did\":\"" + serial + "\"}").getBytes(StandardCharsets.UTF_8));
                    return;
                } catch (SocketTimeoutException e) {
                    // no app yet
                }
            }
        } catch (IOException | RuntimeException e) {
            // no announcement, or an app that went away
        }
        legacy.bindByCode(serial, bindCode);
    }

    /** Its LE advertisement: a named device with the general-discoverable flags record. */
    public ScanResult advertisement() {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("02:00:00:00:0B:01");
        serveGatt(device);
        String last4 = serial.length() > 4 ? serial.substring(serial.length() - 4) : serial;
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName("Joysee-" + base62(did) + "-" + last4);
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, new byte[]{2, 0x01, 0x06}));
        return new ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos());
    }

    // ---- Bluetooth LE set-up --------------------------------------------------------------

    private static final UUID GATT_SERVICE = uuid16("5793");
    private static final UUID GATT_NOTIFY = uuid16("91AA");
    private static final UUID GATT_WRITE = uuid16("4CC1");
    private static final UUID GATT_CCC = uuid16("2902");
    /** The set-up protocol's fixed AES-CBC initial vector. */
    private static final byte[] GATT_IV = {0x17, (byte) 0x9e, 0x42, 0x6e, (byte) 0xf7, (byte) 0xc4, (byte) 0x8b, (byte) 0xef,
            (byte) 0xb4, 0x02, 0x1e, 0x72, 0x55, (byte) 0xbf, (byte) 0xc4, 0x48};
    private final ByteArrayOutputStream gattFrame = new ByteArrayOutputStream();
    private long appRandom;
    private final long ownRandom = 0x1234_5678_9abc_def0L;

    private static UUID uuid16(String id) {
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805F9B34FB");
    }

    /** Answers the app's GATT connections to that device: the set-up service, then the link. */
    public void serveGatt(BluetoothDevice device) {
        ((ShadowBluetoothDevice) Shadow.extract(device)).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = Shadow.extract(gatt);
            BluetoothGattService service = new BluetoothGattService(GATT_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GATT_NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            notify.addDescriptor(new BluetoothGattDescriptor(GATT_CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            service.addCharacteristic(new BluetoothGattCharacteristic(GATT_WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            link.addDiscoverableService(service);
            BluetoothGattCallback app = link.getGattCallback();
            link.setGattCallback(new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    app.onConnectionStateChange(g, status, newState);
                }

                @Override
                public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                    app.onMtuChanged(g, mtu, status);
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    app.onServicesDiscovered(g, status);
                }

                @Override
                public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                    app.onDescriptorWrite(g, d, status);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    // What reached the camera, before the app writes its next piece.
                    byte[] chunk = c.getValue().clone();
                    worker.execute(() -> gattReceived(chunk, g, app, notify));
                    app.onCharacteristicWrite(g, c, status);
                }
            });
            // The link comes up a moment after the app asked for it.
            worker.schedule(() -> link.notifyConnection(device.getAddress()), 100, TimeUnit.MILLISECONDS);
        });
    }

    /** One written piece: flags (bit 5 = last), check, index, length, data. */
    private void gattReceived(byte[] chunk, BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic notify) {
        gattFrame.write(chunk, 4, chunk.length - 4);
        if (((chunk[0] >> 5) & 1) == 0) {
            return;
        }
        ByteBuffer f = ByteBuffer.wrap(gattFrame.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        gattFrame.reset();
        if (f.getInt() != SIGN) {
            return;
        }
        char command = f.getChar();
        char msgId = f.getChar();
        f.getShort();
        byte[] data = new byte[f.getChar()];
        f.get(data);
        if (command == 0x01) {
            // The app's random number; the answer is the camera's and its device id.
            appRandom = ByteBuffer.wrap(aes(data, intBytes(msgId ^ 0x9034), false)).order(ByteOrder.LITTLE_ENDIAN).getLong();
            byte[] plain = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putLong(ownRandom).putLong(did).array();
            notifyApp(gatt, app, notify, 0x02, msgId, aes(plain, intBytes(msgId ^ 0x9034), true));
        } else if (command == 0x03) {
            ByteBuffer u = ByteBuffer.wrap(aes(data, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
                    .putLong(appRandom ^ ownRandom).array(), false)).order(ByteOrder.LITTLE_ENDIAN);
            long uid = u.getLong();
            int tokenHash = u.getInt();
            byte[] region = new byte[4];
            u.get(region);
            setupUid = uid;
            setupRegion = cString(region, 0, 4);
            u.getInt(); // time zone offset
            u.getChar(); // Wi-Fi mode
            byte[] info = new byte[u.getChar()];
            u.get(info);
            String text = new String(info, StandardCharsets.UTF_8);
            wifiName = field(text, "ssid");
            wifiPassword = field(text, "psk");
            notifyApp(gatt, app, notify, 0x04, msgId, new byte[0]);
            worker.schedule(() -> bind(uid, tokenHash), 300, TimeUnit.MILLISECONDS);
        }
    }

    private static String field(String text, String name) {
        Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(text);
        return m.find() ? m.group(1) : "";
    }

    /** A frame to the app as one notification of 91AA. */
    private static void notifyApp(BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic notify,
                                  int command, char msgId, byte[] data) {
        ByteBuffer frame = ByteBuffer.allocate(12 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        frame.putInt(SIGN).putChar((char) command).putChar(msgId).put((byte) 0).put((byte) 0).putChar((char) data.length).put(data);
        byte[] body = frame.array();
        byte[] chunk = new byte[body.length + 4];
        chunk[0] = (byte) (0x0f | 1 << 4 | 1 << 5);
        chunk[2] = 0;
        chunk[3] = (byte) body.length;
        System.arraycopy(body, 0, chunk, 4, body.length);
        byte check = 0;
        for (int i = 2; i < chunk.length; i++) {
            check ^= chunk[i];
        }
        chunk[1] = check;
        notify.setValue(chunk);
        app.onCharacteristicChanged(gatt, notify);
    }

    private static byte[] intBytes(int v) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array();
    }

    /** AES-CBC without padding, data and key filled with zeros to whole blocks. */
    private static byte[] aes(byte[] data, byte[] key, boolean encrypt) {
        try {
            byte[] k = java.util.Arrays.copyOf(key, (key.length + 15) / 16 * 16);
            byte[] d = java.util.Arrays.copyOf(data, (data.length + 15) / 16 * 16);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
            c.init(encrypt ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(k, "AES"), new javax.crypto.spec.IvParameterSpec(GATT_IV));
            return c.doFinal(d);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base62(long n) {
        String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder();
        do {
            sb.insert(0, digits.charAt((int) (n % 62)));
            n /= 62;
        } while (n > 0);
        return sb.toString();
    }

    private static String cString(byte[] data, int from, int max) {
        int end = from;
        while (end < from + max && data[end] != 0) {
            end++;
        }
        return new String(data, from, end - from, StandardCharsets.UTF_8);
    }
}
