/*
 * Drives the incident hub and its order flows through Phone: register, grab, dispatch, convert,
 * accept, filter, urge and reply to news, for accounts with different menu rights. Besides
 * checking the screen, tests read and sometimes edit the incidents and incidentMessages tables
 * returned by Phone.serverTable. keepTheStore deep-copies both tables once, before the first test.
 * serverUp brings the server back online after every test, and restoreTheStore empties each table
 * in place and refills it from the copy once the class ends. Every test signs in afresh through
 * hub, and the phone field holds that test's Phone.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.dao.RegisterDao;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.MobilePostActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.postregister.PostRegisterActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.MyWorkOrderActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostDisposeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostSignInActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.RobOrDispatchWorkOrderActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.WorkOrderActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.sms.PostNewsActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.sms.PostNewsDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The incident module (menu 移动岗) against the backend stand-in. The stand-in keeps its orders for the whole run, so
 * each test works on orders of its own, and the class puts the orders back when it is done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class IncidentJobsTest {
    /**
     * These are the server tables that keepTheStore snapshots and restoreTheStore puts back. A
     * table a test changes but that is not listed here stays changed.
     */
    private static final String[] TABLES = {"incidents", "incidentMessages"};
    /**
     * Static so that one snapshot outlives the per-test instances. Null means not yet taken, and
     * restoreTheStore sets it back to null so a later run of the class takes a fresh snapshot.
     */
    private static java.util.Map<String, com.google.gson.JsonArray> before;
    /**
     * Set by hub at the start of each test, then read by text, inPool and the tests.
     */
    private Phone phone;

    @Before
    public void keepTheStore() {
        // JUnit builds a new instance for each test, so this static guard makes the copy happen
        // only before the first test, while the tables are still as loaded.
        if (before != null) return;
        before = new java.util.HashMap<>();
        // deepCopy is needed here: a plain reference would change along with the live table and
        // restore nothing.
        for (String table : TABLES) before.put(table, Phone.serverTable(table).deepCopy());
    }

    @After
    public void serverUp() {
        // Runs even after a failed test, so a test that took the server down cannot leave it down
        // for the next one.
        Phone.serverDown(false);
    }

    /** Puts the orders and messages back as they were, for the tests of other classes. */
    @AfterClass
    public static void restoreTheStore() {
        // Each table is emptied and refilled in place rather than replaced. Edits to the array
        // returned by serverTable are what the server sees, and the last test relies on this by
        // editing an order row directly.
        for (String table : TABLES) {
            com.google.gson.JsonArray rows = Phone.serverTable(table);
            while (rows.size() > 0) rows.remove(0);
            rows.addAll(before.get(table));
        }
        before = null;
    }

    /** Logs in and opens the incident hub from the Work tab. */
    private void hub(String account, String password) {
        phone = new Phone().launch();
        // Polls up to 60 times at 100 ms, about six seconds, until the login name field exists,
        // then goes on either way.
        for (int i = 0; i < 60 && phone.find("mEtName") == null; i++) phone.waitMs(100);
        phone.type("mEtName", account).type("mEtAccount", password).click("mBtnLogin").waitMs(800);
        phone.click("移动岗").waitMs(500);
        // Every test starts from the hub, so a failed sign-in fails here rather than on a later
        // lookup.
        assertEquals(MobilePostActivity.class, phone.current().getClass());
    }

    private String text(String id) {
        // Throws a NullPointerException if no view matches the id, and a ClassCastException if the
        // match is not a TextView.
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The stand-in's record of an order. */
    private static JsonObject order(String incidentId) {
        // Scans by IncidentID and returns the live row, so changes made through it reach the
        // server table. Returns null when no row matches.
        for (com.google.gson.JsonElement e : Phone.serverTable("incidents")) {
            if (incidentId.equals(e.getAsJsonObject().get("IncidentID").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void hubShowsTheModulesTheUserHoldsWithBadgesAndNews() {
        hub("admin", "123456");
        for (String menu : new String[]{"报事登记", "工单池", "报事处理", "报事完结", "报事查询", "当日待办", "报事审批"}) {
            assertNotNull(menu, phone.find(menu));
        }
        assertNotNull(phone.find("消息内容：报事BS20240605005处理即将超时"));
        // (?s) lets the dots span lines. The dump must hold an mTvNews line with a positive count
        // without a leading zero, followed later by a news content line.
        assertTrue(phone.dump(), phone.dump().matches("(?s).*#mTvNews \"[1-9]\\d*\"\n.*消息内容：.*"));
        // Recomputes the pool badge from the table: rows of project 1001 in the unassigned state
        // whose IncidentState, read as JSON text, does not contain 废弃. A missing IncidentState
        // becomes "null" through String.valueOf, and such a row counts.
        int pool = 0;
        for (com.google.gson.JsonElement e : Phone.serverTable("incidents")) {
            JsonObject o = e.getAsJsonObject();
            if ("1001".equals(o.get("CommID").getAsString()) && "未分派".equals(o.get("IncidentDealStateName").getAsString())
                    && !String.valueOf(o.get("IncidentState")).contains("废弃")) pool++;
        }
        // The mUnRead badge sits in the same cell as the menu label, so it is looked up from the
        // label's parent.
        android.view.View cell = (android.view.View) phone.find("工单池").getParent();
        assertEquals(String.valueOf(pool), ((TextView) cell.findViewById(com.vellelia.butlerAndroid.R.id.mUnRead)).getText().toString());
    }

    @Test
    public void hubHidesTheModulesTheUserDoesNotHold() {
        // This account holds the pool but neither registration nor approval, so those two cells
        // are absent from the hub rather than disabled.
        hub("lisi", "654321");
        assertNotNull(phone.find("工单池"));
        assertNull(phone.find("报事登记"));
        assertNull(phone.find("报事审批"));
    }

    @Test
    public void aNewsReplyIsKeptAndTheNewsIsRead() {
        hub("admin", "123456");
        phone.click("更多").waitMs(300);
        assertEquals(PostNewsActivity.class, phone.current().getClass());
        assertNotNull(phone.find("消息内容：业主投诉1栋大堂垃圾未及时清运，请尽快处理"));
        phone.click("消息内容：报事BS20240605005处理即将超时").waitMs(300);
        assertEquals(PostNewsDetailActivity.class, phone.current().getClass());
        assertEquals("报事BS20240605005处理即将超时", text("mTvNewsContent"));
        // An empty reply is refused and the screen stays on the detail. After a reply, the screen
        // returns to the news list.
        phone.click("批复");
        assertEquals("批复内容不能为空", toast());
        phone.type("mEtText", "已联系业主，今日处理").click("批复").waitMs(300);
        assertEquals("批复成功", toast());
        assertEquals(PostNewsActivity.class, phone.current().getClass());
        // The second message row must be the one opened above for these checks to hold. Its first
        // reply carries the typed text, and its ReadBy list must now include the signed-in user's
        // code.
        JsonObject message = (JsonObject) Phone.serverTable("incidentMessages").get(1);
        assertEquals("已联系业主，今日处理", message.getAsJsonArray("Replies").get(0).getAsJsonObject().get("ApprovalContext").getAsString());
        assertTrue(message.getAsJsonArray("ReadBy").toString().contains("U0001"));
    }

    /** On the registration form: picks house 1栋1单元0101 and the category 房屋维修-水电维修, and types the content. */
    private void fillRegistration(String content) {
        // The house picker walks building, unit, floor, then room. Choosing the room fills the
        // reporter's name from the occupant shown in brackets.
        phone.click("mHouseNum").click("1栋").click("1单元").click("1层").click("1栋1单元0101(刘德明)");
        assertEquals("刘德明", text("mEtPostName"));
        phone.click("mPostType").click("房屋维修").click("水电维修");
        phone.type("mEtText", content);
    }

    /** The pool's orders of the rob tab, as the rows show them. */
    private boolean inPool(String content) {
        // Opens the pool and backs out again, so the caller stays on the hub. Returns true when a
        // row shows the content with its 报事内容： prefix.
        phone.click("工单池").waitMs(300);
        assertEquals(WorkOrderActivity.class, phone.current().getClass());
        boolean found = phone.find("报事内容：" + content) != null;
        phone.back();
        return found;
    }

    @Test
    public void aRegisteredIncidentWithAPhotoGoesToThePool() throws IOException {
        hub("admin", "123456");
        phone.click("报事登记");
        assertEquals(PostRegisterActivity.class, phone.current().getClass());
        fillRegistration("登记测试：卫生间吊顶渗水");
        // The photo is a small file in the app's cache directory, and pick hands its path back as
        // the chosen image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leak.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        phone.click("添加图片").pick(photo.getPath()).click("提交").waitMs(500);
        assertEquals("登记成功", toast());
        assertEquals(MobilePostActivity.class, phone.current().getClass());
        assertTrue(inPool("登记测试：卫生间吊顶渗水"));
        // If several rows match the content, the last one wins. If none match, saved stays null
        // and the next line throws.
        JsonObject saved = null;
        for (com.google.gson.JsonElement e : Phone.serverTable("incidents")) {
            if ("登记测试：卫生间吊顶渗水".equals(e.getAsJsonObject().get("IncidentContent").getAsString())) saved = e.getAsJsonObject();
        }
        assertEquals("R1001", saved.get("RoomID").getAsString());
        // The stored image list is comma-terminated, and the uploaded name ends with the original
        // file name after a dash.
        assertTrue(saved.get("IncidentImgs").getAsString().endsWith("-leak.jpg,"));
    }

    @Test
    public void registrationChecksItsFieldsAndShowsTheServersAnswer() {
        hub("admin", "123456");
        // Checks run in this order: house, category, reporter phone format, person-in-charge
        // phone, person in charge. Each submit shows only the first check that fails.
        phone.click("报事登记").click("提交");
        assertEquals("房屋编号不能为空", toast());
        phone.click("mHouseNum").click("1栋").click("1单元").click("1层").click("1栋1单元0101(刘德明)").click("提交");
        assertEquals("报事类别不能为空", toast());
        fillRegistration("校验测试");
        phone.type("mEtPostPhone", "1234").click("提交");
        assertEquals("报事人电话格式错误", toast());
        phone.type("mEtPostPhone", "13900001001").type("mEtName", "李师傅").click("提交");
        assertEquals("责任人电话不能为空", toast());
        // Switching the source to 口派工单 adds a second category level and makes a person in charge
        // required.
        phone.type("mEtPhone", "13911112222").click("mPostWay").click("口派工单").click("mPostType").click("房屋维修").click("水电维修");
        phone.click("mPostType2").click("水管漏水").click("提交").waitMs(300);
        assertEquals("责任人不能为空", toast());
        assertEquals(PostRegisterActivity.class, phone.current().getClass());
        // The name typed earlier did not count. The person in charge is accepted only once picked
        // from the list.
        phone.click("mEtName").click("张三").click("提交").waitMs(300);
        assertEquals("登记成功", toast());
        // A verbal order goes straight to the picked person: the saved row carries that person's
        // code and is already in progress. A written order, by contrast, enters unassigned.
        JsonObject saved = latest();
        assertEquals("校验测试", saved.get("IncidentContent").getAsString());
        assertEquals("U0002", saved.get("DealManCode").getAsString());
        assertEquals("处理中", saved.get("IncidentDealStateName").getAsString());
    }

    /**
     * Assumes the order just registered is the last row. It throws on an empty table.
     */
    private static JsonObject latest() {
        com.google.gson.JsonArray all = Phone.serverTable("incidents");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void registerAPublicAreaIncidentInAnotherProject() {
        hub("admin", "123456");
        // Switching the project changes the CommID saved with the order.
        phone.click("报事登记").click("mProjectName").click("天府名苑");
        assertEquals("天府名苑", ((com.vellelia.butlerAndroid.view.ChooseView<?>) phone.find("mProjectName")).getText());
        // 公区报事 swaps the house picker for a public-area picker, whose choice is saved as
        // RegionalID.
        phone.click("mPostAddress").click("公区报事").click("mPublicName").click("A座大堂");
        phone.click("mPostFrom").click("自查报事").type("mEtPostName", "王管理").type("mEtPostPhone", "13800000001");
        phone.click("mPostType").click("电梯类").click("mPostType2").click("电梯异响").type("mEtText", "公区测试：A座电梯按键失灵");
        phone.click("提交").waitMs(300);
        assertEquals("登记成功", toast());
        JsonObject saved = latest();
        assertEquals("公区测试：A座电梯按键失灵", saved.get("IncidentContent").getAsString());
        assertEquals("1002", saved.get("CommID").getAsString());
        assertEquals("RG2001", saved.get("RegionalID").getAsString());
        assertEquals("未分派", saved.get("IncidentDealStateName").getAsString());
    }

    @Test
    public void aRegistrationMadeOfflineIsKeptAndSentLater() {
        hub("admin", "123456");
        phone.click("报事登记");
        fillRegistration("离线登记：楼道灯不亮");
        // With the server down, submitting still reports success but keeps the form in the local
        // RegisterDao store. runServices, run after the server is back, sends the form and empties
        // the store.
        Phone.serverDown(true);
        phone.click("提交").waitMs(500);
        assertEquals("登记成功", toast());
        assertEquals(1, RegisterDao.getAll().size());
        Phone.serverDown(false);
        phone.runServices().waitMs(500);
        assertEquals(0, RegisterDao.getAll().size());
        assertTrue(inPool("离线登记：楼道灯不亮"));
    }

    /**
     * A missing key reads as empty text, so a field never set compares as "" instead of throwing.
     */
    private static String field(String incidentId, String key) {
        com.google.gson.JsonElement v = order(incidentId).get(key);
        return v == null ? "" : v.getAsString();
    }

    @Test
    public void grabAnOrderFromThePoolThenForwardIt() {
        hub("admin", "123456");
        phone.click("工单池").waitMs(300);
        phone.click("报事内容：卫生间水管漏水，需要上门维修").waitMs(300);
        assertEquals(RobOrDispatchWorkOrderActivity.class, phone.current().getClass());
        assertEquals("待抢工单详情", text("base_title"));
        // Grabbing requires a sub-category first. A successful grab assigns the order to the
        // signed-in user and sets it in progress.
        phone.click("抢单");
        assertEquals("请先选择报事细类", toast());
        phone.click("mPostSmallType").click("水管漏水").click("抢单").waitMs(300);
        assertNotNull(phone.find("抢单成功"));
        assertEquals("U0001", field("INC-1001", "DealManCode"));
        assertEquals("处理中", field("INC-1001", "IncidentDealStateName"));
        phone.click("去处理").waitMs(300);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        assertEquals("处理责任人：王管理", text("mTvChargeName"));
        assertEquals("响应", text("mBtnSignIn"));
        // Forwarding opens a web page with the order id in its url. Backing out lands on the pool,
        // where the grabbed order no longer shows.
        phone.click("转发").waitMs(300);
        assertEquals(PublicWebActivity.class, phone.current().getClass());
        assertTrue(phone.current().getIntent().getStringExtra("url").contains("ReportForward?twIncidentId=INC-1001"));
        phone.back().waitMs(300);
        assertEquals(WorkOrderActivity.class, phone.current().getClass());
        assertNull(phone.find("报事内容：卫生间水管漏水，需要上门维修"));
    }

    @Test
    public void dispatchAComplaintAndTurnAWrittenOrderVerbal() {
        hub("admin", "123456");
        phone.click("工单池").waitMs(300).click("待派工单");
        phone.click("报事内容：投诉1栋大堂垃圾未及时清运").waitMs(300);
        assertEquals("待派工单详情", text("base_title"));
        // Dispatch needs a target picked from mDispatchName. On success the screen returns to the
        // pool, and the order leaves the dispatch tab.
        phone.click("派单").click("确定派单");
        assertEquals("派单对象不能为空！", toast());
        phone.click("mDispatchName").click("张三").click("确定派单").waitMs(300);
        assertEquals("派单成功！", toast());
        assertEquals(WorkOrderActivity.class, phone.current().getClass());
        assertEquals("U0002", field("INC-1002", "DealManCode"));
        assertNull(phone.find("报事内容：投诉1栋大堂垃圾未及时清运"));

        // Making a written order verbal checks the reason, then the category, then the person in
        // charge. Success stores DrClass 2 and the picked person's name.
        phone.click("报事内容：阳台推拉门滑轨脱落").waitMs(300).click("转口派").click("提交");
        assertEquals("请输入转派原因", toast());
        phone.type("mEtText", "业主要求当天上门").click("提交");
        assertEquals("请选择报事类别", toast());
        phone.click("mPostType").click("房屋维修").click("门窗维修").click("提交");
        assertEquals("责任人不能为空", toast());
        phone.click("mEtName").click("张三").click("提交").waitMs(300);
        assertEquals("转换成功", toast());
        assertEquals(WorkOrderActivity.class, phone.current().getClass());
        assertEquals("2", field("INC-1008", "DrClass"));
        assertEquals("张三", field("INC-1008", "DealMan"));
    }

    @Test
    public void filterThePoolByMajorAndReturnAnOrder() {
        hub("admin", "123456");
        // base_right_title opens a filter by major. After choosing 秩序, only that major's orders
        // remain, so a 水电维修 row is hidden.
        phone.click("工单池").waitMs(300).click("base_right_title").click("秩序").click("确定").waitMs(300);
        assertNotNull(phone.find("报事内容：地下车库入口道闸无法抬杆"));
        assertNull(phone.find("报事类别：房屋维修-水电维修"));
        // Returning an order marks it 已退回 and drops it from the pool.
        phone.click("报事内容：地下车库入口道闸无法抬杆").waitMs(300).click("退回同心圆").waitMs(300);
        assertEquals("退回成功", toast());
        assertEquals("已退回", field("INC-1007", "IncidentDealStateName"));
        assertNull(phone.find("报事内容：地下车库入口道闸无法抬杆"));
    }

    @Test
    public void acceptAnOrderOfMyOwnThenRespond() {
        hub("admin", "123456");
        phone.click("报事处理").waitMs(300);
        assertEquals(MyWorkOrderActivity.class, phone.current().getClass());
        phone.click("报事内容：入户门锁损坏，无法反锁").waitMs(300);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        // The detail's main button moves from 接单 to 响应. Accepting stores a receiving date, and 响应
        // then opens the sign-in screen.
        assertEquals("接单", text("mBtnSignIn"));
        phone.click("接单").waitMs(300);
        assertEquals("接单成功", toast());
        assertEquals("响应", text("mBtnSignIn"));
        assertTrue(!field("INC-1003", "ReceivingDate").isEmpty());
        phone.click("响应").waitMs(300);
        assertEquals(PostSignInActivity.class, phone.current().getClass());
    }

    @Test
    public void myOrdersFollowTheTabsAndTheDrawerFilters() {
        hub("admin", "123456");
        phone.click("报事处理").waitMs(300);
        // The default tab hides orders the user only supervises. 监管工单 shows them and hides the
        // user's own orders.
        assertNull(phone.find("报事内容：装修噪音影响休息，请管家协调"));
        phone.click("监管工单").waitMs(300);
        assertNotNull(phone.find("报事内容：装修噪音影响休息，请管家协调"));
        assertNull(phone.find("报事内容：入户门锁损坏，无法反锁"));
        phone.click("我的工单").waitMs(300);
        assertNotNull(phone.find("报事内容：入户门锁损坏，无法反锁"));
        // The drawer filter by order type 口派 narrows 我的工单 to verbal orders, so a written one
        // disappears.
        phone.click("筛选").waitMs(400).click("mOrderType").click("口派").click("确定").waitMs(300);
        assertNotNull(phone.find("报事内容：中心花园喷泉池漂浮垃圾"));
        assertNull(phone.find("报事内容：入户门锁损坏，无法反锁"));
    }

    @Test
    public void turnAVerbalOrderWrittenFromItsDetail() {
        hub("admin", "123456");
        phone.click("报事处理").waitMs(300).click("报事内容：车库排风机不转，疑似电路故障").waitMs(300);
        // On a verbal order the main button reads 转书面. Converting needs a reason and a category,
        // after which the order is stored as DrClass 1, unassigned, and leaves the user's list.
        assertEquals("转书面", text("mBtnSignIn"));
        phone.click("转书面").click("提交");
        assertEquals("请输入转派原因", toast());
        phone.type("mEtText", "需要书面派工").click("mPostType").click("房屋维修").click("水电维修").click("提交").waitMs(300);
        assertEquals("转换成功", toast());
        assertEquals(MyWorkOrderActivity.class, phone.current().getClass());
        assertEquals("1", field("INC-1004", "DrClass"));
        assertEquals("未分派", field("INC-1004", "IncidentDealStateName"));
        assertNull(phone.find("报事内容：车库排风机不转，疑似电路故障"));
    }

    @Test
    public void urgeAnOrderFoundByTheQuery() {
        hub("admin", "123456");
        phone.click("报事登记");
        fillRegistration("催办测试：电梯厅灯不亮");
        phone.click("提交").waitMs(300);
        // The order registered just above is found through 报事查询 and urged. An empty urge is
        // refused, and a filled one is stored as the order's first reminder.
        phone.click("报事查询").waitMs(300).click("报事内容：催办测试：电梯厅灯不亮").waitMs(300);
        phone.click("催办").click("提交").waitMs(200);
        assertEquals("催办内容不能为空", toast());
        phone.click("催办").type("mEtText", "业主再次来电催促").click("提交").waitMs(200);
        assertEquals("催办成功", toast());
        // Checks each row whose content matches the order registered in this test.
        for (com.google.gson.JsonElement e : Phone.serverTable("incidents")) {
            JsonObject o = e.getAsJsonObject();
            if ("催办测试：电梯厅灯不亮".equals(o.get("IncidentContent").getAsString())) {
                assertEquals("业主再次来电催促", o.getAsJsonArray("Reminders").get(0).getAsJsonObject().get("RemindersContent").getAsString());
            }
        }
    }

    @Test
    public void thePoolFollowsThePermissionsAndAGrabTakenMeanwhileIsRefused() {
        hub("lisi", "654321");
        phone.click("工单池").waitMs(300);
        // Without dispatch rights, the pool has no 待派工单 tab.
        assertNull(phone.find("待派工单"));
        phone.click("报事内容：A座2号电梯运行有异响").waitMs(300);
        assertEquals("待抢工单详情", text("base_title"));
        phone.click("mPostSmallType").click("电梯异响");
        // Edits the live row between opening the detail and grabbing, so the server sees the order
        // as already taken and refuses the grab. The screen stays on the detail.
        order("INC-2001").addProperty("IncidentDealStateName", "处理中");
        phone.click("抢单").waitMs(200);
        assertEquals("该工单已被分派", toast());
        assertEquals(RobOrDispatchWorkOrderActivity.class, phone.current().getClass());
    }
}
