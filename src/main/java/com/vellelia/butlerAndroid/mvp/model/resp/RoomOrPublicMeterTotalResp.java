/*
 * Serializable holder for room and public meter totals: counts, readings, the two MeterListResp
 * lists and per-group upload success and failure tallies, each with a plain getter and setter. No
 * method keeps the counts in step with the list sizes or with each other. toString prints every
 * field, including each list through its own toString.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 房间或公共表总页面resp
 */
public class RoomOrPublicMeterTotalResp implements Serializable {
    /**
     * Counts are ints that start at 0, and nothing here ties them to the sizes of the lists below.
     */
    private int RoomMeterCount;
    private int PublicMeterCount;
    private int RoomMeterReading;
    private int PublicMeterReading;
    /**
     * Java serialization writes these lists with the object, so it fails unless MeterListResp and
     * the List implementation stored here are Serializable too.
     */
    private List<MeterListResp> PublicMeterList;
    private List<MeterListResp> RoomMeterList;
    /**
     * Each tally changes only through its setter, so counting up means a get followed by a set.
     */
    private int publicUploadSuccess;
    private int publicUploadFail;
    private int roomUploadSuccess;
    private int roomUploadFail;

    public int getPublicMeterCount() {
        return PublicMeterCount;
    }

    public List<MeterListResp> getPublicMeterList() {
        return PublicMeterList;
    }

    public int getPublicMeterReading() {
        return PublicMeterReading;
    }

    public int getPublicUploadFail() {
        return publicUploadFail;
    }

    public int getPublicUploadSuccess() {
        return publicUploadSuccess;
    }

    public int getRoomMeterCount() {
        return RoomMeterCount;
    }

    public List<MeterListResp> getRoomMeterList() {
        return RoomMeterList;
    }

    public int getRoomMeterReading() {
        return RoomMeterReading;
    }

    public int getRoomUploadFail() {
        return roomUploadFail;
    }

    public int getRoomUploadSuccess() {
        return roomUploadSuccess;
    }

    public void setPublicMeterCount(int publicMeterCount) {
        PublicMeterCount = publicMeterCount;
    }

    public void setPublicMeterList(List<MeterListResp> publicMeterList) {
        PublicMeterList = publicMeterList;
    }

    public void setPublicMeterReading(int publicMeterReading) {
        PublicMeterReading = publicMeterReading;
    }

    public void setPublicUploadFail(int publicUploadFail) {
        this.publicUploadFail = publicUploadFail;
    }

    public void setPublicUploadSuccess(int publicUploadSuccess) {
        this.publicUploadSuccess = publicUploadSuccess;
    }

    public void setRoomMeterCount(int roomMeterCount) {
        RoomMeterCount = roomMeterCount;
    }

    public void setRoomMeterList(List<MeterListResp> roomMeterList) {
        RoomMeterList = roomMeterList;
    }

    public void setRoomMeterReading(int roomMeterReading) {
        RoomMeterReading = roomMeterReading;
    }

    public void setRoomUploadFail(int roomUploadFail) {
        this.roomUploadFail = roomUploadFail;
    }

    public void setRoomUploadSuccess(int roomUploadSuccess) {
        this.roomUploadSuccess = roomUploadSuccess;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so a long list gives a long string, and a null
        // list prints as null.
        return "RoomOrPublicMeterTotalResp{" +
                "RoomMeterCount=" + RoomMeterCount +
                ", PublicMeterCount=" + PublicMeterCount +
                ", RoomMeterReading=" + RoomMeterReading +
                ", PublicMeterReading=" + PublicMeterReading +
                ", PublicMeterList=" + PublicMeterList +
                ", RoomMeterList=" + RoomMeterList +
                ", publicUploadSuccess=" + publicUploadSuccess +
                ", publicUploadFail=" + publicUploadFail +
                ", roomUploadSuccess=" + roomUploadSuccess +
                ", roomUploadFail=" + roomUploadFail +
                '}';
    }
}
