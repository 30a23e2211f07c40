/*
 * Checks the app's web pages under Robolectric. Menus, the login screen's forgot-password link and
 * an opened push notification each start a web activity whose loaded URL is compared in full.
 * Calls that a page's script makes into PublicWebActivity go through page(), which runs them on a
 * separate thread as the WebView bridge would and then settles the Phone. The app's answer is read
 * back as the last script the WebView evaluated, so each assertion compares the whole callback,
 * status/msg/data JSON included. Permissions, connectivity, location, a camera app and the
 * geocoder are set through Robolectric shadows before the step that needs them. Uploads go to the
 * server named by the butler.server system property, and Phone.serverTable reads what that server
 * recorded.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.iflytek.cloud.SpeechRecognizer;
import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.receiver.PushMessageReceiver;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.active.ActiveActivity;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderListV2Activity;
import com.vellelia.butlerAndroid.ui.activity.planapproval.ApprovalWebActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;
import com.veltalin.compontent_base.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.jpush.android.api.JPushInterface;

/** The web modules: pages opened from the login screen, the Work tab's menus and a push, and the page's JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    /**
     * Picture data in base64, used for uploads and the gallery save. The upload test compares the
     * bytes fetched back against Base64.decode of this same string.
     */
    private static final String DOT = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private static Phone login(String account, String password) {
        // Waits 2500 ms after launch before typing, then 800 ms after login so the Work tab's
        // menus can be clicked.
        return new Phone().launch().waitMs(2500).type("mEtName", account).type("mEtAccount", password).click("mBtnLogin").waitMs(800);
    }

    /** Logged in as admin, on the page of the 通讯录 menu. */
    private static Phone onPage() {
        // 通讯录 needs no device permission, so this page is reached without grantAll. Most bridge
        // tests start here.
        Phone phone = login("admin", "123456").click("通讯录").waitMs(300);
        assertEquals(PublicWebActivity.class, phone.current().getClass());
        return phone;
    }

    private static void grantAll() {
        // Grants the six permissions on the application's shadow. One test clicks a menu before
        // calling this, to show that without them the click leaves MainActivity current.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
    }

    private static WebView web(Phone phone) {
        // Takes the first WebView under the current activity's window. After the current activity
        // changes, this finds the new screen's view, so a test that needs an older page's WebView
        // must keep that activity itself.
        return Phone.first(phone.current().getWindow().getDecorView(), WebView.class);
    }

    /** The last script the app sent to the page. */
    private static String js(Phone phone) {
        // Only the most recent script is kept, so each check must come right after the call it
        // answers and before anything else runs script.
        return shadowOf(web(phone)).getLastEvaluatedJavascript();
    }

    /** A call from the page: WebView runs it on its JavaBridge thread. */
    private static void page(Phone phone, Bridge call) throws Exception {
        // The activity is captured on the test thread so the bridge thread does not read
        // phone.current().
        PublicWebActivity a = (PublicWebActivity) phone.current();
        // A one-element array lets the lambda hand an exception back, since it cannot assign a
        // local variable.
        Exception[] failed = new Exception[1];
        Thread t = new Thread(() -> {
            try {
                call.run(a);
            } catch (Exception e) {
                failed[0] = e;
            }
        }, "JavaBridge");
        t.start();
        // join makes the bridge call finish before settle runs the main-thread work that the call
        // posted. Without it, the answer could come after the assertion.
        t.join();
        // Rethrows the bridge's own exception so the test fails with it instead of with a later
        // mismatch.
        if (failed[0] != null) throw failed[0];
        phone.settle();
    }

    private interface Bridge {
        /**
         * Like Runnable, but it may throw checked exceptions and gets the activity, so method
         * references such as PublicWebActivity::openQR fit directly.
         */
        void run(PublicWebActivity a) throws Exception;
    }

    private static Phone scan(Phone phone, String code) {
        // The code is typed into the capture screen's first EditText and confirmed with 确定, which
        // reaches the app as a decoded scan. An empty string is how tests make the scan fail.
        assertEquals(CaptureActivity.class, phone.current().getClass());
        Phone.first(phone.current().getWindow().getDecorView(), EditText.class).setText(code);
        return phone.click("确定");
    }

    /** Holds the voice dialog's microphone, lets go, then confirms. */
    private static void talk(Phone phone) {
        View mic = phone.find("lottie_view");
        // The press goes down at 0 ms and comes up at 10 ms, a hold-and-release. settle then lets
        // the recognizer's result arrive before sure_btn is pressed.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        phone.settle().click("sure_btn");
    }

    @Test
    public void forgotPasswordOpensTheSetPasswordPage() {
        Phone phone = new Phone().launch().waitMs(2500).click("forget_password_tv").waitMs(300);
        // The link opens PublicWebActivity with the set-password page. The script interface named
        // "android" is the activity itself, and back returns to LoginActivity.
        assertEquals(PublicWebActivity.class, phone.current().getClass());
        assertEquals("http://portal.example/setPwd", shadowOf(web(phone)).getLastLoadedUrl());
        assertTrue(shadowOf(web(phone)).getJavascriptInterface("android") instanceof PublicWebActivity);
        phone.back();
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void workMenusOpenTheirPagesWithTheParametersTheCodeAdds() {
        Phone phone = login("admin", "123456").click("通讯录").waitMs(300);
        // The contacts page gets the logged-in user's id appended as userId.
        assertEquals("http://h5.property-services.example/contacts?userId=u-0001", shadowOf(web(phone)).getLastLoadedUrl());
        phone.back().click("财务审批").waitMs(300);
        assertEquals(ActiveActivity.class, phone.current().getClass());
        assertNotNull(phone.find("财务审批"));
        // The approval page's URL gets CorpID, LoginCode, CommID and a service Url added after the
        // base page.
        assertEquals("http://tw02.service.example/MobilePropertyNew/Web/OaAuditPages/OAAuditList.aspx?CorpID=1000&LoginCode=U0001"
                + "&CommID=1001&Url=http://crm.service.example/HM/M_Main/HC/Service.ashx", shadowOf(web(phone)).getLastLoadedUrl());
        phone.back().click("客户管理").click("customerApproveTv").waitMs(300);
        assertEquals(ActiveActivity.class, phone.current().getClass());
        // The customer-approval URL is checked only as a prefix, so anything the code appends
        // after CommID is not pinned here.
        assertTrue(shadowOf(web(phone)).getLastLoadedUrl().startsWith(
                "http://api.example/MobilePropertyNew/Web/OaAuditPages/Customer/CustomerAuditList.aspx?CorpID=1000&LoginCode=U0001&CommID=1001"));
    }

    @Test
    public void otherMenusNeedTheDevicePermissionsThenOpenTheirEntryPage() {
        Phone phone = login("admin", "123456").click("品质核查");
        // Without the device permissions, the click leaves MainActivity current.
        assertEquals(MainActivity.class, phone.current().getClass());
        grantAll();
        phone.click("品质核查").waitMs(300);
        assertEquals(PublicWebActivity.class, phone.current().getClass());
        assertEquals("http://h5.property-services.example/quality/pre", shadowOf(web(phone)).getLastLoadedUrl());
        // The entry page also carries the intent extra "type" with the value "radish", the one the
        // network-state test below goes through.
        assertEquals("radish", phone.current().getIntent().getStringExtra("type"));
    }

    @Test
    public void projectPagesCarryTheProjectOrTheScannedCode() {
        grantAll();
        Phone phone = login("lisi", "654321").click("项目巡检").waitMs(300);
        // Logged in as lisi, the inspection page carries that user's project as CommID and
        // CommName, and the web screen's toolbar is hidden.
        assertEquals("http://h5.property-services.example/inspection?CommID=1002&CommName=天府名苑", shadowOf(web(phone)).getLastLoadedUrl());
        assertEquals(View.GONE, phone.current().findViewById(com.veltalin.compontent_web.R.id.toolbar).getVisibility());
        phone.back().click("巡更签到");
        // 巡更签到 first opens the scanner. The scanned code is then appended to the sign-in page as
        // qrInfo.
        scan(phone, "GATE-07").waitMs(300);
        assertEquals(PublicWebActivity.class, phone.current().getClass());
        assertEquals("http://h5.property-services.example/patrol/signIn?qrInfo=GATE-07", shadowOf(web(phone)).getLastLoadedUrl());
    }

    @Test
    public void approvalPushOpensTheApprovalPageThatGetsTheTokenOnItsOwnSite() throws Exception {
        Phone phone = login("admin", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // The receiver is called directly with a notification-opened intent. Its extras JSON names
        // the approval type and the page URL to open.
        new PushMessageReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m-1")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"approval\",\"isShowTitle\":1,\"msg_type\":\"1\",\"url\":\"http://oa.example/approve?id=9\"}"));
        phone.waitMs(300);
        assertEquals(ApprovalWebActivity.class, phone.current().getClass());
        WebView web = web(phone);
        assertEquals("http://oa.example/approve?id=9", shadowOf(web).getLastLoadedUrl());
        phone.js("getToken", "");
        // While the page is on the pushed address, getToken is answered with 32 lowercase hex
        // characters. The message argument shows the actual script if it does not match.
        assertTrue(js(phone), js(phone).matches("javascript:getToken\\('[0-9a-f]{32}'\\)"));
        // Moves the WebView to another site and evaluates a marker script. A second getToken then
        // leaves the marker as the last script, so no token is sent on that site.
        web.loadUrl("http://elsewhere.example/");
        web.evaluateJavascript("seen()", null);
        phone.js("getToken", "");
        assertEquals("seen()", js(phone));
    }

    @Test
    public void pageScansACodeAndHearsVoiceInput() throws Exception {
        Phone phone = onPage();
        page(phone, PublicWebActivity::openQR);
        scan(phone, "ROOM-1-0301");
        assertEquals(PublicWebActivity.class, phone.current().getClass());
        // The scanned text is passed to getQRCodeInfo as a double-quoted string argument.
        assertEquals("javascript:getQRCodeInfo(\"ROOM-1-0301\")", js(phone));

        page(phone, a -> a.callNative("{\"method\":\"openVoiceInput\",\"callbackMethod\":\"onVoice\",\"params\":{}}"));
        // The phrase given to SpeechRecognizer.hear comes back to the page as data under the
        // callback that callNative named.
        SpeechRecognizer.hear("三号楼电梯故障");
        talk(phone);
        assertEquals("javascript:onVoice('{\"status\":\"success\",\"msg\":\"\",\"data\":\"三号楼电梯故障\"}')", js(phone));
    }

    @Test
    public void aFailedScanOrSilenceAnswersThePageNothing() throws Exception {
        Phone phone = onPage();
        page(phone, PublicWebActivity::getNetState);
        // getNetState is called first so a known script is last. Any answer from the failed scan
        // or the silent voice input would change it.
        String before = js(phone);
        page(phone, PublicWebActivity::openQR);
        scan(phone, "");
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        page(phone, PublicWebActivity::openVoiceInput);
        // With no phrase heard, confirming closes the dialog, and the page receives nothing.
        talk(phone);
        assertNull(phone.find("sure_btn"));
        assertEquals(before, js(phone));
    }

    /** A page's uploadBase64ByApp parameters: the picture DOT as "gate" into the stand-in's bucket, signed with that secret. */
    private static String upload(String secret) {
        // Builds uploadBase64ByApp JSON from DOT under the key "gate", with the bucket and
        // endpoint on the butler.server address. Only the signing secret varies, and one test
        // breaks the signature by passing a different one.
        String server = System.getProperty("butler.server");
        return "{\"imgKey\":\"gate\",\"imgData\":\"" + DOT + "\",\"bucketName\":\"butler-pics\",\"url\":\"" + server
                + "/butler-pics\",\"endpoint\":\"" + server + "\",\"accessKeyId\":\"LTAI-butler-pics\",\"accessKeySecret\":\"" + secret + "\"}";
    }

    @Test
    public void pageUploadsAPictureToTheObjectStore() throws Exception {
        Phone phone = onPage();
        String server = System.getProperty("butler.server");
        // The upload finishes off the main thread, hence the 1000 ms wait before reading the
        // callback.
        page(phone, a -> a.uploadBase64ByApp(upload("pics-secret-0001")));
        phone.waitMs(1000);
        String url = server + "/butler-pics/gate.jpg";
        // The success callback's url is the server, then the bucket, then the key with ".jpg"
        // appended. Fetching that address returns exactly the decoded DOT bytes.
        assertEquals("javascript:uploadBase64Result('{\"status\":\"success\",\"msg\":\"操作成功\",\"data\":{\"url\":\"" + url + "\"}}')", js(phone));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Base64.decode(DOT, Base64.DEFAULT), in.readAllBytes());
        }
    }

    @Test
    public void pageSavesAPictureToTheGallery() throws Exception {
        Phone phone = onPage();
        // The picture is saved from the base64 text alone, and the toast confirms the save.
        page(phone, a -> a.saveImageToGallery(DOT));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadErrorsAreAnsweredAsTheCodeSays() throws Exception {
        Phone phone = onPage();
        page(phone, a -> a.uploadBase64ByApp(upload("guessed")));
        phone.waitMs(1000);
        // With the wrong secret, the object store's signature-mismatch message is passed through
        // unchanged as msg.
        assertEquals("javascript:uploadBase64Result('{\"status\":\"failed\",\"msg\":\"The request signature we calculated does not "
                + "match the signature you provided.\",\"data\":\"\"}')", js(phone));
        // Parameters that are not JSON are answered at once with oss_params_error, so no wait is
        // needed.
        page(phone, a -> a.uploadBase64ByApp("not json"));
        assertEquals("javascript:uploadBase64Result('{\"status\":\"failed\",\"msg\":\"oss_params_error\",\"data\":\"\"}')", js(phone));
        // Dropping imgData makes the answer name the key and then base64_is_empty, separated by a
        // comma.
        page(phone, a -> a.uploadBase64ByApp(upload("pics-secret-0001").replace("\"imgKey\":\"gate\",\"imgData\":\"" + DOT + "\"", "\"imgKey\":\"nothing\"")));
        assertEquals("javascript:uploadBase64Result('{\"status\":\"failed\",\"msg\":\"nothing,base64_is_empty\",\"data\":\"\"}')", js(phone));
    }

    @Test
    public void pageKeepsOrdersOnThePhoneThroughTheNativeCalls() throws Exception {
        Phone phone = onPage();
        // orderData is itself a JSON string, so its quotes are escaped once for Java and once for
        // the outer JSON.
        page(phone, a -> a.callNative("{\"method\":\"saveOrder\",\"callbackMethod\":\"saved\",\"params\":{\"orderId\":7,"
                + "\"pageType\":\"12\",\"orderData\":\"{\\\"room\\\":\\\"1-0301\\\"}\",\"isDownload\":1,\"isToBeUpload\":1}}"));
        // The save answers data true.
        assertEquals("javascript:saved('{\"status\":\"success\",\"msg\":\"\",\"data\":true}')", js(phone));
        page(phone, a -> a.callNative("{\"method\":\"getOrderList\",\"callbackMethod\":\"list\",\"params\":{\"pageType\":\"12\",\"isToBeUpload\":1,\"page\":0,\"limit\":10}}"));
        // Listing with isToBeUpload returns the saved order, tagged with the logged-in account's
        // userName.
        assertTrue(js(phone), js(phone).contains("\"orderId\":7") && js(phone).contains("\"userName\":\"admin\""));
        // Deleting takes a list of order ids. The list that follows, made without isToBeUpload,
        // answers an empty array.
        page(phone, a -> a.callNative("{\"method\":\"deleteOrder\",\"callbackMethod\":\"gone\",\"params\":{\"orderIds\":[7]}}"));
        page(phone, a -> a.callNative("{\"method\":\"getOrderList\",\"callbackMethod\":\"list\",\"params\":{\"pageType\":\"12\",\"page\":0,\"limit\":10}}"));
        assertEquals("javascript:list('{\"status\":\"success\",\"msg\":\"\",\"data\":[]}')", js(phone));

        page(phone, a -> a.callNative("{\"method\":\"getOrderList\",\"callbackMethod\":\"list\",\"params\":{\"pageType\":\"12\"}}"));
        // Leaving out page makes the JSON lookup fail, and that failure's message is returned as
        // msg.
        assertEquals("javascript:list('{\"status\":\"failed\",\"msg\":\"No value for page\",\"data\":\"\"}')", js(phone));
        page(phone, a -> a.callNative("{\"method\":\"formatPhone\",\"callbackMethod\":\"x\",\"params\":{}}"));
        // An unknown method is still answered through the callback it named, with no_method_found.
        assertEquals("javascript:x('{\"status\":\"failed\",\"msg\":\"no_method_found\",\"data\":\"\"}')", js(phone));
    }

    @Test
    public void pageOpensTheBillListAndAnswersABadRoute() throws Exception {
        Phone phone = onPage();
        // An unknown route is answered with no_route_found, and a known route without params with
        // params_error, both through pushNativeResult.
        page(phone, a -> a.pushNative("{\"route\":\"pay_assistant_refund\",\"params\":{}}"));
        assertEquals("javascript:pushNativeResult('{\"status\":\"failed\",\"msg\":\"no_route_found\",\"data\":\"\"}')", js(phone));
        page(phone, a -> a.pushNative("{\"route\":\"pay_assistant_order_list\"}"));
        assertEquals("javascript:pushNativeResult('{\"status\":\"failed\",\"msg\":\"params_error\",\"data\":\"\"}')", js(phone));
        // The page's activity is kept before the good route opens OrderListV2Activity. The success
        // answer is evaluated in that earlier WebView, which web(phone) would no longer find.
        PublicWebActivity pageActivity = (PublicWebActivity) phone.current();
        page(phone, a -> a.pushNative("{\"route\":\"pay_assistant_order_list\",\"params\":{}}"));
        assertEquals(OrderListV2Activity.class, phone.current().getClass());
        assertEquals("javascript:pushNativeResult('{\"status\":\"success\",\"msg\":\"\",\"data\":\"\"}')",
                shadowOf(Phone.first(pageActivity.getWindow().getDecorView(), WebView.class)).getLastEvaluatedJavascript());
    }

    @Test
    public void radishPageLearnsTheNetworkStateAndASignalDrop() throws Exception {
        grantAll();
        Phone phone = login("admin", "123456").click("品质核查").waitMs(300);
        page(phone, PublicWebActivity::getNetState);
        // With the shadow's default network, the state is answered as 'c'.
        assertEquals("javascript:returnNetState('c')", js(phone));
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the active network and marks the default network inactive, so the app sees a lost
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setDefaultNetworkActive(false);
        int reports = Phone.serverTable("signalGathers").size();
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Delivers the connectivity broadcast by hand to each receiver registered for it.
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(lost)) r.onReceive(app, lost);
        // Advances the main looper by 1100 ms so delayed work posted by the receiver runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        phone.waitMs(500);
        assertEquals("javascript:returnNetSignal(\"a\")", js(phone));
        // Exactly one new row lands in signalGathers, and it records the logged-in account as
        // userAccount.
        assertEquals(reports + 1, Phone.serverTable("signalGathers").size());
        assertEquals("admin", Phone.serverTable("signalGathers").get(reports).getAsJsonObject().get("userAccount").getAsString());
        page(phone, PublicWebActivity::getNetState);
        // Once the network is gone, a fresh state query answers 'a', matching the signal sent.
        assertEquals("javascript:returnNetState('a')", js(phone));
        // The page's activity also holds a bound WiFiServiceConnection.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .anyMatch(c -> c instanceof PublicWebActivity.WiFiServiceConnection));
    }

    @Test
    public void expiredAuthorizationOnThePageAsksToLogInAgain() throws Exception {
        Phone phone = onPage();
        // The page reporting failed authorization brings up a dialog asking to log in again, and
        // 去登录 leads to LoginActivity.
        page(phone, PublicWebActivity::authorizationFailed);
        assertNotNull(phone.find("您的登录身份已失效，请重新登录"));
        phone.click("去登录").waitMs(300);
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void photoCallOffersCameraOrAlbum() throws Exception {
        Phone phone = onPage();
        // With enableAlbum "YES", the app first offers camera or album. 取消 closes the choice
        // without answering the page.
        page(phone, a -> a.callNative("{\"method\":\"takePhoto\",\"callbackMethod\":\"photos\",\"params\":{\"maxAlbums\":3,"
                + "\"enableAlbum\":\"YES\",\"enableEdit\":\"NO\",\"enableWatermark\":\"YES\",\"projectName\":\"锦江花园\"}}"));
        assertNotNull(phone.find("拍照"));
        assertNotNull(phone.find("从相册选择"));
        phone.click("取消");
        assertNull(phone.find("拍照"));
    }

    /** The phone's geocoder: the street address of the one place these tests stand at. */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns the fixed street line only for exactly 30.657, 104.081, and an empty list
            // for any other point. The exact double comparison holds because the test sets those
            // same literals.
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "成都市锦江区红星路三段1号");
            return latitude == 30.657 && longitude == 104.081 ? Collections.singletonList(address) : Collections.emptyList();
        }
    }

    @Test
    @Config(shadows = PlaceNames.class)
    public void photoFromTheCameraIsWatermarkedWithThePlaceAndUploaded() throws Exception {
        grantAll();
        // Sets a last known network location at the one point PlaceNames resolves.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.657);
        here.setLongitude(104.081);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ResolveInfo camera = new ResolveInfo(); // the phone's camera app
        // Registers an activity for ACTION_IMAGE_CAPTURE so the app finds a camera app to start.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The extra 300 ms lets the address be looked up. getAddress then returns the line used in
        // the watermark.
        Phone phone = onPage().waitMs(300);
        assertEquals("成都市锦江区红星路三段1号", ((PublicWebActivity) phone.current()).getAddress()); // the watermark's place line
        String server = System.getProperty("butler.server");
        // With the album off and one photo allowed, the call goes straight to the camera.
        // ossParams tells the app where to upload the result.
        page(phone, a -> a.callNative("{\"method\":\"takePhoto\",\"callbackMethod\":\"photos\",\"params\":{\"maxAlbums\":1,\"enableAlbum\":\"NO\","
                + "\"enableEdit\":\"NO\",\"enableWatermark\":\"YES\",\"projectName\":\"锦江花园\",\"ossParams\":{\"bucketName\":\"butler-pics\",\"url\":\""
                + server + "/butler-pics\",\"endpoint\":\"" + server + "\",\"accessKeyId\":\"LTAI-butler-pics\",\"accessKeySecret\":\"pics-secret-0001\"}}}"));
        // Reads the output URI from the camera intent still waiting for a result. Removing its
        // "/camera_photos" prefix gives the file path, where a 40×30 JPEG is written as the camera
        // would.
        Uri out = phone.unanswered().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = new FileOutputStream(out.getPath().replaceFirst("^/camera_photos", ""))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // Answers RESULT_OK with no data intent, so the app reads the photo from its own output
        // file. The 1500 ms wait covers the watermark and the upload.
        phone.answer(Activity.RESULT_OK, null).waitMs(1500);
        // The callback lists one URL under the bucket, named by 36 hex digits and hyphens followed
        // by ".jpg".
        assertTrue(js(phone), js(phone).matches("javascript:photos\\('\\{\"status\":\"success\",\"msg\":\"\",\"data\":\\[\""
                + java.util.regex.Pattern.quote(server) + "/butler-pics/[0-9a-f-]{36}\\.jpg\"\\]\\}'\\)"));
    }
}
