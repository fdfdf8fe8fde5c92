/*
 * Robolectric tests that start the app at StartActivity with a user already stored, so it goes to
 * Home, and then work the cards tab and the detail screen of another user's card against a local
 * server. setUp seeds four users and three collections and keeps the HomeActivity. Each test
 * reaches its screen through cardsTab or openFromCardsTab and acts through clicks and made-up
 * touch events. It then checks both the views and what the server recorded: requests in seen,
 * visits and collections. tearDown stops the server, so every test starts from empty data.
 */
package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;
import com.mp.mp.mvp.ui.activity.StartActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J10 to J15: the cards tab (collected cards) and another user's card, from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pictures: the saved and shared card images decode to the card's size
public class CardsTest {
    /** My collected cards as the cards tab shows them: each industry, then its cards (name, mobile, nickname). */
    private static final List<String> COLLECTED = Arrays.asList("IT", "Bob", "13800000001", "bobby",
            "Finance", "Carol", "13800000002", "caro");
    /**
     * Created again in every setUp; the assertions read its seen list, users, collections and
     * visits.
     */
    private StandInServer server;
    /**
     * My sign-in token, as addUser returned it; it is also the owner passed to addCollection.
     */
    private String me;
    /**
     * Uids the server gave out, compared with the detail intent's extra and with the uid pairs in
     * visits and collections.
     */
    private int bobUid, carolUid, daveUid, meUid;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.device();
        // addUser returns the new user's token, and uid turns that into the number the server gave
        // the user.
        bobUid = uid(server.addUser(card("Bob", "IT", "13800000001", "Acme", "bobby")));
        carolUid = uid(server.addUser(card("Carol", "Finance", "13800000002", "Bank", "caro")));
        String dave = server.addUser(card("Dave", "IT", "13800000003", "Initech", "dd"));
        daveUid = uid(dave);
        me = server.addUser(card("Me", "Law", "13900000000", "Firm", "me"));
        meUid = uid(me);
        // The groups on the cards tab follow collection order: Bob, collected first, puts IT above
        // Finance, as COLLECTED expects.
        server.addCollection(me, bobUid);
        server.addCollection(me, carolUid);
        server.addCollection(dave, carolUid);                 // someone else's collection: not in my list
        Host.storeUser(me, "{}");                             // signed in before: the start goes straight to Home
        // setup runs create, start and resume; StartActivity then opens Home by itself, and
        // awaitStarted hands that instance back.
        Robolectric.buildActivity(StartActivity.class).setup();
        home = Host.awaitStarted(HomeActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        Host.stopServer(server);
    }

    /**
     * Builds the field map that addUser takes; street is derived from the name, so the detail
     * screen can be checked for "ParisRue Bob", which is city and street joined.
     */
    private static Map<String, Object> card(String name, String industry, String mobile, String comName, String nick) {
        Map<String, Object> m = new HashMap<>();
        m.put("name", name);
        m.put("industry", industry);
        m.put("mobile", mobile);
        m.put("comName", comName);
        m.put("nickName", nick);
        m.put("city", "Paris");
        m.put("street", "Rue " + name);
        m.put("selfIntroduce", name + " likes cards");
        m.put("comIntroduce", comName + " makes things");
        m.put("headImgUrl", "http://cdn.example/head-" + name + ".png");
        m.put("backgroud", "http://cdn.example/bg-blue.png");
        return m;
    }

    /**
     * Reads the uid from the server's record for a token; the cast assumes the server stores it as
     * an Integer.
     */
    private int uid(String token) {
        return (Integer) server.user(token).get("uid");
    }

    /**
     * Counts every colList request made so far, so a test can compare counts before and after a
     * refresh; endsWith matches only entries with nothing after the path.
     */
    private long colListCalls() {
        return server.seen.stream().filter(s -> s.endsWith("/mingpian/colList")).count();
    }

    /** The cards tab, opened by its bottom-navigation item, once its rows are shown. */
    private RecyclerView cardsTab(List<String> expected) {
        home.findViewById(R.id.navigation_cards).performClick();
        RecyclerView rv = home.findViewById(R.id.cards_content_rv);
        // Waits on the exact texts, not only on visibility, so callers never read rows before the
        // list has loaded; the rows read as flat text, a header followed by each card's name,
        // mobile and nickname.
        Host.idleUntil(() -> rv.isShown() && Host.texts(rv).equals(expected));
        return rv;
    }

