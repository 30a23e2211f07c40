package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp;

import java.util.List;

/**
 * IncidentOrderDao under the names the older work-order list uses.
 */
public class WorkOrderDao extends IncidentOrderDao {

    public static List<MyWorkOrderListResp> listByOrderType(int orderType) {
        return findByOrderType(orderType);
    }

    public static void saveWithUserCode(MyWorkOrderListResp order) {
        updateUserCode(order);
    }
}
