/*
 * The constructor sets up cloud dictation for zh_cn with JSON results, a 3000 ms end-of-speech
 * silence (VAD_EOS) and wav recording to audioPath. startListening clears the accumulated text and
 * starts a session. Each result fragment is parsed and appended, and the listener then gets the
 * raw JSON and the whole text so far. Only the fragment marked last also reports the audio path.
 * release cancels and destroys the recognizer, and nothing here creates a new one, so the instance
 * can't be used afterwards.
 */
package com.veltalin.compontent_sdk.util;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.veltalin.compontent_sdk.listener.VoiceRecognizeListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Dictation through iFlytek: each session's text is built from the partial results and the audio
 * is kept as a wav file under the app's files directory at the given relative path.
 */
public class VoiceRecognizer {

    private final SpeechRecognizer recognizer;
    private final VoiceRecognizeListener listener;
    private final String audioPath;
    /**
     * Text of the current session, built up over its fragments and emptied at each startListening.
     */
    private final StringBuilder text = new StringBuilder();

    public VoiceRecognizer(Context context, VoiceRecognizeListener listener, String cachePath) {
        this.listener = listener;
        File file = new File(context.getFilesDir(), cachePath);
        // Creates the folders of the relative path so the recogniser can write the wav file even
        // when they don't exist yet.
        file.getParentFile().mkdirs();
        this.audioPath = file.getAbsolutePath();
        recognizer = SpeechRecognizer.createRecognizer(context, null);
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        recognizer.setParameter(SpeechConstant.VAD_EOS, "3000");
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, audioPath);
    }

    public void startListening() {
        text.setLength(0);
        recognizer.startListening(recognizerListener);
    }

    public void stopListening() {
        recognizer.stopListening();
    }

    public void release() {
        recognizer.cancel();
        recognizer.destroy();
    }

    /**
     * Reads the shape ws[].cw[0].w and joins the first candidate of each word. For example,
     * {"ws":[{"cw":[{"w":"a"}]},{"cw":[{"w":"b"}]}]} gives "ab". On a JSONException it returns
     * whatever was joined before the failure.
     */
    private static String parse(String json) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                sb.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    private final RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            // The listener gets the full text on every fragment, not just the new part.
            String json = result.getResultString();
            text.append(parse(json));
            listener.onResult(json, text.toString());
            // onFileSaved comes only with the last fragment; an error ends the session through
            // onError without it.
            if (isLast) {
                listener.onFileSaved(audioPath);
            }
        }

        @Override
        public void onError(SpeechError error) {
            listener.onError(error);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
}
