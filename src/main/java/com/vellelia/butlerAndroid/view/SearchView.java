/*
 * Builds a search bar with a history panel. It loads saved history into a flex layout of tappable
 * labels, or shows a hint label when there is none. Typing flips the right-hand button between a
 * search label and a cancel label. Pressing it in search mode saves the typed value through
 * SearchHistoryDao, appends a label for it and reports it to the SearchListener; otherwise it
 * reports cancel. Tapping a history label selects it, deselects the one selected before and
 * reports its value, while emptyShown tracks whether the hint is present so the first added entry
 * can remove it.
 */
package com.vellelia.butlerAndroid.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.SearchHistoryDao;
import com.vellelia.butlerAndroid.mvp.model.resp.SearchHistory;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 搜索界面搜索历史布局控件
 */
public class SearchView extends FrameLayout {
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mFlexLayout)
    FlexboxLayout mFlexLayout;
    /**
     * Kept from init so history labels can be inflated after construction.
     */
    private Context context;
    /**
     * One params instance, built in init and shared by every history label; the empty hint is
     * added without it.
     */
    private FlexboxLayout.LayoutParams itemLayoutParams;
    // 记录之前被点上的搜索选项(一次只能选上一项)
    private TextView selectedView;
    private SearchListener searchListener;
    /**
     * Whatever SearchHistoryDao.getAll returned; it may be null, and the clear button empties it
     * in place.
     */
    private List<SearchHistory> historyList;

    private boolean emptyShown = false; // 暂无搜索历史提示框是否已经展示

    public SearchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    // 渲染历史列表
    private void renderHistory() {
        // Appends one label per stored entry in list order, each with its own click binding for
        // its value.
        for (final SearchHistory sh : historyList) {
            TextView tvItem = (TextView) View.inflate(context, R.layout.item_search_history_layout, null);
            tvItem.setText(sh.getValue());
            tvItem.setLayoutParams(itemLayoutParams);
            bindItemClick(tvItem, sh.getValue());
            mFlexLayout.addView(tvItem);
        }
    }

    // 获取搜索历史
    private void getSearchHistory() {
        historyList = SearchHistoryDao.getAll();
        // A null result and an empty list both lead to the hint, so the panel is not left blank
        // after loading.
        if (historyList != null && historyList.size() > 0) {
            renderHistory();
        } else {
            showEmptyHint();
        }
    }

    // 新增搜索历史
    private void addSearchHistory(String value) {
        // The hint must be removed before the first real entry is added, or it would stay beside
        // it.
        if (emptyShown) {
            mFlexLayout.removeAllViews();
            emptyShown = false;
        }
        SearchHistory newHistory = new SearchHistory();
        newHistory.setValue(value);
        // The item is added only when saveIfAbsent returns true. A value it rejects adds nothing,
        // but onSearch still fires.
        if (SearchHistoryDao.saveIfAbsent(newHistory)) {
            TextView tvItem = (TextView) View.inflate(context, R.layout.item_search_history_layout, null);
            tvItem.setText(value);
            tvItem.setLayoutParams(itemLayoutParams);
            bindItemClick(tvItem, value);
            mFlexLayout.addView(tvItem);
        }
        if (searchListener != null) {
            searchListener.onSearch(value);
        }
    }

    // 输入监听
    private void setupListeners() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, e.g. "abc" with length 3, switches the label to 搜索; deleting
                // back to length 0 restores 取消.
                if (s.length() > 0) {
                    mTvCancel.setText("搜索");
                } else {
                    mTvCancel.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text set by the watcher doubles as the mode flag, so changing either
                // string means changing it in both places.
                if (mTvCancel.getText().toString().equals("搜索")) {
                    // A history label left selected is deselected first; selectedView keeps
                    // pointing at it afterwards.
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }
                    addSearchHistory(mEtSearch.getText().toString());
                } else {
                    if (searchListener != null) {
                        searchListener.cancel();
                    }
                }
            }
        });

        mIvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears storage first, then every label, then the cached list, and finally adds
                // the hint, which also sets emptyShown so the next search removes it.
                SearchHistoryDao.clearHistory();
                mFlexLayout.removeAllViews();
                if (historyList != null) {
                    historyList.clear();
                }
                showEmptyHint();
            }
        });
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        itemLayoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Margins are raw pixel values on the shared params, not scaled for screen density.
        itemLayoutParams.rightMargin = 20;
        itemLayoutParams.bottomMargin = 20;

        // Attaches the inflated layout to this view; the bound fields can be used only after the
        // bind call on the next line.
        View v = LayoutInflater.from(context).inflate(R.layout.search_layout, this, true);
        ButterKnife.bind(this, v);

        // Must follow binding because loading history writes into mFlexLayout.
        getSearchHistory(); // 获取搜索历史并渲染列表
        setupListeners(); // 设置监听
    }

    private void setSelectedView(TextView newSelected) {
        // Deselects the old label only when a different one was tapped; tapping the same label
        // keeps its own toggled state.
        if (selectedView != null && selectedView != newSelected) {
            selectedView.setSelected(false);
        }
        selectedView = newSelected;
    }

    private void bindItemClick(TextView v, final String value) {
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles before anything else, so a second tap on a selected label deselects it
                // and sends no callback.
                view.setSelected(!view.isSelected());
                SearchView.this.setSelectedView(v);
                if (view.isSelected()) {
                    // 被选上时触发回调
                    if (searchListener != null) searchListener.onSearch(value);
                }
            }
        });
    }

    private void showEmptyHint() {
        emptyShown = true;
        // The hint is an ordinary history label, but without the shared layout params and without
        // a click binding.
        TextView tvItem = (TextView) View.inflate(context, R.layout.item_search_history_layout, null);
        tvItem.setText("暂无搜索历史");
        mFlexLayout.addView(tvItem);
    }

    public void setOnSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Callbacks to the host: cancel when the button shows the cancel label, and onSearch with a
     * typed or tapped value.
     */
    public interface SearchListener {
        /**
         * 点击取消
         */
        void cancel();

        /**
         * 搜索
         *
         * @param value 搜索内容
         */
        void onSearch(String value);
    }
}
