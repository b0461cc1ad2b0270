/*
 * Exercises the search tab: suggestions while typing, submitting a query, paging channel results
 * through a footer row, the saved history, and the handling of a cut network. open builds
 * MainActivity, selects tab 1 and finds the SearchFragment by its pager tag. page, results and
 * footer then read its child fragment and its result RecyclerView. Paging tests hold io work on a
 * TestScheduler to read the footer while a request is in flight, then reset RxJavaPlugins so that
 * later requests run normally. Network loss comes from pointing the channel fragment's mYService
 * at a closed port.
 */
package com.gartanix.freeyoutube;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.activity.ChannelActivity;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.fragment.*;
import com.gartanix.freeyoutube.main.MainActivity;
import com.gartanix.freeyoutube.retrofit.YService;
import com.gartanix.freeyoutube.util.SearchUtil;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchTest {
    /**
     * The ten suggestions expected for "ro"; the test compares the whole list, so their order
     * matters.
     */
    static final List<String> RO = Arrays.asList("rock music hub", "road trip music", "rock anthem live",
            "rock ballads collection", "road trip songs", "road trip mix", "retro music radio",
            "country music roads", "highway rock medley", "retro synth groove");
    MainActivity activity;
    SearchFragment search;

    @BeforeClass
    public static void startServer() {
        StandInServer.startForApp();
    }

    void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this finds the page at position 1.
        search = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
    }

    void searchFor(String key) {
        open();
        AutoCompleteTextView edit = activity.findViewById(R.id.search_edit);
        edit.setText(key);
        // IME_ACTION_SEARCH takes the same path as the keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    Fragment page() {
        // SearchMain before a search, SearchResult after one.
        return search.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    RecyclerView results() {
        return search.getView().findViewById(R.id.rv_content);
    }

    /** Waits for the result list to hold rows+footer, then scrolls down to the footer. */
    void scrollToFooter(int rows) {
        RecyclerView rv = results();
        // rows + 1 counts the footer. Scrolling far down brings the footer on screen, which asks
        // for the next page.
        Wait.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows + 1);
        rv.scrollBy(0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    String footer() {
        // Lets a second of looper time pass so that delayed footer updates land, then reads the
        // state text: "Loading…", "Loading failed" or "No more" in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rv = results();
        View row = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView;
        return ((TextView) row.findViewById(R.id.tv_load_state)).getText().toString();
    }

    /** The result page shows the first page (10 rows + footer) of channels matching "music". */
    void assertMusicResults() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page() instanceof SearchResult);
        RecyclerView rv = results();
        // 11 is 10 channel rows plus the footer.
        Wait.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
        TextView title = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("Rock Music Hub", title.getText().toString());
    }

    @Test
    public void suggestSearchPageAndHistory() {
        open();
        AutoCompleteTextView edit = activity.findViewById(R.id.search_edit);
        assertTrue(page() instanceof SearchMain);
        edit.setText("ro");
        Wait.until(() -> edit.getAdapter() != null && !edit.getAdapter().isEmpty());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < edit.getAdapter().getCount(); i++) shown.add(edit.getAdapter().getItem(i).toString());
        assertEquals(RO, shown);

        edit.setText("music");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("music"), DBHelper.getSearchRecords());
        assertMusicResults();
        scrollToFooter(10);
        // The second page brings the count to 12; the scroll after it finds no more pages.
        scrollToFooter(12);
        assertEquals("No more", footer());

        activity.findViewById(R.id.search_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", edit.getText().toString());
        assertTrue(page() instanceof SearchMain);
        ListView history = search.getView().findViewById(R.id.lv_history);
        assertEquals("music", history.getAdapter().getItem(0));
        assertEquals(1, history.getAdapter().getCount());
        history.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("music", edit.getText().toString());
        assertMusicResults();
    }

    /** An API service at a port that nothing listens on: the network is cut. */
    static YService unreachableService() throws java.io.IOException {
        int port;
        // Port 0 makes the system pick a free port; the socket is closed before the client is
        // built, so calls through the returned service fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(YService.class);
    }

    @Test
    public void networkErrorShowsSnackbarAndFailedFooter() throws Exception {
        searchFor("music");
        assertMusicResults();
        // The first child of the result page is the channel list; its service is kept so that it
        // can be put back later.
        Fragment channel = page().getChildFragmentManager().getFragments().get(0);
        java.lang.reflect.Field field = SearchChannel.class.getDeclaredField("mYService");
        field.setAccessible(true);
        Object service = field.get(channel);
        field.set(channel, unreachableService());
        scrollToFooter(10);
        int id = com.google.android.material.R.id.snackbar_text;
        Wait.until(() -> activity.findViewById(id) != null);
        assertEquals(activity.getString(R.string.network_failed), ((TextView) activity.findViewById(id)).getText().toString());
        assertEquals("Loading failed", footer());
        // the footer shown again asks for the page again, and so does a tap on the failed footer
        TestScheduler held = new TestScheduler();
        // The handler only affects io work requested while it is set, so resetting right after the
        // scrolls lets later requests run on the normal io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        results().scrollBy(0, -500);
        results().scrollBy(0, 10000);
        RxJavaPlugins.reset();
        assertEquals("Loading…", footer());
        // The held request now runs against the closed port and fails again.
        held.triggerActions();
        assertEquals("Loading failed", footer());
        field.set(channel, service);
        // With the working service back, a tap on the failed footer at position 10 asks again and
        // the last page arrives.
        results().findViewHolderForAdapterPosition(10).itemView.performClick();
        scrollToFooter(12);
        assertEquals("No more", footer());
    }

    @Test
    public void pagingGoesOnAfterARebuiltViewAndAPageThatCameWhileHidden() {
        searchFor("music");
        assertMusicResults();
        FragmentManager fm = page().getChildFragmentManager();
        Fragment channel = fm.getFragments().get(0);
        // the pager detaches and attaches its page: a new view that starts from the first page
        fm.beginTransaction().detach(channel).commitNow();
        fm.beginTransaction().attach(channel).commitNow();
        assertMusicResults();
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        scrollToFooter(10);
        RxJavaPlugins.reset();
        fm.beginTransaction().hide(channel).commitNow();
        // The held request completes while the fragment is hidden; idling delivers its result to
        // the main thread.
        held.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        fm.beginTransaction().show(channel).commitNow();
        scrollToFooter(12);
        assertEquals("No more", footer());
    }

    @Test
    public void backArrowFinishes() {
        open();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badSuggestionRepliesGiveNoSuggestions() {
        // an error at once, and an error after a first suggestion
        for (String bad : new String[]{"", "f([\"q\",[[\"a\",0],5]])"}) {
            // An empty reply and a reply whose list holds a bare number after its first entry both
            // give an empty list, not a partial one.
            assertEquals(bad, Collections.emptyList(), SearchUtil.getSearchResultList(bad));
        }
    }

    @Test
    public void aSinglePageEndsTheListAtOnceAndARowOpensItsChannel() {
        searchFor("jazz");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = results();
        Wait.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals("No more", footer());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), intent.getComponent().getClassName());
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        assertEquals("Jazz Music Daily", channel.getTitle().toString());
        RecyclerView songs = channel.findViewById(R.id.rv_content);
        Wait.until(() -> songs.getAdapter().getItemCount() == 3 + 1);
        TextView first = songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("Smooth Jazz Evening", first.getText().toString());
    }
}
