/*
 * Drives the customer-management screens end to end through the Phone helper. Each test signs in
 * with the same seed account, opens one entry of the customer-management menu through open, then
 * clicks, types and waits on views found by id or by visible text. Assertions read three things:
 * the current activity class, the latest toast captured by ShadowToast, and the text dump of the
 * screen. Together these check both navigation and the validation messages. Tests share no fields,
 * and each builds its own Phone.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.ui.activity.active.ActiveActivity;
import com.vellelia.butlerAndroid.ui.activity.customer.AccurateResultActivity;
import com.vellelia.butlerAndroid.ui.activity.customer.AddFamilyMemberActivity;
import com.vellelia.butlerAndroid.ui.activity.customer.ArrearsDetailActivity;
import com.vellelia.butlerAndroid.ui.activity.customer.CallRecordActivity;
import com.vellelia.butlerAndroid.ui.activity.customer.ScreenResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Customer management (Work tab menu 客户管理) against the backend stand-in, as the seed user zhangsan (锦江花园). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h880dp")
public class CustomerJobsTest {

    /**
     * Signs in, opens customer management, then opens the named entry. Each waitMs lets the
     * previous step finish before the next lookup, so the returned Phone sits on the entry's first
     * screen.
     */
    private Phone open(String entry) {
        return new Phone().launch().waitMs(1500).type("mEtName", "zhangsan").type("mEtAccount", "123456").click("mBtnLogin")
                .waitMs(1000).click("客户管理").waitMs(300).click(entry).waitMs(800);
    }

    /**
     * String.valueOf turns a missing toast into the text "null", so comparisons and failure
     * messages always get a non-null string.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * The failure message carries the whole dump, so a failed check shows what was on screen.
     */
    private static void has(Phone phone, String text) {
        assertTrue("missing '" + text + "' on " + phone.dump(), phone.dump().contains(text));
    }

    @Test
    public void classifyByLevelBuildingAndRoomStateThenOpenTheRecord() {
        // Sets three filters in turn, each confirmed with mBtnRight before the next picker opens.
        // The chosen level then shows as a removable tag ending in " ×".
        Phone phone = open("客户查询").click("customerTypeSl2").waitMs(300).click("重要客户").click("mBtnRight")
                .click("buildingTypeSl").waitMs(300).click("2栋").click("mBtnRight")
                .click("roomStateSl").waitMs(300).click("装修中").click("mBtnRight");
        has(phone, "重要客户 ×");
        // Running the search keeps only customers matching all three filters, so a customer
        // outside them must be absent from the dump.
        phone.click("sureBtn").waitMs(500);
        assertEquals(ScreenResultActivity.class, phone.current().getClass());
        has(phone, "王建国  13900001003");
        assertFalse(phone.dump().contains("赵丽华"));

        // A result row is clicked by its whole text: name and phone on the first line, and the
        // room on the next.
        phone.click("王建国  13900001003\n2-1-0201").waitMs(500);
        assertEquals(AccurateResultActivity.class, phone.current().getClass());
        has(phone, "个体");
        // Each section of the record sits behind the 更多 menu, which is opened again before each
        // choice.
        phone.click("更多").click("车位信息").waitMs(300);
        has(phone, "川A67890");
        has(phone.click("更多").click("房屋信息").waitMs(300), "2栋1单元0201（2-1-0201）");
        phone.click("更多").click("报事信息").waitMs(300);
        has(phone, "装修垃圾未清运");
    }

    @Test
    public void addFamilyMemberToTheCustomersOwnRoom() {
        // Confirming with no filters set still reaches the result list, and from there the record
        // opens.
        Phone phone = open("客户查询").click("sureBtn").waitMs(500).click("王建国  13900001003\n2-1-0201").waitMs(500)
                .click("更多").click("家庭信息").waitMs(300).click("新增家庭成员").waitMs(300);
        assertEquals(AddFamilyMemberActivity.class, phone.current().getClass());
        // The first save is refused for the missing room before anything else is filled in.
        phone.click("保存");
        assertEquals("请选择房屋", toast());
        // A room the customer does not hold is refused even with a name typed, so room ownership
        // is checked when saving.
        phone.click("familyRoomTv").waitMs(500).click("1-1-0102").type("familyMemberNameEt", "王小宝").click("保存").waitMs(300);
        assertEquals("该房屋不属于此客户", toast());
        // Saving succeeds only once the customer's own room and a relation are set. It then
        // returns to the record, which lists the member with the relation in brackets.
        phone.click("familyRoomTv").waitMs(500).click("2-1-0201").type("familyRelationshipEt", "子女").click("保存").waitMs(800);
        assertEquals(AccurateResultActivity.class, phone.current().getClass());
        has(phone, "王小宝（子女）");
    }

    @Test
    public void searchByNameThenRenameAndRecategorise() {
        // The search box opens from hostTopTv. A one-character search narrows the list, so a
        // customer whose name does not match must be gone.
        Phone phone = open("客户查询").click("hostTopTv").waitMs(500).type("screenSearchEt", "陈").click("screenSearchBtn").waitMs(300);
        assertFalse(phone.dump().contains("刘德明"));
        phone.click("陈晓燕").waitMs(800);
        assertEquals(AccurateResultActivity.class, phone.current().getClass());
        has(phone, "租户");

        // An empty rename is refused. After a new name and a reason are entered, it succeeds and
        // the record shows the new name.
        phone.click("客户更名").click("confirmTv");
        assertEquals("请输入新的客户姓名", toast());
        phone.type("customerNameEt", "陈小燕").type("reNameExplainEt", "身份证更名").click("confirmTv").waitMs(800);
        assertEquals("更名成功", toast());
        has(phone, "陈小燕");

        // The category change reuses the reason field reNameExplainEt and refuses to confirm until
        // a category is picked. tv_confirm accepts the picker as it stands, and the record then
        // reads 业主.
        phone.click("类别修改").type("reNameExplainEt", "转为业主").click("confirmTv");
        assertEquals("请选择客户分类", toast());
        phone.click("selectCustomerTypeTv").click("tv_confirm").click("confirmTv").waitMs(800);
        assertEquals("修改成功", toast());
        has(phone, "业主");
    }

    @Test
    public void registerACollectionCallAndSeeItInTheCallRecords() {
        // The header counts households in arrears. Each row joins name and phone, then the rooms,
        // then the amount owed.
        Phone phone = open("欠费管理").waitMs(300);
        has(phone, "欠费户数：3");
        phone.click("王建国  13900001003\n2-1-0201\n欠费金额：2000.00").waitMs(500);
        assertEquals(ArrearsDetailActivity.class, phone.current().getClass());
        // Registering a call needs a fee item selected first, and then an arrears reason on the
        // follow-up form. Only with both does it succeed.
        phone.click("registerBtn");
        assertEquals("请选择催费项", toast());
        phone.click("装修管理费  2024-03-01  欠费 2000.00  违约金 0.00").click("registerBtn").waitMs(300).click("mBtnRight");
        assertEquals("请选择欠费原因", toast());
        // receiveTimeChooseView opens a date dialog that is closed with OK. The typed follow-up
        // text then appears in the call records.
        phone.click("arrearsReasonChooseView").click("经济困难").click("receiveTimeChooseView").click("OK")
                .type("followContentEt", "业主承诺装修完工后结清").click("mBtnRight").waitMs(500);
        assertEquals("登记成功", toast());

        phone.click("催缴记录").waitMs(500);
        assertEquals(CallRecordActivity.class, phone.current().getClass());
        has(phone, "跟进内容：业主承诺装修完工后结清");
        // The letters tab shows a letter already on file for this customer, not one made by this
        // registration.
        phone.click("发函记录");
        has(phone, "装修违规告知函");
    }

    @Test
    public void collectArrearsByPayQrCodeAndSeeTheArrearsAndPrestores() throws Exception {
        // This customer's row lists two rooms, separated by a comma.
        Phone phone = open("欠费管理").waitMs(300).click("刘德明  13900001001\n1-1-0101,3-1-0301\n欠费金额：850.40").waitMs(500);
        // Charging with no fee selected is refused.
        phone.click("chargeBtn");
        assertEquals("请选择结费项", toast());
        phone.click("物业服务费  2024-01-01  欠费 356.50  违约金 12.30").click("chargeBtn").waitMs(500);
        // Selecting one fee shows a pay code. Its amount is the fee 356.50 plus the late fee
        // 12.30, giving 368.80.
        assertNotNull(phone.find("codeImg"));
        // the late fee goes as a line of its own, and the total pays it too
        assertEquals("368.80", ((android.widget.TextView) phone.find("amountTv")).getText().toString());

        // Paying the code closes it, so codeImg is gone from the view tree afterwards.
        phone.pay("codeImg");
        assertNull(phone.waitMs(500).find("codeImg"));
        // fees of two rooms: the order is one room's (the last), and its total is that of its lines
        phone.click("物业服务费  2024-02-01  欠费 356.50  违约金 5.10").click("空置房管理费  2024-02-01  欠费 120.00  违约金 0.00")
                .click("chargeBtn").waitMs(500);
        // Only the vacant-room fee is charged: 120.00 plus its 0.00 late fee. The other room's
        // line, 356.50 plus 5.10 = 361.60, is left out.
        assertEquals("120.00", ((android.widget.TextView) phone.find("amountTv")).getText().toString());
        // Backing out of this second code leaves its order unpaid. The 120.00 item therefore stays
        // in arrears, while the January service fee paid above is gone.
        phone.back();
        phone.click("查询详情").waitMs(500).click("更多").click("欠费信息").waitMs(300);
        assertEquals(AccurateResultActivity.class, phone.current().getClass());
        has(phone, "空置房管理费  2024-02-01  欠费 120.00");
        assertFalse(phone.dump().contains("物业服务费  2024-01-01"));
        // Rotating recreates the screen, and the arrears section must still show after it.
        has(phone.rotate(), "空置房管理费  2024-02-01  欠费 120.00");
        phone.click("更多").click("预交信息").waitMs(300);
        // The prestore section shows the deposit and remaining balance for each fee type.
        has(phone, "水费  预存 200.00  余额 150.50");
    }

    @Test
    public void customerApprovalOpensItsPage() {
        // Approval is a web page: the entry opens ActiveActivity with a url extra naming the audit
        // list and the project's CommID.
        Phone phone = open("客户资料审批");
        assertEquals(ActiveActivity.class, phone.current().getClass());
        String url = phone.current().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("CustomerAuditList.aspx") && url.contains("CommID=1001"));
    }
}
