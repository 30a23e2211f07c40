/*
 * Carries one dictionary entry of six string fields and makes it Parcelable so it can travel
 * inside Intents or Bundles. The field order in writeToParcel is mirrored by the Parcel
 * constructor, and CREATOR links Android's unparceling to that constructor. There is no logic
 * beyond getters and setters, so all values, including the show flag and the order id, are read
 * and compared as text by callers.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class PostWayResp implements Parcelable {
    private String DictionaryCode;
    private String DictionaryName;
    private String DictionaryOrderId;
    private String DictionaryMemo;
    private String DictionarySign;
    /**
     * This is held as a string rather than a boolean, so callers must interpret its text
     * themselves.
     */
    private String IsShow;

    public PostWayResp() {
    }

    public String getDictionaryCode() {
        return DictionaryCode;
    }

    public String getDictionaryMemo() {
        return DictionaryMemo;
    }

    public String getDictionaryName() {
        return DictionaryName;
    }

    public String getDictionaryOrderId() {
        return DictionaryOrderId;
    }

    public String getDictionarySign() {
        return DictionarySign;
    }

    public String getIsShow() {
        return IsShow;
    }

    public void setDictionaryCode(String DictionaryCode) {
        this.DictionaryCode = DictionaryCode;
    }

    public void setDictionaryMemo(String DictionaryMemo) {
        this.DictionaryMemo = DictionaryMemo;
    }

    public void setDictionaryName(String DictionaryName) {
        this.DictionaryName = DictionaryName;
    }

    public void setDictionaryOrderId(String DictionaryOrderId) {
        this.DictionaryOrderId = DictionaryOrderId;
    }

    public void setDictionarySign(String DictionarySign) {
        this.DictionarySign = DictionarySign;
    }

    public void setIsShow(String IsShow) {
        this.IsShow = IsShow;
    }

    /**
     * Android reads this exact public static field to recreate single instances and typed arrays.
     */
    public static final Creator<PostWayResp> CREATOR = new Creator<PostWayResp>() {
        @Override
        public PostWayResp createFromParcel(Parcel source) {
            return new PostWayResp(source);
        }

        @Override
        public PostWayResp[] newArray(int size) {
            return new PostWayResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in the same order as the reads in PostWayResp(Parcel), because parcel
        // values are positional; a mismatch silently swaps field contents.
        dest.writeString(this.DictionaryCode);
        dest.writeString(this.DictionaryName);
        dest.writeString(this.DictionaryOrderId);
        dest.writeString(this.DictionaryMemo);
        dest.writeString(this.DictionarySign);
        dest.writeString(this.IsShow);
    }

    protected PostWayResp(Parcel in) {
        // Values are read back in write order, from DictionaryCode first to IsShow last.
        this.DictionaryCode = in.readString();
        this.DictionaryName = in.readString();
        this.DictionaryOrderId = in.readString();
        this.DictionaryMemo = in.readString();
        this.DictionarySign = in.readString();
        this.IsShow = in.readString();
    }
}
