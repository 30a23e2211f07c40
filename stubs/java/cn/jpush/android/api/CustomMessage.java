// Stand-in for JPush's CustomMessage (not served by the registry): an in-app message read from an intent.
package cn.jpush.android.api;

import android.content.Intent;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;

    public CustomMessage(Intent intent) {
        messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', message='" + message + "', extra='" + extra + "'}";
    }
}
