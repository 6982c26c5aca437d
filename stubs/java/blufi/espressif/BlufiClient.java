// Stand-in for EspBlufi lib-blufi (library not served): a BluFi client for one BLE device. There is no
// radio here: connect() opens the link, configure() and postCustomData() hand their bytes to the
// device and report success through the BlufiCallback on the main thread, as the real client does
// once the device has acknowledged them.
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import blufi.espressif.params.BlufiConfigureParams;

public class BlufiClient {
    private final Context mContext;
    private final BluetoothDevice mDevice;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BlufiCallback mCallback;
    private BluetoothGattCallback mGattCallback;
    private int mPackageLengthLimit = -1;
    private boolean mConnected;

    public BlufiClient(Context context, BluetoothDevice device) {
        mContext = context;
        mDevice = device;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        mCallback = callback;
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        mGattCallback = callback;
    }

    public void setPostPackageLengthLimit(int lengthLimit) {
        mPackageLengthLimit = lengthLimit;
    }

    public void connect() {
        mConnected = true;
    }

    public void close() {
        mConnected = false;
        mCallback = null;
        mGattCallback = null;
    }

    public void configure(BlufiConfigureParams params) {
        final int status = mConnected ? BlufiCallback.STATUS_SUCCESS : -1;
        mHandler.post(() -> {
            if (mCallback != null) {
                mCallback.onPostConfigureParams(this, status);
            }
        });
    }

    public void postCustomData(byte[] data) {
        final int status = mConnected ? BlufiCallback.STATUS_SUCCESS : -1;
        mHandler.post(() -> {
            if (mCallback != null) {
                mCallback.onPostCustomDataResult(this, status, data);
            }
        });
    }
}
