/*
 * Saves log-report settings with DBFlow's save, which inserts or updates the row, and reads back
 * every stored row with no filter.
 */
package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.vellelia.butlerAndroid.mvp.model.resp.LogReportResp;

import java.util.List;

/**
 * The log-report settings given at log-in.
 */
public class LogReportDao {

    public static void saveOrUpdate(LogReportResp resp) {
        resp.save();
    }

    public static List<LogReportResp> findAll() {
        return SQLite.select().from(LogReportResp.class).queryList();
    }
}
