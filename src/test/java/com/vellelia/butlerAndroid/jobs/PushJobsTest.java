/*
 * Checks how the app handles JPush broadcasts and its background services under Robolectric. A
 * push is simulated by broadcasting the intent built by pushed. The tests then check the alert
 * sounds recorded by the media-info provider installed in listen, the delivery and read reports
 * logged under PushMessageReceiver and PushMessageReceiver1, and which screen a tapped push opens.
 * Other tests start the keep-alive and job services by hand, follow the cached logs sent at login
 * and after a tap, and check the network state passed to a web page. listen runs before each test
 * and close releases the phone afterwards.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.mvp.model.resp.CacheLogRecordModel;
import com.vellelia.butlerAndroid.service.AliveService;
import com.vellelia.butlerAndroid.service.DataCacheService;
import com.vellelia.butlerAndroid.service.JobSchedulerService;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.MobilePostActivity;
import com.vellelia.butlerAndroid.ui.activity.planapproval.ApprovalWebActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;
import com.vellelia.butlerAndroid.util.CacheManager;
import com.vellelia.butlerAndroid.util.MediaManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * The application that broadcasts go to and whose started services are inspected.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized because sounds are recorded from the app's own thread while the test thread
     * reads the list.
     */
    private final List<DataSource> played = java.util.Collections.synchronizedList(new ArrayList<>());
    private Phone phone;

    @Before
    public void listen() {
        MediaManager.clearBusy(); // a new phone: the last test's alert no longer plays
        // Maps each asset file descriptor to a name made from its offset, so a played sound can be
        // matched with sound().
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Every source the app prepares is recorded and reported as 200 ms long with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
    }

    @After
    public void close() {
        if (phone != null) phone.close();
    }

    private Phone logIn(String account, String password) {
        // Assigns phone so close can release it after the test.
        return phone = new Phone().launch().waitMs(2500).type("mEtName", account).type("mEtAccount", password).click("mBtnLogin").waitMs(800);
    }

    /** A push as JPush hands it to the app's receiver: arrived (NOTIFICATION_RECEIVED) or tapped (NOTIFICATION_OPENED). */
    private void push(Phone phone, String action, String msgNo, String extras) {
        // The wait lets the receiver and its report to the server finish before assertions run.
        app.sendBroadcast(pushed(action, msgNo, extras));
        phone.waitMs(600);
    }

    private Intent pushed(String action, String msgNo, String extras) {
        // Addressed to the app's own package with the JPush receive action; the action extra makes
        // it an arrival or a tap, and the extra JSON carries the payload.
        return new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_ACTION, action).putExtra(JPushInterface.EXTRA_MSG_ID, msgNo).putExtra(JPushInterface.EXTRA_EXTRA, extras);
    }

    /** The sounds played, once there are that many: the app plays them on a thread of its own. */
    private List<DataSource> played(int count) {
        // Polls up to 200 times 50 ms, about 10 s, and then returns the list anyway, so a missing
        // sound fails the assertion instead of hanging.
        for (int i = 0; i < 200 && played.size() < count; i++) phone.waitMs(50);
        return played;
    }

    private DataSource sound(String asset) throws IOException {
        // Builds the same name the transform in listen gives, from the asset's start offset, so
        // two sources compare equal only when they come from the same asset.
        return DataSource.toDataSource("asset@" + app.getAssets().openFd(asset).getStartOffset());
    }

    /** What the app logged of the server's answers to its status reports (tag ...Receiver), or of their errors (...Receiver1). */
    private static List<String> reports(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    @Test
    public void pushAlertsReportsAndOpensItsPage() throws IOException {
        logIn("admin", "123456");
        // For admin, a 电梯困人 command plays elevatorTiring.mp3 and the push is reported as
        // delivered.
        push(phone, JPushInterface.ACTION_NOTIFICATION_RECEIVED, "M1001", "{\"MsgType\":\"1\",\"CommandName\":\"电梯困人\"}");
        assertEquals(List.of(sound("elevatorTiring.mp3")), played(1));
        assertEquals(List.of("M1001 已送达"), reports("PushMessageReceiver"));

        // Tapping a radish message opens PublicWebActivity with the payload's url and reports the
        // message read.
        push(phone, JPushInterface.ACTION_NOTIFICATION_OPENED, "M1003",
                "{\"MsgType\":\"3\",\"type\":\"radish\",\"msg_type\":\"1\",\"isShowTitle\":0,\"url\":\"http://crm.example/pks/order?id=5\"}");
        assertTrue(phone.current() instanceof PublicWebActivity);
        assertEquals("http://crm.example/pks/order?id=5", phone.current().getIntent().getStringExtra("url"));
        assertEquals(List.of("M1001 已送达", "M1003 已读"), reports("PushMessageReceiver"));
        phone.back();
        // Back returns to the main screen, so the page was opened on top of it.
        assertTrue(phone.current() instanceof MainActivity);
    }

    @Test
    public void alertAndTapFollowTheMessage() throws IOException {
        logIn("admin", "123456");
        // Sent without waiting, so the next push arrives while approval.mp3 is still playing.
        app.sendBroadcast(pushed(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "M1002", "{\"MsgType\":\"2\",\"type\":\"approval\"}"));
        // a push arriving while the last alert still plays gets no sound of its own, but is reported
        push(phone, JPushInterface.ACTION_NOTIFICATION_RECEIVED, "M1005", "{\"MsgType\":\"1\",\"CommandName\":\"其他\"}");
        // Idling a second lets the 200 ms alert finish, so the repeated M1005 gets incident.mp3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        push(phone, JPushInterface.ACTION_NOTIFICATION_RECEIVED, "M1005", "{\"MsgType\":\"1\",\"CommandName\":\"其他\"}");
        assertEquals(List.of(sound("approval.mp3"), sound("incident.mp3")), played(2));
        // the first two reports go out together and may come back in either order
        assertEquals(List.of("M1002 已送达", "M1005 已送达", "M1005 已送达"), reports("PushMessageReceiver").stream().sorted().collect(Collectors.toList()));

        push(phone, JPushInterface.ACTION_NOTIFICATION_OPENED, "M1002",
                "{\"type\":\"approval\",\"msg_type\":\"7\",\"isShowTitle\":1,\"url\":\"http://crm.example/approval/detail?id=88\"}");
        assertTrue(phone.current() instanceof ApprovalWebActivity);
        // The approval url gets the message id appended as msgId.
        assertEquals("http://crm.example/approval/detail?id=88&msgId=M1002", phone.current().getIntent().getStringExtra("url"));
        phone.back();
        // a tap without a page opens the incident hub; the server refuses a message it never sent
        push(phone, JPushInterface.ACTION_NOTIFICATION_OPENED, "M9999", "{\"MsgType\":\"1\"}");
        assertTrue(phone.current() instanceof MobilePostActivity);
        assertEquals(List.of("消息不存在: M9999"), reports("PushMessageReceiver1"));
        // The read report comes fourth, after the three delivery reports.
        assertEquals("M1002 已读", reports("PushMessageReceiver").get(3));
    }

    @Test
    public void pushForAnotherUserOrNobody() throws IOException {
        logIn("zhangsan", "123456");
        // a user without the duty role hears the plain incident alert for every push
        push(phone, JPushInterface.ACTION_NOTIFICATION_RECEIVED, "M1004", "{\"MsgType\":\"1\",\"CommandName\":\"消防事件\"}");
        assertEquals(List.of(sound("incident.mp3")), played(1));
        assertEquals(List.of("M1004 已送达"), reports("PushMessageReceiver"));
        // A push meant for another receiver gets an error back, logged under PushMessageReceiver1.
        push(phone, JPushInterface.ACTION_NOTIFICATION_RECEIVED, "M1001", "{\"MsgType\":\"1\",\"CommandName\":\"电梯困人\"}");
        assertEquals(List.of("消息接收人不符"), reports("PushMessageReceiver1"));

        // nobody logged in: a tap reports nothing and opens the login screen, not the page
        phone.click("BtnMe").click("退出登录").waitMs(500);
        Activity login = phone.current();
        assertTrue(login instanceof LoginActivity);
        push(phone, JPushInterface.ACTION_NOTIFICATION_OPENED, "M1004",
                "{\"type\":\"radish\",\"msg_type\":\"1\",\"isShowTitle\":0,\"url\":\"http://crm.example/pks/order?id=5\"}");
        // A new LoginActivity replaces the one shown, and both report lists are unchanged, so
        // nothing was sent.
        assertTrue(phone.current() instanceof LoginActivity && phone.current() != login);
        assertEquals(List.of("M1004 已送达"), reports("PushMessageReceiver"));
        assertEquals(List.of("消息接收人不符"), reports("PushMessageReceiver1"));
    }

    /** The first view of that class (with that text, when given) in the tree, shown or not. */
    private static <T extends View> T first(View v, Class<T> type, String text) {
        // Depth-first in child order: the view itself is checked before its children, and text is
        // compared, through a cast to TextView, only when given.
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The class names of the services started since the last call. */
    private List<String> started() {
        List<String> names = new ArrayList<>();
        // Reads and then clears the started-services record, so each call sees only the starts
        // since the previous one.
        for (Intent i : shadowOf(app).getAllStartedServices()) names.add(i.getComponent().getClassName());
        shadowOf(app).clearStartedServices();
        return names;
    }

    @Test
    public void keepAliveRunsWhenTheSystemStartsIt() {
        List<MediaPlayer> players = new ArrayList<>();
        // Records each MediaPlayer the app creates so the keep-alive player can be checked later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        phone = new Phone().launch().waitMs(2500);
        // Discards the services started during launch.
        started();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        phone.settle();
        // A boot broadcast starts AliveService and nothing else.
        assertEquals(List.of(AliveService.class.getName()), started());

        // Robolectric only records started services, so the test builds and starts AliveService
        // itself.
        AliveService alive = Robolectric.buildService(AliveService.class).create().startCommand(0, 1).get();
        phone.waitMs(300);
        Notification shown = shadowOf(alive).getLastForegroundNotification();
        // Tapping its foreground notification opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        MediaPlayer voice = players.get(players.size() - 1);
        // The most recently created player is the one the service keeps playing on a loop.
        assertTrue(voice.isPlaying() && voice.isLooping());
        // Starting AliveService in turn starts JobSchedulerService.
        assertEquals(List.of(JobSchedulerService.class.getName()), started());

        JobSchedulerService jobs = Robolectric.buildService(JobSchedulerService.class).create().startCommand(0, 1).get();
        // JobSchedulerService schedules job 100 with a minimum latency of 5000 ms.
        assertEquals(5000, app.getSystemService(JobScheduler.class).getPendingJob(100).getMinLatencyMillis());
        assertFalse(jobs.onStartJob(null));
        // Starting the job service and running its job together start AliveService twice.
        assertEquals(List.of(AliveService.class.getName(), AliveService.class.getName()), started());
    }

    @Test
    public void workKeptOnThePhoneGoesOutWhileTheAppRuns() throws Exception {
        // Twenty-five log records, each with its own key, saved before login.
        for (int i = 0; i < 25; i++) {
            CacheLogRecordModel log = new CacheLogRecordModel();
            log.setKey("k" + i);
            log.setMethod("saveDataBase64");
            log.save();
        }
        logIn("admin", "123456");
        // the logs kept from an earlier run go out at the start; offline, a new one stays until the next start
        assertEquals(0, CacheManager.getInstance().getCacheLogs().size());
        String home = "{\"type\":\"home\",\"msg_type\":\"1\",\"isShowTitle\":0,\"url\":\"\"}";
        Phone.serverDown(true);
        // A record saved while offline survives the tap; the same tap with the server up sends it.
        new CacheLogRecordModel().save();
        push(phone, JPushInterface.ACTION_NOTIFICATION_OPENED, "M1005", home);
        phone.waitMs(1000);
        Phone.serverDown(false);
        assertEquals(1, CacheManager.getInstance().getCacheLogs().size());
        push(phone, JPushInterface.ACTION_NOTIFICATION_OPENED, "M1005", home);
        assertEquals(0, CacheManager.getInstance().getCacheLogs().size());

        // the incident hub runs the offline-sync service while it is open
        started();
        phone.click("移动岗").waitMs(500);
        assertTrue(phone.current() instanceof MobilePostActivity);
        assertEquals(List.of(DataCacheService.class.getName()), started());
        DataCacheService cache = Robolectric.buildService(DataCacheService.class).create().startCommand(0, 1).get();
        // The service runs in the foreground under notification id 107.
        assertEquals(107, shadowOf(cache).getLastForegroundNotificationId());
        phone.back();
        // Leaving the hub stops DataCacheService.
        assertEquals(DataCacheService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        push(phone, JPushInterface.ACTION_NOTIFICATION_OPENED, "M1003",
                "{\"type\":\"radish\",\"msg_type\":\"1\",\"isShowTitle\":0,\"url\":\"http://crm.example/pks/order?id=5\"}");
        PublicWebActivity web = (PublicWebActivity) phone.current();
        WebView page = first(web.getWindow().getDecorView(), WebView.class, null);
        // the connection drops, then comes back over Wi-Fi: the page's signal follows
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // With no active network the page is told 'a', and with connected Wi-Fi it is told 'c'.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        phone.settle();
        // getNetState passes the current state into the page by evaluating returnNetState.
        web.getNetState();
        assertEquals("javascript:returnNetState('a')", shadowOf(page).getLastEvaluatedJavascript());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Sets both the active network info and its Wi-Fi capability before the change is
        // announced.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        phone.settle();
        web.getNetState();
        assertEquals("javascript:returnNetState('c')", shadowOf(page).getLastEvaluatedJavascript());
    }
}
