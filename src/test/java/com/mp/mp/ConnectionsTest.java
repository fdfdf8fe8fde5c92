/*
 * Robolectric tests of Home's connections tab: the banner, the industry category screen, and the
 * hot and nearby card lists with their paging, pull to refresh and end-of-data messages. Each test
 * seeds users through add, signs in through Host.signIn and reaches the tab with connectionsTab,
 * which clicks the bottom navigation and finds the fragment inside HomeFragment. Scrolling and
 * refreshing go through drag, scrollToEnd and pullToRefresh, which dispatch made-up touch events.
 * openRow ends each flow by opening a card and matching the server's last visit against the uid
 * stored under that card's name.
 */
package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mp.mp.mvp.ui.activity.CategoryListActivity;
import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;
import com.mp.mp.mvp.ui.fragment.ConnectionsFragment;
import com.mp.mp.mvp.ui.fragment.HomeFragment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J16 to J19: the connections tab (banner, industry categories, hot and nearby cards). */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: at Robolectric's default 320x470dp the hot and nearby lists, under the banner,
// the categories and the tabs, are left no height.
@Config(qualifiers = "w360dp-h740dp")
public class ConnectionsTest {
    private StandInServer server;
    /**
     * Maps each added user's name to its server uid for openRow; names must be unique, since a
     * later user replaces an earlier one.
     */
    private final Map<String, Integer> uids = new HashMap<>();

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
    public void bannerShowsTheServersBannersAndTurns() {
        HomeActivity home = Host.signIn(server, new HashMap<>());
        View tab = connectionsTab(home);
        // The banner widget's first child is taken to be its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) tab.findViewById(R.id.top_banner_cb)).getChildAt(0);
        // Two pages, one for each banner the server returns, whose images must both be fetched.
        Host.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        Host.idleUntil(() -> server.seen.contains("GET http://cdn.example/banner-1.png")
                && server.seen.contains("GET http://cdn.example/banner-2.png"));
        assertEquals(0, pager.getCurrentItem());
        // After 4 s of looper time the banner has turned once, from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void categoryListsItsIndustryPagesRefreshesAndOpensACard() {
        // 101 IT cards make a full first page of 100 and a second page holding one; the farmer
        // checks that another industry stays out.
        for (int i = 1; i <= 101; i++) add(card(String.format("IT %03d", i), "Soft " + i, "IT互联网"));
        add(card("Farmer", "Farm", "农业牧渔"));
        HomeActivity home = Host.signIn(server, new HashMap<>());
        RecyclerView categories = connectionsTab(home).findViewById(R.id.card_type_rv);
        // Category 0 must be IT互联网, as the screen's title check confirms.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        CategoryListActivity screen = Host.awaitStarted(CategoryListActivity.class);
        assertEquals("IT互联网", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.category_content_rv);
        // The first page holds 100 rows, and scrolling to the end asks for the second.
        Host.idleUntil(() -> rows(list) == 100);
        scrollToEnd(list);
        Host.idleUntil(() -> rows(list) == 101);
        assertEquals("IT 101", name(list, 100));
        // Back at the top, so the pull starts where the list cannot scroll further up.
        list.scrollToPosition(0);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.m_refreshLayout);
        pullToRefresh(refresh);
        // A refresh replaces the list with page 1 alone: 100 rows again, not 101.
        Host.idleUntil(() -> rows(list) == 100 && !refresh.isRefreshing());
        // Page 1 was asked for twice, by the first load and by the refresh; matching "page=1&"
        // keeps page=10 and higher out of the count.
        assertEquals(2, server.seen.stream().filter(s -> s.contains("industryCard") && s.contains("page=1&")).count());
        openRow(list, 0, "IT 001");
    }

    @Test
    public void hotTabListsHotCardsPageByPageAndOpensOne() {
        // Twelve hot cards: a first page of 10 and a second page of 2.
        for (int i = 1; i <= 12; i++) add(card("Hot " + i, "Co " + i, "服务业"));
        HomeActivity home = Host.signIn(server, new HashMap<>());
        RecyclerView list = connectionsTab(home).findViewById(R.id.hot_card_content_rv);
        Host.idleUntil(() -> rows(list) == 10);
        // Puts the last loaded row on screen and lets the layout settle before the drags.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {                         // the finger stops at the end twice before page 2 comes
            drag(list, -list.getHeight() / 2);
            // Drops any fling, so the next stroke starts from rest at the end of the list.
            list.stopScroll();
        }
        Host.idleUntil(() -> rows(list) == 12);
        // One more second of looper time shows that no further page arrives: still 12 rows and a
        // single page-2 request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, rows(list));
        assertEquals(1, server.seen.stream().filter(s -> s.contains("hotCard?page=2")).count());
        openRow(list, 11, "Hot 12");
    }

    @Test
    public void nearbyTabListsCardsWithin3000mPagesRefreshesAndOpensOne() {
        // Card i sits i thousandths of a degree of latitude from Host.LATITUDE, about 111 m per
        // step, so Near 12 is about 1.3 km away and within 3000 m, while Far at 0.05 is about 5.6
        // km away.
        for (int i = 1; i <= 12; i++) add(place(card("Near " + i, "Co", "服务业"), Host.LATITUDE + i * 0.001));
        add(place(card("Far", "Co", "服务业"), Host.LATITUDE + 0.05));
        HomeActivity home = Host.signIn(server, new HashMap<>());
        View tab = connectionsTab(home);
        TabLayout tabs = tab.findViewById(R.id.card_type_table);
        // Tab 1 is nearby; its list view exists only after the tab is chosen, hence the wait
        // before reading it.
        click(tabs, 1);
        Host.idleUntil(() -> tab.findViewById(R.id.near_card_content_rv) != null);
        RecyclerView list = tab.findViewById(R.id.near_card_content_rv);
        Host.idleUntil(() -> rows(list) == 10);
        // Closest first: Near 1 leads the list.
        assertEquals("Near 1", name(list, 0));
        scrollToEnd(list);
        Host.idleUntil(() -> rows(list) == 12);   // all near ones, Far left out
        // The nearby request must carry the 3000 radius and the device position that Host sets.
        assertTrue(server.seen.stream().anyMatch(s -> s.contains("nearCard") && s.contains("raidus=3000")
                && s.contains("longitude=" + Host.LONGITUDE) && s.contains("latitude=" + Host.LATITUDE)));
        // Nearest is about 11 m away, so it must come first once the list reloads.
        add(place(card("Nearest", "Co", "服务业"), Host.LATITUDE + 0.0001));
        // Leaving the nearby tab and coming back reloads it from page 1: 10 rows, with Nearest at
        // the top.
        click(tabs, 0);
        click(tabs, 1);
        Host.idleUntil(() -> rows(list) == 10 && "Nearest".equals(name(list, 0)));
        openRow(list, 0, "Nearest");
    }

    @Test
    public void theLastPageEndsWithAMessageAndAnEmptyListSaysSo() {
        for (int i = 1; i <= 3; i++) add(card("Hot " + i, "Co", "服务业"));   // one page; nobody has a place
        HomeActivity home = Host.signIn(server, new HashMap<>());
        View tab = connectionsTab(home);
        RecyclerView hot = tab.findViewById(R.id.hot_card_content_rv);
        Host.idleUntil(() -> rows(hot) == 3);
        // Scrolling past the only page shows the end-of-data toast, and the last check proves no
        // page-2 request went out.
        scrollToEnd(hot);
        assertEquals("数据已经全部加载完毕", ShadowToast.getTextOfLatestToast());
        // Cleared so that the next wait sees only the toast from the nearby tab.
        ShadowToast.reset();
        TabLayout tabs = tab.findViewById(R.id.card_type_table);
        click(tabs, 1);
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未获取到数据", ShadowToast.getTextOfLatestToast());
        // With no user placed, the nearby list stays empty and a toast says so.
        assertEquals(0, rows(tab.findViewById(R.id.near_card_content_rv)));
        assertFalse(server.seen.stream().anyMatch(s -> s.contains("hotCard?page=2")));
    }

    /**
     * The smallest field map for a user; without latitude and longitude the user has no place.
     */
    private static Map<String, Object> card(String name, String company, String industry) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("comName", company);
        fields.put("industry", industry);
        return fields;
    }

    /**
     * Places a user at a latitude on the device's longitude, both stored as strings.
     */
    private static Map<String, Object> place(Map<String, Object> fields, double latitude) {
        fields.put("latitude", String.valueOf(latitude));
        fields.put("longitude", String.valueOf(Host.LONGITUDE));
        return fields;
    }

    /** Clicks a tab of the hot/nearby TabLayout (the view that holds its custom view). */
    private static void click(TabLayout tabs, int position) {
        ((View) tabs.getTabAt(position).getCustomView().getParent()).performClick();
    }

    /**
     * Counts adapter items, not rows on screen, and gives 0 before an adapter is set.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The name shown on a row (scrolled into view first). */
    static String name(RecyclerView list, int position) {
        // Only rows that are laid out have a view holder, so the list scrolls and idles first; the
        // result is null if the row is still unbound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_cards_multi2_name)).getText().toString();
    }

    /** Drags the list up, a finger stroke at a time, until its last row shows; each stroke settles. */
    static void scrollToEnd(RecyclerView list) {
        // The cast needs a LinearLayoutManager or a subclass. The loop ends when the last visible
        // row is the adapter's last item, so a page arriving mid-stroke makes it keep dragging.
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        do {
            drag(list, -list.getHeight() / 2);
            // Each stroke settles before the check, so findLastVisibleItemPosition reads the final
            // layout.
            Host.idleUntil(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        } while (rows.findLastVisibleItemPosition() != rows(list) - 1);
    }

    /**
     * Drags down on a SwipeRefreshLayout at the top of its list and lets go. On a device the spinner's
     * animation ends in View.draw, which tells the layout to call its refresh listener; Robolectric
     * does not draw, so that end is delivered to the spinner here.
     */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        // Idles first so pending layout has run and the list reports that it is at its top.
        shadowOf(Looper.getMainLooper()).idle();
        // A 600 px stroke downward, starting 5 px below the top.
        drag(layout, 600);
        assertTrue(layout.isRefreshing());
        try {
            // View.onAnimationEnd is protected, hence getDeclaredMethod on View and setAccessible;
            // invoke still dispatches to each child's own override.
            Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
            animationEnd.setAccessible(true);
            for (int i = 0; i < layout.getChildCount(); i++) {
                // Every child except the list, that is the spinner, gets the call.
                if (!(layout.getChildAt(i) instanceof RecyclerView)) {
                    animationEnd.invoke(layout.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** One finger stroke: down, moves by dy over half a second, up. */
    static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        // Upward strokes start 5 px above the bottom and downward ones 5 px below the top, so the
        // whole dy fits inside the view; with height 1000 and dy -500 the finger goes from 995 to
        // 495.
        float x = view.getWidth() / 2f, y = dy < 0 ? view.getHeight() - 5 : 5;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 50 ms apart spread dy evenly; the up comes at t+1000, 500 ms after the
            // last move at t+500.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Clicks a row showing that name and checks the card's detail opens and the server records the visit. */
    private void openRow(RecyclerView list, int position, String expected) {
        assertEquals(expected, name(list, position));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        OtherCardDetailActivity detail = Host.awaitStarted(OtherCardDetailActivity.class);
        TextView shown = detail.findViewById(R.id.tv_card_details_name);
        Host.idleUntil(() -> expected.equals(shown.getText().toString()));
        // Only the newest visit is checked, so this open must be the last visit the server
        // recorded; element 1 is the uid of the card that was visited.
        long[] visit = server.visits().get(server.visits().size() - 1);
        assertEquals((long) uids.get(expected), visit[1]);
    }

    /** Adds a server user with a card and remembers its uid by name. */
    private void add(Map<String, Object> fields) {
        // addUser returns a token, and the user record read with it holds the uid.
        uids.put((String) fields.get("name"), (Integer) server.user(server.addUser(fields)).get("uid"));
    }

    /** Clicks the third bottom-navigation item and returns the connections tab's view. */
    static View connectionsTab(HomeActivity home) {
        return tab(home, R.id.navigation_connections, ConnectionsFragment.class);
    }

    /** Clicks a bottom-navigation item and returns the view of the tab it shows. */
    static View tab(HomeActivity home, int item, Class<? extends Fragment> type) {
        home.findViewById(item).performClick();
        // Idles so the fragment change started by the click has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Home's first fragment is taken to be HomeFragment, which holds the tabs as child
        // fragments; the tab found must not be hidden.
        HomeFragment homeFragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : homeFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                assertFalse(f.isHidden());
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
