/*
 * Drives the app end to end through Phone, which launches it under Robolectric, types into views
 * by id, clicks views by id or by visible label, and waits. The same server whose tables
 * Phone.serverTable exposes as JSON answers the app's requests. The static helpers get past the
 * welcome screen, fill in and submit the login form, read view texts and the latest toast, find
 * server rows, and end the app's server session. Tests that edit server rows or tables put them
 * back in finally blocks, so each edit lasts only for its own test.
 */
package com.vellelia.butlerAndroid.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellelia.butlerAndroid.AppConfig;
import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.ui.activity.WelcomeActivity;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.ui.activity.me.SetActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;
import com.vellelia.butlerAndroid.util.CacheManager;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** Log in and out, remember-me, the welcome screen's routing, the Me tab's settings, updates and login expiry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AccountJobsTest {

    /** Opens the app and waits out the welcome screen. */
    static Phone start() {
        Phone phone = new Phone().launch();
        // Polls up to 30 times at 100 ms, about 3 seconds at most, and stops early once
        // WelcomeActivity is no longer current; if it is still showing after that, the phone is
        // returned as it is.
        for (int i = 0; i < 30 && phone.current() instanceof WelcomeActivity; i++) phone.waitMs(100);
        return phone;
    }

    static Phone logIn(String account, String password, boolean remember) {
        return enter(start(), account, password, remember);
    }

    static Phone enter(Phone phone, String account, String password, boolean remember) {
        // The account goes into mEtName and the password into mEtAccount.
        phone.type("mEtName", account).type("mEtAccount", password);
        // The remember toggle is clicked only when its selected state differs from the wanted one,
        // because each click flips it.
        if (remember != phone.find("mTvRemember").isSelected()) phone.click("mTvRemember");
        // The 500 ms wait lets the server's answer and any screen change settle before callers
        // assert.
        return phone.click("mBtnLogin").waitMs(500);
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    static String toast() {
        // String.valueOf turns a missing toast into the text "null", so a comparison fails with a
        // readable value instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static JsonObject row(String table, String key, String value) {
        // Returns the first row whose key equals value, and tests change server data by editing
        // the returned row in place; a row that lacks the key throws a NullPointerException at
        // getAsString.
        for (JsonElement e : Phone.serverTable(table)) if (value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        // A missing row is a mistake in the test's setup, so it is reported with the value that
        // was sought.
        throw new IllegalArgumentException(value);
    }

    /** The server ends the app's session (as when it is closed elsewhere): its token is no longer known. */
    static void endSession() throws Exception {
        // Sends the server's logout with the token the app saved under PINGTAI_TOKEN, so the app's
        // next request carries a token the server no longer knows; any reply other than 200 fails
        // the test here.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("butler.server") + "/sys/logout").openConnection();
        c.setRequestProperty("jwtHeader", SharedPrefUtils.getString("PINGTAI_TOKEN"));
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void welcomeScreenRoutesBySavedLoginAndANewerVersionClearsTheUsers() {
        Phone phone = start();
        assertEquals(LoginActivity.class, phone.current().getClass());
        enter(phone, "zhangsan", "123456", true);
        assertEquals(MainActivity.class, phone.current().getClass());
        // A saved, remembered login makes a fresh start skip LoginActivity and route straight to
        // MainActivity.
        assertEquals(MainActivity.class, start().current().getClass());

        // A history_version one below the current versionCode makes the next start treat the app
        // as upgraded: it opens LoginActivity with an empty account field, and the saved user is
        // gone from UserDao.
        SharedPrefUtils.putInt("history_version", AppConfig.versionCode - 1); // left by the version installed before
        Phone updated = start();
        assertEquals(LoginActivity.class, updated.current().getClass());
        assertEquals("", text(updated, "mEtName"));
        assertNull(UserDao.getByAccount("zhangsan"));
    }

    @Test
    public void rememberedAccountIsFilledInAndGreetedAfterLogOut() {
        // admin logs in without remember, so logging out through the labelled buttons leaves the
        // account field empty.
        Phone phone = logIn("admin", "123456", false).click("我的").click("退出登录");
        assertEquals(LoginActivity.class, phone.current().getClass());
        assertEquals("", text(phone, "mEtName"));

        // zhangsan logs in with remember, so logout refills both fields and mTvName names that
        // user. Typing admin, who logged in earlier without remember, still names that user, while
        // an unknown account gets only the short text.
        enter(phone, "zhangsan", "123456", true).click("我的").click("退出登录");
        assertEquals(LoginActivity.class, phone.current().getClass());
        assertEquals("zhangsan", text(phone, "mEtName"));
        assertEquals("123456", text(phone, "mEtAccount"));
        assertEquals("欢迎您，张三！", text(phone, "mTvName"));
        assertEquals("欢迎您，王管理！", text(phone.type("mEtName", "admin"), "mTvName"));
        assertEquals("欢迎您", text(phone.type("mEtName", "nobody"), "mTvName"));
    }

    @Test
    public void loginChecksItsFieldsAndTheServerAnswers() {
        Phone phone = start();
        // The checks run in order: an empty account is reported before an empty password, then the
        // server's answers for a wrong password and for wangwu's account. None of these leaves
        // LoginActivity.
        phone.click("mBtnLogin");
        assertEquals("请输入账号", toast());
        phone.type("mEtName", "admin").click("mBtnLogin");
        assertEquals("请输入账号密码", toast());
        enter(phone, "admin", "wrong", false);
        assertEquals("账号或密码错误", toast());
        enter(phone, "wangwu", "123456", false);
        assertEquals("账号已停用，请联系管理员", toast());
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void aJobNameWithoutHyphensLogsIn() {
        // Gives admin's first job a fullName with no hyphen to show that login still reaches
        // MainActivity; finally restores the old name.
        JsonObject job = row("users", "account", "admin").getAsJsonArray("jobs").get(0).getAsJsonObject();
        String fullName = job.get("fullName").getAsString();
        job.addProperty("fullName", "示例物业");
        try {
            assertEquals(MainActivity.class, logIn("admin", "123456", false).current().getClass());
        } finally {
            job.addProperty("fullName", fullName);
        }
    }

    @Test
    public void changedPasswordIsTheOneThatLogsInNextTime() {
        try {
            // Remember stored the new password, so after logout mEtAccount is refilled with
            // abc12345. The old password is then refused and the new one logs in.
            Phone phone = logIn("zhangsan", "123456", true).click("我的").click("设置").click("修改密码");
            phone.type("mEtOldPwd", "123456").type("mEtNewPwd", "abc12345").type("mEtCheckPwd", "abc12345").click("mBtnChangePwd");
            // A successful change closes the password screen back to SetActivity, and back leads
            // to the tab that holds the logout label.
            assertEquals(SetActivity.class, phone.current().getClass());
            phone.back().click("退出登录");
            assertEquals("abc12345", text(phone, "mEtAccount"));
            enter(phone, "zhangsan", "123456", true);
            assertEquals("账号或密码错误", toast());
            assertEquals(MainActivity.class, enter(phone, "zhangsan", "abc12345", true).current().getClass());
        } finally {
            // Puts zhangsan's server password back to 123456, which other tests log in with.
            row("users", "account", "zhangsan").addProperty("password", "123456");
        }
    }

    @Test
    public void changePasswordChecksInOrderThenTheServerChecksTheOldOne() {
        Phone phone = logIn("lisi", "654321", false).click("我的").click("设置").click("修改密码");
        // Each row holds the old, new and confirm passwords and the toast they should produce. The
        // rows are ordered so that each one fills the field the previous toast asked for. The
        // five-character 12345 trips the six-character minimum, and only the last row reaches the
        // server, which rejects the old password 111111.
        String[][] steps = {{"", "", "", "请输入原密码"}, {"654321", "", "", "请输入新密码"}, {"654321", "12345", "", "密码位数不能少于6位"},
                {"654321", "654321", "", "新密码不能与旧密码一致"}, {"654321", "abcdef", "", "请确认新密码"},
                {"654321", "abcdef", "abcdeg", "两次输入密码不一致"}, {"111111", "abcdef", "abcdef", "原密码错误"}};
        for (String[] s : steps) {
            phone.type("mEtOldPwd", s[0]).type("mEtNewPwd", s[1]).type("mEtCheckPwd", s[2]).click("mBtnChangePwd");
            assertEquals(s[3], toast());
        }
        // None of the attempts changed lisi's password on the server.
        assertEquals("654321", row("users", "account", "lisi").get("password").getAsString());
    }

    @Test
    public void cachedDataIsCopiedAndClearCacheRemovesIt() {
        Context app = RuntimeEnvironment.getApplication();
        Phone phone = logIn("admin", "123456", false);
        // Copying cache entry 1 must put exactly this JSON, key 1-admin, on the clipboard.
        String json = "{\"key\":\"1-admin\",\"value\":[{\"orderNo\":\"BS-001\"}]}";
        CacheManager.getInstance().saveBusinessData(json, app); // as an offline H5 module stores its data
        // Stores a base64 picture under the returned name, which the query screen is later asked
        // about along with nokey, a name that was never saved.
        String picture = CacheManager.getInstance().savePictureBase64(app, "iVBORw0KGgo=", 7);

        phone.click("我的").click("设置").click("缓存数据").click("复制缓存数据1");
        assertEquals("已复制到剪切板", toast());
        assertEquals(json, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        phone.click("复制缓存数据2");
        assertEquals("缓存数据为空", toast());
        // The query takes names separated by commas, and the toast reports only the stored name as
        // existing.
        phone.click("查询图片缓存").type("mKeys", picture + ",nokey").click("查询");
        assertEquals(picture + ", is exist, 已复制到剪切板", toast());

        phone.back().click("清除缓存");
        // The dialog states the cache size as a whole number of megabytes, so it is matched by
        // pattern rather than by a fixed value.
        assertTrue(text(phone, "message").matches("当前有\\d+M缓存，是否清除？"));
        phone.click("确定");
        assertEquals("清除成功", toast());
        phone.click("缓存数据").click("复制缓存数据1");
        assertEquals("缓存数据为空", toast());

        start().waitMs(500); // the next start sends the cache's audit log
        boolean sent = false;
        // Any logs row that mentions key 1-admin and method saveData counts; the local cache log
        // must be empty afterwards, so sending it clears it.
        for (JsonElement e : Phone.serverTable("logs")) sent |= e.toString().matches(".*\"key\":\"1-admin\".*\"method\":\"saveData\".*");
        assertTrue(sent);
        assertTrue(CacheManager.getInstance().getCacheLogs().isEmpty());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndAForcedOneCannotBeDismissed() {
        Phone phone = logIn("admin", "123456", false).click("我的");
        // At the current version admin sees no mIvUpdate mark on the tab, and a manual check
        // reports that the app is up to date.
        assertNull(phone.find("mIvUpdate"));
        phone.click("检查更新");
        assertEquals("已是最新版本", toast());

        JsonObject lisi = row("users", "account", "lisi");
        lisi.addProperty("preview", true); // a tester: beta versions are offered
        try {
            // Logging in again as lisi with preview set brings up the 5.3.0-beta prompt. Declining
            // closes it without a further prompt on the tab, but the mIvUpdate mark stays.
            enter(phone.click("退出登录"), "lisi", "654321", false);
            assertNotNull(phone.find("版本号5.3.0-beta，是否更新"));
            phone.click("下次再说").click("我的");
            assertNull(phone.find("立即更新"));
            assertNotNull(phone.find("mIvUpdate"));
        } finally {
            // Removes preview so lisi is an ordinary user again.
            lisi.remove("preview");
        }

        // A copy of row v-523, raised one versionCode above the app and with force_update 1, makes
        // the next login open a forced update prompt.
        JsonObject forced = row("versions", "id", "v-523").deepCopy();
        forced.addProperty("version", "5.2.4");
        forced.addProperty("version_code", AppConfig.versionCode + 1);
        forced.addProperty("force_update", 1);
        Phone.serverTable("versions").add(forced);
        try {
            enter(phone.click("退出登录"), "admin", "123456", false);
            // The forced prompt has no decline button, and back does not dismiss it.
            assertNull(phone.find("下次再说"));
            assertNotNull(phone.back().find("版本号5.2.4，是否更新"));
            // the distributor has no package: the download fails, its progress closes and says so
            JsonArray versions = Phone.serverTable("versions"), kept = versions.deepCopy();
            while (versions.size() > 0) versions.remove(0);
            // The versions table is empty only while this click is handled, and is refilled before
            // the assertions.
            phone.click("立即更新").waitMs(1000);
            versions.addAll(kept);
            assertEquals("下载失败", toast());
            assertNull(phone.find("正在下载,请勿关闭软件"));
            // With the table restored, the check from the tab reopens the prompt, and this time
            // the download goes through.
            phone.click("我的").click("检查更新").click("立即更新").waitMs(1000);
            // downloaded from the distributor; installing asks the user to allow this app to install packages
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, phone.unanswered().getAction());
        } finally {
            // Removes the added copy and leaves the original v-523 row in place.
            Phone.serverTable("versions").remove(forced);
        }
    }

    @Test
    public void anEndedSessionShowsTheReLoginDialogWhichReturnsToLogin() throws Exception {
        Phone phone = logIn("admin", "123456", true);
        endSession();
        // The click's request fails because the session has ended, and the re-login dialog
        // appears.
        phone.click("mBtnChange"); // a TianWen call: business code 500110
        assertNotNull(phone.find("您的登录身份已失效，请重新登录"));
        phone.click("去登录");
        assertEquals(LoginActivity.class, phone.current().getClass());
        // Going back to login clears the logged-in user from UserDao, even though remember was
        // chosen.
        assertNull(UserDao.getByLoginState(true));

        enter(phone, "admin", "123456", true).click("我的").click("设置").click("修改密码");
        endSession();
        // The gateway's 403 leads to the same dialog, and admin's server password stays 123456, so
        // the change was not applied.
        phone.type("mEtOldPwd", "123456").type("mEtNewPwd", "abcdef").type("mEtCheckPwd", "abcdef").click("mBtnChangePwd"); // gateway: HTTP 403
        phone.click("去登录");
        assertEquals(LoginActivity.class, phone.current().getClass());
        assertEquals("123456", row("users", "account", "admin").get("password").getAsString());
    }
}
