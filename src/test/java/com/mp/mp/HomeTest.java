/*
 * Robolectric tests that drive HomeActivity end to end against a StandInServer. Before each test
 * the server runs as the network proxy, device permissions and GPS are set, and a WeChat package
 * is installed. Each test then signs a server user in by storing its token and launching
 * StartActivity, and builds HomeActivity once its intent is queued. The helpers wait on the main
 * looper for started intents, click entries of the card-details grid and read pixel colours of
 * downloaded pictures. The assertions cover fragment visibility, toasts, started intents and their
 * extras, the share popup, the request handed to WeChat, and the user as both the server and
 * SharedPrefs keep it.
 */
package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.ui.activity.EditCardActivity;
import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.MyCardActivity;
import com.mp.mp.mvp.ui.activity.SetStyleActivity;
import com.mp.mp.mvp.ui.activity.StartActivity;
import com.mp.mp.mvp.ui.fragment.CardsFragment;
import com.mp.mp.mvp.ui.fragment.ConnectionsFragment;
import com.mp.mp.mvp.ui.fragment.HomeFragment;
import com.mp.mp.mvp.ui.fragment.MainFragment;
import com.mp.mp.mvp.ui.fragment.MineFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import java.time.Duration;
import java.util.Arrays;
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

/** J4 to J9: Home's tabs, leaving, my card with its menu, sharing it to WeChat and the public switch. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Both URLs are fetched through the proxy. j6 checks the server saw a GET for each, and j7
     * expects BACKGROUND to come back in the style screen's extra.
     */
    private static final String HEAD = "http://cdn.example/head-carol.png", BACKGROUND = "http://cdn.example/bg-blue.png";

    /**
     * A new server is started for every test in setUp and closed in tearDown, so no users or seen
     * requests carry over.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // startServer has to run first because it also clears static state left by earlier tests
        // before any activity is built.
        server = Host.startServer();
        Host.device();
        // Without this package and its signature the share requests in j8 would not be sent.
        Host.installWeChat();
    }

    @After
    public void tearDown() throws Exception {
        // Besides closing the server, this clears the proxy properties, tears down Glide and kills
        // tracked activities, so the next test starts clean.
        Host.stopServer(server);
    }

    /** A user whose card is filled in, as the server keeps it after createCard. */
    private static Map<String, Object> card() {
        // The keys follow the server's user fields. "backgroud" is spelt the way getBackgroud
        // reads it. j6 expects city and street to appear joined together, as "ParisRue de Rivoli
        // 1".
        Map<String, Object> f = new HashMap<>();
        f.put("name", "Carol");
        f.put("workName", "Engineer");
        f.put("comName", "Acme");
        f.put("mobile", "13800000000");
        f.put("city", "Paris");
        f.put("street", "Rue de Rivoli 1");
        f.put("selfIntroduce", "Ten years of bridges");
        f.put("comIntroduce", "We build bridges");
        f.put("headImgUrl", HEAD);
        f.put("backgroud", BACKGROUND);
        return f;
    }

    /** Signs a server user in through StartActivity and returns Home's controller. */
    private ActivityController<HomeActivity> signIn(Map<String, Object> fields) {
        // The token comes from server.addUser, and the stored user info starts as the empty object
        // "{}".
        Host.storeUser(server.addUser(fields), "{}");
        Robolectric.buildActivity(StartActivity.class).setup();
        // StartActivity does its work on the main looper, so Home can only be built after its
        // intent shows up.
        return awaitController(HomeActivity.class);
    }

    private static <T extends Activity> ActivityController<T> awaitController(Class<T> type) {
        // Only the head of the started-activity queue is checked. If an intent of another class is
        // queued first, it is never consumed here and the wait times out.
        Host.idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        });
        // The matched intent is taken off the queue only now, then used to build and set up the
        // activity.
        return Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    private static Intent nextStarted() {
        // This returns whatever was started first, and callers check its class themselves.
        // Consuming it keeps the queue lined up for the next click.
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(long millis) {
        // This moves only the main looper's simulated clock, not the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void sleep(long millis) {
        try {
            // This is a real wait, for code that reads the wall clock rather than the looper's
            // clock.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void clickMenuEntry(HomeActivity home, int position) {
        // Grid positions 0 to 3 open the editor, the share popup, my card and the styles, as j7
        // asserts. The holder must already be laid out, or findViewHolderForAdapterPosition
        // returns null and the click throws.
        RecyclerView grid = home.findViewById(R.id.recycler_card_details);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    /** The colour at the middle of a drawable loaded from the CDN. */
    private static int middle(Drawable drawable) {
        // The cast fails while the placeholder is still shown, so callers check instanceof
        // BitmapDrawable first.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Masking with 0xffffff drops alpha, so the value compares with RGB constants such as
        // 0x4A90E2.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xffffff;
    }

    @Test
    public void j4TheBottomNavigationShowsEachTabAndOnlyThatOne() {
        // The empty map gives a user with no card, which is enough for the tabs.
        HomeActivity home = signIn(new HashMap<>()).get();
        // The tabs are child fragments of HomeFragment, tagged with their class names.
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        List<Class<?>> tabs = Arrays.asList(MainFragment.class, CardsFragment.class, ConnectionsFragment.class, MineFragment.class);
        int[] items = {R.id.navigation_cards, R.id.navigation_connections, R.id.navigation_mine, R.id.navigation_home};
        // shown[i] is the index in tabs that must be the only visible tab after clicking items[i].
        // For example, at i = 0 the cards item is clicked, so index 1, CardsFragment, must be
        // shown. The last click returns to the home tab.
        int[] shown = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            idle(100);
            for (int t = 0; t < tabs.size(); t++) {
                Fragment tab = homeFragment.getChildFragmentManager().findFragmentByTag(tabs.get(t).getName());
                // A tab counts as shown only if the fragment is not hidden and its view is
                // VISIBLE. The message names the tab that failed.
                assertEquals(tabs.get(t).getSimpleName(), t == shown[i], !tab.isHidden() && tab.getView().getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void j5BackOnceWarnsAndBackAgainWithinTwoSecondsLeaves() {
        HomeActivity home = signIn(new HashMap<>()).get();
        String warning = home.getString(R.string.backFrontdesk);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(warning, ShadowToast.getTextOfLatestToast());
        // 2100 ms is longer than the two-second window, so the next press counts as a first press
        // again: it warns and does not finish.
        sleep(2100);   // the screen reads the wall clock
        // After the reset the warning has to be toasted again for the next check to pass.
        ShadowToast.reset();
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(warning, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // This press comes 1000 ms after the last one, inside the window, so it finishes Home.
        sleep(1000);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels, to tell the CDN's pictures from the placeholder
    public void j6MyCardShowsTheFirstUsePromptUntilTheUserHasACardThenTheCard() {
        // The controller is kept so the test can pause and resume Home around the editor.
        ActivityController<HomeActivity> controller = signIn(new HashMap<>());
        HomeActivity home = controller.get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_home_first_into).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_root_card_details).getVisibility());
        home.findViewById(R.id.btn_new_card).performClick();
        // The editor's intent is consumed but not built. The test only checks that the button
        // starts it.
        assertEquals(EditCardActivity.class.getName(), nextStarted().getComponent().getClassName());

        // back from the editor with the card saved: the stored user now has it (as EditCardActivity stores it)
        controller.pause();
        // The user is stored between pause and resume, so onResume sees the card. The token from
        // sign-in is kept.
        Host.storeUser(Host.storedUser().getToken(), new Gson().toJson(card()));
        controller.resume();
        assertEquals(View.GONE, home.findViewById(R.id.ll_home_first_into).getVisibility());
        // Host.texts collects only visible TextViews, so this also proves the details section is
        // now shown.
        assertTrue(Host.texts(home.findViewById(R.id.ll_root_card_details)).containsAll(Arrays.asList("Carol", "Engineer", "Acme",
                "13800000000", "ParisRue de Rivoli 1", "Ten years of bridges", "We build bridges")));
        ImageView head = home.findViewById(R.id.iv_card_details_head);
        View card = home.findViewById(R.id.rl_card_details_personal_info);
        // The test expects the server to answer with a head picture whose middle colour is the low
        // 24 bits of the file name's hashCode, and a blue background. The placeholder matches
        // neither, so reaching both proves both downloads were drawn.
        int headColour = "head-carol.png".hashCode() & 0xffffff, blue = 0x4A90E2;
        Host.idleUntil(() -> head.getDrawable() instanceof BitmapDrawable && middle(head.getDrawable()) == headColour
                && card.getBackground() instanceof BitmapDrawable && middle(card.getBackground()) == blue);
        assertTrue(server.seen.containsAll(Arrays.asList("GET " + HEAD, "GET " + BACKGROUND)));
    }

    @Test
    public void j7TheMenuGridOpensTheEditorTheSharePopupMyCardAndTheStyles() {
        // A user with a card, so the menu grid is shown.
        HomeActivity home = signIn(card()).get();
        clickMenuEntry(home, 0);
        // Each intent is consumed before the next click, so every nextStarted call sees the intent
        // that click started.
        assertEquals(EditCardActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickMenuEntry(home, 1);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The popup is dismissed so it does not stay open over the next grid click.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        clickMenuEntry(home, 2);
        Intent myCard = nextStarted();
        assertEquals(MyCardActivity.class.getName(), myCard.getComponent().getClassName());
        // MyCardActivity gets the whole user, serialized under "userBean".
        assertEquals("Carol", ((UserBean) myCard.getSerializableExtra("userBean")).getUserInfo().getName());
        clickMenuEntry(home, 3);
        Intent style = nextStarted();
        assertEquals(SetStyleActivity.class.getName(), style.getComponent().getClassName());
        assertEquals(BACKGROUND, ((UserBean) style.getSerializableExtra("userBean")).getUserInfo().getBackgroud());
    }

    /** Opens the share popup from the grid, taps the entry and returns what WeChat was sent. */
    private static SendMessageToWX.Req shareWith(HomeActivity home, int entry) {
        // A new popup is shown for each click, so the latest popup window is the one just opened.
        clickMenuEntry(home, 1);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        // Tapping a share entry has to close the popup before the request goes out.
        assertFalse(popup.isShowing());
        Intent toWeChat = nextStarted();
        // The request leaves as an intent addressed to WeChat's package, which installWeChat made
        // present.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The request is rebuilt from the extras to read what the app filled in.
        req.fromBundle(toWeChat.getExtras());
        return req;
    }

    @Test
    public void j8ThePopupSendsWeChatAPictureOfTheCardForMomentsOrAChatAndCancelCloses() {
        HomeActivity home = signIn(card()).get();
        View card = home.findViewById(R.id.rl_card_details_personal_info);
        // Each pair holds a popup entry id and the scene it must send: ll_share_personal_info
        // sends to the timeline, and ll_view_personal_info to a chat session.
        for (int[] entry : new int[][] {{R.id.ll_share_personal_info, SendMessageToWX.Req.WXSceneTimeline},
                {R.id.ll_view_personal_info, SendMessageToWX.Req.WXSceneSession}}) {
            SendMessageToWX.Req req = shareWith(home, entry[0]);
            assertEquals(entry[1], req.scene);
            assertEquals("名片夹", req.message.title);
            assertEquals("打开你的人脉", req.message.description);
            // The image is a picture of the card view, so its decoded size must equal the view's
            // width and height.
            byte[] picture = ((WXImageObject) req.message.mediaObject).imageData;
            Bitmap sent = BitmapFactory.decodeByteArray(picture, 0, picture.length);
            assertEquals(card.getWidth(), sent.getWidth());
            assertEquals(card.getHeight(), sent.getHeight());
            assertTrue(req.message.thumbData.length > 0);
        }
        clickMenuEntry(home, 1);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(popup.isShowing());
        // After cancel, the window alpha must be back at 1.
        assertEquals(1f, home.getWindow().getAttributes().alpha, 0f);
        idle(500);
        // After 500 ms of looper time nothing has been started, so cancel sends nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void j9ThePublicSwitchIsKeptByTheServerAndTheStoredUser() {
        HomeActivity home = signIn(card()).get();
        // The token is used to look the user up on the server.
        String token = Host.storedUser().getToken();
        View sw = home.findViewById(R.id.switch_card_details_show);
        // The first click must leave the switch unchecked, with open at 0 on the server and in
        // SharedPrefs. The second click must check it and set open to 1 in both.
        for (int open : new int[] {0, 1}) {
            ShadowToast.reset();
            sw.performClick();
            // The toast was reset just before, so only a toast raised by this click can end the
            // wait.
            Host.idleUntil(() -> "设置成功!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(open == 1, ((android.widget.Switch) sw).isChecked());
            assertEquals(open, server.user(token).get("open"));
            assertEquals(open, Host.storedUser().getUserInfo().getOpen());
        }
    }
}
