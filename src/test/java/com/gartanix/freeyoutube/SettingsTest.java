/*
 * Checks the settings tab: the hidden rows, the intent or dialog each row opens, and the video
 * size and lock-play preferences kept through SuperSp. settings opens MainActivity on tab 3 and
 * returns the fragment that owns the sleep row; PlayerTest reuses it, along with toast, which
 * reads the message view of the latest custom toast.
 */
package com.gartanix.freeyoutube;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.*;
import com.gartanix.freeyoutube.dialog.SleepDialog;
import com.gartanix.freeyoutube.main.MainActivity;
import com.gartanix.freeyoutube.sp.SuperSp;
import com.google.android.material.tabs.TabLayout;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Package name that both store links must carry.
     */
    private static final String ID = "com.gartanix.freeyoutube";

    @BeforeClass public static void server() { standin.StandInServer.startForApp(); }

    static Fragment settings() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentManager.findFragment walks up from the view to the fragment whose view holds it.
        return FragmentManager.findFragment(a.findViewById(R.id.sleep));
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    private Fragment f;

    /**
     * Clicks a row of f, drains the looper, and returns the next activity intent the application
     * recorded, or null when the click started none.
     */
    private Intent click(int id) {
        f.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreenOrDialog() {
        f = settings();
        for (int id : new int[]{R.id.rl_sign_out, R.id.country, R.id.view_country}) {
            assertEquals(View.GONE, f.getView().findViewById(id).getVisibility());
        }
        Intent i = click(R.id.rate_us);
        assertEquals(ACTION_VIEW + " market://details?id=" + ID, i.getAction() + " " + i.getDataString());
        assertEquals(android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS, click(R.id.power_saving).getAction());
        i = click(R.id.privacy);
        assertEquals(ACTION_VIEW + " " + f.getString(R.string.privacy_url), i.getAction() + " " + i.getDataString());
        i = click(R.id.share_app);
        Intent send = i.getParcelableExtra(EXTRA_INTENT);
        assertEquals(ACTION_CHOOSER + ACTION_SEND, i.getAction() + send.getAction());
        assertTrue(send.getStringExtra(EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + ID));
        // About opens a dialog instead of an activity, so no intent is recorded.
        assertNull(click(R.id.about_us_rl));
        assertEquals("Version 1.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        click(R.id.sleep);
        assertTrue(f.getChildFragmentManager().findFragmentByTag("sleep") instanceof SleepDialog);
        // no app for the link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity fail when nothing resolves the intent, so
        // rate_us starts nothing and shows the no_app_to_open toast instead.
        assertNull(click(R.id.rate_us));
        assertEquals(f.getString(R.string.no_app_to_open), toast());
    }

    @Test
    public void chosenSizeIsKeptAndUsedByThePlayerPage() {
        f = settings();
        click(R.id.select_size);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking position 2 stores "large" and closes the dialog; reopening shows position 2
        // checked.
        d.getListView().performItemClick(null, 2, 2);
        assertFalse(d.isShowing());
        assertEquals("large", SuperSp.getVideoSize(f.getContext()));
        click(R.id.select_size);
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void lockSwitchKeepsItsStateInANewScreen() {
        SwitchCompat lock = settings().getView().findViewById(R.id.cb_lock);
        assertFalse(lock.isChecked());
        // The switch is saved as soon as it is clicked, and a freshly built settings screen reads
        // it back as checked.
        lock.performClick();
        assertTrue(SuperSp.isLockPlay(lock.getContext()));
        assertTrue(((SwitchCompat) settings().getView().findViewById(R.id.cb_lock)).isChecked());
    }
}
