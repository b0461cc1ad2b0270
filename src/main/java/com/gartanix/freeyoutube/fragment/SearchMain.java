/*
 * Lists past search keys from DBHelper and passes a tapped key up to the parent fragment, which
 * must implement OnMainHistoryListener. The list is rebuilt on every onResume, so keys saved while
 * this page was hidden appear when it comes back.
 */
package com.gartanix.freeyoutube.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.database.local.DBHelper;

import java.util.List;

/**
 * The search history page: the saved keys, newest first. A tap hands the key to the parent
 * fragment.
 */
public class SearchMain extends Fragment {
    private ListView mHistoryList;

    public interface OnMainHistoryListener {
        void onHistoryKeyClick(String key);
    }

    public static SearchMain newInstance() {
        return new SearchMain();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_main, container, false);
        mHistoryList = view.findViewById(R.id.lv_history);
        mHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The parent fragment is cast without a check. If it does not implement
            // OnMainHistoryListener, the tap throws ClassCastException.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((OnMainHistoryListener) getParentFragment()).onHistoryKeyClick((String) parent.getItemAtPosition(position));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keys arrive newest first, the order that getSearchRecords' SQL gives.
        List<String> records = DBHelper.getSearchRecords();
        mHistoryList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, records));
    }
}
