/*
 * Drives the My tab and the folder screens under Robolectric, using the real DBHelper, QueueLab
 * and preferences. The helpers tap a view and then idle the main looper, and they check the
 * activity or service that the shadow application recorded as started. The folder tests seed a
 * user folder with three songs and open it from the tab's list. They then play, shuffle, delete,
 * clean or copy its songs, checking the database, the list rows and the shared queue.
 */
package com.gartanix.freeyoutube;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.activity.*;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.fragment.MyFragment;
import com.gartanix.freeyoutube.main.MainActivity;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.player.QueueLab;
import com.gartanix.freeyoutube.player.YTService;
import com.gartanix.freeyoutube.sp.SuperSp;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Three songs with distinct video ids, which is all that MusicBean equality compares; their
     * thumbnails are null.
     */
    static final MusicBean A = new MusicBean("vRockAnthem", "Rock Anthem Live", "Rock Music Hub", null),
            B = new MusicBean("vRoadSongs", "Road Trip Songs", "Road Trip Music", null),
            C = new MusicBean("vSmoothJazz", "Smooth Jazz Evening", "Jazz Music Daily", null);

    @BeforeClass
    public static void startServer() { StandInServer.startForApp(); }

    static Application app() { return RuntimeEnvironment.getApplication(); }

    static Folder user(String name) {
        // Example: user("Road") gives a local user folder with the unique id id-Road.
        return new Folder(name, Folder.FOLDER_TYPE_USER, Folder.DB_TYPE_LOCAL, "id-" + name, null);
    }

    static void click(View v) {
        v.performClick();
        // Idling runs whatever the click posted, so the checks that follow see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int i) { return rv.findViewHolderForAdapterPosition(i).itemView; }

    static String title(View v) {
        return ((TextView) v.findViewById(R.id.tv_title)).getText().toString();
    }

    static Intent opens(View v, Class<?> screen) {
        click(v);
        // Fails unless the click started an activity of the given class, and returns the intent so
        // the caller can read its extras.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void assertPlays(MusicBean m) {
        // A play must both start YTService with the song as its extra and make that song
        // QueueLab's current song.
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(YTService.class.getName(), intent.getComponent().getClassName());
        assertEquals(m, intent.getParcelableExtra("extra_music"));
        assertEquals(m, QueueLab.getQueueLab().getCurrentMusic());
    }

    static MainActivity myTab() {
        // The tab at index 2 selected below is My, in the tab order Top, Search, My, Settings.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    // Seeds A, B, C (listed C, B, A) and opens the folder from the My tab's list.
    static FolderActivity openFolder(Folder folder) {
        DBHelper.saveFolder(folder);
        for (MusicBean m : new MusicBean[]{A, B, C}) DBHelper.addMusicToFolder(folder, m);
        // Row 0 opens the seeded folder, and the intent it started builds the FolderActivity under
        // test.
        Intent intent = opens(row(myTab().findViewById(R.id.rv_playlist), 0), FolderActivity.class);
        // Clears the shared queue before the folder screen is built, so the checks see only what
        // the test does next.
        QueueLab.getQueueLab().clearQueues();
        return Robolectric.buildActivity(FolderActivity.class, intent).setup().get();
    }

    static void createFolder(MainActivity a, String name) {
        click(a.findViewById(R.id.rl_create_folder));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_folder_name)).setText(name);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void myTabCreatesFoldersAndOpensEachKind() {
        // An artist folder and a playlist folder, both collected, fill rows 0 and 1 ahead of any
        // user folder.
        DBHelper.saveFolder(new Folder("Rock Music Hub", Folder.FOLDER_TYPE_COLLECT, Folder.DB_TYPE_ARTIST, "UCrockmusichub", null));
        DBHelper.saveFolder(new Folder("Best of Rock", Folder.FOLDER_TYPE_COLLECT, Folder.DB_TYPE_PLAYLIST, "PLbestofrock", null));
        MainActivity a = myTab();
        RecyclerView rv = a.findViewById(R.id.rv_playlist);
        // A name made only of spaces is refused with a toast and saves nothing, so the list keeps
        // its two rows.
        createFolder(a, "  ");
        assertEquals("Please enter a folder name", SettingsTest.toast());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(DBHelper.getUserFolders().isEmpty());
        createFolder(a, "Road");
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Road", title(row(rv, 2)));
        // Each kind of row opens its own screen: the artist row, the playlist row, and then the
        // user folder row.
        opens(row(rv, 0), NewArtistListActivity.class);
        opens(row(rv, 1), TopListActivity.class);
        opens(row(rv, 2), FolderActivity.class);
        // The recent and favourite rows open FolderActivity on the built-in folders whose unique
        // ids are history and favorite.
        String[] ids = {"history", "favorite"};
        int[] rows = {R.id.rl_recently, R.id.rl_my_favorite};
        for (int i = 0; i < 2; i++) {
            Folder folder = opens(a.findViewById(rows[i]), FolderActivity.class).getParcelableExtra("folder");
            assertEquals(ids[i], folder.getUnique_id());
        }
        Intent edit = opens(a.findViewById(R.id.btn_edit), ManageListActivity.class);
        ManageListActivity manage = Robolectric.buildActivity(ManageListActivity.class, edit).setup().get();
        // Row 2 of the edit list is the user folder. Confirming its dialog deletes the folder and
        // leaves the two collected folders.
        click(row(manage.findViewById(R.id.rv_content), 2));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(2, ((RecyclerView) manage.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertTrue(DBHelper.getUserFolders().isEmpty());
    }

    @Test
    public void folderScreenPlaysDeletesAndCleans() {
        Folder road = user("Road");
        FolderActivity f = openFolder(road);
        RecyclerView rv = f.findViewById(R.id.rv_content);
        // Row 1 is B, because the folder lists C, B, A. Tapping it plays B and queues the whole
        // folder in its listed order.
        click(row(rv, 1));
        assertPlays(B);
        assertEquals(Arrays.asList(C, B, A), QueueLab.getQueueLab().getQueue());
        click(row(rv, 1).findViewById(R.id.tv_more));
        // Deleting from the more menu removes B from both the database and the list, so A moves up
        // to row 1 once the looper runs.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals(Arrays.asList(C, A), DBHelper.getFolderMusic(road));
        assertEquals(2, rv.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(A.getTitle(), title(row(rv, 1)));
        // Clean all empties the folder both in the database and on screen.
        assertTrue(shadowOf(f).clickMenuItem(R.id.action_clean_all));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rv.getAdapter().getItemCount());
        assertTrue(DBHelper.getFolderMusic(road).isEmpty());
        // Nothing is left to play once the folder is cleaned.
        shadowOf(f).clickMenuItem(R.id.action_play_all);
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void playAllInOrderThenShuffleAndDeleteTheTappedRow() {
        Folder road = user("Road");
        FolderActivity f = openFolder(road);
        QueueLab q = QueueLab.getQueueLab();
        // Queues a stray song with no current song. After play all the queue is exactly C, B, A,
        // so playing all replaces whatever was queued.
        q.addMusicListToQueue(Arrays.asList(new MusicBean("vJazzTrio", "Late Night Jazz Trio", "Jazz Music Daily", null)), null);
        shadowOf(f).clickMenuItem(R.id.action_play_all);
        assertPlays(C);
        assertEquals(Arrays.asList(C, B, A), q.getQueue());
        // Shuffle again until the first row's song has moved
        for (int i = 0; i < 50 && q.getQueue().get(0).equals(C); i++) {
            // Each pass shuffles and expects the new first song to play. If a shuffle picks orders
            // evenly, C stays first with chance 1/3, so all 50 passes keeping C first has chance
            // (1/3)^50.
            shadowOf(f).clickMenuItem(R.id.action_shuffle);
            assertPlays(q.getQueue().get(0));
        }
        assertNotEquals(C, q.getQueue().get(0));
        assertTrue(q.getQueue().size() == 3 && q.getQueue().containsAll(Arrays.asList(A, B, C)));
        RecyclerView rv = f.findViewById(R.id.rv_content);
        // Row 0 is still C, because shuffling reorders only the queue and not the folder's rows.
        // This delete therefore removes C and leaves B, A.
        click(row(rv, 0).findViewById(R.id.tv_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals(Arrays.asList(B, A), DBHelper.getFolderMusic(road));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(B.getTitle() + A.getTitle(), title(row(rv, 0)) + title(row(rv, 1)));
    }

    @Test
    public void moreAddsTheSongToAPickedUserFolder() {
        FolderActivity f = openFolder(user("Road"));
        Folder jazz = user("Jazz");
        DBHelper.saveFolder(jazz);
        DBHelper.saveFolder(new Folder("Best of Rock", Folder.FOLDER_TYPE_COLLECT, Folder.DB_TYPE_PLAYLIST, "PLbestofrock", null));
        // Row 2 is A. The picker it opens lists only the user folders, Road and then Jazz, and not
        // the collected playlist saved above.
        click(row(f.findViewById(R.id.rv_content), 2).findViewById(R.id.tv_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_folder));
        ListView picker = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, picker.getAdapter().getCount());
        assertEquals("Road", picker.getAdapter().getItem(0).toString());
        assertEquals("Jazz", picker.getAdapter().getItem(1).toString());
        // Picking position 1, Jazz, adds A to that folder and confirms with a toast that names it.
        picker.performItemClick(picker.getAdapter().getView(1, null, picker), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(A), DBHelper.getFolderMusic(jazz));
        assertEquals("Added to Jazz", SettingsTest.toast());
    }

    @Test
    public void adIsAskedForOnlyForFacebookUsers() throws Exception {
        // mAdmobNative is private, so reflection reads it from the fragment that holds page 2.
        Field ad = MyFragment.class.getDeclaredField("mAdmobNative");
        ad.setAccessible(true);
        String tag = "android:switcher:" + R.id.view_pager + ":2";
        MainActivity a = myTab();
        // With the from_facebook flag at its default of false, the My page has no ad object.
        assertNull(ad.get(a.getSupportFragmentManager().findFragmentByTag(tag)));
        SuperSp.setFromFacebook(app(), true);
        // The activity is built again, so the My page is created after the flag has been set.
        a = myTab();
        assertNotNull(ad.get(a.getSupportFragmentManager().findFragmentByTag(tag)));
    }
}
