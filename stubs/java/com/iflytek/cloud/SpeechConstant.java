// Stand-in for iFlytek MSC's SpeechConstant (not served by the registry): the parameter keys used.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String LANGUAGE = "language";
    public static final String RESULT_TYPE = "result_type";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ASR_AUDIO_PATH = "asr_audio_path";
    public static final String VAD_EOS = "vad_eos";
}
