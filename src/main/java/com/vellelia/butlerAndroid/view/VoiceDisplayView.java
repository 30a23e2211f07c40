/*
 * Shows one voice entry: an audio bubble on the left or right side with its duration, plus text
 * that is either a read-only label or an editable field, behind a placeholder until content
 * arrives. setVoice creates a MediaManager for the clip. The player's first progress callback
 * marks the clip ready and writes the duration; only then does tapping the bubble start the frame
 * animation and playback, or stop and rewind it. Tapping the background selects the view, focuses
 * the editable field and raises the keyboard, then notifies ChooseListener; text edits go to
 * TextChangeListener.
 */
package com.vellelia.butlerAndroid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.veltalin.compontent_widget.BubbleImageView;
import com.veltalin.compontent_widget.MLinearLayout;
import com.lihang.ShadowLayout;

/**
 * 语音显示控件
 */
public class VoiceDisplayView extends FrameLayout {
  @BindView(R.id.mLLLeft)
  LinearLayout mLLLeft;
  @BindView(R.id.mIvLeftView)
  BubbleImageView mIvLeftView;
  @BindView(R.id.mIvLeftAudio)
  ImageView mIvLeftAudio;
  @BindView(R.id.mTvLeftTime)
  TextView mTvLeftTime;
  @BindView(R.id.mTvText)
  TextView mTvText;
  @BindView(R.id.mLLRight)
  LinearLayout mLLRight;
  @BindView(R.id.mIvRightView)
  BubbleImageView mIvRightView;
  @BindView(R.id.mIvRightAudio)
  ImageView mIvRightAudio;
  @BindView(R.id.mTvRightTime)
  TextView mTvRightTime;
  @BindView(R.id.mIvClear)
  ImageView mIvClear;
  @BindView(R.id.mBackGround)
  MLinearLayout mBackGround;
  @BindView(R.id.mEtText)
  EditText mEtText;
  @BindView(R.id.mNormalLayout)
  ShadowLayout mNormalLayout;
  @BindView(R.id.mPlaceHolder)
  TextView mPlaceHolder;

  private View rootView;
  /**
   * Read from styled attributes in init; it decides which bubble, time label and animation every
   * later call uses.
   */
  private boolean isLeft = false; // 是否是左部样式
  /**
   * Read in init; when true the label shows the text and the editable field stays hidden, so
   * getFocus never raises the keyboard.
   */
  private boolean textOnly = false; // 是否只显示文字，对应 TextView
  /**
   * Set false whenever a player is created or stopped, and true by the first progress callback of
   * the current player; togglePlay refuses to play before that.
   */
  private boolean ready = false; // 语音是否准备好
  private boolean showPlaceHolder = true;
  /**
   * Guards stopAnimation so it only rewinds and resets the icon while playback is running.
   */
  private boolean playing = false; // 语音是否正在播放

  private Context context;

  private MediaManager audioPlayer; // 语音播放
  private StartVoiceListener startVoiceListener;
  private TextChangeListener textChangeListener;
  private ChooseListener chooseListener;
  /**
   * The path last passed to setVoice; togglePlay checks it before checking ready.
   */
  private String voicePath;

  public VoiceDisplayView(@NonNull Context context) {
    super(context);
    init(context, null, 0);
  }

