/*
 * Checks under Robolectric that the main screen has four tabs and that selecting each tab moves
 * the pager to the matching fragment. It also checks that the build is not a debug build.
 */
package com.gartanix.freeyoutube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_ads.AppUtils;
import com.gartanix.freeyoutube.fragment.MyFragment;
import com.gartanix.freeyoutube.fragment.NewTopFragment;
import com.gartanix.freeyoutube.fragment.SearchFragment;
import com.gartanix.freeyoutube.fragment.SettingFragment;
import com.gartanix.freeyoutube.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startServer() {
        StandInServer.startForApp();
    }

    @Test
    public void showsEachOfTheFourTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Class<?>[] pages = {NewTopFragment.class, SearchFragment.class, MyFragment.class, SettingFragment.class};
        String[] titles = {"Top", "Search", "My", "Settings"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            // Idling the main looper runs the page change that the tab selection posted, before
            // the checks read it.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertEquals(i, pager.getCurrentItem());
            // Page i is found by the tag made of android:switcher:, the pager id, a colon and i,
            // which is the form FragmentPagerAdapter gives its pages.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
            assertTrue(pages[i].isInstance(page));
            // The visible hint marks the selected page, and being resumed shows that its lifecycle
            // has run.
            assertTrue(page.getUserVisibleHint());
            assertTrue(page.isResumed());
        }
    }

    @Test
    public void appIsNotADebugBuild() {
        // AppUtils comes from the lib_ads module, and this test fails whenever that module reports
        // a debug build.
        assertFalse(AppUtils.INSTANCE.isDebug());
    }
}
