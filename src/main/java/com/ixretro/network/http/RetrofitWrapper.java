/*
 * Builds an OkHttp client and a Retrofit instance for a base URL, and exposes create to make API
 * interfaces from them. Each constructor fills the builder field with interceptors. initBuilder
 * then adds timeouts, TLS trust from the bundled client.crt certificate, hostname checking and no
 * retry on connection failure, and builds Retrofit with Gson conversion and RxJava2 Observable
 * returns. The static getInstance methods build a new wrapper on every call and keep only the
 * latest one in the static field.
 */
package com.ixretro.network.http;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.network.HttpsCrt;
import com.ixretro.network.interceptor.InterceptorUtils;
import com.ixretro.network.util.JsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitWrapper {

    private static final String TAG = "RetrofitWrapper";

    static RetrofitWrapper instance;
    private Retrofit mRetrofit;
    private OkHttpClient.Builder builder;

    /**
     * Not cached: each call builds a new client and SSL context and overwrites instance, so
     * repeated calls each pay for a full setup.
     */
    public static RetrofitWrapper getInstance(String url) {
        synchronized (RetrofitWrapper.class) {
            instance = new RetrofitWrapper(url);
            return instance;
        }
    }


    public static RetrofitWrapper getInstance(String url, ArrayList<Interceptor> interceptors) {
        synchronized (RetrofitWrapper.class) {
            instance = new RetrofitWrapper(url, interceptors);
            return instance;
        }
    }


    /**
     * Minimal client: only the shared logging interceptor, OkHttp's default connection pool and no
     * extra interceptors.
     */
    public RetrofitWrapper(String url) {
        builder = new OkHttpClient.Builder();
        builder.addInterceptor(InterceptorUtils.getHttpLoggingInterceptor(false));
        initBuilder(url, builder);
    }


    public RetrofitWrapper(String url, ArrayList<Interceptor> interceptors) {
        // A second logger that writes full request and response bodies through ABLogUtil; it is
        // added after the shared logging interceptor.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                ABLogUtil.LOGI("RetrofitWrapper-http", message, false);
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder = new OkHttpClient.Builder();
        builder.addInterceptor(InterceptorUtils.getHttpLoggingInterceptor(false));
        builder.addInterceptor(loggingInterceptor);
        builder.connectionPool(new ConnectionPool(4, 20, TimeUnit.SECONDS)); // 最多保留4个空闲连接，空闲20秒后回收
        // For example, with [A, B, C], A is a network interceptor, so it sees each request
        // actually sent on the wire, including redirects; B and C run as application interceptors
        // after the two loggers.
        if (interceptors != null && interceptors.size() > 0) {
            // 第一个作为网络拦截器，其余作为应用拦截器
            for (int i = 0; i < interceptors.size(); i++) {
                if (i == 0) {
                    builder.addNetworkInterceptor(interceptors.get(i));
                } else {
                    builder.addInterceptor(interceptors.get(i));
                }
            }
        }

        // The builder goes to InterceptorUtils.addCookie before initBuilder builds the client, so
        // whatever that call configures takes effect.
        InterceptorUtils.addCookie(builder);
        initBuilder(url, builder);
    }

    /**
     * initTimeOut writes to the builder field, and both constructors pass that same field here as
     * the parameter, so both names refer to one builder.
     */
    private void initBuilder(String url, OkHttpClient.Builder builder) {
        initTimeOut();
        OkHttpClient okHttpClient = builder
                .sslSocketFactory(initSSL().getSocketFactory())
                .retryOnConnectionFailure(false)//连接失败不重试
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(url);
        // Conversion uses the Gson from JsonUtils.getJson(), and RxJava2CallAdapterFactory lets
        // API methods return Observable, as BaseApi does.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(JsonUtils.getJson()));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());//增加返回值为Observable<T>的支持
        retrofitBuilder.client(okHttpClient);
        mRetrofit = retrofitBuilder.build();

    }

    /**
     * Lenient Gson that reads Date values as epoch milliseconds; for example, the JSON number 1500
     * becomes a Date 1.5 seconds after the epoch.
     */
    private static GsonConverterFactory buildGsonConverterFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                return json == null ? null : new Date(json.getAsLong());//按毫秒时间戳解析
            }
        });
        Gson gson = gsonBuilder.create();//创建Gson
        return GsonConverterFactory.create(gson);
    }


    /**
     * Trusts only the certificate in the app's client.crt asset. The certificate goes into an
     * empty in-memory keystore under alias 0, and a TrustManagerFactory builds trust managers from
     * it. No key managers are passed, so no client certificate is offered. Any checked exception
     * is printed and the method then returns null.
     */
    public static SSLContext initSSL() {

        HttpsCrt.getKey();
        SSLContext sslcontext = null;

        try {
            //取得证书
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream in = Utils.getApp().getAssets().open("client.crt");
            Certificate ca;
            try {
                ca = cf.generateCertificate(in);
            } finally {
                in.close();
            }
            //创建密钥
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry(Integer.toString(0), ca);
            sslcontext = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            sslcontext.init(null, tmf.getTrustManagers(), new SecureRandom());

        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        return sslcontext;
    }

    /**
     * Reads and writes time out after 20 seconds without data; connecting times out after 10
     * seconds.
     */
    private void initTimeOut() {
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
    }

    /**
     * Returns a Retrofit proxy for an interface such as BaseApi, bound to this wrapper's base URL
     * and client.
     */
    public <T> T create(Class<T> tClass) {
        return mRetrofit.create(tClass);
    }


}
