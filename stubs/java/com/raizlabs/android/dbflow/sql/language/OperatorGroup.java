// Stand-in for DBFlow 4 (not served by the registry): conditions joined by AND.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final boolean grouped;

    private OperatorGroup(boolean grouped) {
        this.grouped = grouped;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    public static OperatorGroup nonGroupingClause() {
        return new OperatorGroup(false);
    }

    /**
     * Only AND joining exists here; DBFlow's OperatorGroup can also join conditions with OR.
     */
    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    public boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(grouped ? "(" : "");
        for (int i = 0; i < conditions.size(); i++) {
            query.append(i == 0 ? "" : " AND ");
            conditions.get(i).appendConditionToQuery(query, args);
        }
        query.append(grouped ? ")" : "");
    }
}
