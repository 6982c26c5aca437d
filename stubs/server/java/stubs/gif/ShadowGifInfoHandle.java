// Stand-in for the native GIF decoder of android-gif-drawable (libpl_droidsonroids_gif, which the
// JVM under Robolectric cannot load): a Robolectric shadow of the native methods GifDrawable needs
// to exist — every GIF decodes to one 1x1 frame that is never re-rendered. Robolectric turns the
// other native methods into no-ops.
package stubs.gif;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    /** The class would load the native library here. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** A GIF from the app's resources: nothing to open (the JVM cannot hand the fd over either). */
    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
    }

    @Implementation
    protected static int getWidth(long gifFileInPtr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long gifFileInPtr) {
        return 1;
    }

    @Implementation
    protected static int getNumberOfFrames(long gifFileInPtr) {
        return 1;
    }

    /** The one frame is done: no next frame to schedule. */
    @Implementation
    protected static long renderFrame(long gifFileInPtr, Bitmap frameBuffer) {
        return -1;
    }
}
