package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.SearchHistory;
import com.vellelia.butlerAndroid.mvp.model.resp.SearchHistory_Table;

import e.j.a.a.h.f.y;

import java.util.List;

/**
 * Nothing here reads the logged-in user, so search history is shared by every account on the
 * device.
 */
public class SearchHistoryDao {

    public static List<SearchHistory> getAll() {
        return y.i().H(SearchHistory.class)
                .o0();
    }

    /**
     * Returns false without saving when the lookup by value gives a row; otherwise returns the
     * result of save().
     */
    public static boolean saveIfAbsent(SearchHistory searchHistory) {
        SearchHistory tmp = y.i().H(SearchHistory.class)
                .i1(SearchHistory_Table.value.f0(searchHistory.getValue()))
                .h0();
        if (tmp == null) {
            return searchHistory.save();
        } else {
            return false;
        }
    }

    public static void clearHistory() {
        y.e().v(SearchHistory.class).execute();
    }

}
