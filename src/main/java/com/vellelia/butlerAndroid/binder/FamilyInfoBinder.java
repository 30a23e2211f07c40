/*
 * Renders a family member as a two-line text row through CustomerRowBinder.
 */
package com.vellelia.butlerAndroid.binder;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.vellelia.butlerAndroid.mvp.model.resp.FamilyInformationResp;

/**
 * 家庭成员: the member's ordinal (localId, 一 to 十, set by the presenter) and name.
 */
public class FamilyInfoBinder extends CustomerRowBinder<FamilyInformationResp> {

    public FamilyInfoBinder(Activity activity, Fragment fragment) {
    }

    @Override
    protected CharSequence getText(FamilyInformationResp item, int position) {
        // Uses localId when it is set, and otherwise the 1-based position. The third row with a
        // null localId shows 3.
        String ordinal = item.getLocalId() != null ? item.getLocalId() : String.valueOf(position + 1);
        return "家庭成员" + ordinal + "：" + item.getMemberName() + "（" + item.getRelationship() + "）\n性别：" + item.getSex() + "  电话：" + item.getMobilePhone();
    }
}
