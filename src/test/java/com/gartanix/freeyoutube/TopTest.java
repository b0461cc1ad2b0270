/*
 * Covers the top tab, the playlist and artist screens opened from it, and the collect action that
 * places them on tab 2. showTab builds MainActivity and selects a tab. loadedList waits for real
 * rows and lays the list out at a fixed size, so that title and footer find view holders at the
 * positions they read; follow builds the activity named by the last started intent. The h2000dp
 * screen fits whole pages, so footers are visible without scrolling. A TestScheduler holds io work
 * so that "Loading…" can be read during a request.
 */
package com.gartanix.freeyoutube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartanix.freeyoutube.activity.NewArtistListActivity;
import com.gartanix.freeyoutube.activity.TopListActivity;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.fragment.NewTopFragment;
import com.gartanix.freeyoutube.main.MainActivity;
import com.gartanix.freeyoutube.module.ArtistBean;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.player.QueueLab;
import com.gartanix.freeyoutube.player.YTService;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TopTest {
    @BeforeClass
    public static void startServer() {
        StandInServer.startForApp();
    }

    private static MainActivity showTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        return activity;
    }

    /** The list once it has more rows than a footer. */
    private static RecyclerView loadedList(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The tab 2 folder list has no footer, so one item is enough; the other lists need more
        // than their footer row.
        Wait.until(() -> list.getAdapter().getItemCount() > (id == R.id.rv_playlist ? 0 : 1));
        list.measure(0, 0);
        // A 1080×6000 layout binds every row these tests read, so findViewHolderForAdapterPosition
        // returns a holder.
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String footer(RecyclerView list, int position) {
        // Idles first, so a state change posted to the main thread shows before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_load_state)).getText().toString();
    }

    private static <T extends Activity> T follow(Class<T> type) {
        // Consumes the intent the last click started and fails if it names another activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Pulls the list down as a swipe does: the spinner shows and the refresh listener runs. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // setRefreshing shows the spinner without calling the listener, so the private mListener
        // is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void topTabListsPlaylistsByViewCountAndPullReloads() throws Exception {
        MainActivity activity = showTab(0);
        RecyclerView list = loadedList(activity, R.id.rv_content);
        String[] expected = {"Study Focus", "Road Trip Mix", "Best of Rock", "Jazz for Relaxing", "Retro Hits", "Acoustic Mornings"};
        assertEquals(expected.length + 1, list.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], title(list, i));
        }
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        assertEquals("No more", footer(list, expected.length));
        // The reload waits on a held scheduler, so that the footer can be read while it loads.
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        pull(swipe);
        RxJavaPlugins.reset();
        assertEquals("Loading…", footer(list, expected.length));
        held.triggerActions();
        // The spinner clears only once the reload result is delivered, so the test waits for it.
        Wait.until(() -> !swipe.isRefreshing());
        assertEquals(expected.length + 1, list.getAdapter().getItemCount());
        assertEquals("No more", footer(list, expected.length));
    }

    @Test
    public void aPageAskedForAfterAFailedOneShowsLoading() throws Exception {
        // 6 is the footer's position after the six playlists.
        MainActivity activity = showTab(0);
        RecyclerView list = loadedList(activity, R.id.rv_content);
        Fragment top = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        Field field = NewTopFragment.class.getDeclaredField("mYService");
        field.setAccessible(true);
        Object service = field.get(top);
        // the network is cut: the pulled first page fails
        field.set(top, SearchTest.unreachableService());
        pull(activity.findViewById(R.id.swipe_layout));
        Wait.until(() -> "Loading failed".equals(footer(list, 6)));
        // the network is back and the footer is scrolled to: the page is asked for again, held in flight
        field.set(top, service);
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        // A 300-pixel list puts the footer off screen, so the scroll brings it back into view and
        // asks for the page again.
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 10000);
        RxJavaPlugins.reset();
        assertEquals("Loading…", footer(list, 6));
        held.triggerActions();
        Wait.until(() -> "No more".equals(footer(list, 6)));
    }

    @Test
    public void topListPlaysItsSongsAndIsCollectedIntoMyTab() {
        RecyclerView top = loadedList(showTab(0), R.id.rv_content);
        top.findViewHolderForAdapterPosition(1).itemView.performClick();
        TopListActivity topList = follow(TopListActivity.class);
        assertEquals("Road Trip Mix", topList.getTitle().toString());
        RecyclerView songs = loadedList(topList, R.id.rv_content);
        // the footer shows at once on this tall screen: the second and last page follows
        Wait.until(() -> songs.getAdapter().getItemCount() == 12 + 1);

        QueueLab.getQueueLab().clearQueues();
        // Laid out again after the second page, so that the holder at position 11 exists.
        songs.layout(0, 0, 1080, 6000);
        songs.findViewHolderForAdapterPosition(11).itemView.performClick();
        MusicBean current = QueueLab.getQueueLab().getCurrentMusic();
        assertEquals(title(songs, 11), current.getTitle());
        assertEquals(12, QueueLab.getQueueLab().getQueue().size());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(YTService.class.getName(), service.getComponent().getClassName());

        shadowOf(topList).clickMenuItem(R.id.action_collect);
        RecyclerView folders = loadedList(showTab(2), R.id.rv_playlist);
        assertEquals("Road Trip Mix", title(folders, 0));
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Road Trip Mix", follow(TopListActivity.class).getTitle().toString());
        // The same menu item removes a playlist that is already collected, leaving no folders to
        // manage.
        shadowOf(topList).clickMenuItem(R.id.action_collect);
        assertTrue(DBHelper.getFoldersToManage().isEmpty());
    }

    @Test
    public void artistIsCollectedAndItsSongsGoToFavourites() {
        ArtistBean artist = new ArtistBean();
        artist.setId("UCjazzmusicdaily");
        artist.setTitle("Jazz Music Daily");
        NewArtistListActivity.actionStart(artist, showTab(2));
        NewArtistListActivity artistList = follow(NewArtistListActivity.class);
        RecyclerView songs = loadedList(artistList, R.id.rv_content);
        assertEquals(3 + 1, songs.getAdapter().getItemCount());

        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_favorite).performClick();
        assertEquals(title(songs, 0), DBHelper.getFolderMusic(DBHelper.getFavoriteFolder()).get(0).getTitle());
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_favorite).performClick();
        assertTrue(DBHelper.getFolderMusic(DBHelper.getFavoriteFolder()).isEmpty());

        shadowOf(artistList).clickMenuItem(R.id.action_collect);
        RecyclerView folders = loadedList(showTab(2), R.id.rv_playlist);
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewArtistListActivity reopened = follow(NewArtistListActivity.class);
        assertEquals("Jazz Music Daily", reopened.getTitle().toString());
    }
}
