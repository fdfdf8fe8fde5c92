/*
 * Follows a signed-in user who has a card through the card-visibility, card-style, my-card, share
 * and feedback screens. Native graphics are on so that pixel colours can be read. signInWithCard
 * puts a user on the server, stores its token and launches StartActivity until Home starts,
 * keeping the token and Home's controller in fields. The tests then tap through Home's card grid
 * or its mine tab, wait for the screens that start, and check both the screen and the server's
 * record for the token. Because each wait takes intents off one shared queue, the steps must run
 * in the order written.
 */
package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.mp.mp.mvp.ui.activity.FeedbackActivity;
import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.MyCardActivity;
import com.mp.mp.mvp.ui.activity.SetShowInfoActivity;
import com.mp.mp.mvp.ui.activity.SetStyleActivity;
import com.mp.mp.mvp.ui.activity.ShareActivity;
import com.mp.mp.mvp.ui.activity.StartActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J34 to J38: card visibility, card style, my card picture, sharing the app, feedback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels: the card's background colour and the saved picture
public class StyleTest {
    private StandInServer server;
    /**
     * Set by signInWithCard; serverHasBackground and the server checks read it, so they only work
     * after signing in.
     */
    private String token;
    /**
     * Home's controller, kept so that j35 can pause Home while another screen runs and later
     * restart it.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.device();
    }

    @After
    public void tearDown() throws Exception {
        Host.stopServer(server);
    }

    /** Signs in a user of the server who has a card (a city), and returns Home on its first tab. */
    private HomeActivity signInWithCard(Map<String, Object> extra) {
        // These fields give the user a card; the extra map is added last, so a test can override
        // any of them.
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", "Alice");
        fields.put("workName", "Engineer");
        fields.put("industry", "IT");
        fields.put("comName", "Acme");
        fields.put("mobile", "13800000000");
        fields.put("city", "Paris");
        fields.put("street", "Rue 1");
        fields.putAll(extra);
        token = server.addUser(fields);
        // The stored info is an empty JSON object; token login at launch fills it from the server,
        // as StartTest checks.
        Host.storeUser(token, "{}");
        Robolectric.buildActivity(StartActivity.class).setup();
        // awaitController is used here because j35 needs Home's controller, not just the activity.
        home = awaitController(HomeActivity.class);
        return home.get();
    }

