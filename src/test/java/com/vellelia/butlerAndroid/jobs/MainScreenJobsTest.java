/*
 * Checks the main screen after sign-in, using the logIn, text and toast helpers of
 * AccountJobsTest. The tests cover switching project, the project chooser, permission-dependent
 * dashboards and tiles, each menu entry's target activity or web url, the staff list, and the
 * bottom tabs with the permission prompt and the double-back exit. For menus that open a web page,
 * url reads the url extra from the current activity's intent. Where the screen depends on time,
 * granted permissions or another activity's result, the Robolectric looper and shadows are driven
 * directly.
 */
package com.vellelia.butlerAndroid.jobs;

import static com.vellelia.butlerAndroid.jobs.AccountJobsTest.logIn;
import static com.vellelia.butlerAndroid.jobs.AccountJobsTest.text;
import static com.vellelia.butlerAndroid.jobs.AccountJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.active.ActiveActivity;
import com.vellelia.butlerAndroid.ui.activity.customer.CustomerManagerIndexActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilemeterreading.MeterReadingActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.MobilePostActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.StaffListActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ChooseProjectActivity;
import com.vellelia.butlerAndroid.ui.activity.temporary.TemporaryIndexActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;
import com.veltalin.compontent_base.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The main screen: tabs, the Work tab's project switch, dashboards, banner, menu grid, task tiles and staff list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainScreenJobsTest {

    /**
     * Returns null when the current activity was started without a url extra.
     */
    private static String url(Phone phone) {
        return phone.current().getIntent().getStringExtra("url");
    }

    @Test
    public void switchingTheProjectReloadsTheWorkTabForIt() {
        Phone phone = logIn("admin", "123456", false);
        assertEquals("锦江花园", text(phone, "mTvHousing"));
        // The percentage is a dashboard figure of the current project, so it must change when the
        // project changes.
        assertNotNull(phone.find("98.5%"));
        phone.click("切换项目");
        assertEquals(ChooseProjectActivity.class, phone.current().getClass());
        // The chooser walks the organisation tree, company first and then project. Picking a
        // project returns to MainActivity with the Work tab reloaded.
        phone.click("示例物业成都公司").click("天府名苑").waitMs(500);
        assertEquals(MainActivity.class, phone.current().getClass());
        assertEquals("天府名苑", text(phone, "mTvHousing"));
        assertNotNull(phone.find("97.1%"));
        assertNull(phone.find("98.5%"));
    }

    @Test
    public void projectChooserSearchesLeavesAndWalksBackUp() {
        // An empty search is refused. A search narrows the tree to matching projects, and mTvOne
        // walks back up to the company level.
        Phone phone = logIn("admin", "123456", false).click("切换项目").click("搜索");
        assertEquals("搜索内容不能为空", toast());
        phone.type("mEtSearch", "名苑").click("搜索");
        assertNotNull(phone.find("天府名苑"));
        assertNull(phone.find("锦江花园"));
        phone.click("mTvOne");
        assertNotNull(phone.find("示例物业成都公司"));
        assertNull(phone.find("天府名苑"));
    }

    @Test
    public void dashboardsBannerAndTaskTilesFollowTheUsersPermissionsAndData() {
        Phone phone = logIn("zhangsan", "123456", false);
        assertNotNull(phone.find("张三（客服看板）"));
        assertNotNull(phone.find("张三（管家看板）"));
        assertNull(phone.find("张三（工程看板）"));
        assertEquals("1 | 1", text(phone, "num")); // 品控任务: one unclaimed in 锦江花园, one in hand
        phone.click("品控任务");
        assertEquals(PublicWebActivity.class, phone.current().getClass());
        assertEquals("http://h5.property-services.example/task/qa", url(phone));

        phone.back().click("张三（客服看板）");
        assertEquals(ActiveActivity.class, phone.current().getClass());
        assertTrue(url(phone).endsWith("H5KanBan_1.aspx?OrganCode=0101&CommID=1001"));
        phone.back();
        // The banner carousel turns on a timer, so the main looper is advanced three seconds.
        // settle then runs whatever became due before the banner is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the carousel turns to its next page
        phone.settle().click("mIvBanner");
        assertEquals(PublicWebActivity.class, phone.current().getClass());
        assertEquals("http://h5.property-services.example/notice/202306", url(phone));
    }

    @Test
    public void eachMenuCodeOpensItsModule() {
        Phone phone = logIn("admin", "123456", false);
        // Each pair holds a menu label and the activity it must open. The two web entries are also
        // checked for a url built from the current project or user.
        Object[][] menus = {{"财务审批", ActiveActivity.class}, {"客户管理", CustomerManagerIndexActivity.class},
                {"移动抄表", MeterReadingActivity.class}, {"移动岗", MobilePostActivity.class}, {"临时收费", TemporaryIndexActivity.class},
                {"通讯录", PublicWebActivity.class}, {"项目巡检", PublicWebActivity.class}};
        for (Object[] m : menus) {
            phone.click((String) m[0]);
            assertEquals(m[0].toString(), m[1], phone.current().getClass());
            if (m[0].equals("项目巡检")) assertEquals("http://h5.property-services.example/inspection?CommID=1001&CommName=锦江花园", url(phone));
            if (m[0].equals("通讯录")) assertEquals("http://h5.property-services.example/contacts?userId=u-0001", url(phone));
            // Each check backs out to the main screen, so the next label is found there.
            phone.back();
        }
        phone.click("品质核查"); // web menus need the camera, storage, location and audio first
        // Without those permissions the click opens nothing, and MainActivity stays current.
        assertEquals(MainActivity.class, phone.current().getClass());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO);
        phone.click("品质核查");
        assertEquals("http://h5.property-services.example/quality/pre", url(phone));
        // finish closes the web page, and settle lets the main screen resume before the next
        // click.
        phone.current().finish();
        phone.settle().click("巡更签到");
        assertEquals(CaptureActivity.class, phone.current().getClass());
        // Fakes the scanner's result. The scanned text is passed on as qrInfo in the patrol url.
        phone.current().setResult(Activity.RESULT_OK, new Intent().putExtra("result_string", "GATE-01"));
        phone.current().finish();
        phone.settle();
        assertEquals("http://h5.property-services.example/patrol/signIn?qrInfo=GATE-01", url(phone));
    }

    @Test
    public void aMenuWithoutPermissionOnlyTellsSo() {
        Phone phone = logIn("lisi", "654321", false);
        // Cells the user lacks are labelled 无权限 but still respond to a click: the only answer is a
        // toast, and the screen stays on MainActivity.
        assertNotNull(phone.find("无权限"));
        phone.click("移动岗"); // lisi holds 990301
        assertEquals(MobilePostActivity.class, phone.current().getClass());
        phone.back().click("客户管理");
        assertEquals("抱歉，您还没有此功能权限", toast());
        assertEquals(MainActivity.class, phone.current().getClass());
    }

    @Test
    public void staffListBehindTheClockInIcon() {
        Phone phone = logIn("admin", "123456", false).click("mIvClockIn");
        assertEquals(StaffListActivity.class, phone.current().getClass());
        phone.click("签到");
        assertEquals("请先选择员工", toast());
        phone.click("全选");
        // 全选 selects everyone, so the count line ends with the total and the selected number, both
        // 15.
        assertTrue(text(phone, "mTvChooseNum").endsWith("共15人   已选15人"));
        phone.click("签退");
        assertTrue(text(phone, "mTvContent").startsWith("是否确定给以下员工签退"));
    }

    @Test
    public void tabsTheDisabledSmsTabPermissionsAndBackToExit() {
        Phone phone = logIn("admin", "123456", false);
        MainActivity main = (MainActivity) phone.current();
        // MainActivity asks for seven permissions at start. The faked result denies only the
        // fifth, and the dialog reports that the camera is needed.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(7, asked.length);
        main.onRequestPermissionsResult(0, asked, new int[]{0, 0, 0, 0, -1, 0, 0});
        phone.settle();
        assertTrue(text(phone, "message").startsWith("需要相机权限"));
        // 去授权 starts an intent with the app-details settings action, which unanswered hands back
        // for checking.
        phone.click("去授权");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", phone.unanswered().getAction());

        // The messages tab is not open yet: it only toasts and its fragment stays hidden, so the
        // Work tab, with 切换项目, is still showing.
        phone.click("消息");
        assertEquals("此功能尚未开放", toast());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("smsFragment").isHidden());
        assertNotNull(phone.find("切换项目"));
        phone.click("我的");
        assertNull(phone.find("切换项目"));
        assertEquals("王管理", text(phone, "mTvName"));
        assertEquals("成都公司-总经办", text(phone, "mTvDepart"));
        assertEquals("13800000001", text(phone, "mTvPhone"));
        assertEquals("当前版本：V1.0", text(phone.click("关于我们"), "mTvVersion"));
        phone.back();
        // Back on the main screen: the first press only warns, and a second press finishes
        // MainActivity.
        phone.back();
        assertEquals("再按一次退出程序", toast());
        phone.back();
        assertTrue(main.isFinishing());
    }
}
