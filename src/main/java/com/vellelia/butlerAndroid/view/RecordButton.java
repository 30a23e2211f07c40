/*
 * Records the microphone into fileName while the button is held down. It reports the file and
 * whole seconds held only when the recording stopped without error.
 */
package com.vellelia.butlerAndroid.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Hold to record a voice note into the file set with setFileName; releasing stops the recording and hands the
 * file and its length in seconds to the listener.
 */
public class RecordButton extends AppCompatButton {
    /**
     * Must be set before the press: with no file, start fails and nothing is reported.
     */
    private String fileName;
    private MediaRecorder recorder;
    /**
     * Taken at touch-down, before the recorder is set up.
     */
    private long startTime;
    private OnFinishedRecordListener listener;

    public interface OnFinishedRecordListener {
        void onRecordFinished(String audioPath, int time, String voiceText);
    }

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Any release or cancel ends the recording, including a finger that slides off the
            // button.
            stop();
            // Fires the normal click after each release, since this view consumes all touches
            // itself.
            performClick();
        }
        return true;
    }

    private void start() {
        startTime = SystemClock.elapsedRealtime();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare, then
            // start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(fileName);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On any failure, such as a missing microphone permission, the recorder is freed and
            // left null, so the next stop reports nothing.
            if (recorder != null) recorder.release();
            recorder = null;
        }
    }

    private void stop() {
        boolean recorded = false;
        if (recorder != null) {
            try {
                // stop throws when no valid audio was captured, for example after a very short
                // press; that recording is then not reported.
                recorder.stop();
                recorded = true;
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
        }
        // Whole seconds, truncated and then raised to at least 1: 0.6 s held reports 1, and 2.9 s
        // reports 2.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (recorded && listener != null && fileName != null) listener.onRecordFinished(fileName, Math.max(1, seconds), "");
    }
}
