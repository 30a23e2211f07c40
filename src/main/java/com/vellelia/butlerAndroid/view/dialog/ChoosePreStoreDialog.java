/*
 * Shows a full-window overlay on the activity's decor view that holds two framed panes and swaps
 * them with a slide animation. The constructor inflates the background layout and binds the three
 * frames. setContentOne and setContentTwo then fill, size and place the panes, with pane two
 * parked below the screen. show attaches the overlay once and removeFromWindow detaches it, with
 * the showing flag following those two calls. Each switchPanes call toggles state, sliding the
 * front pane down out of view while the other slides up in.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_sdk.util.ScreenUtils;

public class ChoosePreStoreDialog {
    @BindView(R.id.mFrDialogTwo)
    FrameLayout mFrDialogTwo;
    @BindView(R.id.mFrDialogOne)
    FrameLayout mFrDialogOne;
    @BindView(R.id.mFlBack)
    FrameLayout mFlBack;
    private BaseActivity activity;
    private final ViewGroup decorView;
    private View backgroundView;
    private LayoutInflater inflater;
    private boolean showing;
    /**
     * Tells switchPanes which pane is in front; STATE_FIRST means pane one, and each call flips
     * it.
     */
    private int state = STATE_FIRST;
    private static final int STATE_FIRST = 0;
    private static final int STATE_SECOND = 1;
    private View frontPane;
    private View backPane;
    private int shownYOne;
    private int shownYTwo;
    private int widthOne;
    private int heightOne;
    private int widthTwo;
    private int heightTwo;

    //让View移动出屏幕
    private int offscreenYOne = ScreenUtils.getScreenHeight() + 200;
    //让背后的View移入屏幕
    private int offscreenYTwo  = ScreenUtils.getScreenHeight() + 200;

    public ChoosePreStoreDialog(BaseActivity activity) {
        this.activity = activity;
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        inflater = LayoutInflater.from(activity);
        initViews();
    }

    private void initViews() {
        backgroundView = View.inflate(activity, R.layout.dialog_background, null);
        // The three frames are null until this bind, and setContentOne, setContentTwo and
        // switchPanes all read them.
        ButterKnife.bind(this, backgroundView);
        // 消费背景上的点击事件，防止穿透到下层界面
        mFlBack.setOnClickListener(v -> {

        });

    }

    public void switchPanes() {
        if (state == STATE_FIRST) {
            frontPane = mFrDialogOne;
            backPane = mFrDialogTwo;

            shownYOne = DensityUtil.dp2px(85, activity);

            // Pane two ends vertically centred: on a 2000 px tall screen with heightTwo 600, it
            // stops at y 700.
            shownYTwo = (ScreenUtils.getScreenHeight() - heightTwo) / 2;
            state = STATE_SECOND;
        } else {
            frontPane = mFrDialogTwo;
            backPane = mFrDialogOne;
            shownYOne = (ScreenUtils.getScreenHeight() - heightTwo) / 2;
            shownYTwo = DensityUtil.dp2px(85, activity);
            state = STATE_FIRST;
        }
        //向下移出屏幕
        ValueAnimator outAnim = ValueAnimator.ofInt(shownYOne, offscreenYOne);
        //向上移入屏幕
        ValueAnimator inAnim = ValueAnimator.ofInt(offscreenYTwo, shownYTwo);

        outAnim.addUpdateListener(animation -> frontPane.setY((Integer) animation.getAnimatedValue()));

        inAnim.addUpdateListener(animation -> backPane.setY((Integer) animation.getAnimatedValue()));
        outAnim.setDuration(500);
        inAnim.setDuration(500);
        // Both 500 ms animations start together, so the panes cross while moving; each listener
        // writes the animated integer straight into setY.
        outAnim.start();
        inAnim.start();
    }

    public void removeFromWindow() {
        decorView.removeView(backgroundView);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setContentOne(View contentView) {
        mFrDialogOne.addView(contentView);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's
        // unconstrained height.
        contentView.measure(0, 0);
        widthOne = (int) (ScreenUtils.getScreenWidth() * 0.9);
        heightOne = contentView.getMeasuredHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthOne, ViewGroup.LayoutParams.WRAP_CONTENT);
        mFrDialogOne.setLayoutParams(params);


        // Centred horizontally: on a 1080 px wide screen the frame is 972 px wide and x is 54.
        mFrDialogOne.setX((ScreenUtils.getScreenWidth() - widthOne) / 2);
        mFrDialogOne.setY(DensityUtil.dp2px(85, activity));

    }

    public void setContentTwo(View contentView) {
        mFrDialogTwo.addView(contentView);
        // heightTwo drives the centred target in switchPanes; if switchPanes runs before this
        // call, it is 0 and the pane stops at half the screen height.
        contentView.measure(0, 0);
        widthTwo = (int) (ScreenUtils.getScreenWidth() * 0.7);
        heightTwo = contentView.getMeasuredHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthTwo, ViewGroup.LayoutParams.WRAP_CONTENT);
        mFrDialogTwo.setLayoutParams(params);
        mFrDialogTwo.setX((ScreenUtils.getScreenWidth() - widthTwo) / 2);
        // Pane two starts 200 px below the screen's bottom edge until switchPanes slides it in.
        mFrDialogTwo.setY(offscreenYOne);
    }

    public void show() {
        // Attaching only when there is no parent makes a repeated show a no-op, since addView
        // rejects a child that already has a parent.
        if (backgroundView.getParent() == null) {
            showing = true;
            decorView.addView(backgroundView);
        }
    }
}
