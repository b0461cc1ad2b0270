/*
 * The main screen: four tabs in a ViewPager linked to a TabLayout. TAB_TITLES fixes both the tab
 * count and the titles, and getItem's switch must follow the same order. The adapter creates a
 * fragment only when a page first needs one.
 */
package com.gartanix.freeyoutube.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.fragment.MyFragment;
import com.gartanix.freeyoutube.fragment.NewTopFragment;
import com.gartanix.freeyoutube.fragment.SearchFragment;
import com.gartanix.freeyoutube.fragment.SettingFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The launcher: tabs Top, Search, My and Settings. The pager sets the user-visible hint, so that
 * BaseFragment's lazy loading runs when a tab shows.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order here is the tab order, from Top at position 0 to Settings at 3, matching getItem's
     * cases.
     */
    private static final int[] TAB_TITLES = {R.string.tab_top, R.string.tab_search, R.string.tab_my, R.string.tab_settings};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // A limit of 4 is more than the 3 other pages, so every tab stays created once built and
        // keeps its state when swiped away.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new NewTopFragment();
                    case 1:
                        return new SearchFragment();
                    case 2:
                        return MyFragment.newInstance();
                    // Position 3, and any other index, falls to the default, the Settings tab.
                    default:
                        return new SettingFragment();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
