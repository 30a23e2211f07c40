package com.veltalin.compontent_widget.state;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltalin.compontent_widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a screen's content (its children from XML) and switches between that content and a
 * loading, empty or error view. Tapping the error view, or the empty view while it can be
 * clicked, runs the action set with setErrorAndEmptyAction.
 */
public class StateLayout extends FrameLayout {
    private final List<View> contentViews = new ArrayList<>();
    private final LinearLayout loadingView;
    private final LinearLayout emptyView;
    private final ImageView emptyIcon;
    private final TextView emptyText;
    private final TextView actionView;
    private final TextView errorView;
    private boolean emptyCanClick = true;
    private OnClickListener errorAndEmptyAction;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = column(context);
        loadingView.addView(new ProgressBar(context));
        loadingView.addView(text(context, R.string.widget_state_loading));
        emptyView = column(context);
        emptyIcon = new ImageView(context);
        emptyIcon.setVisibility(GONE);
        emptyView.addView(emptyIcon);
        emptyText = text(context, R.string.widget_state_empty);
        emptyView.addView(emptyText);
        actionView = text(context, 0);
        actionView.setTextColor(getResources().getColor(R.color.widget_state_action));
        actionView.setVisibility(GONE);
        emptyView.addView(actionView);
        emptyView.setOnClickListener(v -> {
            if (emptyCanClick && errorAndEmptyAction != null) errorAndEmptyAction.onClick(v);
        });
        errorView = text(context, R.string.widget_state_error);
        errorView.setGravity(Gravity.CENTER);
        errorView.setOnClickListener(v -> {
            if (errorAndEmptyAction != null) errorAndEmptyAction.onClick(v);
        });
    }

    private LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    private TextView text(Context context, int res) {
        TextView view = new TextView(context);
        if (res != 0) view.setText(res);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
    }

    private void show(View state) {
        for (View view : contentViews) view.setVisibility(state == null ? VISIBLE : GONE);
        for (View view : new View[]{loadingView, emptyView, errorView}) {
            if (view == state) {
                if (view.getParent() == null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }
        }
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        showEmpty(getContext().getString(R.string.widget_state_empty));
    }

    public void showEmpty(String text) {
        emptyText.setText(text);
        emptyIcon.setVisibility(GONE);
        actionView.setVisibility(GONE);
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showLoadingView() {
        showLoading();
    }

    public void showContentView() {
        showContent();
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void showEmptyView(String text) {
        showEmpty(text);
    }

    public void showErrorView() {
        showError();
    }

    /**
     * Shows the empty view with an icon, a text and a tappable action of the given text size (sp);
     * the action runs what setCustomAction sets.
     */
    public void showEmptyWithAction(int iconRes, String text, String action, int actionTextSize) {
        showEmpty(text);
        emptyIcon.setImageResource(iconRes);
        emptyIcon.setVisibility(VISIBLE);
        actionView.setText(action);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, actionTextSize);
        actionView.setVisibility(VISIBLE);
    }

    public void setCustomAction(OnClickListener action) {
        actionView.setOnClickListener(action);
    }

    public TextView getEmptyTextView() {
        return emptyText;
    }

    public void setEmptyCanClick(boolean canClick) {
        emptyCanClick = canClick;
    }

    public void setErrorAndEmptyAction(OnClickListener action) {
        errorAndEmptyAction = action;
    }
}
