/*
 * Robolectric tests of HomeActivity's mine tab and of DatastatisticsActivity, driven through
 * StartActivity against a fresh StandInServer for each test. Each test first seeds the server with
 * users, then records visits and collections by sending real HTTP requests under a user's token.
 * It then signs in as one user and reads counts, names and images off the screens. Robolectric
 * does not run started activities on its own, so the tests take the started intent from a shadow,
 * build the target activity with it, and hand results back with receiveResult. The name-to-token
 * map that user fills is shared by every helper, so a user must be created before tokenOf can find
 * them.
 */
package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mp.mp.mvp.ui.activity.AboutActivity;
import com.mp.mp.mvp.ui.activity.DatastatisticsActivity;
import com.mp.mp.mvp.ui.activity.EditCardActivity;
import com.mp.mp.mvp.ui.activity.FeedbackActivity;
import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;
import com.mp.mp.mvp.ui.activity.SettingActivity;
import com.mp.mp.mvp.ui.activity.ShareActivity;
import com.mp.mp.mvp.ui.activity.StartActivity;
import com.mp.mp.mvp.ui.fragment.CollectmeFragment;
import com.mp.mp.mvp.ui.fragment.IreadFragment;
import com.mp.mp.mvp.ui.fragment.LookMeFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** J21 the mine tab and J22 the statistics screen, from StartActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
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
    public void mineTabShowsMeAndTheCountsAndOpensItsScreens() throws Exception {
        String me = user("Alice", "Acme");
        String bob = user("Bob", "BobCo"), carol = user("Carol", "CarolCo"), dan = user("Dan", "DanCo");
        visit(bob, me);
        visit(carol, me);
        collect(carol, me);
        visit(me, bob);
        visit(me, carol);
        visit(me, dan);
        HomeActivity home = signIn(me);
        home.findViewById(R.id.navigation_mine).performClick();
        TextView readMe = home.findViewById(R.id.tv_readme);
        // The counts reach the screen after the server answers, so the test waits for the read-me
        // count before it asserts all five texts at once.
        Host.idleUntil(() -> readMe.getText().toString().equals("2"));
        assertEquals(Arrays.asList("Alice", "Acme", "2", "3", "1"), Arrays.asList(text(home, R.id.tv_nickName),
                text(home, R.id.tv_comName), text(home, R.id.tv_readme), text(home, R.id.tv_readother), text(home, R.id.tv_col)));
        // The avatar is checked with shows, which compares its top-left pixel with the picture
        // fetched from the same URL.
        Host.idleUntil(() -> shows(home.findViewById(R.id.iv_head), "http://cdn.example/head-Alice.png"));

        // Each entry is clicked in turn and its started activity is popped off the application's
        // queue, so this order must match the expected class list below.
        int[] entries = {R.id.ll_user, R.id.ll_compilecard, R.id.ll_feedback, R.id.ll_about, R.id.ll_share};
        List<Class<?>> opened = new ArrayList<>();
        for (int id : entries) {
            home.findViewById(id).performClick();
            opened.add(nextStarted());
        }
        assertEquals(Arrays.asList(SettingActivity.class, EditCardActivity.class, FeedbackActivity.class, AboutActivity.class,
                ShareActivity.class), opened);
        // These three open DatastatisticsActivity for a result, and the test expects them, in this
        // order, to select pager pages 0, 1 and 2.
        int[] counters = {R.id.ll_lookme, R.id.ll_col, R.id.ll_readother};
        for (int i = 0; i < counters.length; i++) {
            home.findViewById(counters[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
            DatastatisticsActivity stats = Robolectric.buildActivity(DatastatisticsActivity.class, intent).setup().get();
            assertEquals(i, ((ViewPager) stats.findViewById(R.id.vp_main)).getCurrentItem());
            stats.findViewById(R.id.rl_finish).performClick();
            // A fifth user's visit is added only in the first round. Once the mine tab gets the
            // cancelled result, the last wait expects it to have fetched the counts again and to
            // show 3 readers instead of 2.
            if (i == 0) {
                visit(user("Erin", "ErinCo"), me);   // a new visit while the statistics screen was open
            }
            // Robolectric does not deliver the result to home by itself, so the cancelled result
            // is handed back here by hand.
            shadowOf(home).receiveResult(intent, Activity.RESULT_CANCELED, null);
        }
        Host.idleUntil(() -> readMe.getText().toString().equals("3"));
    }

    @Test
    public void statisticsTabsListViewersCollectorsAndViewedWithRefreshAndRowClick() throws Exception {
        // One viewer, one collector and one viewed user, so each of the three statistics tabs
        // should show exactly one row.
        String me = user("Alice", "Acme");
        visit(user("Bob", "BobCo"), me);
        collect(user("Carol", "CarolCo"), me);
        visit(me, user("Erin", "ErinCo"));
        HomeActivity home = signIn(me);
        home.findViewById(R.id.navigation_mine).performClick();
        home.findViewById(R.id.ll_lookme).performClick();
        DatastatisticsActivity stats = Robolectric.buildActivity(DatastatisticsActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(Arrays.asList("看过我", "收藏我", "我看过"), Host.texts(stats.findViewById(R.id.sliding_tabs)));
        // The three fragments fill independently, so waiting for a total of 3 rows covers all
        // three lists before each one is checked.
        Host.idleUntil(() -> names(stats, LookMeFragment.class).size() + names(stats, CollectmeFragment.class).size()
                + names(stats, IreadFragment.class).size() == 3);
        assertEquals(Arrays.asList("Bob"), names(stats, LookMeFragment.class));
        assertEquals(Arrays.asList("Carol"), names(stats, CollectmeFragment.class));
        assertEquals(Arrays.asList("Erin"), names(stats, IreadFragment.class));
        // The look-me rows must show the viewer's name, company and job title exactly as user
        // built them.
        assertTrue(Host.texts(list(stats, LookMeFragment.class)).containsAll(Arrays.asList("Bob", "BobCo", "Boss of BobCo")));

        ((ViewGroup) stats.findViewById(R.id.sliding_tabs)).getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) stats.findViewById(R.id.vp_main)).getCurrentItem());
        // Dan collects after the list has loaded, so only the pull-to-refresh below can bring him
        // in, and the newest collector is expected first.
        collect(user("Dan", "DanCo"), me);
        pull(list(stats, CollectmeFragment.class));
        Host.idleUntil(() -> names(stats, CollectmeFragment.class).size() == 2);
        assertEquals(Arrays.asList("Dan", "Carol"), names(stats, CollectmeFragment.class));

        // Row 0 is Dan after the refresh. Clicking its content must open his card with his server
        // uid in the sendUid extra; the -1 default makes a missing extra fail the comparison.
        row(list(stats, CollectmeFragment.class), 0).performClick();
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OtherCardDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(server.user(tokenOf("Dan")).get("uid"), card.getIntExtra("sendUid", -1));
    }

    @Test
    public void aFullPageTurnsLoadMoreOnAndTheNextPageIsAppended() throws Exception {
        String me = user("Alice", "Acme");
        // Thirteen users each visit me, are visited by me and collect me, so every tab has 13
        // entries. The first page is expected to hold 12 of them, newest first (Viewer13), and
        // reaching the end should load the 13th, Viewer1.
        for (int i = 1; i <= 13; i++) {
            visit(user("Viewer" + i, "Co" + i), me);
            visit(me, tokenOf("Viewer" + i));
            collect(tokenOf("Viewer" + i), me);
        }
        HomeActivity home = signIn(me);
        home.findViewById(R.id.navigation_mine).performClick();
        home.findViewById(R.id.ll_lookme).performClick();
        DatastatisticsActivity stats = Robolectric.buildActivity(DatastatisticsActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        List<Class<? extends Fragment>> tabs = Arrays.asList(LookMeFragment.class, CollectmeFragment.class, IreadFragment.class);
        for (Class<? extends Fragment> tab : tabs) {
            ((ViewGroup) stats.findViewById(R.id.sliding_tabs)).getChildAt(tabs.indexOf(tab)).performClick();
            Host.idleUntil(() -> names(stats, tab).size() == 12);
            assertEquals("Viewer13", names(stats, tab).get(0));
            RecyclerView rv = recycler(list(stats, tab));
            // A scroll far larger than the list reaches the last row, which the test relies on to
            // trigger loading the next page.
            rv.scrollBy(0, 100_000);
            Host.idleUntil(() -> names(stats, tab).size() == 13);
            assertEquals("Viewer1", names(stats, tab).get(12));
        }
    }

    // ---- helpers ----

    private final Map<String, String> tokens = new HashMap<>();

    /**
     * Registers a user with name, company, a job title of "Boss of" plus the company, and an
     * avatar URL derived from the name, then remembers the token under the name. A repeated name
     * replaces the earlier token in the map.
     */
    private String user(String name, String company) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("comName", company);
        fields.put("workName", "Boss of " + company);
        fields.put("headImgUrl", "http://cdn.example/head-" + name + ".png");
        String token = server.addUser(fields);
        tokens.put(name, token);
        return token;
    }

    private String tokenOf(String name) {
        return tokens.get(name);
    }

    /**
     * Stores the token as the signed-in user with empty user info, then runs StartActivity, which
     * is expected to go on to HomeActivity; Host.awaitStarted supplies that instance.
     */
    private HomeActivity signIn(String token) {
        Host.storeUser(token, "{}");
        Robolectric.buildActivity(StartActivity.class).setup();
        return Host.awaitStarted(HomeActivity.class);
    }

    /** The viewer opens the card of the owner of {@code token}, as the server's cardInfo records it. */
    private void visit(String viewer, String token) throws IOException {
        // The owner's uid comes from the server record for their token, and the request carries
        // the viewer's token.
        call(viewer, "GET", "cardInfo?uid=" + server.user(token).get("uid"), null);
    }

    /**
     * Posts a form naming the owner's uid under the collector's token, so the server records the
     * collection against the collector.
     */
    private void collect(String collector, String token) throws IOException {
        call(collector, "POST", "collection", "uid=" + server.user(token).get("uid"));
    }

    /**
     * Sends one request over HttpURLConnection with the caller's token in a header and, when form
     * is not null, writes the form as a UTF-8 urlencoded body. Any status other than 200 fails the
     * test, and the response stream is closed at once since its body is never read.
     */
    private static void call(String token, String method, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://cards.example/mingpian/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
        if (form != null) {
            // setDoOutput must come before getOutputStream, otherwise HttpURLConnection will not
            // hand out an output stream for the body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /**
     * Pops the next activity the application started with startActivity and loads its class. If
     * nothing was started the intent is null, and the test fails with a NullPointerException.
     */
    private Class<?> nextStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Class.forName(intent.getComponent().getClassName());
    }

    /** Whether the view shows the picture at that url (its colour at the top left: the pictures here are plain). */
    static boolean shows(ImageView view, String url) {
        // Any drawable that is not a BitmapDrawable counts as not showing the picture yet, so
        // callers can wait on this until one is set.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        try (InputStream in = new URL(url).openStream()) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            return shown.getPixel(0, 0) == picture.getPixel(0, 0);
        } catch (IOException e) {
            // An unreachable picture fails the test outright instead of returning false, so a wait
            // on shows does not keep retrying it.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Finds the fragment of the given class among those the activity's fragment manager holds and
     * returns its pull_recyclerview2 view. A fragment that is not attached yet fails with an
     * AssertionError naming the class.
     */
    private static View list(DatastatisticsActivity stats, Class<? extends Fragment> tab) {
        for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.pull_recyclerview2);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static RecyclerView recycler(View pullRecyclerView) {
        // The pull view's first child is the layout that pull treats as a SwipeRefreshLayout. The
        // RecyclerView is looked up among that layout's children by type, not by index.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) pullRecyclerView).getChildAt(0);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) swipe.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /** The names the rows show, in order (the rows are laid out first). */
    private static List<String> names(DatastatisticsActivity stats, Class<? extends Fragment> tab) {
        RecyclerView rv = recycler(list(stats, tab));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is created and bound straight from the adapter rather than read from
            // attached children, so rows outside the screen are counted too. The result follows
            // the adapter's item count, for example 12 after the first page.
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.tv_userName)).getText().toString());
        }
        return out;
    }

    private static View row(View pullRecyclerView, int position) {
        RecyclerView rv = recycler(pullRecyclerView);
        // Unlike names, this needs the row to be attached: findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, and the chained call then throws a
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_content);
    }

    /**
     * Pulls the list down past the refresh distance, as a finger would; the layout then calls its listener
     * when its spinner animation ends, which view animations under Robolectric never reach, so that call is made here.
     */
    private static void pull(View pullRecyclerView) {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) ((ViewGroup) pullRecyclerView).getChildAt(0);
        // All events share one down time. The moves step 20 px at a time from y=20 to y=600, 30
        // events in all, and the up comes 700 ms after the down.
        long t = android.os.SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // Refreshing must be on after the release, which shows the drag passed the threshold. The
        // listener is then read by reflection from the private field and called directly.
        assertTrue(swipe.isRefreshing());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The refresh must have finished and cleared the spinner by the time onRefresh returns, so
        // the reload is expected to clear it before this point.
        assertFalse(swipe.isRefreshing());
    }
}
