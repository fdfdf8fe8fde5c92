/*
 * Launches StartActivity under Robolectric and checks where the launch leads. With no stored user
 * it goes to WXLoginActivity; with a token the server accepts, a token login leads to
 * HomeActivity; with the token the code-4010 test uses, it goes back to sign-in with the stored
 * user cleared. Each test gets a new server from Host and a device from Host.device, whose fix is
 * the Host.LONGITUDE and Host.LATITUDE that the location checks expect. Users are stored with
 * Host.storeUser before the launch, since the launch decides its route from them.
 */
package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.StartActivity;
import com.mp.mp.mvp.ui.activity.WXLoginActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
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
    public void leavingBeforeTheRouteOpensNothing() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // Reads StartActivity's private routeHandler by reflection, so renaming that field breaks
        // this test.
        Handler route = ReflectionHelpers.getField(start.get(), "routeHandler");
        Host.idleUntil(() -> route.hasMessages(1));          // the fix came: sign-in is 2 s away
        // Back is pressed while the route message is still waiting; idling for 3 s, past the 2 s
        // delay, then shows that nothing was started.
        start.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void permissionsAreAskedAgainUntilTheyAreDeniedForGood() {
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // All three permissions are denied up front, so the launch has to request them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(start).getLastRequestedPermission();
        // A rationale of true for location marks the next denial as a first denial, so the app is
        // expected to ask again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        deny(start, first);
        ShadowActivity.PermissionsRequest second = shadowOf(start).getLastRequestedPermission();
        assertNotSame(first, second);                          // denied once: asked again
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        deny(start, second);
        assertSame(second, shadowOf(start).getLastRequestedPermission());   // denied for good: not asked again
        assertEquals("未授权权限，部分功能不能使用", ShadowToast.getTextOfLatestToast());
    }

    /** The system's answer to a permission request, as it delivers it: every permission denied. */
    private static void deny(StartActivity start, ShadowActivity.PermissionsRequest request) {
        // One PERMISSION_DENIED for each requested name, in the same order, because the results
        // array is read position by position against the names array.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied);
        // Sent through the activity's result dispatch with the permission request's tag, which
        // Activity routes to onRequestPermissionsResult; idling then runs any new request the app
        // posts.
        shadowOf(start).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storedUserPostsTokenLoginWithTheFixAndOpensHome() {
        // The server holds a different name from the stored copy, so reading the server's name
        // back shows that token login replaced the stored user info.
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
        // The test expects the server to refuse this token with the message checked below.
        Host.storeUser("unknown-token", "{\"name\":\"old\"}");
        Robolectric.buildActivity(StartActivity.class).setup();
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Finding tokenLogin in the server's request log shows that the toast is the server's
        // reply and not a local error.
        assertTrue(server.seen.stream().anyMatch(s -> s.contains("tokenLogin")));
        assertEquals("token invalid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void code4010SendsTheUserToSignInAgain() {
        Host.storeUser("expired-token", "{\"name\":\"old\"}");
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNotNull(Host.awaitStarted(WXLoginActivity.class));
        // Besides reopening sign-in, the code-4010 answer must remove the stored user.
        assertNull(Host.storedUser());
    }
}
