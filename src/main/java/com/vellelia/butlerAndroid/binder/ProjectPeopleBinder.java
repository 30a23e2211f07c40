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
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ProjectPeopleActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Lists project people as a single-choice list. A tap reports the chosen person to the activity
 * and highlights that row.
 */
public class ProjectPeopleBinder extends ItemViewBinder<ProjectPeopleResp, ProjectPeopleBinder.ViewHolder> {

    private ProjectPeopleActivity activity;

    public ProjectPeopleBinder(ProjectPeopleActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the row view that last showed the chosen person. It is used so that only one row
     * appears selected at a time.
     */
    private View selectedItem;

    /**
     * This is the person tapped last, so the highlight follows the data when rows are reused.
     */
    private ProjectPeopleResp selectedPerson;


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProjectPeopleResp item) {
        // A reused view may still carry another item's highlight, so each bind sets it from the
        // chosen person.
        boolean chosen = item.equals(selectedPerson);
        holder.itemView.setSelected(chosen);
        if (chosen) {
            selectedItem = holder.itemView;
        }
        holder.mTvName.setText(item.getUserName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.returnProjectPeople(item);
                // The previous highlight is cleared here. It is null before the first tap.
                if (selectedItem != null) {
                    selectedItem.setSelected(false);
                }
                selectedItem = holder.itemView;
                selectedPerson = item;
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
