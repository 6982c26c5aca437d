package com.ixretro.localplayer;

/**
 * The url a {@link Tvd} plays, with its title.
 */
public class TDataSource {
    private Object currentUrl;
    public String title;

    public TDataSource(Object url, String title) {
        this.currentUrl = url;
        this.title = title;
    }

    public Object getCurrentUrl() {
        return currentUrl;
    }

    public boolean containsTheUrl(Object url) {
        return currentUrl != null && currentUrl.equals(url);
    }
}
