/*
 * Covers the billing and invoicing screens, reached when bills() logs admin in and a web page's JS
 * bridge routes to OrderListV2Activity. From that order list the tests read the day's statistics
 * and the first order row, and apply filters. They open an order's detail to send receipts by SMS,
 * view the receipt PDF and book payments by hand. Through the list's right title button they
 * search an owner, make invoices and cancel them. Screens are checked by simple class name and
 * views by id or label, with short waits after each step that loads server data.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellelia.butlerAndroid.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

/** Billing and invoicing (payment assistant), reached from a web page's pushNative("pay_assistant_order_list"). */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

    /** Logs admin in, opens a web menu and lets its page call the JS bridge's pushNative for the bill orders. */
    private static Phone bills() throws Exception {
        // The fixed 2500 ms wait lets the welcome screen pass before the login fields are typed
        // into.
        Phone phone = new Phone().launch().waitMs(2500);
        phone.type("mEtName", "admin").type("mEtAccount", "123456").click("mBtnLogin").waitMs(1000);
        phone.click("通讯录").waitMs(300);
        // Calls the page's bridge directly with route pay_assistant_order_list and empty params,
        // as the page itself would.
        phone.js("pushNative", "{\"route\":\"pay_assistant_order_list\",\"params\":{}}").waitMs(500);
        assertEquals("OrderListV2Activity", phone.current().getClass().getSimpleName());
        return phone;
    }

    private static String text(Phone phone, String id) {
        View v = phone.find(id);
        // A missing view fails with a dump of the screen in the message, not with a
        // NullPointerException on the cast.
        assertNotNull(id + " not shown on " + phone.dump(), v);
        return ((TextView) v).getText().toString();
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the invoicing of the owner found by the query, as the list's right button leads. */
    private static Phone invoicing(Phone phone, String query, String owner) {
        // Searches owners by query, then picks the given owner label and confirms it.
        phone.click("base_right_title").type("mEtName", query).click("查询").waitMs(300);
        return phone.click(owner).click("确定").waitMs(500);
    }

    private static Phone filter(Phone phone, String keyword, String... taps) {
        // Opens the filter panel, clicks each tap in order, types the keyword even when it is
        // empty, and applies with mBtnRight.
        phone.click("mTvScreen");
        for (String tap : taps) phone.click(tap);
        return phone.type("mName", keyword).click("mBtnRight").waitMs(500);
    }

    @Test
    public void billOrdersShowTheDaysStatisticsAndFilter() throws Exception {
        Phone phone = bills();
        // mTvInfo1 is the day's total over the 3 orders in mTvInfo2: 1758.00 in mTvInfo3 plus
        // 180.00 in mTvInfo5 makes 1938.00.
        assertEquals("¥1938.00", text(phone, "mTvInfo1"));
        assertEquals("3", text(phone, "mTvInfo2"));
        assertEquals("¥1758.00", text(phone, "mTvInfo3"));
        assertEquals("¥180.00", text(phone, "mTvInfo5"));
        assertEquals("张伟 1栋1单元101", text(phone, "tv_order_title"));
        assertEquals("¥1258.00", text(phone, "tv_order_amt"));
        assertEquals("下账成功", text(phone, "tv_order_status"));

        // After the taps on mChooseAll and mCbTypePayment, both the first row and the statistics
        // follow the filter: 700.00 over 2 orders.
        filter(phone, "", "mChooseAll", "mCbTypePayment");
        assertEquals("陈静 2栋1单元1101", text(phone, "tv_order_title"));
        assertEquals("预存", text(phone, "tv_order_type"));
        assertEquals("¥700.00", text(phone, "mTvInfo1"));
        assertEquals("2", text(phone, "mTvInfo2"));
    }

    @Test
    public void orderDetailSendsTheReceiptBySmsAndShowsIt() throws Exception {
        Phone phone = bills().click("tv_order_title").waitMs(500);
        assertEquals("BO202400001", text(phone, "tv_order_num"));
        assertEquals("2024-01", text(phone, "mTvMonth"));
        assertEquals("¥458.00", text(phone, "mTvTotalMoney"));
        assertEquals("物业服务费\n公摊电费", text(phone, "mTvFeeName"));
        // Reads the current send count first, so the check after sending does not depend on the
        // server's starting count.
        int sent = Integer.parseInt(text(phone, "tv_sms_times").replace("次", ""));

        phone.click("tv_order_send");
        // The send dialog is filled in with the order owner's name and phone.
        assertEquals("张伟", text(phone, "mName"));
        assertEquals("13900000001", text(phone, "mPhone"));
        phone.click("发送").waitMs(500);
        assertEquals("发送成功", toast());
        assertEquals((sent + 1) + "次", text(phone, "tv_sms_times"));

        phone.click("查看收据").waitMs(800);
        assertEquals("PublicWebActivity", phone.current().getClass().getSimpleName());
        // The receipt opens in PublicWebActivity on an asset page whose query is a file URI. The
        // part after the question mark is read as a file and must be a PDF that names the order
        // and the amount 1258.00.
        String url = phone.current().getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("file:///android_asset/show_pdf.html?file:"));
        String pdf = new String(Files.readAllBytes(new File(URI.create(url.substring(url.indexOf('?') + 1))).toPath()));
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Order BO202400001") && pdf.contains("Amount 1258.00"));
    }

    @Test
    public void invoicingMakesTheQrCodeAndTheFeeShowsAsInvoiced() throws Exception {
        Phone phone = invoicing(bills(), "张", "张伟（1-1-101）");
        assertEquals("TicketFeesActivity", phone.current().getClass().getSimpleName());
        assertEquals("2024年1月", text(phone, "mTvMonth"));
        // Selecting the 2024年1月 fee makes the ticket total 420.00, which the QR code screen
        // repeats.
        phone.click("mCbChooseItem");
        assertEquals("合计金额：420.00元", text(phone, "mTvMoney"));
        phone.click("mTicket").waitMs(500);
        assertEquals("TicketActivity", phone.current().getClass().getSimpleName());
        assertEquals("合计：420.00元", text(phone, "mTvInfo"));
        assertNotNull(((ImageView) phone.find("mIvQRCode")).getDrawable());

        // After the ticket, 2024年1月 is no longer an invoiceable fee. It appears in the invoiced
        // list, which shows 2023年12月 first and a total of 840.00.
        phone.back().waitMs(500);
        assertNull(phone.find("2024年1月"));
        phone.click("mChooseType").click("已开票费用").waitMs(500);
        assertEquals("2023年12月", text(phone, "mTvMonth"));
        assertNotNull(phone.find("2024年1月"));
        assertEquals("合计金额：840.00元", text(phone, "mTvMoney"));

        // The ticket's record shows 开票中; its detail gives the 420.00 amount and the fee name, and
        // its QR code page repeats the total.
        phone.click("mChooseType").click("可开票费用").waitMs(500).click("开票记录").waitMs(500);
        assertEquals("开票中", text(phone, "mTvTickStatus"));
        phone.click("mTvTicketNum").waitMs(300);
        assertEquals("开票金额：420.00元", text(phone, "mTvMoney"));
        assertEquals("物业服务费", text(phone, "mTvFeeName"));
        phone.click("查看二维码");
        assertEquals("合计：420.00元", text(phone, "mTvInfo"));
    }

    @Test
    public void receiptSmsAndBookEntryRules() throws Exception {
        // An emptied name is refused before the phone is checked; a seven-digit number is then
        // refused, and the dialog stays open.
        Phone phone = bills().click("tv_order_send").type("mName", "").click("发送");
        assertEquals("请输入收件人信息", toast());
        phone.type("mName", "张伟").type("mPhone", "1390000").click("发送").waitMs(300);
        assertEquals("手机号码格式不正确", toast());
        assertNotNull(phone.find("mPhone"));
        phone.back();

        // 赵强's order is refused for manual booking, and its status stays 下账失败.
        filter(phone, "赵强").click("tv_order_title").waitMs(300).click("手动下账").waitMs(300);
        assertEquals("支付结果未确认，暂不能下账", toast());
        assertEquals("下账失败", text(phone, "tv_order_status"));
        phone.back().waitMs(300);

        // 张敏's order turns up only once mChooseAll widens the filter. It has no send button until
        // it is booked, and manual booking updates both the detail and the list row.
        filter(phone, "张敏", "mChooseAll").click("tv_order_title").waitMs(300);
        assertNull(phone.find("tv_order_send"));
        phone.click("手动下账").waitMs(500);
        assertEquals("下账成功", text(phone, "tv_order_status"));
        assertEquals("查看收据", text(phone, "tv_order_view"));
        phone.back().waitMs(300);
        assertEquals("下账成功", text(phone, "tv_order_status"));
    }

    @Test
    public void invoicingRules() throws Exception {
        // Search needs a query, confirm needs a chosen owner, and ticketing needs a chosen fee.
        Phone phone = bills().click("base_right_title").click("查询");
        assertEquals("请输入业主姓名或房号", toast());
        phone.type("mEtName", "张").click("查询").waitMs(300).click("确定");
        assertEquals("请选择业主", toast());
        phone.click("张伟（1-1-101）").click("确定").waitMs(500).click("mTicket");
        assertEquals("请选择费项", toast());

        ((View) phone.find("公摊电费").getParent()).findViewById(com.vellelia.butlerAndroid.R.id.mCbChooseItem).performClick();
        ((View) phone.find("物业服务费").getParent()).findViewById(com.vellelia.butlerAndroid.R.id.mCbChooseItem).performClick();
        // The fees' checkboxes are reached through each label's parent row. The second one is
        // refused because its fee differs, so only 公摊电费 counts, for a total of 38.50.
        assertEquals("不同费项不能同时开票", toast());
        assertEquals("合计金额：38.50元", text(phone.settle(), "mTvMoney"));

        // Filtering to 车位管理费 shows 2024年3月, whose fee is refused when tapped, and its box stays
        // unselected.
        phone.click("筛选").click("车位管理费").click("mBtnRight").waitMs(500);
        assertEquals("2024年3月", text(phone, "mTvMonth"));
        phone.click("mCbChooseItem");
        assertEquals("请到ERP设置该费项费率", toast());
        assertFalse(phone.find("mCbChooseItem").isSelected());
    }

    @Test
    public void cancellingAnInvoiceReleasesItsFees() throws Exception {
        // 张敏's 2024年2月 fee is not invoiceable while invoice FP20240310002 is open. Cancelling it
        // removes the invoice from the in-progress list and shows it as 已撤销 under mTvAll, and the
        // month returns to the fee list.
        Phone phone = invoicing(bills(), "张敏", "张敏（3-2-301）");
        assertNull(phone.find("2024年2月"));
        phone.click("开票记录").waitMs(300).click("mTvTicketing").waitMs(300);
        assertEquals("FP20240310002", text(phone, "mTvTicketNum"));
        phone.click("mTvTicketNum").waitMs(300).click("撤销开票").click("确认撤销").waitMs(500);
        assertEquals("FeesRecordListActivity", phone.current().getClass().getSimpleName());
        assertNull(phone.find("mTvTicketNum"));
        phone.click("mTvAll").waitMs(300);
        assertEquals("已撤销", text(phone, "mTvTickStatus"));
        phone.back().waitMs(500);
        assertEquals("2024年2月", text(phone, "mTvMonth"));
    }
}
