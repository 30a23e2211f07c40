/*
 * Holds a name, an idPrefix and an idSuffix, readable through getters; nothing in the class
 * assigns them.
 */
package com.veltalin.compontent_widget.model;

public class SpinnerNamedItem {
    private String name;
    private String idPrefix;
    private String idSuffix;

    public String getName() {
        return name;
    }

    public String getIdPrefix() {
        return idPrefix;
    }

    public String getIdSuffix() {
        return idSuffix;
    }
}