    /** Like Host.awaitStarted, but hands back the controller so the test can move the screen's lifecycle. */
    private static <T extends Activity> ActivityController<T> awaitController(Class<T> type) {
        // A list is used because the lambda cannot assign a local variable; a non-empty list also
        // serves as the done flag.
        List<ActivityController<T>> got = new ArrayList<>();
        Host.idleUntil(() -> {
            // Each pass takes the next intent off the queue and drops any intent for another
            // activity, so starts seen before the wanted one are lost to later checks.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                got.add(Robolectric.buildActivity(type, intent).setup());
            }
            return !got.isEmpty();
        });
        return got.get(0);
    }

    /** Taps an entry of the card menu grid on the first tab. */
    private static void tapMenu(HomeActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_card_details);
        // The row is only there once the grid has laid it out. Positions are adapter positions:
        // the tests use 2 for my card and 3 for style.
        Host.idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the mine tab and taps one of its entries. */
    private static void tapMine(HomeActivity activity, int id) {
        activity.findViewById(R.id.navigation_mine).performClick();
        // Lets the work posted by the tab switch run before the entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** The colour in the middle of a view's background, drawn at the view's size. */
    private static int backgroundColour(View view) {
        Drawable d = view.getBackground();
        // Draws the background into a bitmap the view's size, so a picture background is read by
        // pixel just like a plain colour; a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, view.getWidth(), view.getHeight());
        d.draw(new Canvas(b));
        // Samples the centre pixel and masks off alpha, so 0xFF9B9B9B compares equal to 0x9B9B9B.
        return b.getPixel(view.getWidth() / 2, view.getHeight() / 2) & 0xffffff;
    }

    private boolean serverHasBackground(String url) {
        // The url goes first, so a missing field gives false instead of an exception.
        return url.equals(server.user(token).get("backgroud"));
    }

    @Test
    public void j34TogglingOneSwitchSavesThatField() {
        Map<String, Object> extra = new HashMap<>();
        // Mobile starts hidden, which lets the test show that turning job off leaves mobile as it
        // was.
        extra.put("showMobile", 0);
        HomeActivity activity = signInWithCard(extra);
        // Position 3 of the card grid opens SetStyleActivity.
        tapMenu(activity, 3);
        SetStyleActivity style = Host.awaitStarted(SetStyleActivity.class);
        style.findViewById(R.id.ll_set_style_show_info).performClick();
        SetShowInfoActivity info = Host.awaitStarted(SetShowInfoActivity.class);
        Switch job = info.findViewById(R.id.switch_job_card_show_info);
        Switch mobile = info.findViewById(R.id.switch_mobile_card_show_info);
        Host.idleUntil(job::isChecked);                    // the server's switches arrived
        assertFalse(mobile.isChecked());
        assertTrue(((Switch) info.findViewById(R.id.switch_address_card_show_info)).isChecked());
        // the four switches the load turned on each sent their value back (the app's way): let those land first
        Host.idleUntil(() -> server.seen.stream().filter(s -> s.endsWith("/editUser")).count() == 4);

        // Turns the job switch off; the server must then hold showWorkName 0 while every other
        // show field keeps its value.
        job.performClick();
        Host.idleUntil(() -> Integer.valueOf(0).equals(server.user(token).get("showWorkName")));
        Host.idleUntil(() -> "状态修改成功!".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> user = server.user(token);
        // showMobile is still 0 and the other three are still 1, so only the toggled field
        // changed.
        assertEquals(0, user.get("showMobile"));
        assertEquals(1, user.get("showComName"));
        assertEquals(1, user.get("showEmail"));
        assertEquals(1, user.get("showCity"));
    }

    @Test
    public void j35PickedBackgroundIsPreviewedSavedAndShownOnMyCard() {
        HomeActivity activity = signInWithCard(new HashMap<>());
        tapMenu(activity, 3);
        // Home is stopped by hand because the style screen is built from the queued intent;
        // without this Home would stay resumed alongside it until the restart below.
        home.pause().stop();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only create runs at first, so the confirm tap below happens before the rest of the
        // lifecycle has loaded the background list.
        ActivityController<SetStyleActivity> opening = Robolectric.buildActivity(SetStyleActivity.class, started).create();
        opening.get().findViewById(R.id.btn_confirm_style).performClick();   // before the backgrounds have come: nothing to confirm
        assertFalse(opening.get().isFinishing());
        // The rest of the lifecycle runs by hand, since create has already happened.
        SetStyleActivity style = opening.start().postCreate(null).resume().visible().get();
        RecyclerView list = style.findViewById(R.id.recycler_set_style);
        // Waits until all three rows are laid out; the tick starts on position 0.
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_queding).getVisibility());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();      // bg-grey, 9B9B9B
        View card = style.findViewById(R.id.rl_card_details_personal_info);
        // Waited on because the card's new background may not be drawn at once.
        Host.idleUntil(() -> backgroundColour(card) == 0x9B9B9B);
        // The tick moves to the picked row and leaves the first one.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_queding).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_queding).getVisibility());
        assertTrue(serverHasBackground("http://cdn.example/bg-blue.png"));   // a preview only

        style.findViewById(R.id.btn_confirm_style).performClick();
        // Once the screen finishes, the toast, the server field and the stored user must all hold
        // the grey background.
        Host.idleUntil(style::isFinishing);
        assertEquals("设置背景成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(serverHasBackground("http://cdn.example/bg-grey.png"));
        assertEquals("http://cdn.example/bg-grey.png", Host.storedUser().getUserInfo().getBackgroud());

        // Brings Home back through restart, start and resume; Home's own card must then show the
        // saved grey.
        home.restart().start().resume();
        View myCard = activity.findViewById(R.id.rl_card_details_personal_info);
        Host.idleUntil(() -> myCard.getBackground() != null && backgroundColour(myCard) == 0x9B9B9B);
    }

    @Test
    public void j36MyCardIsShownAndSavedAsAPicture() throws Exception {
        HomeActivity activity = signInWithCard(new HashMap<>());
        // Position 2 of the card grid opens MyCardActivity.
        tapMenu(activity, 2);
        MyCardActivity card = Host.awaitStarted(MyCardActivity.class);
        List<String> texts = Host.texts(card.findViewById(R.id.rl_create_card_content));
        // Texts are in layout order, and city and street appear joined with no separator.
        assertEquals(List.of("Alice", "IT", "Acme", "13800000000", "ParisRue 1"), texts);

        card.findViewById(R.id.btn_save_card).performClick();
        assertEquals("名片已保存至本地,请在相册中查看!", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "我的名片").listFiles();
        // Exactly one file must have been written to the folder named on the line above.
        assertEquals(1, saved.length);
        assertFalse(saved[0].getName(), saved[0].getName().contains(":"));   // shared storage takes no colon
        byte[] jpeg = java.nio.file.Files.readAllBytes(saved[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        View content = card.findViewById(R.id.rl_create_card_content);
        // The saved picture is the content view at its own size, pixel for pixel.
        assertEquals(content.getWidth(), picture.getWidth());
        assertEquals(content.getHeight(), picture.getHeight());
        int corner = picture.getPixel(2, 2);                  // the card's own colour, cardBg #E8EAF6 (JPEG: nearly)
        // Only red and blue are checked, each within 6 to allow for JPEG loss: red 0xE8 is 232, so
        // anything from 226 to 238 passes.
        assertEquals(0xE8, Color.red(corner), 6);
        assertEquals(0xF6, Color.blue(corner), 6);
        // Saving also starts an ACTION_PICK intent, which is the next one on the queue.
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
    }


    /** The SendMessageToWX request the app handed to WeChat. */
    private static SendMessageToWX.Req sentToWeChat() {
        Intent intent;
        // Drains the queue until an intent aimed at WeChat's package, discarding the intents
        // before it; an empty queue ends in AssertionError.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && "com.tencent.mm".equals(intent.getComponent().getPackageName())) {
                // Rebuilds the request from the intent's extras, as the receiving side reads it.
                return new SendMessageToWX.Req(intent.getExtras());
            }
        }
        throw new AssertionError("nothing was sent to WeChat");
    }

    @Test
    public void j37ShareSendsTheAppLinkToAChatOrToMoments() throws Exception {
        Host.installWeChat();
        HomeActivity activity = signInWithCard(new HashMap<>());
        // Each button's index is also the scene value expected from it.
        int[] scenes = {R.id.ll_weixin, R.id.ll_weixin_pyq};
        for (int i = 0; i < scenes.length; i++) {
            // Share is opened again from the mine tab each round, because it finishes after one
            // tap.
            tapMine(activity, R.id.ll_share);
            ShareActivity share = Host.awaitStarted(ShareActivity.class);
            share.findViewById(scenes[i]).performClick();
            assertTrue(share.isFinishing());
            SendMessageToWX.Req req = sentToWeChat();
            assertEquals(i, req.scene);                    // 0 chat, 1 moments
            assertEquals("http://share.example/page.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            // The title must be the app's label, resolved through labelRes.
            assertEquals(activity.getString(activity.getApplicationInfo().labelRes), req.message.title);
            assertEquals("打开你的人脉", req.message.description);
            assertNotNull(req.message.thumbData);
        }
    }

    @Test
    public void j38FeedbackIsPostedAndKept() {
        HomeActivity activity = signInWithCard(new HashMap<>());
        tapMine(activity, R.id.ll_feedback);
        FeedbackActivity feedback = Host.awaitStarted(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.tv_edit)).setText("Nice app");
        feedback.findViewById(R.id.tv_send).performClick();
        // Waiting for the screen to finish covers the post; the toast and the server's advice list
        // are checked after it.
        Host.idleUntil(feedback::isFinishing);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.advice().size());
        assertEquals("Nice app", server.advice().get(0).get("content"));
        // The advice is tied to the signed-in user's uid, not only to its text.
        assertEquals(server.user(token).get("uid"), server.advice().get(0).get("uid"));
    }

    @Test
    public void feedbackRefusesAnEmptyText() {
        HomeActivity activity = signInWithCard(new HashMap<>());
        tapMine(activity, R.id.ll_feedback);
        FeedbackActivity feedback = Host.awaitStarted(FeedbackActivity.class);
        // Sent with the text box left empty.
        feedback.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(server.advice().isEmpty());
        // No addAdvice request reached the server, so the empty text was refused before any
        // request was sent.
        assertTrue(server.seen.stream().noneMatch(s -> s.contains("addAdvice")));
    }
}
