/*
 * Builds a text input widget that inflates its own layout, binds its clear button, editor, error
 * label and shadow container, and takes its hint from XML attributes. Every constructor goes
 * through initViews, which must bind the views before the hint and listeners use them. Callers
 * read the text or the editor itself, and show or hide an error message with setError and
 * clearError.
 */
package com.vellelia.butlerAndroid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class EditTextView extends FrameLayout {

    @BindView(R.id.mIvClear)
    ImageView mIvClear;

    @BindView(R.id.mEditText)
    EditText mEditText;

    @BindView(R.id.mTvError)
    TextView mTvError;

    @BindView(R.id.mShadow)
    LinearLayout mShadow;

    public EditTextView(@NonNull Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public EditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public EditTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {

        View view = LayoutInflater.from(context).inflate(R.layout.widget_edit_text_view, this, true);

        // With attachToRoot true, inflate returns this widget, so binding searches its own
        // children; it must come before setHint and bindListeners, which would otherwise hit null
        // fields.
        ButterKnife.bind(this, view);

        // attrs is null from the one-argument constructor, so values then come only from the
        // defStyleAttr style or from defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextView, defStyleAttr, 0);

        // first attribute of the EditTextView styleable is the hint text
        String leftText = typedArray.getString(0);

        // The string has already been copied out, so recycling here is fine; getString gives null
        // for an unset attribute, which leaves the editor with no hint.
        typedArray.recycle();

        mEditText.setHint(leftText);

        bindListeners();
    }

    private void bindListeners(){
        mIvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the text only; focus and any shown error message stay as they are.
                mEditText.setText("");
            }
        });

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The container's selected state follows focus: true on gaining it, false on
                // losing it.
                mShadow.setSelected(hasFocus);
            }
        });
    }

    public void clearError(){
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when an
        // error appears or is cleared.
        mTvError.setVisibility(View.INVISIBLE);
    }

    public EditText getEditText(){
        return mEditText;
    }

    public String getText(){
        // Gives an empty string when nothing has been typed.
        return mEditText.getText().toString();
    }

    public void setError(String message){
        mTvError.setText(message);
        mTvError.setVisibility(View.VISIBLE);
    }

}
