/*
 * Drives the meter-reading screens through a Phone under Robolectric. Each test logs in as admin
 * and opens 移动抄表, which downloads the project's meters, then reads, edits, scans or uploads meters
 * and checks the totals lines, row texts and toasts. The helpers all work through the phone field
 * that openMeterHome sets, so every test calls openMeterHome or openRoomMeters before text, count
 * or row. Server data lasts for the whole run, so tests read distinct meters, and the one that
 * rewrites shared rows restores them in a finally block. The @After hook brings the server back up
 * and closes the phone so an offline test cannot carry over into the next.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.MeterDao;
import com.vellelia.butlerAndroid.ui.activity.mobilemeterreading.MeterListActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilemeterreading.MeterReadingActivity;
import com.vellelia.butlerAndroid.view.dialog.DownLoadDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Meter reading (menu 移动抄表) against the backend stand-in. The stand-in keeps its data for the whole run, so each
 * test reads meters of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MeterJobsTest {
    /**
     * Set by openMeterHome and null until then, which is why serverUp checks it before closing.
     */
    private Phone phone;

    /**
     * Runs even after a failed assertion, so a test that took the server down still leaves it up
     * for the next one.
     */
    @After
    public void serverUp() {
        Phone.serverDown(false);
        if (phone != null) phone.close();
    }

    /** admin opens 移动抄表: the project's meters are downloaded on the first open. */
    private void openMeterHome() {
        // The waits let launch and login finish, because the 移动抄表 label only exists once the login
        // has gone through.
        phone = new Phone().launch().waitMs(1500);
        phone.type("mEtName", "admin").type("mEtAccount", "123456").click("mBtnLogin").waitMs(800);
        phone.click("移动抄表").waitMs(300);
        assertTrue(phone.current() instanceof MeterReadingActivity);
    }

    private void openRoomMeters() {
        openMeterHome();
        // Opens the 户内表 group's list, the screen the room-meter tests start from.
        phone.click("锦江花园-户内表").waitMs(300);
        assertTrue(phone.current() instanceof MeterListActivity);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The figure of a totals line such as "上传成功：2". */
    private int count(String id) {
        // Strips every non-digit and parses what is left, so "上传成功：2" gives 2 and "上传失败：12" gives
        // 12; a label with no digits makes parseInt throw.
        return Integer.parseInt(text(id).replaceAll("\\D", ""));
    }

    private String toast() {
        // String.valueOf gives "null" when no toast has been shown, so comparisons never receive a
        // null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The meter row with that name: its status and readings. */
    private String row(String meterName) {
        // Looks the title up by its full label; null means the meter is not in the current list,
        // and the assertion then reports it by name.
        View title = phone.find("表计名称：" + meterName);
        assertNotNull(meterName + " not listed", title);
        // Climbs from the title to the RecyclerView's direct child, the whole row item, so the
        // status and reading views are taken from this row and not from another.
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Joins status and this reading with a space, e.g. "上传成功 本次读数：320.0".
        return ((TextView) row.findViewById(R.id.mTvType)).getText() + " "
                + ((TextView) row.findViewById(R.id.mTvThis)).getText();
    }

    private void read(String meterName, String value) {
        // Opens the meter's entry dialog, types the end reading and confirms; callers assert the
        // outcome.
        phone.click("表计名称：" + meterName).type("mEtEnd", value).click("确定");
    }

    @Test
    public void totalsAreDownloadedAndTheListFilters() {
        openMeterHome();
        // Counts come from the downloaded data: two public meters and three room meters.
        assertEquals("总计表数：2", text("mTvPublicTotal"));
        assertEquals("总计表数：3", text("mTvHouseTotal"));
        assertEquals("锦江花园-公区表", text("mTvPublicTitle"));
        // The download is also stored locally, with three meters in box BOX-1001-A.
        assertEquals(3, MeterDao.findByMeterBoxId("BOX-1001-A").size());
        // The download dialog was shown and has been dismissed by the time the home screen is
        // checked.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DownLoadDialog && !d.isShowing()));

        phone.click("锦江花园-公区表").waitMs(300);
        assertTrue(row("1栋公区电表").startsWith("未抄表"));
        assertNotNull(phone.find("表计名称：2栋公区水表"));
        assertNull(phone.find("表计名称：1-1-101电表"));
        // Filtering by 上传成功 relabels the chooser and hides the unread 1栋公区电表; switching back to
        // 未抄表 lists it again.
        phone.click("mChooseView").click("上传成功");
        assertEquals("上传成功", text("mTvContent"));
        assertNull(phone.find("表计名称：1栋公区电表"));
        phone.click("mChooseView").click("未抄表");
        assertNotNull(phone.find("表计名称：1栋公区电表"));
    }

    @Test
    public void aReadingIsUploadedAndCounted() {
        openMeterHome();
        // Counts are taken before reading because server data persists across tests, so the later
        // checks are relative.
        int uploaded = count("mTvHouseSuccess"), unread = count("mTvHouseNot");
        phone.click("锦江花园-户内表").waitMs(300);
        phone.click("表计名称：1-1-102水表");
        assertEquals("抄表录入", text("mTvTitle"));
        phone.type("mEtEnd", "320").click("确定");
        assertEquals("抄表成功", toast());
        // The value is shown as a float: 320 becomes 320.0.
        assertEquals("上传成功 本次读数：320.0", row("1-1-102水表"));
        // Going back shows the new totals: uploaded goes up by one and unread down by one.
        phone.back().waitMs(300);
        assertEquals(uploaded + 1, count("mTvHouseSuccess"));
        assertEquals(unread - 1, count("mTvHouseNot"));
    }

    @Test
    public void aReadingOfThisMonthIsChanged() {
        openMeterHome();
        phone.click("锦江花园-公区表").waitMs(300);
        read("2栋公区水表", "950");
        assertEquals("上传成功 本次读数：950.0", row("2栋公区水表"));
        // The previous reading, 905.0, stays shown beside the new 950.
        assertNotNull(phone.find("上次读数：905.0"));
        // Reopening the meter offers 修改本月读数, whose dialog is titled 抄表修改, and the edited value
        // replaces the first one.
        phone.click("表计名称：2栋公区水表").click("修改本月读数");
        assertEquals("抄表修改", text("mTvTitle"));
        phone.type("mEtEnd", "920").click("确定");
        assertEquals("修改成功", toast());
        assertEquals("上传成功 本次读数：920.0", row("2栋公区水表"));
    }

    @Test
    public void aScannedMeterBoxShowsItsMeters() {
        openRoomMeters();
        // The right title button takes a box code in the content field; BOX-1001-B lists both a
        // room meter and a public meter of that box, but not the meters of BOX-1001-A.
        phone.click("base_right_title").type("content", "BOX-1001-B").click("确定");
        assertTrue(phone.current() instanceof MeterListActivity);
        assertEquals("扫码成功", toast());
        assertNotNull(phone.find("表计名称：2-1-201电表"));
        assertNotNull(phone.find("表计名称：2栋公区水表"));
        assertNull(phone.find("表计名称：1-1-101电表"));
    }

    @Test
    public void aReadingTakenOfflineIsUploadedWhenTheServerIsBack() {
        openMeterHome();
        int uploaded = count("mTvHouseSuccess");
        phone.click("锦江花园-户内表").waitMs(300);
        // Taken down after the list has loaded, so only the upload of the reading fails.
        Phone.serverDown(true);
        read("1-1-101电表", "1300");
        assertEquals("网络异常，请稍后重试", toast());
        // The reading is kept with status 上传失败 rather than lost.
        assertTrue(row("1-1-101电表").startsWith("上传失败"));
        phone.back().waitMs(300);
        assertEquals("上传失败：1", text("mTvHouseFail"));
        // Cleared so the next toast check cannot pass on the earlier message.
        ShadowToast.reset();
        // A manual upload while still offline fails the same way and leaves one failed reading.
        phone.click("手动上传");
        assertEquals("网络异常，请稍后重试", toast());
        assertEquals("上传失败：1", text("mTvHouseFail"));

        Phone.serverDown(false);
        // Announcing a connectivity change makes the app retry by itself; after the wait the
        // failed count is 0 and uploaded has gone up by one.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        phone.waitMs(500);
        assertEquals("上传失败：0", text("mTvHouseFail"));
        assertEquals(uploaded + 1, count("mTvHouseSuccess"));
    }

    @Test
    public void readingsTakenOfflineAreEachUploadedByHand() {
        // A deep copy of the server's room-meter rows, taken before the test changes them.
        JsonArray meters = Phone.serverTable("roomMeters"), seeded = meters.deepCopy();
        try {
            openMeterHome();
            int uploaded = count("mTvHouseSuccess");
            phone.click("锦江花园-户内表").waitMs(300);
            Phone.serverDown(true);
            read("1-1-101电表", "1300");
            read("1-1-102水表", "320");
            phone.back().waitMs(300);
            // Two readings taken offline give two failures, and one manual upload after the server
            // is back sends both.
            assertEquals("上传失败：2", text("mTvHouseFail"));
            Phone.serverDown(false);
            phone.click("手动上传").waitMs(500);
            assertEquals("上传失败：0", text("mTvHouseFail"));
            assertEquals(uploaded + 2, count("mTvHouseSuccess"));
        } finally {
            for (int i = 0; i < seeded.size(); i++) meters.set(i, seeded.get(i)); // the other cases read these meters too
        }
    }

    @Test
    public void readingRulesGiveTheAppsMessages() {
        openRoomMeters();
        // Confirming with no end reading shows 请录入止数, and an end below the start reading (2100
        // here) shows 止数不能小于起数.
        phone.click("表计名称：2-1-201电表").click("确定");
        assertEquals("请录入止数", text("mTvError"));
        phone.type("mEtEnd", "2100").click("确定");
        assertEquals("止数不能小于起数", text("mTvError"));
        // With 换表 chosen, the new meter's start reading is required; its error view lies inside
        // mEtNewStart, hence the nested lookup.
        phone.click("换表").type("mEtEnd", "2200").click("确定");
        assertEquals("请录入新表起数", ((TextView) phone.find("mEtNewStart").findViewById(R.id.mTvError)).getText().toString());
        // An end of 2400 passes the checks but raises the 异常用量提醒 warning, and cancelling it leaves
        // the meter unread.
        phone.click("换表").type("mEtEnd", "2400").click("确定");
        assertEquals("异常用量提醒", text("mTvTitle"));
        phone.click("取消");
        assertTrue(row("2-1-201电表").startsWith("未抄表"));

        // Confirming the box entry with nothing typed gives 数据解析错误!, and a manual upload with no
        // failed readings gives 暂无失败数据上传!.
        phone.click("base_right_title").click("确定");
        assertEquals("数据解析错误!", toast());
        phone.back().waitMs(300).click("手动上传");
        assertEquals("暂无失败数据上传!", toast());
    }
}
