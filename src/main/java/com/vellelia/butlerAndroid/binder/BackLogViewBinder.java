/*
 * Supplies a row for BackLogResp items in a MultiType list: it inflates the item layout and wraps
 * it in a holder that keeps no view references.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.BackLogResp;

import me.drakeet.multitype.ItemViewBinder;

public class BackLogViewBinder extends ItemViewBinder<BackLogResp, BackLogViewBinder.BackLogViewHolder> {


    @Override
    @NonNull
    protected BackLogViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which adds
        // it itself.
        View root = inflater.inflate(R.layout.item_back_log_layout, parent, false);
        return new BackLogViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull BackLogViewHolder holder, @NonNull BackLogResp item) {

    }

    static class BackLogViewHolder extends RecyclerView.ViewHolder {

        BackLogViewHolder(View itemView) {
            super(itemView);
        }
    }
}
