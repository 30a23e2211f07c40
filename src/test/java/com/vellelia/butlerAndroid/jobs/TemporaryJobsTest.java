/*
 * Drives the app's temporary-charge screens end to end through the Phone helper, whose actions
 * each return the Phone so a whole user journey reads as one chain. Every test starts from a new
 * Phone made by logIn and opens the 临时收费 menu from the main screen. From there it walks a payment
 * by QR code, a record filter, a batch invoice, or a series of input mistakes. After each step it
 * checks which activity is current, what the text views read and what the latest toast said. The
 * waitMs pauses give the app time to load data before the views are read.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.ui.activity.temporary.BatchInvoiceActivity;
import com.vellelia.butlerAndroid.ui.activity.temporary.PaySuccessActivity;
import com.vellelia.butlerAndroid.ui.activity.temporary.PaymentRecordActivity;
import com.vellelia.butlerAndroid.ui.activity.temporary.StayPaidActivity;
import com.vellelia.butlerAndroid.ui.activity.temporary.TemporaryIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Temporary (parking) charges from the Work tab's 临时收费 menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemporaryJobsTest {

    private static Phone logIn() {
        // Waits 1500 ms for the login screen to come up before typing. The second 800 ms wait lets
        // the main screen become current, so the caller's next click finds the Work tab's menus.
        return new Phone().launch().waitMs(1500).type("mEtName", "admin").type("mEtAccount", "123456").click("mBtnLogin").waitMs(800);
    }

    private static Phone toTemporary() {
        // The menu is clicked by its visible label. The assertion makes a failure show at this
        // step rather than later, on a view lookup in the wrong activity.
        Phone phone = logIn().click("临时收费");
        assertEquals(TemporaryIndexActivity.class, phone.current().getClass());
        return phone;
    }

    private static String text(Phone phone, String id) {
        // find returns null when nothing matches, as the assertNull checks below rely on. A
        // missing id therefore ends here in a NullPointerException, and an id naming a view that
        // is not a TextView ends in a ClassCastException.
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The payer opens the scanned address. */
    private static String open(String url) throws Exception {
        // Reads the whole response body as UTF-8, and try-with-resources closes the stream.
        // Callers only look for a text inside the returned page.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Phone filter(Phone phone, String car) {
        // Opens the record screen's filter, types the plate, confirms, and waits 300 ms for the
        // filtered list to load. The same Phone is returned so the caller can go on reading the
        // filtered summary.
        return phone.click("screenRecordTv").type("filterCarNumberEt", car).click("filterSureBtn").waitMs(300);
    }

    @Test
    public void carAwaitingPaymentIsPaidByItsQrCode() throws Exception {
        // A plate with a pending charge leads to StayPaidActivity, where the amount due is shown
        // before paying.
        Phone phone = toTemporary().type("temporaryCarNumberEt", "川A88888").click("temporaryQueryBtn").waitMs(300);
        assertEquals(StayPaidActivity.class, phone.current().getClass());
        assertEquals("8.00 元", text(phone, "stayAmountTv"));
        // The pay screen repeats the 8.00 amount. The QR image is then scanned into a URL and
        // fetched, which plays the payer's side, and the payer's page reports 支付成功.
        phone.click("stayPayBtn").waitMs(300);
        assertEquals("8.00 元", text(phone, "amountTv"));
        assertTrue(open(phone.scan("codeImg")).contains("支付成功"));
        // Closing the code screen queries the plate again. It now has nothing pending, so the app
        // shows the no-record toast and no pay button is left on screen.
        phone.click("closeImgFl").waitMs(300);
        assertEquals("未查询到该车辆的待缴费记录", ShadowToast.getTextOfLatestToast());
        assertNull(phone.find("stayPayBtn"));
        // Back on the index, the plate's payment records now include the paid 8.00. The summary
        // text puts the amount before a newline, hence the startsWith check with "\n".
        filter(phone.back().click("temporaryRecordTv").waitMs(300), "川A88888");
        assertTrue(text(phone, "chargeAmountTv").startsWith("8.00\n"));
    }

    @Test
    public void paymentRecordsFilterByCarNumber() {
        Phone phone = toTemporary().click("temporaryRecordTv").waitMs(300);
        assertEquals(PaymentRecordActivity.class, phone.current().getClass());
        filter(phone, "川A66666");
        // For this plate the summary counts one charge and 20.00 invoiced. Exactly the order row
        // labelled T202405200003 is present, and the row for T202405200002 is not.
        assertTrue(text(phone, "chargeNumberTv").startsWith("1\n"));
        assertTrue(text(phone, "invoiceAmountTv").startsWith("20.00\n"));
        assertNotNull(phone.find("1. 订单 T202405200003"));
        assertNull(phone.find("2. 订单 T202405200002"));
    }

    @Test
    public void batchInvoiceSumsThePickedRecordsAndIssuesTheirCode() throws Exception {
        // 批量开票 opens a dialog asking for the plate: mEtContent is its input and mBtnRight its
        // confirm button.
        Phone phone = toTemporary().click("temporaryRecordTv").waitMs(300).click("批量开票");
        phone.type("mEtContent", "川A12345").click("mBtnRight").waitMs(300);
        assertEquals(BatchInvoiceActivity.class, phone.current().getClass());
        // Clicking one order number picks only that record, so the total reads one item and 10.00.
        phone.click("T202405200001");
        // "(?s)" lets "." cross the newline that separates the item count from the amount in
        // totalTv.
        assertTrue(text(phone, "totalTv").matches("(?s)合计费项：1 条.*10.00 元"));
        // The select-all box picks every record for the plate: three items summing to 28.50.
        phone.click("allBillCk");
        assertTrue(text(phone, "totalTv").matches("(?s)合计费项：3 条.*28.50 元"));
        phone.click("sureBtn").waitMs(300);
        assertEquals(PaySuccessActivity.class, phone.current().getClass());
        // The issued code's URL lists the three picked order numbers, comma-separated, in the
        // order the batch screen shows them.
        assertTrue(phone.scan("payQrCodeIv").endsWith("/PayApp/Invoice?orders=T202405200001,T202405200002,T202405170004"));
        phone.back().waitMs(300);
        // After going back, no invoice checkbox is found on the batch screen.
        assertNull(phone.find("invoiceItemCk"));
        filter(phone.back(), "川A12345");
        // Filtering the records by the same plate then reports an invoice count starting with 2.
        assertTrue(text(phone, "invoiceNumberTv").startsWith("2\n"));
    }

    @Test
    public void mistakesGiveTheAppsMessages() {
        // Querying with an empty plate only raises a toast. An unknown plate gives the no-record
        // toast and the empty-list placeholder.
        Phone phone = toTemporary().click("temporaryQueryBtn");
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        phone.type("temporaryCarNumberEt", "川Z00000").click("temporaryQueryBtn").waitMs(300);
        assertEquals("未查询到该车辆的待缴费记录", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.find("暂无数据"));
        // An empty plate in the batch dialog shows errorTv. The short plate 川A999 leaves
        // PaymentRecordActivity current, so the dialog does not open the batch screen for it.
        phone.back().click("temporaryRecordTv").waitMs(300).click("批量开票").click("mBtnRight");
        assertNotNull(phone.find("errorTv"));
        phone.type("mEtContent", "川A999").click("mBtnRight");
        assertEquals(PaymentRecordActivity.class, phone.current().getClass());
        // Confirming with no record picked gives a toast. The phone field is then tried empty,
        // with 7 digits and with 11 digits, each drawing its own toast.
        phone.type("mEtContent", "川A99999").click("mBtnRight").waitMs(300).click("sureBtn");
        assertEquals("请选择开票项", ShadowToast.getTextOfLatestToast());
        phone.click("allBillCk").click("sureBtn").waitMs(300).click("paySendBtn");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.type("payTelEt", "1391234").click("paySendBtn").waitMs(200);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        phone.type("payTelEt", "13912345678").click("paySendBtn").waitMs(200);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }
}
