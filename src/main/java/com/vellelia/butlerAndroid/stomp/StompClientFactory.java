package com.vellelia.butlerAndroid.stomp;

import com.veltalin.component_net.RetrofitManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class StompClientFactory {

    public enum ConnectionProvider {
        OKHTTP
    }

    /** The setting butler.server (see RetrofitManager) takes the place of the url's scheme, host and port. */
    public static StompClient create(ConnectionProvider provider, String url) {
        HttpUrl server = RetrofitManager.serverOverride();
        if (server != null) url = HttpUrl.get(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
        return new StompClient(url, new OkHttpClient());
    }
}
