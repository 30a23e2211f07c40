/*
 * Renders each MobilePostItem as a row holding a nested RecyclerView. The row's layout manager and
 * animator are set up once, when its holder is created. On every bind, an adapter is built from
 * the item and placed on that nested list.
 */
package com.vellelia.butlerAndroid.binder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.adapter.PostItemAdapter;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostItem;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.recyclerview.StaggeredGridLayoutFixManager;

import me.drakeet.multitype.ItemViewBinder;

public class MobilePostItemBinder extends ItemViewBinder<MobilePostItem, MobilePostItemBinder.ViewHolder> {

    private BaseActivity activity;


    /**
     * The activity is kept only to construct each row's PostItemAdapter.
     */
    public MobilePostItemBinder(BaseActivity activity) {

        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_mobile_post_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MobilePostItem MobilePostItem) {
        // A new adapter is created on each bind and replaces the previous one, because a recycled
        // holder receives a different item.
        PostItemAdapter itemAdapter = new PostItemAdapter(activity, MobilePostItem);
        holder.mRecyclerLayout.setAdapter(itemAdapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mRecyclerLayout)
        RecyclerView mRecyclerLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Done in the holder constructor, so each nested list gets its animator and layout
            // manager once rather than on every bind.
            mRecyclerLayout.setItemAnimator(new DefaultItemAnimator());
            // Lays out the nested items in a vertical staggered grid of four columns.
            StaggeredGridLayoutFixManager staggeredGridLayoutManager = new StaggeredGridLayoutFixManager(4, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerLayout.setLayoutManager(staggeredGridLayoutManager);
        }
    }


}