    /**
     * A finger pulls the list down from its top and lets go. The spinner's view tells the layout that
     * its animation has ended from a drawn frame, and Robolectric draws none: that step is played here.
     */
    private static void pull(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger lands 10 px below the top, where the list cannot scroll further up, so the
        // layout takes the drag for itself.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Ten moves of 60 px each, 16 ms apart, carry the finger from y=10 to y=610, a 600 px
        // pull, which the isRefreshing check below must accept as a refresh.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 610, 0));
        // Runs 300 ms of main-looper time so the spinner's animations can play before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue("the pull was not taken for a refresh", layout.isRefreshing());
        try {
            // mCircleView is the layout's private spinner view. getMethod sees only public
            // methods, so this lookup relies on the spinner's class declaring onAnimationEnd
            // public, and setAccessible lets it be called from outside its package.
            Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            circle.setAccessible(true);
            Method end = circle.getType().getMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(circle.get(layout));
        } catch (ReflectiveOperationException e) {
            // A renamed field or method in the support library fails the test here instead of
            // leaving the refresh untriggered.
            throw new AssertionError(e);
        }
    }

    private static void tapRow(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not yet laid out, so the
        // click waits until the row is bound.
        Host.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** From the cards tab, taps the row of a collected card and returns the detail screen once the card is shown. */
    private OtherCardDetailActivity openFromCardsTab(int row, String name) {
        // Each call clicks the cards navigation item again, so this works even when the tab is
        // already showing.
        tapRow(cardsTab(COLLECTED), row);
        OtherCardDetailActivity detail = Host.awaitStarted(OtherCardDetailActivity.class);
        TextView shown = detail.findViewById(R.id.tv_card_details_name);
        // The name arrives after the screen starts, so waiting for it means the card's data has
        // been loaded.
        Host.idleUntil(() -> shown.getText().toString().equals(name));
        return detail;
    }

    /**
     * Reads the label of one action row; the tests use row 0 to save, 1 to toggle the collection,
     * 2 to dial and 3 to share.
     */
    private static String action(OtherCardDetailActivity detail, int position) {
        RecyclerView rv = detail.findViewById(R.id.card_detail_opt_type_rv);
        Host.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_detail_company))
                .getText().toString();
    }

    @Test
    public void cardsTabListsCollectedCardsByIndustryAndPullReloads() {
        RecyclerView rv = cardsTab(COLLECTED);
        // Counted after the tab's first load, so the refresh must add exactly one call.
        long before = colListCalls();
        // Dave is collected only on the server, so the list can show him only after the pull
        // reloads it.
        server.addCollection(me, daveUid);
        pull(home.findViewById(R.id.swipe_refresh_layout));
        // Dave, collected last, joins the existing IT group after Bob instead of getting a header
        // of his own.
        Host.idleUntil(() -> Host.texts(rv).equals(Arrays.asList("IT", "Bob", "13800000001", "bobby",
                "Dave", "13800000003", "dd", "Finance", "Carol", "13800000002", "caro")));
        assertEquals(before + 1, colListCalls());
        // The spinner must stop once the reload's answer has arrived.
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    @Test
    public void aCardRowOpensItsDetailWithItsUid() {
        tapRow(cardsTab(COLLECTED), 0);                       // the industry header: no card
        // A header row starts nothing, so no activity is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Flat positions: 0 is the IT header, 1 Bob, 2 the Finance header, 3 Carol.
        tapRow(cardsTab(COLLECTED), 3);
        OtherCardDetailActivity detail = Host.awaitStarted(OtherCardDetailActivity.class);
        // The detail screen gets Carol's uid as the int extra sendUid.
        assertEquals(carolUid, detail.getIntent().getExtras().getInt("sendUid"));
    }

    @Test
    public void theDetailShowsTheCardAndTheServerCountsTheVisit() {
        OtherCardDetailActivity detail = openFromCardsTab(1, "Bob");
        List<String> shown = Host.texts(detail.findViewById(R.id.mine_card_layout));
        // The address shows city and street with no separator: "Paris" plus "Rue Bob".
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Bob", "IT", "Acme", "13800000001", "ParisRue Bob",
                "Bob likes cards", "Acme makes things")));
        // Bob is already in my collection, so action 1 offers to remove him.
        assertEquals("取消收藏", action(detail, 1));
        // Exactly one (my uid, Bob's uid) pair means opening the detail reported a single visit.
        assertEquals(1, server.visits().stream().filter(v -> v[0] == meUid && v[1] == bobUid).count());
    }

    @Test
    public void collectAndUncollectChangeWhatTheServerKeepsAndColListReturns() {
        OtherCardDetailActivity detail = openFromCardsTab(1, "Bob");
        RecyclerView actions = detail.findViewById(R.id.card_detail_opt_type_rv);
        // The first tap removes the collection: the label changes and the server drops the pair.
        tapRow(actions, 1);
        Host.idleUntil(() -> action(detail, 1).equals("收藏名片夹"));
        assertTrue(server.collections().stream().noneMatch(c -> c[0] == meUid && c[1] == bobUid));
        // A second tap collects again, and the pair comes back.
        tapRow(actions, 1);
        Host.idleUntil(() -> action(detail, 1).equals("取消收藏"));
        assertTrue(server.collections().stream().anyMatch(c -> c[0] == meUid && c[1] == bobUid));
        // Finishing the detail returns to Home, where the cards tab still shows and can be pulled.
        detail.finish();
        pull(home.findViewById(R.id.swipe_refresh_layout));       // Bob is now my latest collection
        RecyclerView rv = home.findViewById(R.id.cards_content_rv);
        // With Bob collected again he is the latest collection, so the IT group moves below
        // Finance.
        Host.idleUntil(() -> Host.texts(rv).equals(Arrays.asList("Finance", "Carol", "13800000002", "caro",
                "IT", "Bob", "13800000001", "bobby")));
    }

    @Test
    public void saveWritesTheCardPictureForTheGalleryAndDialAsksTheDialer() throws Exception {
        OtherCardDetailActivity detail = openFromCardsTab(1, "Bob");
        View card = detail.findViewById(R.id.card_info_layout);
        // Action 0 saves the card view as a picture.
        tapRow(detail.findViewById(R.id.card_detail_opt_type_rv), 0);
        Host.idleUntil(() -> "名片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file in that external folder means one save wrote one picture.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "我的名片").listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The decoded picture has the card layout's width and height, so it was drawn from that
        // view.
        assertEquals(card.getWidth(), picture.getWidth());
        assertEquals(card.getHeight(), picture.getHeight());
        Application app = RuntimeEnvironment.getApplication();
        // The app must ask the media scanner to scan the exact saved file, which is how the
        // gallery learns of it.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(saved[0]).equals(i.getData())));

        tapRow(detail.findViewById(R.id.card_detail_opt_type_rv), 2);
        // Action 2 only opens the dialer with Bob's number, as an ACTION_DIAL intent; it places no
        // call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800000001"), dial.getData());
    }

    @Test
    public void shareSendsWeChatTheCardPictureForMomentsOrAChat() throws Exception {
        // Makes the WeChat package present before the share is tried.
        Host.installWeChat();
        OtherCardDetailActivity detail = openFromCardsTab(1, "Bob");
        View card = detail.findViewById(R.id.card_info_layout);
        for (int scene : new int[] {1, 0}) {                   // moments, then a chat
            tapRow(detail.findViewById(R.id.card_detail_opt_type_rv), 3);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // Scene 1 uses the moments button and scene 0 the chat button; the scene extra in the
            // sent request must match.
            popup.getContentView().findViewById(scene == 1 ? R.id.wx_pyq : R.id.wx).performClick();
            // Picking a target closes the popup before the request goes out.
            assertTrue(!popup.isShowing());
            Intent sent = awaitSentToWeChat();
            // The request is read through the SDK's extra keys; -1 marks a missing scene.
            assertEquals(scene, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            assertEquals("名片夹", sent.getStringExtra("_wxobject_title"));
            byte[] image = sent.getByteArrayExtra("_wximageobject_imageData");
            Bitmap picture = BitmapFactory.decodeByteArray(image, 0, image.length);
            assertEquals(card.getWidth(), picture.getWidth());
            assertEquals(card.getHeight(), picture.getHeight());
        }
    }


    /** The next request the app sent to WeChat's entry activity. */
    private static Intent awaitSentToWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] got = new Intent[1];
        // Each poll takes one started activity off the queue and skips those for other packages,
        // until one addressed to com.tencent.mm appears; the one-slot array carries it out of the
        // lambda.
        Host.idleUntil(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getPackageName().equals("com.tencent.mm")) {
                got[0] = i;
            }
            return got[0] != null;
        });
        return got[0];
    }
}
