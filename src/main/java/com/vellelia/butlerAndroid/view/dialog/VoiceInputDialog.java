/*
 * A hold-to-talk dialog that turns speech into text and hands it to a ResultListener. The
 * constructor inflates the layout, finds the views and builds a VoiceRecognizer whose callbacks
 * update the result text. Pressing the animation starts listening and releasing it stops. The
 * confirm button reports the last accepted result, releases the recognizer and closes the dialog,
 * and cancelling also releases it. recognizedText is the state shared between the recognizer
 * callback and the confirm button.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_sdk.listener.VoiceRecognizeListener;
import com.veltalin.compontent_sdk.util.StringUtil;
import com.veltalin.compontent_sdk.util.ToastUtils;
import com.veltalin.compontent_sdk.util.VoiceRecognizer;
import com.iflytek.cloud.SpeechError;

public class VoiceInputDialog extends Dialog {

    private Context context;

    private VoiceRecognizer voiceRecognizer;

    private String cacheDir = "com.veltalin.compontent_widget/voiceCache/";

    /**
     * Fixed once per dialog instance, so every recording made in one dialog goes to the same path.
     */
    private String fileName = "voice_" + System.currentTimeMillis() + ".wav";

    TextView sureButton;

    LottieAnimationView voiceAnimation;

    TextView tipsText;

    TextView resultText;

    private ResultListener listener;

    /**
     * Set by onResult and read by the confirm button. It stays null until the first result
     * arrives.
     */
    private String recognizedText;

    public VoiceInputDialog(@NonNull Context context, int themeResId, ResultListener listener) {
        super(context, themeResId);
        this.listener = listener;
        initView(context);
    }

    private void initRecognizer () {
        this.voiceRecognizer = new VoiceRecognizer(this.context, new VoiceRecognizeListener() {
            @Override
            public void onResult(@Nullable String msg, @Nullable String data) {
                // Results shorter than two characters are dropped. A one-character result hides
                // the text view and clears recognizedText, so confirming afterwards reports
                // nothing.
                if (StringUtil.isNotEmpty(data) && data.length() >= 2) {
                    recognizedText = data;
                    resultText.setVisibility(View.VISIBLE);
                    resultText.setText(data);
                } else {
                    resultText.setVisibility(View.INVISIBLE);
                    resultText.setText("");
                    recognizedText = "";
                }
            }

            @Override
            public void onError(@NonNull SpeechError speechError) {
                // Code 10118 gets its own fixed message. Every other error shows the error's own
                // string.
                if (speechError.getErrorCode() == 10118) {
                    ToastUtils.show( "您没有说话或录音机权限被禁");
                } else {
                    ToastUtils.show(speechError.toString());
                }
            }

            @Override
            public void onFileSaved(@NonNull String s) {

            }
        }, this.cacheDir  + this.fileName);
        this.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called only when it exists and the text is non-empty. The
                // recognizer is released and the dialog closed either way.
                if (null != listener && StringUtil.isNotEmpty(recognizedText)) {
                    listener.onResult(recognizedText);
                }
                // The recognizer is released here, and then the dialog closes.
                voiceRecognizer.release();
                dismiss();
            }
        });
        this.voiceAnimation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only down and up are handled. Moves and other actions fall through untouched.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        voiceAnimation.playAnimation();
                        tipsText.setText("松开结束");
                        voiceRecognizer.startListening();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Resetting progress before cancelling returns the animation to its first
                        // frame.
                        voiceAnimation.setProgress(0);
                        voiceAnimation.cancelAnimation();
                        tipsText.setText("按住说话");
                        voiceRecognizer.stopListening();
                        break;
                }
                // Returning true consumes the press, which keeps the later events of the gesture,
                // including ACTION_UP, coming to this view.
                return true;
            }
        });
    }

    private void initView(Context context) {
        this.context = context;
        this.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_voice_input, null);
        // The views are looked up after setContentView and before initRecognizer. initRecognizer
        // attaches listeners to them and needs context to be set already.
        setContentView(view);
        this.sureButton = view.findViewById(R.id.sure_btn);
        this.voiceAnimation = view.findViewById(R.id.lottie_view);
        this.tipsText = view.findViewById(R.id.tv_voice_tips);
        this.resultText = view.findViewById(R.id.tv_voice_result);
        initRecognizer();
    }

    @Override
    public void cancel() {
        // Back presses and outside touches go through cancel, so the recognizer is released here
        // as well as on confirm.
        voiceRecognizer.release();
        super.cancel();
    }

    public interface ResultListener{
        void onResult(String text);
    }
}
