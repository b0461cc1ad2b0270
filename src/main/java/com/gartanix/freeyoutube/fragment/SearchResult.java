/*
 * Holds a one-page pager for a search key, with the key kept in the arguments so it survives
 * recreation. The page is a SearchChannel for that key, created through the child fragment manager
 * so that it belongs to this fragment.
 */
package com.gartanix.freeyoutube.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartanix.freeyoutube.R;

/**
 * The result page of one search key. Its pager shows SearchChannel and sets the user-visible hint,
 * so that SearchChannel's lazy loading runs.
 */
public class SearchResult extends Fragment {
    private static final String ARG_KEY = "key";

    public static SearchResult newInstance(String key) {
        SearchResult fragment = new SearchResult();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager viewPager = (ViewPager) inflater.inflate(R.layout.fragment_search_result, container, false);
        final String key = getArguments().getString(ARG_KEY);
        // FragmentPagerAdapter calls getItem only when the manager has no fragment for the page
        // yet. A restored SearchChannel is therefore reused rather than rebuilt.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return SearchChannel.newInstance(key);
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        return viewPager;
    }
}
