/*
 * Holds the fields of an incident notification as plain strings, filled and read through getters
 * and setters, with no parceling or other logic.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.google.gson.annotations.SerializedName;

public class PushIncidentResp {
    private String CommID;
    private String IncidentID;
    private String IncidentPlace;
    private String command;
    /**
     * Gson maps the JSON key Class to this field because class cannot be used as a Java field
     * name.
     */
    @SerializedName("Class")
    private String classZe;

    public String getClassZe() {
        return classZe;
    }

    public String getCommID() {
        return CommID;
    }

    public String getCommand() {
        return command;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public String getIncidentPlace() {
        return IncidentPlace;
    }

    public void setClassZe(String classZe) {
        this.classZe = classZe;
    }

    /**
     * The bare field name works here because the parameter is spelled commID with a lower-case c,
     * so the two names do not clash.
     */
    public void setCommID(String commID) {
        CommID = commID;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public void setIncidentPlace(String incidentPlace) {
        IncidentPlace = incidentPlace;
    }
}
