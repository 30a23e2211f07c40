/*
 * Exercises the 移动岗 hub's order screens under Robolectric. Each test logs in through hub, opens
 * one entry (报事完结, 报事查询, 当日待办 or 报事审批), and checks which orders are listed, where a tapped row
 * leads, and how the filter drawer and the approval page behave. The helpers read the screen
 * through the phone field that hub sets, so hub comes first, and shows matches rows by their 报事内容
 * label. Server tables last for the whole run, so tests work on distinct orders, and one test adds
 * a message row of its own before logging in. The approval test also posts to the page's HTTP
 * endpoints with post and checks the server's incidents table through order.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.ExamineDetailActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.MobilePostActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.examine.ExamineListActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.sms.PostNewsDetailActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workbench.WorkBenchActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.OrderCloseActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.OrderQueryActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostDisposeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.RobOrDispatchWorkOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Orders awaiting closure, the order query with its filters, today's to-do and the approval of applications (menu
 * 移动岗) against the backend stand-in, whose data lives for the whole run: each test works on rows of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class OrderQueryJobsTest {
    private Phone phone;

    /**
     * Brings the server back up even when a test failed while it was down.
     */
    @After
    public void serverUp() {
        Phone.serverDown(false);
    }

    /**
     * Launches, logs in and opens 移动岗; the wait lets the login finish first, and the exact-class
     * check rules out any other screen.
     */
    private void hub(String account, String password) {
        phone = new Phone().launch();
        phone.type("mEtName", account).type("mEtAccount", password).click("mBtnLogin").waitMs(800);
        phone.click("移动岗").waitMs(500);
        assertEquals(MobilePostActivity.class, phone.current().getClass());
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private boolean shows(String content) {
        // True when a row labelled 报事内容：content is found on screen.
        return phone.find("报事内容：" + content) != null;
    }

    /** Opens the drawer of filters, as the 筛选 button does. */
    private void drawer() {
        phone.click("mTvScreen").waitMs(500);
    }

    /**
     * Linear scan of the server's incidents table by IncidentID; null when no row matches.
     */
    private static JsonObject order(String id) {
        for (com.google.gson.JsonElement e : Phone.serverTable("incidents")) {
            if (id.equals(e.getAsJsonObject().get("IncidentID").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void ordersAwaitingClosureFollowTheDrawerAndOpenTheOrder() {
        hub("admin", "123456");
        phone.click("报事完结").waitMs(500);
        assertEquals(OrderCloseActivity.class, phone.current().getClass());
        assertTrue(shows("车库道闸被撞坏") && shows("中心花园绿化垃圾堆放"));
        // Chained: opens the order, then its 完结详情, and expects a 关闭工单 control there.
        assertNotNull(phone.click("报事内容：中心花园绿化垃圾堆放").waitMs(500).click("完结详情").waitMs(300).find("关闭工单"));
        phone.back().waitMs(300);
        // 卫生间顶部渗水 is not among the orders awaiting closure.
        assertTrue(!shows("卫生间顶部渗水"));
        drawer();
        // Filtering by 口派 keeps 车库道闸被撞坏 and drops 中心花园绿化垃圾堆放.
        phone.click("mOrderType").click("口派").click("确定").waitMs(500);
        assertTrue(shows("车库道闸被撞坏") && !shows("中心花园绿化垃圾堆放"));
        phone.click("报事内容：车库道闸被撞坏").waitMs(500);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        // The row opens PostDisposeActivity with the order's id in the postId extra.
        assertEquals("INC-3002", phone.current().getIntent().getStringExtra("postId"));
    }

    @Test
    public void orderQueryFollowsTheChosenFilters() {
        hub("admin", "123456");
        phone.click("报事查询").waitMs(500);
        assertEquals(OrderQueryActivity.class, phone.current().getClass());
        // By default: this month's valid orders of property duty in the project.
        assertTrue(shows("卫生间顶部渗水") && shows("车库道闸被撞坏"));
        assertTrue(!shows("客厅墙面开裂") && !shows("重复报事：楼道垃圾") && !shows("入户门关不严"));
        drawer();
        // Duty switches to 地产责任 and the customer chooser picks 刘德明; the choice is checked on the
        // ChooseView itself.
        phone.click("mOrder").click("地产责任").click("mCustomName").waitMs(300).click("刘德明").waitMs(300);
        assertEquals("刘德明", ((com.vellelia.butlerAndroid.view.ChooseView<?>) phone.find("mCustomName")).getText());
        phone.click("mPostButler").waitMs(300).click("王管理").waitMs(300);
        // With duty, customer, butler and way all set, only 客厅墙面开裂 remains.
        phone.click("mPostWay").waitMs(300).click("电话报事").waitMs(300).click("确定").waitMs(500);
        assertTrue(shows("客厅墙面开裂"));
        assertTrue(!shows("卫生间顶部渗水") && !shows("车库道闸被撞坏"));
        drawer();
        // Changing the butler to 张三 leaves no match, shown as 暂无数据.
        phone.click("mPostButler").waitMs(300).click("张三").waitMs(300).click("确定").waitMs(500);
        assertEquals("暂无数据", ((TextView) phone.find("暂无数据")).getText().toString());
    }

    @Test
    public void queryFilterChecksItsInputAndResetWidensTheList() {
        hub("admin", "123456");
        phone.click("报事查询").waitMs(500);
        drawer();
        // Each check runs on confirm and answers with a toast: a seven-digit phone number is
        // rejected, a time range without an overdue condition is refused, and so is a condition
        // without a range.
        phone.type("mPostPhone", "2391234").click("确定");
        assertEquals("报事电话格式错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
        phone.type("mPostPhone", "").type("mTimeRange", "24").click("确定");
        assertEquals("请选择逾期条件", String.valueOf(ShadowToast.getTextOfLatestToast()));
        phone.click("mOverTime").click(">").type("mTimeRange", "").click("确定");
        assertEquals("请输入逾期时长", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Reset drops the defaults (this month, valid only, property duty): discarded and older orders come in.
        phone.click("重置").click("确定").waitMs(500);
        assertTrue(shows("重复报事：楼道垃圾") && shows("客厅墙面开裂") && shows("卫生间顶部渗水"));
        // With the server down, a query shows the retry prompt; after bringing it up, confirming
        // again reloads the list.
        Phone.serverDown(true);
        drawer();
        phone.click("确定").waitMs(500);
        assertNotNull(phone.find("加载失败，点击重试"));
        Phone.serverDown(false);
        drawer();
        phone.click("确定").waitMs(500);
        assertTrue(shows("重复报事：楼道垃圾"));
    }

    /** The number a to-do group's summary card shows ("3条" → 3). */
    private int count(String group) {
        // Finds the card by its group label; the count is the second child of the label's parent.
        View card = phone.find(group);
        ViewGroup row = (ViewGroup) card.getParent();
        // Drops the 条 suffix before parsing, so "3条" gives 3; any other text would make parseInt
        // throw.
        return Integer.parseInt(((TextView) row.getChildAt(1)).getText().toString().replace("条", ""));
    }

    @Test
    public void todaysToDoShowsTheUnreadMessagesAndAReadOneLeaves() {
        // A message of its own is added to the server's incidentMessages table before login, so
        // the to-do screen loads it along with the rest.
        JsonObject m = new JsonObject();
        m.addProperty("MessageID", "MSG-Q1");
        m.addProperty("CommID", "1001");
        m.addProperty("IncidentID", "INC-3001");
        m.addProperty("MessType", "超时预警");
        m.addProperty("Message", "待办测试：渗水报事即将超时");
        m.addProperty("MessageDate", "2099-01-01 08:00:00");
        Phone.serverTable("incidentMessages").add(m);
        hub("admin", "123456");
        phone.click("当日待办").waitMs(500);
        assertEquals(WorkBenchActivity.class, phone.current().getClass());
        // Read first because other messages may be present; reading this one must lower the count
        // by exactly one.
        int unread = count("消息提醒");
        phone.click("消息提醒").waitMs(300).click("消息内容：待办测试：渗水报事即将超时").waitMs(500);
        assertEquals(PostNewsDetailActivity.class, phone.current().getClass());
        assertEquals("MSG-Q1", phone.current().getIntent().getStringExtra("newsId"));
        phone.back().waitMs(500);
        assertEquals(WorkBenchActivity.class, phone.current().getClass());
        // After returning, the card count is one lower and the read message is no longer listed.
        assertEquals(unread - 1, count("消息提醒"));
        phone.click("消息提醒").waitMs(300);
        assertNull(phone.find("消息内容：待办测试：渗水报事即将超时"));
    }

    @Test
    public void todaysToDoRowsOpenTheirScreens() {
        hub("admin", "123456");
        phone.click("当日待办").waitMs(500);
        // Each group opens its own screen: approvals open ExamineDetailActivity, my orders
        // PostDisposeActivity, and unassigned orders RobOrDispatchWorkOrderActivity, each passing
        // the order id as postId.
        phone.click("待我审批").waitMs(300).click("报事内容：卫生间顶部渗水").waitMs(300);
        assertEquals(ExamineDetailActivity.class, phone.current().getClass());
        assertEquals("INC-3001", phone.current().getIntent().getStringExtra("postId"));
        phone.back().waitMs(500).click("我的报事").waitMs(300).click("报事内容：卫生间顶部渗水").waitMs(500);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        assertEquals("INC-3001", phone.current().getIntent().getStringExtra("postId"));
        phone.back().waitMs(500).click("待派工单").waitMs(300).click("报事内容：待办测试：单元门禁失灵").waitMs(500);
        assertEquals(RobOrDispatchWorkOrderActivity.class, phone.current().getClass());
        assertEquals("INC-3006", phone.current().getIntent().getStringExtra("postId"));
    }

    @Test
    public void toDoGroupsFollowTheUsersRights() {
        // zhangsan has no approvals and does not see 入户门关不严 among his orders, but does see the
        // unassigned order.
        hub("zhangsan", "123456");
        phone.click("当日待办").waitMs(500);
        assertEquals(0, count("待我审批"));
        phone.click("我的报事").waitMs(300);
        assertTrue(shows("卫生间顶部渗水") && !shows("入户门关不严"));
        phone.click("待派工单").waitMs(300);
        assertTrue(shows("待办测试：单元门禁失灵"));
    }

    /** What the approval page posts to its host, as the page's buttons do. */
    private static JsonObject post(String page, String path, String form) throws IOException {
        // Resolves path against the page URL, so the request goes to the page's own host and port.
        URL url = new URL(new URL(page), path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The page's query string, with the approval id and ticket, is sent as form fields ahead
        // of form, so an empty form leaves a trailing &; a URL with no ? would send whole, since
        // indexOf gives -1.
        String q = page.substring(page.indexOf('?') + 1);
        try (OutputStream out = c.getOutputStream()) {
            out.write((q + "&" + form).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // Parses the reply as a JSON object; getInputStream throws on an HTTP error status,
            // which fails the test.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void approvalsFollowTheProjectAndTypeAndADecisionTakesEffect() throws IOException {
        hub("admin", "123456");
        phone.click("报事审批").waitMs(500);
        assertEquals(ExamineListActivity.class, phone.current().getClass());
        assertTrue(shows("卫生间顶部渗水") && !shows("入户门关不严"));
        // Choosing 天府名苑 swaps the list; type 延期 then hides 入户门关不严, and 废弃 shows it.
        phone.click("mPostProject").waitMs(300).click("天府名苑").waitMs(500);
        assertTrue(shows("入户门关不严") && !shows("卫生间顶部渗水"));
        phone.click("mPostType").click("延期").waitMs(500);
        assertNull(phone.find("报事内容：入户门关不严"));
        phone.click("mPostType").click("废弃").waitMs(500).click("报事内容：入户门关不严").waitMs(300);
        assertEquals(ExamineDetailActivity.class, phone.current().getClass());
        WebView web = (WebView) phone.find("mWebView");
        String page = shadowOf(web).getLastLoadedUrl();
        // The detail screen loads the approval page from the server named by the butler.server
        // system property, carrying the approval id INC-3003-A0 and a ticket.
        assertTrue(page, page.startsWith(System.getProperty("butler.server") + "/h5/approval.html?ApprovalIID=INC-3003-A0&Ticket="));
        JsonObject detail = post(page, "/h5api/incident/audit/detail", "");
        assertEquals("业主已自行修好", detail.getAsJsonObject("data").get("Reason").getAsString());
        // A rejection without a reason is refused, an approval works once, and a second try finds
        // the link spent.
        assertEquals("请输入驳回原因", post(page, "/h5api/incident/audit", "Result=0").get("msg").getAsString());
        assertEquals("审批通过", post(page, "/h5api/incident/audit", "Result=1&Opinion=" + URLEncoder.encode("同意废弃", "UTF-8")).get("data").getAsString());
        assertEquals("审批链接已失效", post(page, "/h5api/incident/audit", "Result=1").get("msg").getAsString());
        // The decision reaches the server data: the incident becomes 废弃 and its audit state 已审批.
        assertEquals("废弃", order("INC-3003").get("IncidentState").getAsString());
        assertEquals("已审批", order("INC-3003").get("AuditState").getAsString());
        phone.click("查看详情").waitMs(500);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        assertEquals("INC-3003", phone.current().getIntent().getStringExtra("postId"));
        // Back on the list, the approved application no longer appears under 废弃.
        phone.back().back().waitMs(300);
        phone.click("mPostType").click("废弃").waitMs(500);
        assertNull(phone.find("报事内容：入户门关不严"));
    }
}
