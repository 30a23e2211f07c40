/*
 * Keeps a search history table shared by all users, with no account filter: it lists entries,
 * inserts a value only when it is new, and wipes the whole table.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.SearchHistory;
import com.vellelia.butlerAndroid.mvp.model.resp.SearchHistory_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SearchHistoryDao {

    public static List<SearchHistory> getAll() {
        return SQLite.select().from(SearchHistory.class)
                .queryList();
    }

    /**
     * Returns false when a row with an equal value already exists, otherwise the result of save();
     * for example, saving "pump" twice stores it once.
     */
    public static boolean saveIfAbsent(SearchHistory searchHistory) {
        SearchHistory tmp = SQLite.select().from(SearchHistory.class)
                .where(SearchHistory_Table.value.eq(searchHistory.getValue()))
                .querySingle();
        if (tmp == null) {
            return searchHistory.save();
        } else {
            return false;
        }
    }

    public static void clearHistory() {
        SQLite.delete().from(SearchHistory.class).execute();
    }

}
