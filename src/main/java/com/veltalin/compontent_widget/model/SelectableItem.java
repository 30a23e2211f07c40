/*
 * Holds an id, a name and a fee standard, readable through getters; nothing in the class assigns
 * them.
 */
package com.veltalin.compontent_widget.model;

public class SelectableItem {
    private String id;
    private String name;
    private String feeStandard;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFeeStandard() {
        return feeStandard;
    }
}
