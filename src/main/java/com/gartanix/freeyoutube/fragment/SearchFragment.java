/*
 * Runs the search screen: a search box with suggestions, and a child container that shows either
 * the SearchMain history page or a SearchResult page. Typing requests suggestions over HTTP and
 * fills the box's dropdown. Picking a suggestion, pressing the keyboard search key or tapping a
 * history key all go through startSearch, which hides the keyboard, records the key and swaps in a
 * new SearchResult. Emptying the box brings the history page back. mMainFragment and
 * isHistoryKeyClick are shared between the text listener, the suggestion callback and the page
 * switches.
 */
package com.gartanix.freeyoutube.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.main.MainActivity;
import com.gartanix.freeyoutube.util.Constants;
import com.gartanix.freeyoutube.util.SearchUtil;
import com.gartanix.freeyoutube.util.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SearchFragment extends Fragment implements SearchMain.OnMainHistoryListener {
    @BindView(R.id.search_edit)
    AutoCompleteTextView mSearchEdit;
    @BindView(R.id.search_clean)
    ImageView mBtnTextClean;

    @BindView(R.id.iv_back)
    ImageView mIvBack;


    Unbinder unbinder;

    SearchMain mMainFragment;
    SearchResult mSearchResult;
    /**
     * Set in onAttach only when the host is MainActivity; when it is null, onCreateView skips all
     * search box wiring.
     */
    MainActivity mMainActivity;
    /**
     * Suppresses suggestion requests while a history key is being written into the box;
     * showMainPage clears it when the history page comes back.
     */
    boolean isHistoryKeyClick = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        unbinder = ButterKnife.bind(this, view);
        if (mMainActivity != null) {

            // This replaces the click listener that ButterKnife attached for onClick, because a
            // view holds one OnClickListener. onClick therefore handles taps only when the host is
            // not MainActivity; both paths empty the box.
            mBtnTextClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSearchEdit.setText("");
                }
            });
            initSearchEdit();
        }
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mMainActivity = (MainActivity) context;
        }
    }

    /**
     * Makes sure the container holds a history page and that mMainFragment points to it when one
     * is there.
     */
    private void initView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // After recreation, the child FragmentManager restores the existing child. Adding another
        // here would stack a second SearchMain; a restored history page is kept as mMainFragment.
        if (fragment == null) {
            mMainFragment = SearchMain.newInstance();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, mMainFragment);
            transaction.commit();
        } else if (fragment instanceof SearchMain) {
            mMainFragment = (SearchMain) fragment;
        }


    }

    private void initSearchEdit() {
        DisplayMetrics display = getResources().getDisplayMetrics();

        mSearchEdit.setDropDownWidth(display.widthPixels);

        // Centers the 35 dp search box's dropdown under the action bar. Example: at density 2 with
        // a 112 px action bar, 35 dp is 70 px, so the offset is (112 - 70) / 2 = 21 px.
        int dropDownOffset = (getActionBarHeight() - convertToPx(35)) / 2;
        // A zero or negative offset, from a bar no taller than the box or a theme without
        // actionBarSize, keeps the default position.
        if (dropDownOffset > 0) {
            mSearchEdit.setDropDownVerticalOffset(dropDownOffset);
        }

        mSearchEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen suggestion's text is searched directly, not the box contents.
                String content = parent.getAdapter().getItem(position).toString();
                startSearch(content);
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for others lets the default
                // editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Closing the open dropdown stops it covering the result page that startSearch
                    // shows.
                    if (mSearchEdit.isPopupShowing()) {
                        mSearchEdit.dismissDropDown();
                    }
                    String content = v.getText().toString();
                    startSearch(content);
                    return true;
                }
                return false;
            }
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // An empty box hides the clear button and switches back to the history page.
                    if (TextUtils.isEmpty(s)) {
                        mBtnTextClean.setVisibility(View.INVISIBLE);
                        showMainPage();
                    } else {
                        mBtnTextClean.setVisibility(View.VISIBLE);
                    }

                    // isPerformingCompletion is true while the box writes in a chosen suggestion;
                    // skipping then avoids requesting suggestions for text the user just picked,
                    // and the flag does the same for history keys.
                    if (!mSearchEdit.isPerformingCompletion() && !isHistoryKeyClick) {
                        showAutoTextResult(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.search_clean)
    public void onClick(View v) {
        if (v.getId() == R.id.search_clean) {
            mSearchEdit.setText("");
        }
    }

    @Override
    public void onHistoryKeyClick(String key) {
        // The flag must be set before setText, because setText calls onTextChanged at once, and
        // that call reads it.
        isHistoryKeyClick = true;
        mSearchEdit.setText(key);
        mSearchEdit.setSelection(key.length());
        startSearch(key);
    }

    private void hideSoftKeyboard() {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            // getActivity is null when detached; the resulting exception is caught and printed.
            inputMethodManager.hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startSearch(String key) {
        hideSoftKeyboard();
        // The key is recorded before the result page is shown.
        DBHelper.saveSearchRecord(key);
        showResultPage(key);
    }

    private void showResultPage(String key) {
        FragmentManager fragmentManager = getChildFragmentManager();

        // Each search builds a new SearchResult and replaces whatever the container holds, even an
        // earlier result. Nothing is added to the back stack, so Back does not return to the
        // previous page.
        mSearchResult = SearchResult.newInstance(key);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, mSearchResult);
        transaction.commit();
    }

    private void showMainPage() {
        // isResumed keeps text changes made while not resumed from committing a transaction after
        // state is saved, which would throw. The visibility check stops clearing an already empty
        // box from rebuilding a history page that is already shown.
        if (isResumed() && (mMainFragment == null || !mMainFragment.isVisible())) {
            isHistoryKeyClick = false;
            FragmentManager fragmentManager = getChildFragmentManager();
            mMainFragment = SearchMain.newInstance();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, mMainFragment);
            transaction.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void showAutoTextResult(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // An empty adapter clears the previous suggestions while the new request is in flight.
        String[] searchArray = new String[]{};
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, searchArray);
        mSearchEdit.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(keyword)) {
            // the keyword is encoded so characters like '&' or '#' stay part of the query
            Utils.sendOkHttpRequest(Constants.SEARCH_SUGGEST + Uri.encode(keyword) + "&jsonp=window.google.ac.h", new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The reply is read and parsed here, and only the adapter swap is posted to
                    // the UI thread.
                    String responseText = response.body().string();

                    String[] searchArray = SearchUtil.getSearchResultList(responseText).toArray(new String[0]);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Suggestions are applied only while this fragment is visible and
                                // the history page is showing; a reply that arrives after a result
                                // page replaced it is dropped, so no dropdown opens over results.
                                if (isVisible()) {
                                    try {
                                        if (mMainFragment != null && mMainFragment.isVisible()) {
                                            ArrayAdapter arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, searchArray);
                                            mSearchEdit.setAdapter(arrayAdapter);
                                            arrayAdapter.notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon finishes the host activity instead of popping a child page.
        if (isVisible()) {
            getActivity().finish();
        }
    }
    /**
     * Converts a dp value to pixels
     *
     * @param dp The dp value
     * @return An int representing the pixels corresponding to the dp
     */

    public int convertToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; 35 dp at density 2.625 gives
        // 91.875 + 0.5 = 92.375, which becomes 92.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5f);
    }
    /**
     * Gets the height of the action bar.
     *
     * @return The height of the action bar
     */

    public int getActionBarHeight() {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});

        // Returns 0 when the theme does not define actionBarSize, which makes the dropdown offset
        // in initSearchEdit negative so it is skipped.
        int height = (int) typedArray.getDimension(0, 0);
        typedArray.recycle();
        return height;
    }
}
