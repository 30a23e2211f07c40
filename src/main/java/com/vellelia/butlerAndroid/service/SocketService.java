/*
 * Holds a STOMP connection for as long as the service lives and forwards incoming messages to
 * EventBus. onCreate connects and subscribes, on IO threads, to the connection lifecycle and to a
 * per-user topic; both are observed on the main thread. onDestroy disconnects and shuts the client
 * down. Both subscriptions share one CompositeDisposable, which a CLOSED event disposes and
 * replaces.
 */
package com.vellelia.butlerAndroid.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.vellelia.butlerAndroid.stomp.StompClient;
import com.vellelia.butlerAndroid.stomp.StompClientFactory;
import com.vellelia.butlerAndroid.stomp.dto.LifecycleEvent;
import com.vellelia.butlerAndroid.stomp.dto.PaymentMessageEvent;
import com.vellelia.butlerAndroid.util.DebugLog;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SocketService extends Service {
    private String tag = "SocketService";

    private StompClient client;
    /**
     * Holds the lifecycle and topic subscriptions. It is replaced rather than reused, because a
     * disposed CompositeDisposable disposes anything added to it later.
     */
    private CompositeDisposable subscriptions;


    private void onLifecycleEvent(LifecycleEvent lifecycleEvent) throws Exception {

        switch (lifecycleEvent.getType()) {

            case OPENED:
                DebugLog.logError(tag, "Stomp connection opened");
                break;

            case ERROR:
                DebugLog.logException(tag, "Stomp connection opened", lifecycleEvent.getException());
                break;

            // On close, both subscriptions are disposed, so no further lifecycle events or
            // messages are handled until connect runs again.
            case CLOSED:
                DebugLog.logError(tag, "Stomp connection closed");
                resetSubscriptions();
                break;

            case FAILED_SERVER_HEARTBEAT:
                DebugLog.logError(tag, "Stomp failed server heartbeat");
                break;
        }
    }


    private void onMessage(PaymentMessageEvent stompMessage) throws Exception {
        // Reposts the payment message on EventBus from the main thread, so its subscribers receive
        // it there.
        EventBus.getDefault().post(stompMessage);
        DebugLog.logError(tag, "accept message" + stompMessage);
    }


    private void onSubscribeError(Throwable throwable) throws Exception {
        DebugLog.logError(tag, "Error on subscribe topic");
    }


    private void resetSubscriptions() {
        if (subscriptions != null)
            subscriptions.dispose();
        subscriptions = new CompositeDisposable();
    }


    public void connect() {
        String url = "https://cashier.example/websocketlisten/websocketaccountws/websocket";


        client = StompClientFactory.create(StompClientFactory.ConnectionProvider.OKHTTP, url);
        // Client and server heartbeats are both set to 1000 ms before the connection is opened.
        client.withClientHeartbeat(1000).withServerHeartbeat(1000);
        client.connect();


        // A fresh container is made before the two subscriptions below are added to it.
        resetSubscriptions();


        Disposable lifecycleSubscription = client.lifecycle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((LifecycleEvent lifecycleEvent) -> {
            this.onLifecycleEvent(lifecycleEvent);
        });

        subscriptions.add(lifecycleSubscription);


        // The topic path embeds the stored USER_CODE, so each user receives only their own
        // answers. A subscribe failure is only logged through onSubscribeError.
        Disposable messageSubscription = client.topic("/user/" + SharedPrefUtils.getString("USER_CODE") + "/answer").subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((PaymentMessageEvent stompMessage) -> {
            this.onMessage(stompMessage);
        }, (Throwable tr) -> {
            this.onSubscribeError(tr);
        });


        subscriptions.add(messageSubscription);


    }

    public void disconnect() {

        client.disconnect();
        client.shutdown();

    }


    @Override
    public void onCreate() {
        super.onCreate();
        connect();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and runs only while started.
        return null;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Relies on client having been set by connect, which onCreate always runs.
        disconnect();
    }


}
