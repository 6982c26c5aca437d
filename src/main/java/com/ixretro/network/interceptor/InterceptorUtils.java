/*
 * Builds OkHttp helpers: a logging interceptor that routes OkHttp's log lines to ABLogUtil, and a
 * cookie jar backed by one static map keyed by host. The jar merges each response's cookies into
 * that host's list, replacing any entry with the same name, domain and path. It hands out a copy
 * of the list for each request. Every read and write of the map is synchronized on the map itself.
 */
package com.ixretro.network.interceptor;

import com.ixretro.abegal.utils.ABLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * description: OkHttp 拦截器与 Cookie 工具
 */
public class InterceptorUtils {

    /**
     * Cookies kept in memory per host for the life of the process.
     */
    private static final Map<String, List<Cookie>> COOKIES = new HashMap<>();

    /**
     * @param isDebug true logs request and response bodies, false logs nothing
     */
    public static HttpLoggingInterceptor getHttpLoggingInterceptor(boolean isDebug) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                ABLogUtil.LOGI("InterceptorUtils-http", message, false);
            }
        });
        // BODY logs request and response lines, headers and bodies; NONE turns logging off even
        // though the logger stays attached.
        interceptor.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public static void addCookie(OkHttpClient.Builder builder) {
        builder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                synchronized (COOKIES) {
                    List<Cookie> stored = COOKIES.get(url.host());
                    // The merge works on a copy, so lists already returned by loadForRequest are
                    // never changed in place.
                    List<Cookie> merged = stored != null ? new ArrayList<>(stored) : new ArrayList<Cookie>();
                    for (Cookie cookie : cookies) {
                        // Walks backwards so that removing index i does not shift the entries
                        // still to be checked.
                        for (int i = merged.size() - 1; i >= 0; i--) {
                            Cookie old = merged.get(i);
                            if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                    && old.path().equals(cookie.path())) {
                                merged.remove(i);
                            }
                        }
                        merged.add(cookie);
                    }
                    COOKIES.put(url.host(), merged);
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                synchronized (COOKIES) {
                    List<Cookie> cookies = COOKIES.get(url.host());
                    return cookies != null ? new ArrayList<>(cookies) : new ArrayList<Cookie>();
                }
            }
        });
    }
}
