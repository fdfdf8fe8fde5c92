/*
 * Robolectric tests of SearchCardActivity, opened from HomeActivity's cards tab after Host.signIn
 * against a fresh StandInServer per test. Users are added directly on the server, their uids kept
 * by name in uids, and the result list is read through ConnectionsTest's row helpers. Each test
 * types into the keyword box and waits for results. It then checks paging, opening a result, the
 * keyboard on back, and what a changed, emptied or unmatched keyword does.
 */
package com.mp.mp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;
import com.mp.mp.mvp.ui.activity.SearchCardActivity;
import com.mp.mp.mvp.ui.fragment.CardsFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J20: search from the cards tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StandInServer server;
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
    public void searchListsNameOrCompanyMatchesPageByPageOpensOneAndBackHidesTheKeyboard() {
        // %03d makes "Staff 001" to "Staff 100" sort in numeric order. Acmeson matches by name
        // although his company does not, and Bob matches neither, so a case-insensitive
        // name-or-company search should give 100 rows, then 101 once the list is scrolled to the
        // end.
        for (int i = 1; i <= 100; i++) add(String.format("Staff %03d", i), "Acme Ltd");
        add("Acmeson", "Zeta");
        add("Bob", "Other Co");
        SearchCardActivity search = openSearch(Host.signIn(server, new HashMap<>()));
        EditText box = search.findViewById(R.id.input_search_keyword_et);
        // The box gets focus and the soft keyboard is shown first, so the test can later check
        // that back hides it.
        box.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(box, 0);
        box.setText("acme");
        RecyclerView list = search.findViewById(R.id.search_content_rv);
        Host.idleUntil(() -> ConnectionsTest.rows(list) == 100);
        assertEquals("Staff 001", ConnectionsTest.name(list, 0));
        ConnectionsTest.scrollToEnd(list);
        Host.idleUntil(() -> ConnectionsTest.rows(list) == 101);   // Bob left out
        assertEquals("Acmeson", ConnectionsTest.name(list, 100));
        list.findViewHolderForAdapterPosition(100).itemView.performClick();
        OtherCardDetailActivity detail = Host.awaitStarted(OtherCardDetailActivity.class);
        TextView shown = detail.findViewById(R.id.tv_card_details_name);
        Host.idleUntil(() -> "Acmeson".equals(shown.getText().toString()));
        // The server's last recorded visit must carry Acmeson's uid as its second element, which
        // shows the detail screen fetched that card.
        assertEquals((long) uids.get("Acmeson"), server.visits().get(server.visits().size() - 1)[1]);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        search.findViewById(R.id.back_btn_iv).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(search.isFinishing());
    }

    @Test
    public void aNewKeywordStartsAgainAnEmptyBoxClearsAndNoMatchSaysSo() {
        add("Ann", "Acme");
        add("Bob", "Bobco");
        SearchCardActivity search = openSearch(Host.signIn(server, new HashMap<>()));
        EditText box = search.findViewById(R.id.input_search_keyword_et);
        RecyclerView list = search.findViewById(R.id.search_content_rv);
        box.setText("acme");
        Host.idleUntil(() -> ConnectionsTest.rows(list) == 1);
        box.setText("bob");
        Host.idleUntil(() -> "Bob".equals(ConnectionsTest.name(list, 0)));
        assertEquals(1, ConnectionsTest.rows(list));
        // The request count before the box is cleared shows that an empty box sends nothing: only
        // the "nobody" search may be added, and it asks for page 1.
        int asked = server.seen.size();
        box.setText("");
        assertEquals(0, ConnectionsTest.rows(list));
        box.setText("nobody");
        // A toast is the only sign of an empty result, so the test waits for any toast and then
        // checks its text.
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未获取到数据", ShadowToast.getTextOfLatestToast());
        assertEquals(asked + 1, server.seen.size());   // the empty box asked nothing
        assertTrue(server.seen.get(asked).contains("keyWord=nobody&page=1&"));
    }

    /** Clicks the cards tab (the second item) and its search box. */
    private static SearchCardActivity openSearch(HomeActivity home) {
        ConnectionsTest.tab(home, R.id.navigation_cards, CardsFragment.class).findViewById(R.id.constraint_layout_81).performClick();
        return Host.awaitStarted(SearchCardActivity.class);
    }

    /**
     * Adds a user with only a name and company and keeps the server uid under the name; the cast
     * expects the server to hold uids as Integer.
     */
    private void add(String name, String company) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("comName", company);
        uids.put(name, (Integer) server.user(server.addUser(fields)).get("uid"));
    }
}
