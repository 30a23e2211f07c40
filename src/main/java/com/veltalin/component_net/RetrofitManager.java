package com.veltalin.component_net;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's one Retrofit instance: Gson bodies, RxJava 2 calls, and an OkHttp client that
 * runs the given interceptors in the order passed.
 * The setting {@code -Dbutler.server=http://127.0.0.1:PORT} sends every request to that server instead
 * (scheme, host and port replaced, path and query kept), e.g. to the backend stand-in of stubs/.
 */
public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private Retrofit retrofit;

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public void init(String baseUrl, long timeoutSeconds, Interceptor... interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        client.addInterceptor(chain -> {
            HttpUrl server = serverOverride();
            return chain.proceed(server == null ? chain.request() : chain.request().newBuilder().url(chain.request().url()
                    .newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build());
        });
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The server that the setting butler.server names, or null. */
    public static HttpUrl serverOverride() {
        String server = System.getProperty("butler.server");
        return server == null || server.isEmpty() ? null : HttpUrl.parse(server);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
