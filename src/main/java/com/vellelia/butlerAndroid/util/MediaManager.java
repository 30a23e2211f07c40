/*
 * Plays audio in two ways. playAsset() uses a static MediaPlayer shared by every instance and
 * guarded by a busy flag. The pause/resume/reset/start2/stop/isPlaying methods act on that shared
 * player. playFile() and playFileWithProgress() each give an instance its own filePlayer, and
 * listener callbacks are posted through a main-looper Handler. A self-reposting tick reports the
 * seconds left once a second until playback stops.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 多媒体播放工具类
 */
public class MediaManager {

    /**
     * Static and created lazily by playAsset(), so all instances and both the static and the
     * instance methods work on this same player.
     */
    private static MediaPlayer player;
    private PlaybackListener playbackListener;
    private PlayTimeListener timeListener;


    /**
     * Codes for the main-thread handler: load() sends MSG_START when it auto-starts, tick sends
     * MSG_PROGRESS, and completion or a load failure sends MSG_FINISH.
     */
    private static final int MSG_START = 0;
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_TIME = 2;
    private static final int MSG_FINISH = 3;

    public interface PlaybackListener {
        /**
         * 开始播放
         */
        void onStart();

        /**
         * 播放完成
         */
        void onFinish();

        /**
         * 播放进度
         *
         * @param progress 播放进度
         */
        default void onProgress(int progress) {
            // The default forwards to onTick(), so an implementer can override either method to
            // receive the seconds-left value that tick sends.
            onTick(progress);
        }

        /**
         * Seconds left to play, once a second while playing.
         */
        default void onTick(int seconds) {
        }
    }

    public interface ProgressListener {
        /**
         * The clip's length in seconds, once it is ready to play.
         */
        void onProgress(int time);
    }

    public interface PlayTimeListener {
        void onTimeChanged(int currentPosition);
    }

    /**
     * Set when playAsset() starts and cleared on completion or setup failure; while it is set,
     * further playAsset() calls are dropped, not queued.
     */
    private static boolean busy = false;

    /**
     * 创建 MediaPlayer，并通过反射为其设置字幕控制器
     */
    public static MediaPlayer createPlayer(Context context) {
        // Below KitKat a plain player is returned. Otherwise a SubtitleController is built by
        // reflection, given a Handler in its mHandler field and attached with setSubtitleAnchor().
        // Any failure is logged and the player is returned without it.
        MediaPlayer mediaPlayer = new MediaPlayer();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return mediaPlayer;
        try {
            Class<?> cMediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
            Class<?> cSubtitleController = Class.forName("android.media.SubtitleController");
            Class<?> iSubtitleControllerAnchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> iSubtitleControllerListener = Class.forName("android.media.SubtitleController$Listener");

            Constructor constructor = cSubtitleController.getConstructor(new Class[]{Context.class, cMediaTimeProvider, iSubtitleControllerListener});

            Object subtitleInstance = constructor.newInstance(context, null, null);

            Field f = cSubtitleController.getDeclaredField("mHandler");

            f.setAccessible(true);
            try {
                // new Handler() binds to the Looper of the thread calling createPlayer().
                f.set(subtitleInstance, new Handler());
            } catch (IllegalAccessException e) {
                return mediaPlayer;
            } finally {
                // Runs in finally so the field's accessible flag is reset whether the set succeeds
                // or throws.
                f.setAccessible(false);
            }

            Method setsubtitleanchor = mediaPlayer.getClass().getMethod("setSubtitleAnchor", cSubtitleController, iSubtitleControllerAnchor);
            setsubtitleanchor.invoke(mediaPlayer, subtitleInstance, null);
        } catch (Exception e) {
            Log.d("mediaManager", "getMediaPlayer crash ,exception = " + e);
        }
        return mediaPlayer;
    }

