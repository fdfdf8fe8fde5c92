/*
 * Robolectric tests of the card editor and the long-text screen, reached from Home after signing
 * in through StartActivity. signIn stores a user, lets StartActivity ask for Home, then builds
 * Home from that intent and keeps its controller. With it, openedEditor can pause and stop Home
 * and backHome can restart and resume it, as a real activity stack would. Image picking,
 * permission answers and the province, city and industry dialogs are played through Robolectric
 * shadows. Each save is checked by the toast it shows and, on success, by the fields that both the
 * server and the stored user keep.
 */
package com.mp.mp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.ui.activity.EditCardActivity;
import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.StartActivity;
import com.mp.mp.mvp.ui.activity.SynopsisActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J23 to J28: the card editor (EditCardActivity) and the long-text screen (SynopsisActivity), from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels: the avatar shown is checked by its colour
public class EditCardTest {
    private StandInServer server;
    private static final int PICKED = 0x3366cc;   // the colour of the image the picker answers with
    /**
     * Set by signIn and null before it, so every test signs in before it touches Home.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.device();
    }

    @After
    public void tearDown() throws Exception {
        // Drains the main looper before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        Host.stopServer(server);
    }

    @Test
    public void editorOpensFilledFromTheStoredUser() {
        signIn(card());
        click(((ViewGroup) home.get().findViewById(R.id.recycler_card_details)).getChildAt(0));   // the grid's edit entry
        EditCardActivity editor = openedEditor();
        // card() builds a new map on every call, so each expected value is the same fixed text
        // that was given to the server.
        assertEquals(card().get("name"), text(editor, R.id.et_edit_card_name));
        assertEquals(card().get("mobile"), text(editor, R.id.et_edit_card_moblie));
        assertEquals(card().get("email"), text(editor, R.id.et_edit_card_mailbox));
        assertEquals(card().get("comName"), text(editor, R.id.et_edit_card_company));
        assertEquals(card().get("workName"), text(editor, R.id.et_edit_card_job));
        assertEquals(card().get("industry"), text(editor, R.id.et_edit_card_industry));
        assertEquals(card().get("city"), text(editor, R.id.et_edit_card_city));
        assertEquals(card().get("street"), text(editor, R.id.et_edit_card_details_add));
        assertEquals(card().get("selfIntroduce"), text(editor, R.id.et_edit_card_personal));
        assertEquals(card().get("comIntroduce"), text(editor, R.id.et_edit_card_synopsis_company));
        // The middle pixel of the avatar must equal the low 24 bits of the file name's hashCode,
        // which ties the shown picture to the image served for that address.
        Host.idleUntil(() -> server.seen.contains("GET http://cdn.example/head-li.png")   // the avatar, from the CDN
                && shownColour(editor.findViewById(R.id.iv_edit_card_head)) == ("head-li.png".hashCode() & 0xffffff));
    }

    @Test
    public void avatarIsPickedUploadedAndShownFromTheCdn() throws Exception {
        signIn(card());
        // Denied first, so opening the picker must ask for all three permissions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(((ViewGroup) home.get().findViewById(R.id.recycler_card_details)).getChildAt(0));
        EditCardActivity editor = openedEditor();
        // The pick starts only after the editor has asked the server for its qntoken.
        Host.idleUntil(() -> server.seen.contains("GET https://api.example/app/qntoken"));
        click(editor.findViewById(R.id.ll_edit_card_select_head));
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The shadow grant changes the permission state, and the callback is called by hand
        // because Robolectric delivers no answer to the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        editor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        byte[] png = answerPicker(editor);
        // The picked 8x8 image is shown before its upload ends.
        Host.idleUntil(() -> shownColour(editor.findViewById(R.id.iv_edit_card_head)) == PICKED);   // the picked image, shown
        String url = awaitUpload();
        // The uploaded key is "mp_" followed by 14 digits, and the server keeps exactly the picked
        // PNG bytes under it.
        assertTrue(url, url.matches("http://cdn\\.example/mp_\\d{14}"));
        assertArrayEquals(png, server.file(url.substring("http://cdn.example/".length())));
        click(editor.findViewById(R.id.btn_edit_card_confirm));
        Host.idleUntil(() -> "编辑成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The save sends the uploaded address as the user's headImgUrl.
        assertEquals(url, server.user(Host.storedUser().getToken()).get("headImgUrl"));
        backHome(editor);
        // Back on Home, my card loads the new address from the CDN and shows the picked colour.
        Host.idleUntil(() -> server.seen.contains("GET " + url)
                && shownColour(home.get().findViewById(R.id.iv_card_details_head)) == PICKED);   // my card shows it from the CDN
    }

    @Test
    public void aFailedUploadSetsNoAvatar() throws Exception {
        EditCardActivity editor = newCard();
        Host.idleUntil(() -> server.seen.contains("GET https://api.example/app/qntoken"));
        // Taken down only after the token request, so that only the upload itself fails.
        Host.networkDown(server);                              // the upload fails
        click(editor.findViewById(R.id.ll_edit_card_select_head));
        answerPicker(editor);
        Host.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed upload leaves no avatar, so the save stops at the first check.
        saveExpecting(editor, "请设置头像!");
    }

    @Test
    public void provinceAndCityPickerOffersTheAssetAndFillsTheCity() {
        EditCardActivity editor = newCard();
        List<Dialog> dialogs = new ArrayList<>();
        Host.idleUntil(() -> {   // the provinces are read in the background; tap until the picker opens
            click(editor.findViewById(R.id.ll_edit_card_select_city));
            Dialog d = ShadowDialog.getLatestDialog();
            // add always returns true here, so the condition holds only once a showing dialog has
            // been caught.
            return d != null && d.isShowing() && dialogs.add(d);
        });
        // The dialog's ListViews in tree order: column 0 for provinces, column 1 for their cities.
        List<ListView> columns = columns(dialogs.get(0));
        assertEquals(List.of("北京市", "上海市", "广东省", "浙江省"), rows(columns.get(0)));
        // Row 2 of the provinces is 广东省, and picking it fills column 1 with its cities.
        pick(columns.get(0), 2);
        assertEquals(List.of("广州市", "深圳市"), rows(columns.get(1)));
        // Row 1 is 深圳市; the city field gets province and city joined with no separator.
        pick(columns.get(1), 1);
        confirm(dialogs.get(0));
        assertEquals("广东省深圳市", text(editor, R.id.et_edit_card_city));
    }

    @Test
    public void industryPickerFillsTheIndustry() {
        EditCardActivity editor = newCard();
        click(editor.findViewById(R.id.ll_edit_card_select_industry));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<ListView> columns = columns(dialog);
        // Ten industries are offered; row 4 is the one that fills the field.
        assertEquals(10, rows(columns.get(0)).size());
        pick(columns.get(0), 4);
        confirm(dialog);
        assertEquals("文化传媒", text(editor, R.id.et_edit_card_industry));
    }

    @Test
    public void synopsisRefusesEmptyTextAndHandsItBackToTheEditor() {
        EditCardActivity editor = newCard();
        click(editor.findViewById(R.id.ll_edit_card_personal));
        SynopsisActivity synopsis = Host.awaitStarted(SynopsisActivity.class);
        assertEquals("个人介绍", text(synopsis, R.id.tv_title_name));
        // Empty text is refused with a toast, and the screen stays open.
        click(synopsis.findViewById(R.id.btn_synopsis_submit));
        assertEquals("请输入简介!", ShadowToast.getTextOfLatestToast());
        assertFalse(synopsis.isFinishing());
        // write submits and checks that the screen finishes; the editor's field then holds the
        // text with no further step.
        write(synopsis, "十年产品经理");
        assertEquals("十年产品经理", text(editor, R.id.et_edit_card_personal));
        click(editor.findViewById(R.id.ll_edit_card_company));
        synopsis = Host.awaitStarted(SynopsisActivity.class);
        assertEquals("公司介绍", text(synopsis, R.id.tv_title_name));
        write(synopsis, "做名片的公司");
        // Company text goes to its own field, and the personal text from before is kept.
        assertEquals("做名片的公司", text(editor, R.id.et_edit_card_synopsis_company));
        assertEquals("十年产品经理", text(editor, R.id.et_edit_card_personal));
    }

    @Test
    public void saveNamesTheFirstEmptyFieldThenCreatesTheCard() throws Exception {
        EditCardActivity editor = newCard();
        Host.idleUntil(() -> server.seen.contains("GET https://api.example/app/qntoken"));
        // Each saveExpecting names the first empty field, in this order: avatar, name, mobile,
        // email, company, job, industry, city, street, personal text, company text.
        saveExpecting(editor, "请设置头像!");
        click(editor.findViewById(R.id.ll_edit_card_select_head));
        answerPicker(editor);
        String url = awaitUpload();
        saveExpecting(editor, "请填写姓名!");
        type(editor, R.id.et_edit_card_name, "王小明", "请输入手机号!");
        type(editor, R.id.et_edit_card_moblie, "13800000000", "请输入邮箱!");
        type(editor, R.id.et_edit_card_mailbox, "wang@example.com", "请输入公司名!");
        type(editor, R.id.et_edit_card_company, "名片科技", "请输入职位!");
        type(editor, R.id.et_edit_card_job, "经理", "请选择行业!");
        click(editor.findViewById(R.id.ll_edit_card_select_industry));
        // Confirming without picking keeps the dialog's first industry, which the final table
        // expects as IT互联网.
        confirm(ShadowDialog.getLatestDialog());
        saveExpecting(editor, "请选择所在城市!");
        // The same retry as the city picker test: it taps until the provinces read in the
        // background let the dialog open.
        Host.idleUntil(() -> {
            click(editor.findViewById(R.id.ll_edit_card_select_city));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirming the first rows gives 北京市北京市, province and city joined.
        confirm(ShadowDialog.getLatestDialog());
        saveExpecting(editor, "请输入详细地址!");
        type(editor, R.id.et_edit_card_details_add, "长安街1号", "请填写个人经历!");
        click(editor.findViewById(R.id.ll_edit_card_personal));
        write(Host.awaitStarted(SynopsisActivity.class), "十年经理");
        saveExpecting(editor, "请填写公司简介!");
        click(editor.findViewById(R.id.ll_edit_card_company));
        write(Host.awaitStarted(SynopsisActivity.class), "做名片");
        click(editor.findViewById(R.id.btn_edit_card_confirm));
        Host.idleUntil(() -> "编辑成功!".equals(ShadowToast.getTextOfLatestToast()));

        // Each row holds a field name, the expected value and the stored user's value; the
        // server's record and the locally stored user must both match.
        Map<String, Object> kept = server.user(Host.storedUser().getToken());
        UserBean.UserInfoBean stored = Host.storedUser().getUserInfo();
        String[][] expected = {{"name", "王小明", stored.getName()}, {"mobile", "13800000000", stored.getMobile()},
                {"email", "wang@example.com", stored.getEmail()}, {"comName", "名片科技", stored.getComName()},
                {"workName", "经理", stored.getWorkName()}, {"industry", "IT互联网", stored.getIndustry()},
                {"city", "北京市北京市", stored.getCity()}, {"street", "长安街1号", stored.getStreet()},
                {"selfIntroduce", "十年经理", stored.getSelfIntroduce()}, {"comIntroduce", "做名片", stored.getComIntroduce()},
                {"headImgUrl", url, stored.getHeadImgUrl()}};
        for (String[] e : expected) {
            assertEquals(e[0], e[1], kept.get(e[0]));
            assertEquals(e[0], e[1], e[2]);
        }
        // The save also sends the device's longitude, which the server keeps as a string, compared
        // within 1e-6.
        assertEquals(Host.LONGITUDE, Double.parseDouble((String) kept.get("longitude")), 1e-6);
        backHome(editor);
        List<String> card = Host.texts(home.get().findViewById(R.id.ll_root_card_details));
        // The address on my card shows city and street joined.
        assertTrue(card.toString(), card.containsAll(List.of("王小明", "经理", "名片科技", "13800000000", "北京市北京市长安街1号", "十年经理", "做名片")));
        // Once a card exists, the first-use prompt is hidden.
        assertEquals(View.GONE, home.get().findViewById(R.id.ll_home_first_into).getVisibility());
    }

    // ---- the user's steps ----

    private static Map<String, Object> card() {
        // A new map on every call, so no test can change another's expected values.
        Map<String, Object> c = new HashMap<>();
        c.put("name", "李雷");
        c.put("mobile", "13900000000");
        c.put("email", "li@example.com");
        c.put("comName", "雷氏贸易");
        c.put("workName", "总监");
        c.put("industry", "服务业");
        c.put("city", "上海市上海市");
        c.put("street", "南京路2号");
        c.put("selfIntroduce", "二十年外贸");
        c.put("comIntroduce", "外贸公司");
        c.put("headImgUrl", "http://cdn.example/head-li.png");
        return c;
    }

    /** Signs the server's user in from StartActivity and keeps Home's controller (to resume it later). */
    private void signIn(Map<String, Object> fields) {
        // storeUser keeps the returned token as the signed-in user, so StartActivity skips the
        // login.
        Host.storeUser(server.addUser(fields), "{}");
        Robolectric.buildActivity(StartActivity.class).setup();
        // peek leaves the intent queued, and getNext below takes that same intent to build Home.
        Host.idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName());
        });
        // Home is built here rather than awaited, so the test owns its lifecycle controller.
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** A new user (no card yet) taps btn_new_card on my card's first-use prompt. */
    private EditCardActivity newCard() {
        // An empty field map makes a user with no card, so Home shows the btn_new_card prompt.
        signIn(new HashMap<>());
        click(home.get().findViewById(R.id.btn_new_card));
        return openedEditor();
    }

    private EditCardActivity openedEditor() {
        EditCardActivity editor = Host.awaitStarted(EditCardActivity.class);
        // Pausing and stopping Home mirrors the editor covering it; backHome undoes it.
        home.pause().stop();
        return editor;
    }

    private void backHome(EditCardActivity editor) {
        // The back control must finish the editor; Home then runs restart, start and resume, after
        // which the checks expect it to show the saved card.
        click(editor.findViewById(R.id.rl_finish));
        assertTrue(editor.isFinishing());
        home.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the main looper then runs what it posted (ButterKnife's click listeners take no second tap before that). */
    private static void click(View view) {
        // performClick returns false when the view has no click listener, so a missing handler
        // fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the image picker: answers its ACTION_GET_CONTENT for image/* with a small PNG file; returns the PNG. */
    private static byte[] answerPicker(EditCardActivity editor) throws Exception {
        List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
        // Polls until the editor has asked for a result; the list carries it out of the lambda.
        Host.idleUntil(() -> {
            ShadowActivity.IntentForResult r = shadowOf(editor).getNextStartedActivityForResult();
            return r != null && asked.add(r);
        });
        Intent request = asked.get(0).intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // An 8x8 image filled with PICKED, so its middle pixel has that colour at any scale.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            image.setRGB(i % 8, i / 8, PICKED);
        }
        ImageIO.write(image, "png", file);
        // Answers with RESULT_OK and a file Uri, the way a gallery app would.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return Files.readAllBytes(file.toPath());
    }

    /** Waits for the picked image's upload to end; returns the CDN address the app logs for it. */
    private static String awaitUpload() {
        List<String> url = new ArrayList<>();
        Host.idleUntil(() -> {
            // The address is read from the app's log under tag ggg.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ggg")) {
                if (item.msg.startsWith("imageurl=")) {
                    // The regex "imageurl=*" removes "imageurl" and any equals signs after it,
                    // leaving the address.
                    url.add(item.msg.replaceFirst("imageurl=*", ""));
                }
            }
            return !url.isEmpty();
        });
        return url.get(0);
    }

    /**
     * Fills one field, then expects the toast that names the next missing one.
     */
    private static void type(EditCardActivity editor, int id, String text, String nextToast) {
        ((TextView) editor.findViewById(id)).setText(text);
        saveExpecting(editor, nextToast);
    }

    /**
     * One tap on save, then a check of the toast it produced.
     */
    private static void saveExpecting(EditCardActivity editor, String toast) {
        click(editor.findViewById(R.id.btn_edit_card_confirm));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void write(SynopsisActivity synopsis, String text) {
        ((TextView) synopsis.findViewById(R.id.et_synopsis_content)).setText(text);
        click(synopsis.findViewById(R.id.btn_synopsis_submit));
        assertTrue(synopsis.isFinishing());
    }

    /**
     * Gathers every ListView in the dialog's window, in depth-first child order.
     */
    private static List<ListView> columns(Dialog dialog) {
        List<ListView> out = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), ListView.class, out);
        return out;
    }

    /**
     * Adds the view before its children, so the order follows the layout tree.
     */
    private static <T> void find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    private static List<String> rows(ListView column) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < column.getAdapter().getCount(); i++) {
            // Builds each row's view from the adapter and reads its text; the adapter must return
            // TextViews.
            out.add(((TextView) column.getAdapter().getView(i, null, column)).getText().toString());
        }
        return out;
    }

    private static void pick(ListView column, int row) {
        // Clicks the row as the list would, passing its position as the id too.
        column.performItemClick(column.getAdapter().getView(row, null, column), row, row);
    }

    private static void confirm(Dialog dialog) {
        List<Button> buttons = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), Button.class, buttons);
        for (Button b : buttons) {
            // Clicks every button labelled 确定, then expects the dialog to be closed.
            if ("确定".contentEquals(b.getText())) {
                b.performClick();
            }
        }
        assertFalse(dialog.isShowing());
    }

    /** The colour at the middle of the image a view shows (-1 when it shows no bitmap). */
    private static int shownColour(View view) {
        // The mask drops alpha, so the result compares with plain RGB values such as PICKED; -1
        // cannot be mistaken for a colour, since masked values are never negative.
        Drawable shown = ((ImageView) view).getDrawable();
        if (!(shown instanceof BitmapDrawable)) {
            return -1;
        }
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xffffff;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
