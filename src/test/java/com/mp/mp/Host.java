/*
 * Static helpers shared by the tests under Robolectric. They start and stop the StandInServer as
 * the JVM proxy and reset static state of the app and its libraries. They also grant permissions
 * and feed GPS fixes, install a signed WeChat package, store and read the signed-in user in
 * SharedPrefs, act as WeChat answering a login, and collect visible texts. idleUntil is the one
 * wait loop. Each turn it advances the main looper, gives a location fix and sleeps briefly, so
 * looper tasks, location listeners and background threads all move forward. startServer belongs
 * before any activity is built, and stopServer after every test.
 */
package com.mp.mp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.mvp.model.entity.UserBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import standin.StandInServer;

/** The host's part under Robolectric: the stand-in server, a location fix, WeChat's answers, waiting. */
public final class Host {
    /**
     * These coordinates are the fix that giveFix hands out on every idleUntil turn.
     */
    public static final double LATITUDE = 48.8566, LONGITUDE = 2.3522;   // outside China: AMap returns it unchanged

    private Host() {
    }

    public static StandInServer startServer() throws Exception {
        // Static state is cleared before the new server exists, so nothing from an earlier test
        // reaches it.
        forgetEarlierTests();
        StandInServer server = new StandInServer();
        server.useAsProxy();
        return server;
    }

    public static void stopServer(StandInServer server) throws Exception {
        // The four proxy properties are cleared so later code is not sent to the closed port.
        for (String k : new String[] {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(k);
        }
        server.close();
        // Tearing Glide down drops its singleton, so the next test gets a new one bound to its own
        // application.
        com.bumptech.glide.Glide.tearDown();
        com.jess.arms.integration.AppManager.getAppManager().killAll();   // activities outlive a test in its static list
    }

    /** The network goes down: the server stops while the proxy settings still name its port, so every call is refused. */
    public static void networkDown(StandInServer server) throws java.io.IOException {
        server.close();
        server.useAsProxy();
    }

    /** Signs a user of the server in as the app does (stored token, StartActivity, tokenLogin) and returns Home. */
    public static com.mp.mp.mvp.ui.activity.HomeActivity signIn(StandInServer server, java.util.Map<String, Object> fields) {
        // This does the same as HomeTest.signIn: a fresh token and empty user info "{}".
        storeUser(server.addUser(fields), "{}");
        Robolectric.buildActivity(com.mp.mp.mvp.ui.activity.StartActivity.class).setup();
        return awaitStarted(com.mp.mp.mvp.ui.activity.HomeActivity.class);
    }

    /**
     * Drops the static state an earlier test in this JVM leaves: EventBus's subscribers (screens Robolectric
     * never destroys would answer this test's events too), WeChatShare's api (it holds an earlier application)
     * and ButterKnife's click debounce (turned on again only by a task posted to the main looper).
     */
    private static void forgetEarlierTests() throws ReflectiveOperationException {
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        setStatic(com.mp.mp.app.utils.WeChatShare.class, "instance", null);
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on that class itself. The null target works
        // because the fields are static.
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** WeChat as installed on a device: its package with the signature the SDK checks before it sends a request. */
    public static void installWeChat() throws ReflectiveOperationException {
        // The signature is read from the SDK's own class, so the installed package always carries
        // whatever the SDK expects.
        java.lang.reflect.Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        f.setAccessible(true);
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature((String) f.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Grants what StartActivity asks for and turns GPS on; fixes are then given by {@link #idleUntil}. */
    public static void device() {
        Application app = RuntimeEnvironment.getApplication();
        // All five permissions are granted up front, so StartActivity's permission checks succeed
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static void giveFix() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager slm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setAccuracy(5f);
        // The time and elapsed-realtime are set to now on every call, so each fix is fresh.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix goes to the location listeners registered with the shadow LocationManager.
        slm.simulateLocation(fix);
    }

    /** Moves the main looper's clock (and gives location fixes) until the condition holds. */
    public static void idleUntil(BooleanSupplier done) {
        // The 30-second limit is wall-clock time, not looper time.
        long start = System.currentTimeMillis();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() - start > 30_000) {
                fail("timed out waiting");
            }
            // Each turn adds 200 ms of looper time. The 10 ms sleep gives network threads real
            // time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            giveFix();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, if it is of the given class, built and shown; else null. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Implicit intents with a null component are rejected along with other classes, and they
        // stay at the head of the queue.
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())) {
            return null;
        }
        // The intent is consumed only after it matches, so peeking never loses an intent meant for
        // another helper.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start an activity of that class, then builds and shows it. */
    public static <T extends Activity> T awaitStarted(Class<T> type) {
        // The lambda cannot assign a local variable, so the built activity is passed out through
        // this list.
        List<T> got = new ArrayList<>();
        idleUntil(() -> {
            T a = next(type);
            if (a != null) {
                got.add(a);
            }
            return !got.isEmpty();
        });
        return got.get(0);
    }

    /** Stores a user as the app stores a signed-in one. */
    public static void storeUser(String token, String userInfoJson) {
        // The JSON is built by concatenation. The token goes in unescaped, and userInfoJson must
        // be a JSON object or null.
        UserBean user = new Gson().fromJson("{\"token\":\"" + token + "\",\"userInfo\":" + userInfoJson + "}", UserBean.class);
        // This uses the same key pair that storedUser reads back.
        SharedPrefs.putObject(RuntimeEnvironment.getApplication(), Constants.userBeanKey, user, Constants.userInfoKey);
    }

    public static UserBean storedUser() {
        return (UserBean) SharedPrefs.getObject(RuntimeEnvironment.getApplication(), Constants.userBeanKey, Constants.userInfoKey);
    }

    /** Plays WeChat's part: delivers a SendAuth.Resp with the code to the app's WXEntryActivity. */
    public static void wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 reports a successful login carrying the code.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "state";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token entry marks the bundle as a message from WeChat.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Application app = RuntimeEnvironment.getApplication();
        // The wrapper reports WeChat's package name as the sender.
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The reply is addressed to the app itself.
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(wechat, args);
        // The reply only takes effect once WXEntryActivity is built, so this waits for its intent
        // and sets it up.
        awaitStarted(com.mp.mp.wxapi.WXEntryActivity.class);
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so texts inside a
        // GONE group are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Order follows a depth-first walk of the children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
