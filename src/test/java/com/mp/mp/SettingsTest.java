/*
 * Robolectric tests of SettingActivity, CompileActivity, the avatar upload, log out and
 * AboutActivity. All are reached from the HomeActivity that Host.signIn opens for Alice, who has a
 * job, a company and an avatar URL. setUp also keeps Alice's token from the stored user, and the
 * tests use it to read her record back from the server. Screens started for a result are built
 * from the intent the caller's shadow recorded, and their results are handed back with returnTo.
 * Nothing runs on its own, so the helpers must be called in the order a user would tap.
 */
package com.mp.mp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mp.mp.app.utils.Constants;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.ui.activity.AboutActivity;
import com.mp.mp.mvp.ui.activity.CompileActivity;
import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.SettingActivity;
import com.mp.mp.mvp.ui.activity.WXLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** J29 to J33: settings, the three profile fields, the avatar, log out and about, from StartActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Alice's starting avatar URL; the upload test watches the server record until it differs from
     * this.
     */
    private static final String HEAD = "http://cdn.example/head-Alice.png";
    private StandInServer server;
    private HomeActivity home;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.device();
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", "Alice");
        fields.put("workName", "Engineer");
        fields.put("comName", "Acme");
        fields.put("headImgUrl", HEAD);
        home = Host.signIn(server, fields);
        // Read after signIn, so it is the token the app stored for Alice.
        token = Host.storedUser().getToken();
    }

    @After
    public void tearDown() throws Exception {
        Host.stopServer(server);
    }

    @Test
    public void settingShowsMyNameJobCompanyAndAvatar() {
        SettingActivity setting = openSetting();
        assertEquals(Arrays.asList("设置", "Alice", "Engineer", "Acme"), Arrays.asList(text(setting, R.id.tv_title_name),
                text(setting, R.id.tvNickName), text(setting, R.id.tvJob), text(setting, R.id.tvCompany)));
        Host.idleUntil(() -> MineTest.shows(setting.findViewById(R.id.iv_head), HEAD));

        // Clearing the user preferences leaves no stored user, so a fresh SettingActivity should
        // show an empty name and the two prompt texts for job and company.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.userInfoKey, 0).edit().clear().commit();
        SettingActivity nobody = Robolectric.buildActivity(SettingActivity.class).setup().get();   // no stored user
        assertEquals(Arrays.asList("", "请输入职位", "请输入所在公司"), Arrays.asList(text(nobody, R.id.tvNickName),
                text(nobody, R.id.tvJob), text(nobody, R.id.tvCompany)));
    }

    @Test
    public void eachRowEditsItsFieldOnTheServerTheStoredUserAndTheMineTab() {
        SettingActivity setting = openSetting();
        int[] rows = {R.id.ll_compile_name, R.id.ll_compile_job, R.id.ll_compile_company};
        int[] shown = {R.id.tvNickName, R.id.tvJob, R.id.tvCompany};
        String[] titles = {"姓名编辑", "职位编辑", "公司编辑"}, before = {"Alice", "Engineer", "Acme"};
        String[] after = {"Alicia", "Architect", "Acme Labs"}, keys = {"name", "workName", "comName"};
        // Each round edits one field through its row and confirms with tv_right, which must finish
        // the editor, then hands the result back. The setting row, the server record under the
        // matching key and, after the loop, the stored user must all carry the new value.
        for (int i = 0; i < rows.length; i++) {
            CompileActivity compile = openEditor(setting, rows[i]);
            assertEquals(titles[i], text(compile, R.id.tv_title_name));
            assertEquals(before[i], text(compile, R.id.edit_input));
            ((EditText) compile.findViewById(R.id.edit_input)).setText(after[i]);
            compile.findViewById(R.id.tv_right).performClick();
            returnTo(setting, compile);
            // id and value are copied into locals because the lambda below cannot capture the
            // changing loop counter i.
            int id = shown[i];
            String value = after[i];
            Host.idleUntil(() -> text(setting, id).equals(value));
            assertEquals(value, server.user(token).get(keys[i]));
        }
        UserBean.UserInfoBean stored = Host.storedUser().getUserInfo();
        assertEquals(Arrays.asList("Alicia", "Architect", "Acme Labs"),
                Arrays.asList(stored.getName(), stored.getWorkName(), stored.getComName()));
        // Finishing settings and passing its result to home is what should refresh the mine tab's
        // name and company.
        setting.findViewById(R.id.rl_finish).performClick();
        returnTo(home, setting);
        assertEquals(Arrays.asList("Alicia", "Acme Labs"), Arrays.asList(text(home, R.id.tv_nickName), text(home, R.id.tv_comName)));
    }

    @Test
    public void anEmptiedFieldIsRefusedWithItsPromptAndNothingIsSent() {
        SettingActivity setting = openSetting();
        int[] rows = {R.id.ll_compile_name, R.id.ll_compile_job, R.id.ll_compile_company};
        String[] prompts = {"请输入姓名", "请输入职位", "请输入公司"};
        // An emptied field must raise that field's prompt toast and keep the editor open.
        // Afterwards no editUser request may appear among those the server saw, and the name stays
        // unchanged.
        for (int i = 0; i < rows.length; i++) {
            CompileActivity compile = openEditor(setting, rows[i]);
            ((EditText) compile.findViewById(R.id.edit_input)).setText("");
            compile.findViewById(R.id.tv_right).performClick();
            assertEquals(prompts[i], ShadowToast.getTextOfLatestToast());
            assertFalse(compile.isFinishing());
        }
        assertTrue(server.seen.stream().noneMatch(s -> s.contains("editUser")));
        assertEquals("Alice", server.user(token).get("name"));
    }

    @Test
    public void aPickedAvatarIsUploadedShownAndSaved() throws Exception {
        SettingActivity setting = openSetting();
        // The upload token comes from the qntoken request that settings makes when it opens, so
        // the picker is used only after the private field is set.
        Host.idleUntil(() -> ReflectionHelpers.getField(setting, "uploadToken") != null);   // the qntoken answer
        assertTrue(server.seen.contains("GET https://api.example/app/qntoken"));
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A plain 8 by 8 PNG of a single colour, so shows can match it by its top-left pixel once
        // it is displayed.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x12, 0x9a, 0x56));
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(setting, png);

        // The upload is expected to land on the server under a URL with the mp_ prefix, holding
        // exactly the file's bytes. That URL must then reach the stored user and the avatar view.
        Host.idleUntil(() -> !HEAD.equals(server.user(token).get("headImgUrl")));
        String url = (String) server.user(token).get("headImgUrl");
        assertTrue(url, url.startsWith("http://cdn.example/mp_"));
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.file(url.substring("http://cdn.example/".length())));
        Host.idleUntil(() -> url.equals(Host.storedUser().getUserInfo().getHeadImgUrl()));
        ImageView head = setting.findViewById(R.id.iv_head);
        Host.idleUntil(() -> MineTest.shows(head, url));

        Host.networkDown(server);                              // the next upload fails
        pick(setting, png);
        // A failed upload must show its toast and leave both the private headUrl field and the
        // stored avatar at the previous upload's URL.
        Host.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(url, ReflectionHelpers.getField(setting, "headUrl"));
        assertEquals(url, Host.storedUser().getUserInfo().getHeadImgUrl());
    }

    /** Taps the avatar and answers the image picker with the file. */
    private static void pick(SettingActivity setting, File png) {
        setting.findViewById(R.id.iv_head).performClick();
        // The tap must start a GET_CONTENT pick with REQUEST_SELECT_IMAGES_CODE; answering it with
        // RESULT_OK and the file's URI is what starts the upload.
        ShadowActivity.IntentForResult pick = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(Constants.REQUEST_SELECT_IMAGES_CODE, pick.requestCode);
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void logOutEndsTheSessionAndShowsWeChatSignIn() {
        SettingActivity setting = openSetting();
        // Logging out must start WXLoginActivity, delete Alice's record on the server, clear the
        // stored token, and finish both settings and home.
        setting.findViewById(R.id.tvLogOut).performClick();
        assertNotNull(Host.awaitStarted(WXLoginActivity.class));
        assertNull(server.user(token));
        assertNull(Host.storedUser().getToken());
        assertTrue(setting.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() throws Exception {
        home.findViewById(R.id.navigation_mine).performClick();
        home.findViewById(R.id.ll_about).performClick();
        AboutActivity about = Host.awaitStarted(AboutActivity.class);
        // The expected version comes from the package manager, so the check does not depend on a
        // fixed version string.
        String version = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        assertNotNull(version);
        assertEquals(Arrays.asList("关于我们", "名片夹", "版本：" + version),
                Arrays.asList(text(about, R.id.tv_title_name), text(about, R.id.tv_app_name), text(about, R.id.tv_banben)));
    }

    // ---- helpers ----

    /** The mine tab, then its user row: the setting screen it opens. */
    private SettingActivity openSetting() {
        home.findViewById(R.id.navigation_mine).performClick();
        home.findViewById(R.id.ll_user).performClick();
        // peek, not get, leaves the request queued on home's shadow, so returnTo can take it later
        // to deliver the result; openEditor relies on the same.
        Intent intent = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static CompileActivity openEditor(SettingActivity setting, int row) {
        setting.findViewById(row).performClick();
        Intent intent = shadowOf(setting).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(CompileActivity.class, intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    private static void returnTo(Activity caller, Activity finished) {
        // An unfinished screen fails here first, since its result would not be final. The result
        // code and data are then copied back to the caller.
        assertTrue(finished.isFinishing());
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
