/*
 * Robolectric tests that drive the work-order screens through `Phone` and then read the backend's
 * tables to check what was saved. Each test logs in as admin through `hub()` and opens an order by
 * its content text with `open()` or `pick()`. It taps a missing input at a time, so each expected
 * toast also fixes the order in which the screen validates its fields. It then asserts on the
 * incident record through `order()` and `field()`. The offline tests toggle `Phone.serverDown` so
 * submissions land in the local DAO queues, and check that `runServices()` empties them into the
 * server.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.ComplaintRestoreDao;
import com.vellelia.butlerAndroid.dao.DisposeDao;
import com.vellelia.butlerAndroid.dao.DisposeOrderDao;
import com.vellelia.butlerAndroid.dao.FollowUpDao;
import com.vellelia.butlerAndroid.dao.SignInDao;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.MobilePostActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.DisposeOrderActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.MyWorkOrderActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewComplaintRestoreActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewFeesActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewFollowUpActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewMaterialActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewPostCloseActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.OrderCloseActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostDisposeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostSignInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Work on an order in hand (incident module, 报事处理 / 报事完结) against the backend stand-in: each test works on
 * orders of its own from seed-workorders.json, assigned to admin.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobsTest {
    /**
     * Set by `hub()` for each test; `workKeptOfflineStaysWithItsAccount` replaces it with a
     * relaunched `Phone` before logging in again.
     */
    private Phone phone;

    /**
     * Runs after every test, so a test that fails while the server is down does not leave the next
     * test offline.
     */
    @After
    public void serverUp() {
        Phone.serverDown(false);
    }

    /** Logs in as admin and opens the incident hub from the Work tab. */
    private void hub() {
        // The waits give each screen time to load before the next tap; the field ids are the login
        // screen's name and password inputs.
        phone = new Phone().launch().waitMs(1500);
        phone.type("mEtName", "admin").type("mEtAccount", "123456").click("mBtnLogin").waitMs(800);
        phone.click("移动岗").waitMs(500);
        // Fails here when navigation breaks, instead of at a confusing later lookup.
        assertEquals(MobilePostActivity.class, phone.current().getClass());
    }

    /** From the hub's module (报事处理 or 报事完结), opens the order with that content and shows the named tab. */
    private void open(String module, String content, String tab) {
        phone.click(module).waitMs(500);
        pick(content, tab);
    }

    /** On an order list, opens the order with that content and shows the named tab. */
    private void pick(String content, String tab) {
        // The list can hold more orders than fit on screen, so the row is scrolled into view
        // before the tap; rows show their content after the "报事内容：" label.
        phone.scrollTo("报事内容：" + content).click("报事内容：" + content).waitMs(500);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        // A null tab leaves the detail screen on whichever tab it opens with.
        if (tab != null) phone.click(tab).waitMs(300);
    }

    private static String toast() {
        // `getTextOfLatestToast` returns a `CharSequence`, and `String.valueOf` turns it into a
        // `String` so `assertEquals` compares text; when no toast was shown it yields "null",
        // which then fails the comparison with a readable message.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static JsonObject order(String incidentId) {
        // Scans the incidents table in order and returns the first record whose IncidentID
        // matches; an unknown id returns null, which makes `field()` throw.
        for (JsonElement e : Phone.serverTable("incidents")) {
            if (incidentId.equals(e.getAsJsonObject().get("IncidentID").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static String field(String incidentId, String key) {
        JsonElement v = order(incidentId).get(key);
        // An absent key reads as "", so tests can check whether the server filled a field with
        // `isEmpty()`.
        return v == null ? "" : v.getAsString();
    }

    @Test
    public void signingInOnSiteMarksTheOrderArrived() {
        hub();
        open("报事处理", "签到测试：厨房水龙头漏水", null);
        phone.click("响应");
        assertEquals(PostSignInActivity.class, phone.current().getClass());
        // Confirming before a quick phrase is picked must be refused with a toast and must not
        // submit.
        phone.click("确认响应");
        assertEquals("请选择快捷用语", toast());
        phone.click("已联系业主，马上上门").click("确认响应").waitMs(300);
        assertNotNull(phone.find("响应成功"));
        phone.click("确定").waitMs(500);
        assertEquals(MyWorkOrderActivity.class, phone.current().getClass());
        // The server records an arrival value once the response is confirmed.
        assertFalse(field("INC-7001", "ArriveData").isEmpty());
        pick("签到测试：厨房水龙头漏水", null);
        // Once responded, the order's detail no longer offers the response button.
        assertNull(phone.find("响应"));
        phone.click("处理详情").waitMs(300);
        assertNotNull(phone.find("报事响应"));
        assertNotNull(phone.find("已联系业主，马上上门"));
    }

    @Test
    public void anAssistApplicationIsKeptInTheOrdersHistory() {
        hub();
        open("报事处理", "申请测试：阳台地漏堵塞", "处理详情");
        // The checks come in this order: the content first, then the number of helpers.
        phone.click("协助").click("提交申请");
        assertEquals("请输入申请内容", toast());
        phone.type("mVoiceDisplay", "需要两名水电工协助疏通").click("提交申请");
        assertEquals("请输入协助人数", toast());
        phone.type("mEtNum", "2").click("提交申请").waitMs(300);
        assertEquals("申请成功", toast());
        assertNotNull(phone.find("协助申请"));
        assertNotNull(phone.find("需要两名水电工协助疏通"));
        // An assist application leaves the order awaiting approval on the server.
        assertEquals("待审批", field("INC-7002", "AuditState"));
    }

    @Test
    public void delayDiscardAndTransferApplicationsReachTheServer() {
        hub();
        open("报事处理", "申请测试：阳台地漏堵塞", "处理详情");
        phone.click("延期").type("mVoiceDisplay", "等待配件到货").click("提交申请").waitMs(300);
        assertEquals("申请成功", toast());
        assertNotNull(phone.find("延期申请"));
        // A transfer also needs a new incident category, which is why it is refused until one is
        // picked from `mPostType`.
        phone.click("转派").type("mVoiceDisplay", "非本专业").click("提交申请");
        assertEquals("请选择报事类别", toast());
        phone.click("mPostType").scrollTo("环境卫生").click("环境卫生").waitMs(300);
        phone.click("提交申请").waitMs(300);
        assertEquals("申请成功", toast());
        phone.click("作废").type("mVoiceDisplay", "业主已自行修好").click("提交申请").waitMs(300);
        assertNotNull(phone.find("废弃申请"));
        String kinds = order("INC-7002").get("Applications").toString();
        // The screen's 转派 is saved as 改派申请, so the check looks for that label. The array's JSON
        // text is searched, and it is printed as the failure message.
        assertTrue(kinds, kinds.contains("延期申请") && kinds.contains("改派申请") && kinds.contains("废弃申请"));
    }

    @Test
    public void finishingAnOrderSendsItToClosure() {
        hub();
        open("报事处理", "完成测试：卫生间水管漏水", "处理详情");
        // The overdue button leads to the same completion screen, which then also asks for a
        // timeout reason.
        phone.click("超时完成");
        assertEquals(DisposeOrderActivity.class, phone.current().getClass());
        phone.click("提交");
        assertEquals("请选择报事细类！", toast());
        phone.click("mPostType2").click("水管漏水").click("提交");
        assertEquals("请输入处理内容！", toast());
        phone.type("mVoiceDisplay", "更换了卫生间进水管").click("提交");
        assertEquals("请输入超时原因！", toast());
        phone.type("mOutTimeVoiceDisplay", "等待业主在家").click("提交").waitMs(500);
        assertEquals("处理成功", toast());
        assertEquals(MyWorkOrderActivity.class, phone.current().getClass());
        assertEquals("已完成", field("INC-7003", "IncidentDealStateName"));
        assertEquals("ST010101", field("INC-7003", "FineCorpTypeID"));
        // The content is stored in brackets at the end of the text, with room for text before it.
        assertTrue(field("INC-7003", "DealSituation").endsWith("【更换了卫生间进水管】"));
        // Completed orders leave the processing list.
        assertNull(phone.find("报事内容：完成测试：卫生间水管漏水"));
    }

    @Test
    public void aFollowUpShowsInTheOrdersHistory() {
        hub();
        open("报事处理", "跟进测试：客厅插座无电", "处理详情");
        phone.click("新增跟进");
        assertEquals(NewFollowUpActivity.class, phone.current().getClass());
        phone.click("提交跟进");
        assertEquals("请输入跟进内容", toast());
        phone.click("监管跟进");
        // Admin is refused supervision follow-up on this order, and the screen stays open for a
        // responsible-person follow-up.
        assertEquals("抱歉，不能进行监管跟进", toast());
        phone.type("mVoiceDisplay", "已约业主明天上午复查线路").click("提交跟进").waitMs(300);
        assertNotNull(phone.find("跟进成功"));
        phone.click("确定").waitMs(500);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        assertNotNull(phone.find("责任人跟进"));
        assertNotNull(phone.find("已约业主明天上午复查线路"));
        // The server keeps exactly one follow-up, so the refused supervision attempt added
        // nothing.
        assertEquals(1, order("INC-7004").getAsJsonArray("Follows").size());
    }

    @Test
    public void aChargeIsAddedWithItsItemAndStandard() {
        hub();
        open("报事处理", "收费测试：更换入户门锁芯", "收费详情");
        phone.click("新增费用");
        assertEquals(NewFeesActivity.class, phone.current().getClass());
        phone.click("提交费用");
        assertEquals("请选择费用项目", toast());
        phone.click("mFeesStandard");
        // The standard picker depends on the chosen item and refuses to open before one is picked.
        assertEquals("请先选择费用项目", toast());
        phone.click("mFeesItem").click("维修费").click("材料费").waitMs(300);
        // The item picker has two levels, and the chosen pair is shown joined by a hyphen.
        assertNotNull(phone.find("维修费-材料费"));
        phone.click("提交费用");
        assertEquals("请选择费用标准", toast());
        phone.click("mFeesStandard").click("按实际材料计费").click("提交费用");
        assertEquals("请输入费用金额", toast());
        phone.type("mFees", "0").click("提交费用").waitMs(300);
        // Zero is rejected as a bad format, not as a missing amount.
        assertEquals("费用金额格式错误", toast());
        phone.type("mFees", "35.5").click("提交费用").waitMs(300);
        assertNotNull(phone.find("费项新增成功"));
        phone.click("确定").waitMs(500);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        assertNotNull(phone.find("费用项目：材料费"));
        // The amount 35.5 is stored with two decimals, as "35.50".
        assertEquals("35.50", order("INC-7005").getAsJsonArray("Fees").get(0).getAsJsonObject().get("DueAmount").getAsString());
    }

    @Test
    public void materialsDrawnFromAWarehouseLeaveItsStock() {
        hub();
        open("报事处理", "收费测试：更换入户门锁芯", "收费详情");
        phone.click("新增物料");
        assertEquals(NewMaterialActivity.class, phone.current().getClass());
        phone.click("确认领取");
        assertEquals("请选择仓库", toast());
        phone.click("mStoreName").click("锦江花园工程仓库").waitMs(300).click("确认领取");
        assertEquals("请选择领料用途", toast());
        phone.click("mUse").click("工单维修").click("确认领取");
        assertEquals("请至少选择一个物料", toast());
        // The search narrows the list to the lock cylinder, and each tap of `mIvAdd` adds one to
        // its count, so two taps show 领取2.
        phone.type("mEtMaterialSearch", "锁芯").click("mIvAdd").click("mIvAdd");
        assertNotNull(phone.find("入户门锁芯领取2"));
        phone.click("确认领取").waitMs(300);
        assertNotNull(phone.find("物料新增成功"));
        phone.click("确定").waitMs(500);
        View store = phone.scrollTo("仓库名称：锦江花园工程仓库").find("仓库名称：锦江花园工程仓库");
        assertNotNull(store);
        ((View) store.getParent()).findViewById(R.id.mIvItemOpen).performClick(); // the draw's row, not a fee's
        // `settle()` lets the expanded row lay out before the lookup.
        assertNotNull(phone.settle().find("领料用途：工单维修"));
        JsonObject lock = Phone.serverTable("materials").get(0).getAsJsonObject();
        // Two cylinders were drawn, so this holds only when the first seeded material's stock less
        // two is 3.
        assertEquals(3, lock.get("Number").getAsInt());
    }

    @Test
    public void aFinishedOrderIsClosed() {
        hub();
        open("报事完结", "关闭测试：楼道灯更换完成", "完结详情");
        phone.click("关闭工单");
        assertEquals(NewPostCloseActivity.class, phone.current().getClass());
        phone.click("关闭");
        assertEquals("请输入关闭内容", toast());
        phone.type("mVoiceDisplay", "已回访业主，对维修满意").click("关闭").waitMs(500);
        assertEquals("关闭成功", toast());
        assertEquals(OrderCloseActivity.class, phone.current().getClass());
        // Closing sets the flag and the state name together on the server.
        assertEquals("1", field("INC-7007", "IsClose"));
        assertEquals("已关闭", field("INC-7007", "IncidentDealStateName"));
        // After the scroll the row is still absent, so the closed order has left the list.
        assertNull(phone.scrollTo("报事内容：关闭测试：楼道灯更换完成").find("报事内容：关闭测试：楼道灯更换完成"));
    }

    @Test
    public void anAbnormalCloseAwaitsApprovalAndASendBackReopensTheOrder() {
        hub();
        open("报事完结", "退单测试：单元门禁修复", "完结详情");
        // The abnormal-close option sends an application for approval instead of closing the
        // order.
        phone.click("关闭工单").click("非正常关闭").type("mVoiceDisplay", "业主拒绝配合回访").click("关闭").waitMs(500);
        assertEquals("非正常关闭申请成功", toast());
        assertEquals("待审批", field("INC-7008", "AuditState"));
        pick("退单测试：单元门禁修复", "完结详情");
        phone.click("关闭工单");
        phone.type("mVoiceDisplay", "已回访").click("关闭").waitMs(300);
        // A pending application blocks a normal close, and the screen stays open.
        assertEquals("该工单有待审批的申请，不能关闭", toast());
        assertEquals(NewPostCloseActivity.class, phone.current().getClass());
        // Sending the order back is allowed while the application is pending. It returns the order
        // to processing, with DealState reset to "0".
        phone.type("mVoiceDisplay", "门禁仍无法刷卡，请重新处理").click("退单").waitMs(500);
        assertEquals("退单成功", toast());
        assertEquals("处理中", field("INC-7008", "IncidentDealStateName"));
        assertEquals("0", field("INC-7008", "DealState"));
    }

    @Test
    public void aComplaintOrderNeedsItsRestoreBeforeItIsFinished() {
        hub();
        open("报事处理", "投诉测试：维修人员态度差", "处理详情");
        // A complaint order cannot be completed until a complaint restore exists.
        phone.click("报事完成").waitMs(300);
        assertEquals("请先添加投诉还原再完成", toast());
        phone.click("新增投诉还原");
        assertEquals(NewComplaintRestoreActivity.class, phone.current().getClass());
        phone.click("提交投诉还原");
        assertEquals("请输入投诉内容", toast());
        phone.click("mComplaintDegree").click("升级投诉").click("无效投诉");
        phone.type("mVoiceDisplay", "维修师傅未按约定时间上门").click("提交投诉还原").waitMs(300);
        assertNotNull(phone.find("处理成功"));
        phone.click("确定").waitMs(500);
        assertEquals(PostDisposeActivity.class, phone.current().getClass());
        // The saved restore is shown as its content, then a line with the chosen degree and
        // nature.
        assertNotNull(phone.find("维修师傅未按约定时间上门\n投诉等级:升级投诉 投诉性质:无效投诉"));
        assertEquals("升级投诉", field("INC-7006", "TouSuDegree"));
        phone.click("处理详情").waitMs(300).click("报事完成").waitMs(300);
        assertEquals(DisposeOrderActivity.class, phone.current().getClass());
        // Picking a major complaint blocks abnormal close on the completion screen.
        phone.click("mComplaintDegree").click("重大投诉").click("mTvCloseAbnormal");
        assertEquals("重大投诉不能进行非正常关闭", toast());
    }

    /** Responds to the basement order while the server is down, so the response is kept on the phone. */
    private void respondOffline() {
        hub();
        open("报事处理", "离线测试：地下室积水", null);
        phone.click("响应");
        // The server goes down only after the order has been opened, so the list and detail still
        // load but the confirmation cannot reach the server. Callers must bring the server back
        // themselves.
        Phone.serverDown(true);
        phone.click("已到达现场，正在查看").click("确认响应").waitMs(500);
        // Dismisses the result dialog, which shows even though nothing was sent.
        phone.click("确定").waitMs(300);
    }

    @Test
    public void workKeptOfflineStaysWithItsAccount() {
        respondOffline();
        Phone.serverDown(false);
        // The failed response waits in the local sign-in queue.
        assertEquals(1, SignInDao.getAll().size());
        // The relaunched app goes straight to the tabs, so the earlier login is still in effect
        // until logout.
        phone = new Phone().launch().waitMs(1500).click("我的").click("退出登录");
        phone.type("mEtName", "zhangsan").type("mEtAccount", "123456").click("mBtnLogin").waitMs(800);
        // After another user logs in, the queue no longer returns admin's response.
        assertEquals(0, SignInDao.getAll().size());
    }

    @Test
    public void workDoneOfflineIsKeptAndSentLater() {
        respondOffline();
        assertEquals(1, SignInDao.getAll().size());
        Phone.serverDown(false);
        // Three backs leave the response screen, the order detail and return to the order list.
        phone.back().back().back();
        pick("离线测试：投诉噪音扰民", "处理详情");
        Phone.serverDown(true);
        phone.click("新增跟进").type("mVoiceDisplay", "离线跟进：已与邻居沟通").click("提交跟进").waitMs(500);
        phone.click("确定").waitMs(300);
        phone.click("延期").type("mVoiceDisplay", "离线延期：等待物业协调").click("提交申请").waitMs(500);
        // A delay application that cannot be sent is reported as queued for background submission.
        assertEquals("提交失败，该申请将会在后台统一提交", toast());
        phone.click("投诉还原").waitMs(300).click("新增投诉还原").type("mVoiceDisplay", "离线还原：夜间施工噪音").click("提交投诉还原").waitMs(500);
        phone.click("确定").waitMs(300);
        assertEquals(1, FollowUpDao.getAll().size());
        // The delay application is queued in `DisposeDao`, and the follow-up and restore each have
        // their own queue.
        assertEquals(1, DisposeDao.findAll().size());
        assertEquals(1, ComplaintRestoreDao.getAll().size());
        Phone.serverDown(false);
        phone.back();
        pick("离线测试：外墙渗水", "处理详情");
        Phone.serverDown(true);
        phone.click("超时完成").type("mVoiceDisplay", "离线处理：已修补外墙").type("mOutTimeVoiceDisplay", "雨天无法施工").click("提交").waitMs(500);
        // An offline completion is queued in `DisposeOrderDao`.
        assertEquals(1, DisposeOrderDao.findAll().size());
        Phone.serverDown(false);
        // With the server back, the services send every queue, and the sum must drop to zero.
        phone.runServices().waitMs(1500);
        assertEquals(0, SignInDao.getAll().size() + DisposeOrderDao.findAll().size() + DisposeDao.findAll().size()
                + FollowUpDao.getAll().size() + ComplaintRestoreDao.getAll().size());
        // Each queued item, checked on its own order, must now appear in the server's data.
        assertFalse(field("INC-7009", "ArriveData").isEmpty());
        assertEquals("已完成", field("INC-7011", "IncidentDealStateName"));
        JsonObject o = order("INC-7010");
        assertEquals("离线跟进：已与邻居沟通", o.getAsJsonArray("Follows").get(0).getAsJsonObject().get("ForwardReasons").getAsString());
        assertTrue(o.get("Applications").toString().contains("离线延期：等待物业协调"));
        assertTrue(o.get("Complaints").toString().contains("离线还原：夜间施工噪音"));
    }
}
