package com.ixretro.abegal.main.widget.exo;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.io.File;
import java.util.Map;

/**
 * Builds ExoPlayerView's media sources: http(s), file and content urls, sent with the given request headers.
 */
public class ExoSourceManager {
    private final Context mAppContext;
    private final Map<String, String> mHeaders;

    private ExoSourceManager(Context context, Map<String, String> headers) {
        mAppContext = context.getApplicationContext();
        mHeaders = headers;
    }

    public static ExoSourceManager newInstance(Context context, Map<String, String> headers) {
        return new ExoSourceManager(context, headers);
    }

    /**
     * The source of dataSource. overrideExtension, when set, names the container type (e.g. "m3u8").
     * preview, cache, looping and cacheDir are not used: sources are read straight from their url.
     */
    public MediaSource getMediaSource(String dataSource, boolean preview, boolean cache, boolean looping, File cacheDir, String overrideExtension) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (mHeaders != null) {
            httpFactory.setDefaultRequestProperties(mHeaders);
        }
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(dataSource));
        if (overrideExtension != null && overrideExtension.contains("m3u8")) {
            item.setMimeType("application/x-mpegURL");
        }
        return new DefaultMediaSourceFactory(new DefaultDataSource.Factory(mAppContext, httpFactory))
                .createMediaSource(item.build());
    }

    /** Frees what the sources hold; they read straight from their url and hold nothing. */
    public void release() {
    }
}
