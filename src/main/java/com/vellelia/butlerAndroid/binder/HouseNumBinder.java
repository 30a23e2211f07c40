/*
 * Shows one level of a building, unit, floor and room picker as a selectable row. Clicking it
 * reports the choice to HouseNumActivity. The binder keeps one shared selectedView so that only
 * the row clicked last is shown selected.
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
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.HouseNumActivity;
import com.vellelia.butlerAndroid.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class HouseNumBinder extends ItemViewBinder<HouseNumberResp, HouseNumBinder.ViewHolder> {
  private HouseNumActivity activity;
  /**
   * The row clicked most recently across all rows. It is unselected when another row is clicked.
   */
  private View selectedView;

  public HouseNumBinder(HouseNumActivity activity) {
    this.activity = activity;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_public_screen_layout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HouseNumberResp item) {
    // A reused holder starts cleared, both unselected and with no text, before this item's values
    // are applied.
    holder.itemView.setSelected(false);
    holder.mTvName.setText("");
    // Later checks overwrite earlier text, so the most specific non-empty level is shown. A
    // building "A" with unit "1" and nothing else shows "1", and a room "101" shows "101(" plus
    // the member name plus ")".
    if (StringUtils.isNotEmpty(item.getBuildName())) {
      holder.mTvName.setText(item.getBuildName());
    }
    if (StringUtils.isNotEmpty(item.getUnitName())) {
      holder.mTvName.setText(item.getUnitName());
    }
    if (StringUtils.isNotEmpty(item.getFloorName())) {
      holder.mTvName.setText(item.getFloorName());
    }
    if (StringUtils.isNotEmpty(item.getRoomName())) {
      holder.mTvName.setText(item.getRoomName() + "(" + item.getMemberName() + ")");
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Every non-empty level is reported to the activity in order: building, unit, floor, then
        // room. The building check tests the name, while the unit and floor checks test the SNum
        // values.
        if (StringUtils.isNotEmpty(item.getBuildName())) {
          activity.selectBuilding(item.getBuildSNum(), item.getBuildName());
        }
        if (StringUtils.isNotEmpty(item.getUnitSNum())) {
          activity.selectUnit(item.getUnitSNum(), item.getUnitName());
        }
        if (StringUtils.isNotEmpty(item.getFloorSNum())) {
          activity.selectFloor(item.getFloorSNum(), item.getFloorName());
        }
        if (StringUtils.isNotEmpty(item.getRoomID())) {
          activity.returnHouseNumber(item);
        }
        // The previous row is unselected before this one is selected, which keeps a single row
        // highlighted.
        if (selectedView != null) {
          selectedView.setSelected(false);
        }
        selectedView = holder.itemView;
        holder.itemView.setSelected(true);
      }
    });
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
