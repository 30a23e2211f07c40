// Stand-in for iFlytek MSC's SpeechRecognizer (not served by the registry): speech is a device service; without
// one, a session records nothing and ends with the words given to hear() (else an empty result) and an empty WAV at
// asr_audio_path when set.
package com.iflytek.cloud;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private static String heard = "";

    /** What the microphone picks up in the next session (the device's input). */
    public static void hear(String words) {
        heard = words == null ? "" : words;
    }

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) initListener.onInit(0);
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener l) {
        if (l == null) return 20012;
        listener = l;
        l.onBeginOfSpeech();
        return 0;
    }

    public void stopListening() {
        RecognizerListener l = listener;
        if (l == null) return;
        listener = null;
        l.onEndOfSpeech();
        writeEmptyWav(params.get(SpeechConstant.ASR_AUDIO_PATH));
        String ws = heard.isEmpty() ? "" : "{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":" + org.json.JSONObject.quote(heard) + "}]}";
        heard = "";
        l.onResult(new RecognizerResult("{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[" + ws + "]}"), true);
    }

    public void cancel() {
        listener = null;
    }

    public boolean destroy() {
        listener = null;
        params.clear();
        return true;
    }

    private static void writeEmptyWav(String path) {
        if (path == null || path.isEmpty()) return;
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        } catch (IOException ignored) {
        }
    }
}
