/*
 * Keeps the app process running as a foreground service. On creation it posts a foreground
 * notification, prepares a looping audio clip and starts JobSchedulerService. Each start command
 * then plays that clip on a new thread. Callers go through startAliveService, which uses
 * isServiceRunning to scan the running services and starts this one only when it is absent. The
 * tap target of the notification depends on whether a logged-in user exists and whether the app is
 * in the foreground. The media player is shared by onCreate, onStartCommand and onDestroy, which
 * stops and releases it.
 */
package com.vellelia.butlerAndroid.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;
import com.vellelia.butlerAndroid.util.ApplicationHolder;
import com.vellelia.butlerAndroid.util.AppStateUtil;
import com.veltalin.compontent_sdk.util.IntentUtil;

import java.util.List;

public class AliveService extends Service {
    /**
     * The package name is used to look up the app's launch intent, and the class name is what
     * startAliveService compares against the running-service list.
     */
    public static final String packageName = "com.vellelia.butlerAndroid";
    public static final String serviceClassName = "com.vellelia.butlerAndroid.service.AliveService";
    /**
     * onCreate passes this channel id and this notification id to startForegroundNotification.
     */
    public static String locationChannelId = "action_location_channel_id";
    public static int notificationId = 1000;
    /**
     * Created in onCreate and started on each start command. It is null when MediaPlayer.create
     * could not prepare the clip, and after onDestroy has released it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Builds the notification on channel notification_channel_id_01, creating that channel first
     * on Android O and later. It then attaches a tap action chosen by login state and foreground
     * state.
     */
    private Notification buildNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notification_channel_id_01";
            NotificationChannel channel = new NotificationChannel(channelId, "Foreground Service Notification", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Channel description");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // The vibration pattern reads as: no delay, vibrate 1000 ms, pause 500 ms, vibrate
            // 1000 ms.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // The channel id must equal the one created above, or on O and later the notification
        // would refer to a channel that does not exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id_01");
        builder.setSmallIcon(R.mipmap.ic_logo)
                .setContentText(getString(R.string.app_name))
                .setWhen(System.currentTimeMillis());

        // pendingIntent stays null when any lookup in the try block throws. The notification is
        // then built with no tap action instead of failing.
        PendingIntent pendingIntent = null;
        try {
            // A null result from getByLoginState(true) is treated as no user being logged in.
            if (UserDao.getByLoginState(true) == null) { //未登录
                // In the foreground, LoginActivity is opened directly. In the background, the
                // package's launch intent brings the existing task forward.
                if (AppStateUtil.isAppInForeground()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    pendingIntent = createPendingIntent(intent);
                } else {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
                    // NEW_TASK is required to start an activity from a service context;
                    // RESET_TASK_IF_NEEDED lets the launcher task be reused.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    pendingIntent = createPendingIntent(intent);
                }
            } else {
                // This logged-in branch mirrors the one above but opens MainActivity.
                if (AppStateUtil.isAppInForeground()) { //程序在前台
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    pendingIntent = createPendingIntent(intent);
                } else {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    pendingIntent = createPendingIntent(intent);
                }
            }
        } catch (Throwable ignored) {
        }

        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

    /**
     * 初始化声音管理
     */
    private void initMediaPlayer() {
        // setLooping keeps the clip replaying after one start, so a single start call keeps audio
        // running.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.keep_live_voice);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
    }

    /**
     * Reads up to 100 running services through ApplicationHolder.context and returns true on the
     * first exact class-name match. That context must be set before this is called.
     */
    public static boolean isServiceRunning(String className) {
        ActivityManager activityManager = (ActivityManager) ApplicationHolder.context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(100);

        // An empty list returns false before the scan.
        if (serviceList.size() <= 0) {
            return false;
        }
        boolean isRunning = false;
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString()
                    .equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Runs IntentUtil.prepare on the intent, then wraps it with the fixed request code 1.
     * FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's extras
     * instead of keeping stale ones.
     */
    private PendingIntent createPendingIntent(Intent intent) {
        IntentUtil.prepare(intent);
        return PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Starts playback off the calling thread. Each onStartCommand calls this again, which resumes
     * the same player.
     */
    private void playKeepAliveVoice() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        }).start();
    }

    public static void startAliveService(Context context) {
        if (!(isServiceRunning(serviceClassName))) {
            Intent intent = new Intent(context, AliveService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // startForegroundService obliges the service to call startForeground soon after
                // creation, which onCreate does through startForegroundNotification.
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    /**
     * On O and later, creates channel channelId at default importance and promotes the given
     * service to the foreground with the notification from buildNotification. Below O it does
     * nothing.
     */
    public void startForegroundNotification(Service service, int notificationId, String channelId, String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = buildNotification();
            service.startForeground(notificationId, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start calls.
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs first so that startForeground is called promptly after startForegroundService.
        startForegroundNotification(this, notificationId, locationChannelId, "后台定位");
        initMediaPlayer();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startService(new Intent(this, JobSchedulerService.class));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        playKeepAliveVoice();
        // START_STICKY asks the system to recreate the service after it is killed. The restart may
        // deliver a null intent, which this method does not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // The player is stopped before release and then nulled, so a later playKeepAliveVoice
            // finds null and skips.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
