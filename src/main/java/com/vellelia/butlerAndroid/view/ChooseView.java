/*
 * A form row that shows a title above either a read-only text or an EditText, chosen by
 * contentType. Tapping anywhere on the row lists the items in a dialog. The chosen item goes to
 * the OnChooseListener, or its label is shown when no listener is set. setText writes both views,
 * so switching the content type keeps the text, and getText reads whichever one is shown.
 */
package com.vellelia.butlerAndroid.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lihang.ShadowLayout;
import com.vellelia.butlerAndroid.R;

import java.util.List;

/**
 * A form row: title, then either a chosen text (tap opens the items as a list) or an input field.
 * Picking an item hands it to the OnChooseListener, which sets the shown text itself.
 */
public class ChooseView<T> extends FrameLayout {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mSdLayout)
    ShadowLayout mSdLayout;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mIvIcon)
    TextView mIvIcon;
    @BindView(R.id.mTvRight)
    TextView mTvRight;
    @BindView(R.id.mTvNotice)
    TextView mTvNotice;
    @BindView(R.id.mRightTextLayout)
    FrameLayout mRightTextLayout;
    @BindView(R.id.mEtContent)
    EditText mEtContent;
    @BindView(R.id.mIconLayout)
    FrameLayout mIconLayout;
    @BindView(R.id.mLeftIconLayout)
    FrameLayout mLeftIconLayout;
    @BindView(R.id.mIvLeftIcon)
    TextView mIvLeftIcon;

    /**
     * Shown by showItems in list order; each entry is labelled with String.valueOf.
     */
    private List<T> items;
    private OnChooseListener<T> chooseListener;
    private String chooseId;
    /**
     * 1 means the EditText is shown and read; any other value means the plain text view.
     */
    private int contentType;

    public interface OnChooseListener<T> {
        void onChoose(T item);
    }

    public ChooseView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaches the layout to this view, so the bound views are its children.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_choose_view, this, true);
        ButterKnife.bind(this, view);
        // Without an XML title the title is empty, and without contentType the row starts in text
        // mode.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChooseView);
        mTvTitle.setText(typedArray.getString(R.styleable.ChooseView_chooseTitle));
        setContentType(typedArray.getInt(R.styleable.ChooseView_contentType, 0));
        typedArray.recycle();
        // The whole row opens the list, not just the arrow.
        setOnClickListener(v -> showItems());
    }

    private void showItems() {
        // With no items a tap does nothing.
        if (items == null || items.isEmpty()) return;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(getContext()).setTitle(mTvTitle.getText()).setItems(labels, (dialog, which) -> {
            // With a listener the shown text stays unchanged until the listener sets it.
            if (chooseListener != null) chooseListener.onChoose(items.get(which));
            else setText(labels[which]);
        }).show();
    }

    /**
     * Returns the row to text mode with the arrow shown and no choice.
     */
    public void init() {
        setContentType(0);
        setIconType(0);
        resetChoice();
    }

    public void resetChoice() {
        chooseId = null;
        setText("");
    }

    public String getText() {
        // Reads only the view shown for the current contentType.
        return (contentType == 1 ? mEtContent.getText() : mTvContent.getText()).toString();
    }

    public void setText(String text) {
        mTvContent.setText(text);
        mEtContent.setText(text);
    }

    public void setHint(CharSequence hint) {
        mTvContent.setHint(hint);
        mEtContent.setHint(hint);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setOnChooseListener(OnChooseListener<T> listener) {
        this.chooseListener = listener;
    }

    public void setNeed(boolean need) {
        mLeftIconLayout.setVisibility(need ? VISIBLE : GONE);
    }

    /**
     * 0 shows the chosen text, 1 the input field.
     */
    public void setContentType(int type) {
        contentType = type;
        mTvContent.setVisibility(type == 1 ? GONE : VISIBLE);
        mEtContent.setVisibility(type == 1 ? VISIBLE : GONE);
    }

    /**
     * 0 shows the arrow, any other type hides it.
     */
    public void setIconType(int type) {
        mIconLayout.setVisibility(type == 0 ? VISIBLE : GONE);
    }

    public void setInputType(int type) {
        mEtContent.setInputType(type);
    }

    /**
     * An overload taking a String, separate from View.setId(int), so the view's own id is not
     * touched.
     */
    public void setId(String id) {
        this.chooseId = id;
    }
}
