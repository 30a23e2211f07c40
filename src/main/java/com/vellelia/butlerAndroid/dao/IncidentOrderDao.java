/*
 * Caches work-order lists and incident details in DBFlow. Each list row carries an order type and
 * the user code read from shared preferences under USER_CODE. findByOrderType returns only the
 * current user's rows of one type. updateUserCode stamps a row with that code before saving it,
 * and a row appears in later reads only after this stamping. Details are keyed by incident id
 * alone, and each of the three field updates goes through updateDetail, which sets one column on
 * the matching row.
 */
package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp_Table;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import java.util.List;

/**
 * The cached work-order lists, per order type and user, and the cached incident details.
 */
public class IncidentOrderDao {

    public static List<MyWorkOrderListResp> findByOrderType(int orderType) {
        // The user code is read at each call, so after a user change only the new user's rows come
        // back.
        return SQLite.select().from(MyWorkOrderListResp.class)
                .where(MyWorkOrderListResp_Table.orderType.eq(orderType))
                .and(MyWorkOrderListResp_Table.userCode.eq(SharedPrefUtils.getString3("USER_CODE")))
                .queryList();
    }

    public static void updateUserCode(MyWorkOrderListResp order) {
        order.setUserCode(SharedPrefUtils.getString3("USER_CODE"));
        order.save();
    }

    public static void deleteByIncidentId(String incidentId) {
        // Removes the incident's list rows for every order type and every user, because only the
        // incident id is matched.
        SQLite.delete(MyWorkOrderListResp.class).where(MyWorkOrderListResp_Table.IncidentID.eq(incidentId)).execute();
    }

    public static IncidentDetail findDetailByIncidentId(String incidentId) {
        // Null when no detail for the incident has been cached.
        return SQLite.select().from(IncidentDetail.class).where(IncidentDetail_Table.IncidentID.eq(incidentId)).querySingle();
    }

    public static void updateArriveDate(String incidentId, String date) {
        updateDetail(incidentId, IncidentDetail_Table.ArriveData.eq(date));
    }

    public static void updateDealState(String incidentId, String state) {
        updateDetail(incidentId, IncidentDetail_Table.DealState.eq(state));
    }

    public static void updateReceivingDate(String incidentId, String date) {
        updateDetail(incidentId, IncidentDetail_Table.ReceivingDate.eq(date));
    }

    private static void updateDetail(String incidentId, SQLOperator value) {
        // If no detail is cached for the incident, no row changes and none is inserted.
        SQLite.update(IncidentDetail.class).set(value).where(IncidentDetail_Table.IncidentID.eq(incidentId)).execute();
    }
}
