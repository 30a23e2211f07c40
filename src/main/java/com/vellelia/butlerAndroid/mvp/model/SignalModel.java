package com.vellelia.butlerAndroid.mvp.model;

/**
 * One network signal reading: its level ("a" weak, "b" medium, "c" strong) and when it was taken.
 */
public class SignalModel {

    private final String level;
    private final long timestamp;

    public SignalModel(String level, long timestamp) {
        this.level = level;
        this.timestamp = timestamp;
    }

    public String getLevel() {
        return level;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
