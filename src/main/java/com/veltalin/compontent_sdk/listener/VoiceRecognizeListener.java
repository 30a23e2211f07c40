package com.veltalin.compontent_sdk.listener;

import com.iflytek.cloud.SpeechError;

public interface VoiceRecognizeListener {

    /**
     * @param msg  the raw result of the last piece
     * @param data the text recognized so far in this session
     */
    void onResult(String msg, String data);

    void onError(SpeechError speechError);

    void onFileSaved(String path);
}
