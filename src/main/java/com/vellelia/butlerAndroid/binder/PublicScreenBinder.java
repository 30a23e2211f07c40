/*
 * Lists public-screen entries by name and lets the user pick one. A tap hands the item to
 * PublicScreenActivity through returnPublicScreen and moves the selected state from the previously
 * tapped row to this one. The selection is kept only as a view reference, and each bind clears the
 * selected state of the row being bound.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PublicScreenResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PublicScreenActivity;

import me.drakeet.multitype.ItemViewBinder;

public class PublicScreenBinder extends ItemViewBinder<PublicScreenResp, PublicScreenBinder.ViewHolder> {

    private PublicScreenActivity activity;

    public PublicScreenBinder(PublicScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the row view tapped last, null until the first tap. Through it the previous row is
     * unselected before the new one is selected.
     */
    private View selectedItem;

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PublicScreenResp item) {
        // Reused rows start unselected, so a highlight does not carry over to a different entry.
        holder.itemView.setSelected(false);
        holder.mTvName.setText(item.getPublicName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.returnPublicScreen(item);
                // Tapping the same row twice unselects it here and reselects it just below, so it
                // stays highlighted and the item is reported again.
                if (selectedItem != null) {
                    selectedItem.setSelected(false);
                }
                selectedItem = holder.itemView;
                holder.itemView.setSelected(true);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_public_screen_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
