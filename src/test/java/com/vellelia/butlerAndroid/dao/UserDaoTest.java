/*
 * Checks UserDao's login bookkeeping against the database the app sets up under Robolectric. Each
 * test saves users through the user helper, then reads them back through getByLoginState,
 * getByAccount and getRememberedUsers. Saving a user who has logged in makes that row the only
 * logged-in one. Logging out clears that flag and leaves the remembered rows, which come back
 * ordered by login time, newest first.
 */
package com.vellelia.butlerAndroid.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The log-in rests on UserDao (through the DBFlow stand-in on SQLite, set up by the app itself): one row per user,
 * at most one of them logged in, and the remembered accounts offered at the next log-in, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {

    /**
     * Builds a user already marked as logged in, so each saveOrUpdate below acts as a fresh
     * log-in; the password is derived from the account, for example "pw-alice".
     */
    private static UserResp user(String id, String account, boolean remember, long loginTime) {
        UserResp user = new UserResp();
        user.setF_Id(id);
        user.setF_Account(account);
        user.setF_UserPassword("pw-" + account);
        user.setRemember(remember);
        user.setLogin(true);
        user.setLoginTime(loginTime);
        return user;
    }

    @Test
    public void nextLogInTakesOverTheLoginState() {
        UserDao.saveOrUpdate(user("1", "alice", true, 100L));
        UserDao.saveOrUpdate(user("2", "bob", false, 200L));

        // Saving bob after alice moves the login to bob, which clears alice's login flag but keeps
        // her remember choice.
        assertEquals("bob", UserDao.getByLoginState(true).getF_Account());
        UserResp alice = UserDao.getByAccount("alice");
        assertFalse(alice.isLogin());
        assertTrue(alice.isRemember());

        // Saving id 1 again updates alice's row instead of adding one: it takes the login back
        // from bob and stores the new time, 300.
        UserDao.saveOrUpdate(user("1", "alice", true, 300L));
        assertEquals("alice", UserDao.getByLoginState(true).getF_Account());
        assertFalse(UserDao.getByAccount("bob").isLogin());
        assertEquals(Long.valueOf(300L), UserDao.getByAccount("alice").getLoginTime());
    }

    @Test
    public void logoutClearsTheLoginAndKeepsTheRememberedAccounts() {
        UserDao.saveOrUpdate(user("1", "alice", true, 100L));
        UserDao.saveOrUpdate(user("2", "bob", false, 200L));
        UserDao.saveOrUpdate(user("3", "carol", true, 300L));

        // With carol logged in, logout returns true and leaves no row whose login flag is set.
        assertTrue(UserDao.logout());
        assertNull(UserDao.getByLoginState(true));
        assertFalse(UserDao.getByAccount("carol").isLogin());

        // Only alice and carol chose remember; sorted newest first, carol (300) comes before alice
        // (100), and bob (200) is left out.
        List<UserResp> remembered = UserDao.getRememberedUsers();
        assertEquals(2, remembered.size());
        assertEquals("carol", remembered.get(0).getF_Account());
        assertEquals("alice", remembered.get(1).getF_Account());

        // A second logout with nobody logged in still returns true and removes none of the
        // remembered users.
        assertTrue(UserDao.logout());
        assertEquals(2, UserDao.getRememberedUsers().size());
    }
}