  public VoiceDisplayView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public VoiceDisplayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  private void bindListeners() {
    mIvLeftView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        togglePlay();
      }
    });
    mIvRightView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        togglePlay();
      }
    });
    mIvClear.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Only the right bubble is hidden here, then any playback is stopped and ready is reset.
        mLLRight.setVisibility(GONE);
        VoiceDisplayView.this.stopPlayer();
      }
    });
    mBackGround.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // 触发回调
        VoiceDisplayView.this.setSelected(true);
        if (chooseListener != null) {
          chooseListener.onChoose();
        }
      }
    });

    mEtText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any edit, including text written by setText or setVoice, hides the placeholder and
        // notifies the listener.
        mNormalLayout.setVisibility(VISIBLE);
        mPlaceHolder.setVisibility(GONE);
        if (charSequence.length() > 0) {
          // The shadow is set only for non-empty text; clearing the field leaves it unchanged.
          mNormalLayout.setmShadowLimit(DensityUtil.dp2px(5.0F, context));
        }
        // 触发文字内容监听
        if (textChangeListener != null) {
          textChangeListener.onTextChanged2(charSequence.toString());
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
  }

  // 切换键盘
  private void toggleKeyboard(boolean isShow) {
    // Exceptions from looking up or calling the input method manager are caught and dropped, so a
    // failed keyboard toggle never reaches the caller.
    try {
      InputMethodManager imm = (InputMethodManager) mEtText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (isShow) {
        //显示键盘
        imm.showSoftInput(mEtText, 0);
      } else {
        //隐藏键盘
        imm.hideSoftInputFromWindow(mEtText.getWindowToken(), 0);
      }
    } catch (Exception ignore) {
    }
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    this.context = context;
    rootView = LayoutInflater.from(context).inflate(R.layout.widget_voice_display, this, true);
    ButterKnife.bind(this, rootView);

    // Indices are positions within the VoiceDisplayView styleable: 1 feeds isLeft, 2 feeds
    // textOnly and 0 feeds showPlaceHolder, which defaults to true so the placeholder shows unless
    // turned off.
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoiceDisplayView, defStyleAttr, 0);
    isLeft = ta.getBoolean(1, false);
    textOnly = ta.getBoolean(2, false);
    showPlaceHolder = ta.getBoolean(0, true);

    // 控制显示占位文字，否则显示真正内容布局
    if (!showPlaceHolder) {
      mNormalLayout.setVisibility(VISIBLE);
      mPlaceHolder.setVisibility(GONE);
    }

    // 控制内容样式
    if (textOnly) { // 语音 or 文字
      // 只显示文字
      mTvText.setVisibility(VISIBLE);
      mEtText.setVisibility(GONE);
      // An empty ColorDrawable replaces the dashed selector background that the editable form
      // uses.
      mBackGround.setBackground(new ColorDrawable());
    } else {
      mBackGround.setBackground(getResources().getDrawable(R.drawable.selector_dash_gray_orange));
      mTvText.setVisibility(GONE);
      mEtText.setVisibility(VISIBLE);
    }
    // Recycled only after every attribute has been read, since the array can't be used afterwards.
    ta.recycle();

    bindListeners();
  }

  // 语音点击事件
  private void togglePlay() {
    // The path check runs first, so a view never given a voice shows the missing-voice toast even
    // while not ready.
    if (StringUtils.isEmpty(voicePath)) {
      ToastUtils.showToast("未搜索到语音内容");
      return;
    }
    // 检查语音状态
    if (!ready) {
      ToastUtils.showToast("稍等，语音还未准备好");
      return;
    }

    // playing decides the direction; stopping also rewinds the player through stopAnimation.
    if (playing) {
      stopAnimation();
    } else {
      startAnimation();
      if (startVoiceListener != null) {
        // The listener receives the player only after start3 has been called on it.
        startVoiceListener.onStart(audioPlayer);
      }
    }
  }

  private void setMediaManager(String voicePath) {
    // Cleared first so taps are rejected until the new player reports progress.
    ready = false;

    if (audioPlayer != null) {
      // stopAnimation rewinds the old player, so it must run while audioPlayer still refers to it
      // and before release.
      stopAnimation();
      audioPlayer.release();
    }
    // The bubble on the chosen side is shown only for a non-empty path.
    if (isLeft) {
      if (TextUtils.isEmpty(voicePath)) {
        mLLLeft.setVisibility(GONE);
      } else {
        mLLLeft.setVisibility(VISIBLE);
      }
    } else {
      if (TextUtils.isEmpty(voicePath)) {
        mLLRight.setVisibility(GONE);
      } else {
        mLLRight.setVisibility(VISIBLE);
      }
    }
    audioPlayer = new MediaManager();
    audioPlayer.playFileWithProgress(context, voicePath, new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mediaPlayer) {
        // 关闭动画
        VoiceDisplayView.this.stopAnimation();
      }
    });
    audioPlayer.setProgressListener(new MediaManager.ProgressListener() {
      @Override
      public void onProgress(int time) {
        // Each callback marks the clip ready and writes the time with two single quotes appended,
        // e.g. 12 shows as 12''.
        ready = true;
        // 设置时间
        if (isLeft) {
          mTvLeftTime.setText(time + "''");
        } else {
          mTvRightTime.setText(time+ "''");
        }
      }
    });
  }

  public EditText getEditText() {
    return mEtText;
  }

  ///------------------------------------- 对外接口 ---------------------------------------------
  public void stopPlayer() {
    // 关闭语音
    if (audioPlayer != null) {
      // Does nothing if no player has been created; the released player stays in audioPlayer until
      // setVoice replaces it.
      stopAnimation();
      audioPlayer.release();
      ready = false;
    }
  }

  public void stopAnimation() {
    if (playing) {
      // 语音动画
      if (isLeft) {
        mIvLeftAudio.setImageResource(R.mipmap.audio_animation_list_left_3);
      } else {
        mIvRightAudio.setImageResource(R.mipmap.audio_animation_list_right_3);
      }
      audioPlayer.rewind();
      playing = false;
    }
  }

  private void startAnimation() {
    // 语音动画
    if (isLeft) {
      mIvLeftAudio.setImageResource(R.drawable.audio_animation_left_list);
      // The cast relies on the resource just set being an animation list, since getDrawable
      // returns what setImageResource loaded.
      AnimationDrawable animation = (AnimationDrawable) (mIvLeftAudio.getDrawable());
      animation.start();
    } else {
      mIvRightAudio.setImageResource(R.drawable.audio_animation_right_list);
      AnimationDrawable animation = (AnimationDrawable) (mIvRightAudio.getDrawable());
      animation.start();
    }
    // audioPlayer is non-null here because togglePlay only gets this far once ready is true, and
    // only a created player's progress callback sets it.
    audioPlayer.start3();
    playing = true;
  }

  public void setVoice(String voicePath, int time, String text) {
    mNormalLayout.setVisibility(VISIBLE);
    mPlaceHolder.setVisibility(GONE);
    this.voicePath = voicePath;

    // Replaces any previous player before the text is written.
    setMediaManager(voicePath);
    if (textOnly) {
      // "--" stays until the first progress callback replaces it. The label matching isLeft is
      // written.
      (isLeft ? mTvLeftTime : mTvRightTime).setText("--");
      mTvText.setText(text);
      // The text-only form gets a fixed width of 242 dp converted to pixels, with the height
      // wrapping the content.
      LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(DensityUtil.dp2px(242.0F, context), LinearLayout.LayoutParams.WRAP_CONTENT);
      mNormalLayout.setLayoutParams(layoutParams);
    } else {
      mTvRightTime.setText("--");
      // Appends instead of replacing: existing "ab" plus text "cd" becomes "abcd", which also
      // fires the text watcher and TextChangeListener.
      mEtText.setText(mEtText.getText().toString() + text);
    }
  }
  ///---------------------------------  对外接口  ------------------------------------------------

  public void setText(String text) {
    // A null text is shown as empty; unlike setVoice, this replaces the current content.
    if (text == null) {
      text = "";
    }
    mNormalLayout.setVisibility(VISIBLE);
    mPlaceHolder.setVisibility(GONE);

    if (textOnly) {
      mTvText.setText(text);
    } else {
      mEtText.setText(text);
    }
  }

  public void setPlaceHolder(String placeHolder) {
    mPlaceHolder.setText(placeHolder);
  }

  public void setHint(String hint) {
    mEtText.setHint(hint);
  }

  @Override
  public void setSelected(boolean selected) {
    // Selecting focuses the field and reveals the content; deselecting only updates mBackGround,
    // since the state is forwarded there, not to this view through super.
    if (selected) {
      getFocus();
      mNormalLayout.setVisibility(VISIBLE);
      mPlaceHolder.setVisibility(GONE);
    }
    mBackGround.setSelected(selected);
  }

  ///------------------------------------- 对外接口 回调 ---------------------------------------------
  public void setOnStartVoiceListener(StartVoiceListener startVoiceListener) {
    this.startVoiceListener = startVoiceListener;
  }

  public void setOnMyTextChangeListener(TextChangeListener onMyTextChangeListener) {
    this.textChangeListener = onMyTextChangeListener;
  }

  public void setOnChooseListener(ChooseListener chooseListener) {
    this.chooseListener = chooseListener;
  }
  ///------------------------------------- 对外接口 回调 ---------------------------------------------

  private void getFocus() {
    // Only the editable form takes focus; in text-only mode nothing happens.
    if (mEtText.getVisibility() == VISIBLE) {
      mEtText.setFocusable(true);
      mEtText.setFocusableInTouchMode(true);
      mEtText.requestFocus();
      mEtText.findFocus();
      toggleKeyboard(true);
    }
  }

  public interface StartVoiceListener {
    /**
     * Called from togglePlay with the current player, right after the animation and playback
     * start.
     */
    void onStart(MediaManager mediaManager2);
  }

  public interface TextChangeListener {
    void onTextChanged2(String text);
  }

  public interface ChooseListener {
    void onChoose();
  }
}
