package com.vellelia.butlerAndroid.stomp;

import okhttp3.OkHttpClient;

public class StompClientFactory {

    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient create(ConnectionProvider provider, String url) {
        return new StompClient(url, new OkHttpClient());
    }
}
