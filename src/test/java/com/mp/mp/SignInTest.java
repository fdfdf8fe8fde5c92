/*
 * Drives WeChat sign-in under Robolectric against a server that Host starts before each test and
 * stops after it. Each test launches StartActivity, waits until it starts WXLoginActivity, taps
 * the WeChat button and then has WeChat's answer delivered to the app. signInWithWeChat bundles
 * that path and checks that it ends on HomeActivity. Afterwards the tests read three kinds of
 * shared state: the static ApiRequests.token, the server's record for that token, and the user
 * Host reads back as stored. Each check therefore has to come after the answer it depends on and
 * before the next sign-in overwrites that state.
 */
package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.mp.mp.app.utils.WeChatShare;
import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.StartActivity;
import com.mp.mp.mvp.ui.activity.WXLoginActivity;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J3 WeChat sign-in, from StartActivity as a new user meets it. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Replaced in setUp before every test and stopped in tearDown; the tests ask it for users by
     * token and for the requests it has seen.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.device();
        Host.installWeChat();
    }

    @After
    public void tearDown() throws Exception {
        Host.stopServer(server);
    }



    /** Taps the WeChat button, reads the request sent to WeChat, lets WeChat answer with the code, lands on Home. */
    private Intent signInWithWeChat(ActivityController<WXLoginActivity> login, String code) {
        login.get().findViewById(R.id.iv_wxlogin).performClick();
        // This is taken before WeChat answers, and getNextStartedActivity removes it from the
        // application's queue of started activities, so it cannot be mistaken for a start that
        // happens later.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Host.wechatAnswers(code);
        // The answer must lead to HomeActivity starting, so a failed sign-in stops the test here
        // rather than at the later token checks.
        assertNotNull(Host.awaitStarted(HomeActivity.class));
        assertTrue(login.get().isFinishing());
        login.pause().stop().destroy();   // as the system does with a finished screen (it leaves EventBus)
        return toWeChat;
    }

    /** The sign-in screen that the launch opens for a user with no stored user. */
    private static ActivityController<WXLoginActivity> launchWithNoStoredUser() {
        // The controller is dropped; only the activity that StartActivity starts next matters
        // here.
        Robolectric.buildActivity(StartActivity.class).setup();
        // Peeks, which leaves the intent queued, until the launch starts WXLoginActivity; the
        // launch routes only after a delay, so a single idle pass is not enough.
        Host.idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(WXLoginActivity.class.getName());
        });
        // The queued intent is now taken off the queue and used to build the sign-in screen, so
        // WXLoginActivity receives exactly what the launch sent.
        return Robolectric.buildActivity(WXLoginActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** The sign-in screen as the next person meets it (AMap gives no second fix to a second launch in one test). */
    private static ActivityController<WXLoginActivity> signInScreenAgain() {
        // Empties the userInfo preferences and builds the sign-in screen directly, so it does not
        // wait on StartActivity's location fix.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().clear().commit();
        return Robolectric.buildActivity(WXLoginActivity.class).setup();
    }

    @Test
    public void twoPeopleGetTheirOwnUsersAndSigningInAgainGivesTheSameOne() {
        // Three sign-ins follow in order: the first code creates a user, the second code creates
        // another, and the first code again must reuse the first user. Later checks compare
        // against tokens captured here, so the order matters.
        Intent toWeChat = signInWithWeChat(launchWithNoStoredUser(), "code-alice");
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        assertEquals("wechat_sdk_xb_live_state", toWeChat.getStringExtra("_wxapi_sendauth_req_state"));
        // Read right after each sign-in, because ApiRequests.token is static and the next sign-in
        // overwrites it.
        String alice = ApiRequests.token;
        Map<String, Object> user = server.user(alice);
        assertEquals("openid-alice", user.get("openid"));
        assertEquals("alice", user.get("nickName"));
        assertEquals("http://cdn.example/head-alice.png", user.get("headImgUrl"));
        // The server may hold the coordinate as any type, so it goes through String.valueOf and
        // parseDouble and is then compared within 1e-6 to the fix Host gives the device.
        assertEquals(Host.LONGITUDE, Double.parseDouble(String.valueOf(user.get("longitude"))), 1e-6);
        assertEquals(Host.LATITUDE, Double.parseDouble(String.valueOf(user.get("latitude"))), 1e-6);
        assertEquals(alice, Host.storedUser().getToken());
        assertEquals("alice", Host.storedUser().getUserInfo().getNickName());

        signInWithWeChat(signInScreenAgain(), "code-bob");
        String bob = ApiRequests.token;
        assertNotEquals(alice, bob);
        assertEquals("openid-bob", server.user(bob).get("openid"));
        assertEquals(bob, Host.storedUser().getToken());

        signInWithWeChat(signInScreenAgain(), "code-alice");
        assertEquals(alice, ApiRequests.token);
        // Signing in again must land on the same server uid, not only on an equal token.
        assertEquals(user.get("uid"), server.user(ApiRequests.token).get("uid"));
        assertEquals(alice, Host.storedUser().getToken());
    }

    @Test
    public void aNetworkFailureDuringSignInEndsTheLoadingAndSaysSo() throws Exception {
        ActivityController<WXLoginActivity> login = launchWithNoStoredUser();
        login.get().findViewById(R.id.iv_wxlogin).performClick();
        // The intent sent to WeChat is discarded so that the queue holds only what follows the
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Host.networkDown(server);                              // WeChat's API can't be reached
        Host.wechatAnswers("code-alice");
        // Waits for the failure toast; the checks after it show that loading ended and the screen
        // stayed open with nothing stored.
        Host.idleUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // If no dialog was ever shown, getLatestDialog is null and this line throws instead of
        // failing cleanly.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.get().isFinishing());
        assertNull(Host.storedUser());
    }

    @Test
    public void aRefusedWeChatAnswerSignsNobodyIn() {
        ActivityController<WXLoginActivity> login = launchWithNoStoredUser();
        login.get().findViewById(R.id.iv_wxlogin).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built by hand because Host.wechatAnswers only takes a code, and a refusal carries an
        // error code instead.
        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Bundle bundle = new Bundle();
        refused.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();   // sent as WeChat sends it (see Host.wechatAnswers)
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        // The context reports WeChat's package name, so the delivery looks as if it came from
        // WeChat.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The entry activity must start and finish straight away on a refusal.
        assertTrue(Host.awaitStarted(WXEntryActivity.class).isFinishing());
        int[] steps = {0};
        // There is nothing to wait for, so the lambda counts its calls and becomes true on the
        // eleventh pass (11 > 10). This gives any request sent by mistake time to reach the
        // server.
        Host.idleUntil(() -> ++steps[0] > 10);
        assertTrue(server.seen.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.get().isFinishing());
        assertNull(Host.storedUser());
    }
}
