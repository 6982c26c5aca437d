// Stand-in for the platform's media player behind MediaPlayer, as a Robolectric shadow: Robolectric's
// player plays only what a test described to it, where a phone opens the file. A file given by its
// path, or served at an http address, that is an MP4 (Mp4.read) plays for its duration; what a test
// described comes first.
package stubs.media;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@Implements(MediaPlayer.class)
public class ShadowMp4Player extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        DataSource source = DataSource.toDataSource(path);
        long[] mp4 = getMediaInfo(source) == null ? Mp4.read(path.startsWith("http") ? streamed(path) : path) : null;
        if (mp4 != null) {
            addMediaInfo(source, new MediaInfo((int) mp4[0], 0));
        }
        super.setDataSource(path);
    }

    /** What an address serves, in a file ("" when it serves nothing), as a phone streams it. */
    private static String streamed(String url) {
        try (InputStream in = new URL(url).openStream()) {
            File file = File.createTempFile("stream", ".mp4");
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return file.getPath();
        } catch (IOException e) {
            return "";
        }
    }
}
