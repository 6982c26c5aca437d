/*
 * Captures microphone audio as 16-bit PCM with AudioRecord and feeds it, buffer by buffer, to an
 * intercom session. The three player-driven methods share one flow: size a buffer from the
 * platform minimum, record at 32000 Hz from the camcorder source, and read until
 * player.isIntercomStart() turns false. They then ask the player to stop the intercom if it is
 * still running and release the recorder. ijkAudioRecord runs a similar 8000 Hz loop that is
 * governed by the static isIntercomStart flag instead, so another thread must clear that flag
 * through setIsIntercomStart to end it. Every loop blocks the thread that calls it.
 */
package com.ixretro.abegal.abplayer.jni.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.utils.ABLogUtil;

public class ABAudioUtil {
    /**
     * Holds whichever instance getInstance created most recently.
     */
    static ABAudioUtil abAudioUtil;
    private static final String TAG = ABAudioUtil.class.getName();
    private AcousticEchoCanceler acousticEchoCanceler;

    /**
     * Sends each buffer through sendIntercomData. The sampleRateInHz argument only travels with
     * the data to the player, while capture itself is fixed at 32000 Hz from
     * MediaRecorder.AudioSource.CAMCORDER.
     */
    public static void audioRecord(ABPlayerController player, int audioSource, int sampleRateInHz) {
        AudioRecord audioRecord = null;

        try {

            // The raw 1 and 2 equal AudioFormat.CHANNEL_IN_DEFAULT and ENCODING_PCM_16BIT,
            // matching the recorder built below. On failure getMinBufferSize returns a negative
            // error code, which falls into the first branch and becomes 640.
            int bufferSize1 = AudioRecord.getMinBufferSize(32000, 1, 2);
            ABLogUtil.LOGE(TAG, "buffersize before : " + bufferSize1, false, false);
            // Round up to a multiple of 640 bytes; larger sizes are kept as they are
            int bufferSize = bufferSize1;
            // For example, a minimum of 1024 becomes 1280, while 3000 stays 3000.
            if (bufferSize1 <= 640) {
                bufferSize = 640;
            } else if (bufferSize1 <= 1280) {
                bufferSize = 1280;
            } else if (bufferSize1 <= 1920) {
                bufferSize = 1920;
            } else if (bufferSize1 <= 2560) {
                bufferSize = 2560;
            }
            // If the size or format is rejected, the recorder is left uninitialized, and
            // startRecording then throws IllegalStateException into the catch below.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 32000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);

            byte[] audioData = new byte[bufferSize];
            audioRecord.startRecording();
            while (player.isIntercomStart()) {
                // read blocks until data arrives and returns a negative error code on failure,
                // which the readsize check skips.
                int readsize = audioRecord.read(audioData, 0, bufferSize);
                if (readsize > 0) {
                    player.sendIntercomData(audioData, 0, sampleRateInHz);
                }

            }

        } catch (Exception e) {
            // Ends the session on the player side after a failure; subscribe() is what actually
            // triggers the returned stop call.
            if (player.isIntercomStart())
                player.stopIntercom().subscribe();
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {
            // Runs after a normal exit too, but stopIntercom is only requested while the player
            // still reports the intercom as started.
            if (player.isIntercomStart())
                player.stopIntercom().subscribe();

            if (null != audioRecord) {

                // Cleanup exceptions are swallowed so they never escape the finally block.
                try {
                    audioRecord.stop();
                    audioRecord.release();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Same capture loop as audioRecord, but each buffer goes to sendDualIntercomData.
     */
    public static void audioDualRecord(ABPlayerController player, int audioSource, int sampleRateInHz) {
        AudioRecord audioRecord = null;

        try {

            int bufferSize1 = AudioRecord.getMinBufferSize(32000, 1, 2);
            ABLogUtil.LOGI(TAG, "buffersize before : " + bufferSize1, true);
            int bufferSize = bufferSize1;
            if (bufferSize1 <= 640) {
                bufferSize = 640;
            } else if (bufferSize1 <= 1280) {
                bufferSize = 1280;
            } else if (bufferSize1 <= 1920) {
                bufferSize = 1920;
            } else if (bufferSize1 <= 2560) {
                bufferSize = 2560;
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 32000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);

            byte[] audioData = new byte[bufferSize];
            audioRecord.startRecording();
            while (player.isIntercomStart()) {
                int readsize = audioRecord.read(audioData, 0, bufferSize);
                if (readsize > 0) {
                    player.sendDualIntercomData(audioData, 0, sampleRateInHz);
                }

            }

        } catch (Exception e) {
            if (player.isIntercomStart())
                player.stopIntercom().subscribe();
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {
            if (player.isIntercomStart())
                player.stopIntercom().subscribe();

            if (null != audioRecord) {

                try {
                    audioRecord.stop();
                    audioRecord.release();
                } catch (Exception e) {

                }
            }
        }  }

    /**
     * The body matches audioDualRecord, including the use of sendDualIntercomData.
     */
    public static void audioTestRecord(ABPlayerController player, int audioSource, int sampleRateInHz) {
        AudioRecord audioRecord = null;

        try {

            int bufferSize1 = AudioRecord.getMinBufferSize(32000, 1, 2);
            ABLogUtil.LOGI(TAG, "buffersize before : " + bufferSize1, true);
            int bufferSize = bufferSize1;
            if (bufferSize1 <= 640) {
                bufferSize = 640;
            } else if (bufferSize1 <= 1280) {
                bufferSize = 1280;
            } else if (bufferSize1 <= 1920) {
                bufferSize = 1920;
            } else if (bufferSize1 <= 2560) {
                bufferSize = 2560;
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 32000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);

            byte[] audioData = new byte[bufferSize];
            audioRecord.startRecording();
            while (player.isIntercomStart()) {
                int readsize = audioRecord.read(audioData, 0, bufferSize);
                if (readsize > 0) {
                    player.sendDualIntercomData(audioData, 0, sampleRateInHz);
                }

            }

        } catch (Exception e) {
            if (player.isIntercomStart())
                player.stopIntercom().subscribe();
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {
            if (player.isIntercomStart())
                player.stopIntercom().subscribe();

            if (null != audioRecord) {

                try {
                    audioRecord.stop();
                    audioRecord.release();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Creates a new instance on every call and stores it in abAudioUtil before returning it.
     */
    public static ABAudioUtil getInstance() {
        synchronized (ABAudioUtil.class) {
            abAudioUtil = new ABAudioUtil();
            return abAudioUtil;
        }
    }

    /**
     * Static and volatile so that a write made from another thread is seen by the loop in
     * ijkAudioRecord. It starts as true, so that loop runs as soon as it is called.
     */
    private static volatile boolean isIntercomStart = true;

    public static void ijkAudioRecord(long sinID) {
        AudioRecord audioRecord = null;
        try {
            int bufferSize = AudioRecord.getMinBufferSize(8000, 1, 2);
            ABLogUtil.LOGI(TAG, "buffersize before : " + bufferSize, true);
            // The sizes stop at 1920 here, so any larger minimum is kept unchanged.
            if (bufferSize <= 640) {
                bufferSize = 640;
            } else if (bufferSize <= 1280) {
                bufferSize = 1280;
            } else if (bufferSize <= 1920) {
                bufferSize = 1920;
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, 8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            byte[] audioData = new byte[bufferSize];
            audioRecord.startRecording();
            while (isIntercomStart) {
                int readsize = audioRecord.read(audioData, 0, bufferSize);
                if (readsize > 0) {
                    // Split the read data into 640-byte frames
                    int sendsize = 0;
                    boolean flag = false;
                    // A readsize of 1280 gives 2 full frames. A readsize of 1000 gives sendsize 2,
                    // with frame 0 holding bytes 0 to 639 and the last frame holding the remaining
                    // 360.
                    if (readsize % 640 == 0) {
                        sendsize = readsize / 640;
                        flag = true;
                    } else {
                        sendsize = readsize / 640 + 1;
                    }
                    for (int i = 0; i < sendsize; i++) {
                        // Each new array starts zero-filled, so a short last frame is padded with
                        // zeros up to 640 bytes.
                        byte[] subData = new byte[640];
                        if (flag) {
                            System.arraycopy(audioData, i * 640, subData, 0, 640);
                        } else {
                            if (i < sendsize - 1) {
                                System.arraycopy(audioData, i * 640, subData, 0, 640);
                            } else {
                                // Copies only the leftover bytes, for example 1000 - 640 = 360.
                                System.arraycopy(audioData, i * 640, subData, 0, readsize - (i * 640));
                            }
                        }
                    }

                }

            }

        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, " audioRecord error : " + e.toString(), false, true);
        } finally {
            if (null != audioRecord) {

                try {
                    audioRecord.stop();
                    audioRecord.release();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Writes the shared static flag. Setting it to false ends the ijkAudioRecord loop after its
     * current read returns.
     */
    public void setIsIntercomStart(boolean isIntercomStart) {
        this.isIntercomStart = isIntercomStart;
    }

    /**
     * Builds a directory path under the app's media folder from its package name, but only when
     * the static intercom flag is false.
     */
    public static void saveAudioFile() {

        if (!isIntercomStart) {
            String dir = "/storage/emulated/0/Android/media/" + Utils.getApp().getApplicationContext().getPackageName()
                    + "/JoySeeApp";
        }
    }

}
