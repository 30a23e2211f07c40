// Stand-in for JPush's NotificationMessage (not served by the registry): a notification read from an intent.
package cn.jpush.android.api;

import android.content.Intent;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage() {
    }

    /**
     * The SDK fills these fields itself; this stub reads them from the intent's extras instead.
     */
    public NotificationMessage(Intent intent) {
        msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
    }

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', title='" + notificationTitle + "', content='"
                + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}
