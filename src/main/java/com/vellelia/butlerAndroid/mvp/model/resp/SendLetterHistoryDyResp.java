/*
 * Holds one sent-letter history entry: LetterType, SendDate, SendUser, RoomSign and Memo, all
 * read-only strings, with the date kept as text.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class SendLetterHistoryDyResp {
    private String LetterType;
    private String SendDate;
    private String SendUser;
    private String RoomSign;
    private String Memo;

    public String getLetterType() {
        return LetterType;
    }

    public String getSendDate() {
        return SendDate;
    }

    public String getSendUser() {
        return SendUser;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public String getMemo() {
        return Memo;
    }
}
