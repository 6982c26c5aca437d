// Stand-in for the platform's media player behind MediaPlayer, as a Robolectric shadow: Robolectric's
// player plays only what a test described to it, where a phone opens the file. A file given by its
// path that is an MP4 (Mp4.read) plays for its duration; what a test described comes first.
package stubs.media;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@Implements(MediaPlayer.class)
public class ShadowMp4Player extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        DataSource source = DataSource.toDataSource(path);
        long[] mp4 = getMediaInfo(source) == null ? Mp4.read(path) : null;
        if (mp4 != null) {
            addMediaInfo(source, new MediaInfo((int) mp4[0], 0));
        }
        super.setDataSource(path);
    }
}
