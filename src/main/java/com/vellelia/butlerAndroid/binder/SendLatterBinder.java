/*
 * Turns one send-letter history record into a row of text with three lines: the letter type and
 * send date, then the room and sender, then the memo.
 */
package com.vellelia.butlerAndroid.binder;

import android.app.Activity;

import com.vellelia.butlerAndroid.mvp.model.resp.SendLetterHistoryDyResp;

/**
 * 发函记录
 */
public class SendLatterBinder extends CustomerRowBinder<SendLetterHistoryDyResp> {

    public SendLatterBinder(Activity activity) {
    }

    @Override
    protected CharSequence getText(SendLetterHistoryDyResp item, int position) {
        return item.getLetterType() + "  " + item.getSendDate() + "\n房屋：" + item.getRoomSign() + "  发函人：" + item.getSendUser() + "\n" + item.getMemo();
    }
}
