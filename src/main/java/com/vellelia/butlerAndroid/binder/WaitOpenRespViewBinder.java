/*
 * Binds a row of three fixed entries, each of which opens NewsDetailActivity when tapped.
 * onBindViewHolder attaches the three click handlers, all of which go through the BaseActivity
 * passed to the constructor, so every bound row behaves the same. onCreateViewHolder inflates the
 * row and the ViewHolder binds the entries.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.WaitOpenResp;
import com.vellelia.butlerAndroid.ui.activity.sms.NewsDetailActivity;
import com.veltalin.compontent_base.BaseActivity;

import me.drakeet.multitype.ItemViewBinder;

public class WaitOpenRespViewBinder extends ItemViewBinder<WaitOpenResp, WaitOpenRespViewBinder.ViewHolder> {

    /**
     * Held for the binder's lifetime and used only to start the detail screen from the click
     * handlers.
     */
    private BaseActivity activity;

    public WaitOpenRespViewBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull WaitOpenRespViewBinder.ViewHolder holder, @NonNull WaitOpenResp waitOpenResp) {
        // setOnClickListener replaces the previous listener, so rebinding a recycled holder still
        // leaves one handler per entry.
        holder.item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three handlers pass the same class and nothing else, so the three entries
                // lead to the same screen.
                activity.start(NewsDetailActivity.class);
            }
        });
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.start(NewsDetailActivity.class);
            }
        });
        holder.item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.start(NewsDetailActivity.class);
            }
        });
    }

    @NonNull
    @Override
    protected WaitOpenRespViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_wait_open_layout, parent, false);
        return new WaitOpenRespViewBinder.ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item1)
        LinearLayout item1;
        @BindView(R.id.item2)
        LinearLayout item2;
        @BindView(R.id.item3)
        LinearLayout item3;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
