// Stand-in for the platform's media parser behind MediaMetadataRetriever, as a Robolectric shadow:
// Robolectric's retriever knows only what a test told it, where a phone reads the file. Of a file
// given by its path it reads an MP4's duration and video size (Mp4.read); what a test told
// Robolectric for that file comes first.
package stubs.media;

import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@Implements(MediaMetadataRetriever.class)
public class ShadowMp4Retriever extends ShadowMediaMetadataRetriever {

    private String path;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        super.setDataSource(path);
        this.path = path;
    }

    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        String told = super.extractMetadata(keyCode);
        long[] mp4 = told == null && path != null ? Mp4.read(path) : null;
        if (mp4 == null) {
            return told;
        }
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                return String.valueOf(mp4[0]);
            case MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO:
                return "yes";
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return String.valueOf(mp4[1]);
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return String.valueOf(mp4[2]);
            default:
                return null;
        }
    }
}
