package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.StartActivity;
import com.mp.mp.mvp.ui.activity.WXLoginActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J1 launch and J2 session expiry, from StartActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.device();
    }

    @After
    public void tearDown() throws Exception {
        Host.stopServer(server);
    }

    @Test
    public void newUserIsSentToWeChatSignIn() {
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNotNull(Host.awaitStarted(WXLoginActivity.class));
    }

    @Test
    public void storedUserPostsTokenLoginWithTheFixAndOpensHome() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", "Alice");
        String token = server.addUser(fields);
        Host.storeUser(token, "{\"name\":\"old\"}");
        Robolectric.buildActivity(StartActivity.class).setup();
        HomeActivity home = Host.awaitStarted(HomeActivity.class);
        assertNotNull(home);
        assertEquals("Alice", Host.storedUser().getUserInfo().getName());
        Map<String, Object> user = server.user(token);
        assertEquals(Host.LONGITUDE, Double.parseDouble(String.valueOf(user.get("longitude"))), 1e-6);
        assertEquals(Host.LATITUDE, Double.parseDouble(String.valueOf(user.get("latitude"))), 1e-6);
    }

    @Test
    public void failedTokenLoginShowsItsMessage() {
        Host.storeUser("unknown-token", "{\"name\":\"old\"}");
        Robolectric.buildActivity(StartActivity.class).setup();
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(server.seen.stream().anyMatch(s -> s.contains("tokenLogin")));
        assertEquals("token invalid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void code4010SendsTheUserToSignInAgain() {
        Host.storeUser("expired-token", "{\"name\":\"old\"}");
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNotNull(Host.awaitStarted(WXLoginActivity.class));
        assertNull(Host.storedUser());
    }
}
