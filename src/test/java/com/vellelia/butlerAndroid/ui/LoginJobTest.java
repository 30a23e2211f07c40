package com.vellelia.butlerAndroid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.vellelia.butlerAndroid.Phone;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in from the app's start against the backend stand-in (seed user admin / 123456). */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private Phone toLogin() {
        Phone phone = new Phone().launch().waitMs(1500);
        assertEquals(LoginActivity.class, phone.current().getClass());
        return phone;
    }

    @Test
    public void seededUserLogsInToTheWorkTabMenuGrid() {
        Phone phone = toLogin().type("mEtName", "admin").type("mEtAccount", "123456").click("Login").waitMs(500);
        assertEquals(MainActivity.class, phone.current().getClass());
        assertNotNull(phone.find("移动抄表"));
        assertNotNull(phone.find("移动岗"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnLogin() {
        Phone phone = toLogin().type("mEtName", "admin").type("mEtAccount", "wrong").click("Login");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        phone.type("mEtAccount", "").click("Login");
        assertEquals("请输入账号密码", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, phone.current().getClass());
    }
}