    /**
     * 播放音乐，播放完成后清除忙碌状态
     */
    public static void playAsset(final Context context, final AssetFileDescriptor afd) {

        if (busy) return;

        busy = true;

        // Setup runs on a new thread. The error and prepared listeners are set only when the
        // player is first created; later calls reset the existing player to idle so
        // setDataSource() can be called on it again.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (player == null) {
                    player = createPlayer(context);

                    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning false makes MediaPlayer call the completion listener,
                            // which clears busy after an error.
                            player.reset();
                            return false;
                        }
                    });
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Playback starts only here, after prepareAsync() finishes.
                            player.start();
                        }
                    });
                } else {
                    player.reset();
                }

                try {
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Set again on every call so completion always clears busy.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            clearBusy();
                        }
                    });
                    //设置一个文件
                    player.setDataSource(
                            afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    player.setVolume(90, 90);
                    player.setLooping(false);

                    //准备播放
                    player.prepareAsync();

                } catch (IllegalArgumentException e) {
                    // A setup failure is printed and busy is cleared so later calls can play.
                    e.printStackTrace();
                    clearBusy();
                } catch (SecurityException e) {
                    e.printStackTrace();
                    clearBusy();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    clearBusy();
                } catch (IOException e) {
                    e.printStackTrace();
                    clearBusy();
                }
            }
        }).start();
    }

    /**
     * Public so callers can unblock playAsset() themselves.
     */
    public static void clearBusy() {
        busy = false;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            // Records that pause() stopped playback, so resume() restarts only a player that
            // pause() stopped, and only once.
            wasPlaying = true;
        }
    }

    public void reset() {
        // A paused or stopped player is left as it is; only one that is playing goes back to idle.
        if (player != null && player.isPlaying()) player.reset();
    }

    public void resume() {
        if (player != null && wasPlaying) {
            player.start();
            wasPlaying = false;
        }
    }

    public void setTimeListener(PlayTimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public void setPlaybackListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    public void start2() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            // Pausing and seeking to 0 keeps the player prepared, so start2() plays again from the
            // beginning.
            player.pause();
            player.seekTo(0);
        }
    }

    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread sent
     * the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    if (playbackListener != null) {
                        playbackListener.onStart();
                    }
                    break;
                case MSG_FINISH:
                    if (playbackListener != null) {
                        playbackListener.onFinish();
                    }
                    break;
                case MSG_PROGRESS:
                    if (playbackListener != null) {
                        playbackListener.onProgress(msg.arg1);
                    }
                    break;
                case MSG_TIME:
                    if (timeListener != null) {
                        timeListener.onTimeChanged(msg.arg1);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private boolean wasPlaying;

    /**
     * This instance's own player for playFile(); the static one above is for playAsset().
     */
    private MediaPlayer filePlayer;
    private ProgressListener progressListener;

    /**
     * Reports seconds left, rounded up: duration 10000 ms at position 8500 ms gives (1500 + 999) /
     * 1000 = 2. It reposts itself every 1000 ms and stops once filePlayer is null or not playing.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (filePlayer != null && filePlayer.isPlaying()) {
                handler.obtainMessage(MSG_PROGRESS, (filePlayer.getDuration() - filePlayer.getCurrentPosition() + 999) / 1000, 0).sendToTarget();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Loads a file path or URL and plays it: onStart() as loading begins, onProgress() each second,
     * onFinish() at the end or on an error.
     */
    public void playFile(Context context, String path) {
        // Loads with autoStart true, so the file starts playing as soon as it is prepared.
        load(context, path, null, true);
    }

    /**
     * Loads the clip without playing it; the ProgressListener gets its length when ready and
     * start3() plays it.
     */
    public void playFileWithProgress(Context context, String path, MediaPlayer.OnCompletionListener listener) {
        // Loads with autoStart false: no MSG_START is sent and nothing plays until start3().
        load(context, path, listener, false);
    }

    private void load(Context context, String path, final MediaPlayer.OnCompletionListener listener, final boolean autoStart) {
        // The previous filePlayer is released first, so each instance holds at most one file
        // player.
        release();
        final MediaPlayer mp = createPlayer(context);
        filePlayer = mp;
        // MSG_START is sent as loading begins, before the data source is set.
        if (autoStart) handler.sendEmptyMessage(MSG_START);
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Length rounded to the nearest second: 2499 ms gives 2 and 2500 ms gives 3.
                if (progressListener != null) progressListener.onProgress((player.getDuration() + 500) / 1000);
                if (autoStart) start3();
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Ticks stop before MSG_FINISH is sent, and the caller's completion listener runs
                // last.
                handler.removeCallbacks(tick);
                handler.sendEmptyMessage(MSG_FINISH);
                if (listener != null) listener.onCompletion(player);
            }
        });
        try {
            mp.setDataSource(path);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.d("mediaManager", "playFile failed: " + e);
            handler.sendEmptyMessage(MSG_FINISH);
        }
    }

    public void start3() {
        if (filePlayer != null && !filePlayer.isPlaying()) {
            filePlayer.start();
            // Removing before posting keeps a single tick chain when start3() is called while a
            // tick is still pending.
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    /**
     * Stops and goes back to the start, ready for start3() again.
     */
    public void rewind() {
        if (filePlayer != null) {
            // Ticks stop so no progress is reported while rewound.
            handler.removeCallbacks(tick);
            if (filePlayer.isPlaying()) filePlayer.pause();
            filePlayer.seekTo(0);
        }
    }

    public void release() {
        // Ticks are removed first because tick reads filePlayer; setting the field to null then
        // makes the other filePlayer methods do nothing.
        handler.removeCallbacks(tick);
        if (filePlayer != null) {
            filePlayer.release();
            filePlayer = null;
        }
    }
}
