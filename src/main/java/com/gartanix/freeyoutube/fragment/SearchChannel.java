/*
 * Shows the channels that match one search query as a paged list, loading the next page when the
 * list is scrolled to its end. The query travels through the fragment arguments: newInstance
 * stores it and onCreate reads it back. onCreateView resets the paging state and builds the
 * Retrofit service, so it must run before any request. Each request goes from loadAllResult to
 * reqSearchChannel, which maps the reply to rows, appends them to mDataList and hands the list to
 * initRecyclerView. The scroll listener, the footer retry tap and fetchData all call loadAllResult
 * again, guarded by the shared isLoading flag and mCurrentPageToken.
 */
package com.gartanix.freeyoutube.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.activity.ChannelActivity;
import com.gartanix.freeyoutube.adapter.LoadState;
import com.gartanix.freeyoutube.adapter.LoadingAdapter;
import com.gartanix.freeyoutube.adapter.holder.LoadingHolder;
import com.gartanix.freeyoutube.adapter.listener.ItemListener;
import com.gartanix.freeyoutube.home.HomeChannel;
import com.gartanix.freeyoutube.module.SearchChannelModule;
import com.gartanix.freeyoutube.retrofit.YConfig;
import com.gartanix.freeyoutube.retrofit.YService;
import com.gartanix.freeyoutube.retrofit.YUtils;
import com.gartanix.freeyoutube.util.Constants;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchChannel extends BaseFragment {

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    /**
     * Footer-aware adapter over mDataList; it stays null until the first page arrives in the
     * current view, and initRecyclerView uses that null to decide whether to build the list or
     * only refresh it.
     */
    private LoadingAdapter<HomeChannel> mLoadingAdapter;

    private static final String ARG_QUERY_KEY = "ARG_QUERY_KEY";
    YService mYService;
    Retrofit retrofit;
    String mQueryKey;

    private List<HomeChannel> mDataList = new ArrayList<>();

    private boolean isLoading;
    /**
     * Holds the subscription of the latest request only, since each new request overwrites it;
     * onDestroyView disposes whatever request is current.
     */
    private Disposable mDisposable;
    /**
     * The empty string asks for the first page. After a reply it holds the next page token, or
     * YConfig.NO_MORE_PAGE once the last page has been received.
     */
    private String mCurrentPageToken = "";

    /**
     * The query goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment and onCreate reads it.
     */
    public static SearchChannel newInstance(String queryKey) {
        SearchChannel fragment = new SearchChannel();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY_KEY, queryKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_searc_result, container, false);
        ButterKnife.bind(this, view);
        // The view can be rebuilt while the fragment lives on, so rows, adapter and page token from
        // an earlier view are dropped here, and the new view loads from the first page.
        mDataList.clear();
        mLoadingAdapter = null;
        mCurrentPageToken = "";
        isDataInitiated = false;
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit needs a base URL ending in "/" so the relative "search" endpoint resolves under
        // v3. The address is a setting (Constants.API_BASE_URL).
        builder.baseUrl(Constants.API_BASE_URL);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
        mYService = retrofit.create(YService.class);
        return view;
    }

    /**
     * Always requests the page after the last one received, because it passes mCurrentPageToken. A
     * request that fails before any reply leaves the token untouched, so a retry asks for the same
     * page.
     */
    public void loadAllResult(String key) {
        mQueryKey = key;
        // This is set before the request so the scroll listener cannot start a second request for
        // the same page. onNext and onError clear it.
        isLoading = true;
        // Before the first page there is no adapter and so no footer; only the progress bar stands
        // in until initRecyclerView or loadingErrorPrompt hides it.
        if (mLoadingAdapter != null) {
            mLoadingAdapter.setLoadingState(LoadState.LOADING);
        }
        reqSearchChannel(key, mCurrentPageToken);
    }


    /**
     * The map step sits between subscribeOn(io) and observeOn(mainThread), so it and the token
     * update run on an IO thread, while all Observer callbacks run on the main thread.
     */
    void reqSearchChannel(String query, String page) {
        mYService.listSearchChannel("search", YConfig.getSearchChannelOptionMap(query, page)).subscribeOn(Schedulers.io())
                .map(new Function<SearchChannelModule, List<HomeChannel>>() {

                    @Override
                    public List<HomeChannel> apply(SearchChannelModule searchChannelModule) throws Exception {
                        // Example: the first reply carries a token, so the next call requests that
                        // page; the last reply carries null, the marker is stored, and the scroll
                        // listener then shows NO_RESULT instead of requesting again.
                        mCurrentPageToken = searchChannelModule.getNextPageToken();
                        if (mCurrentPageToken == null) {
                            mCurrentPageToken = YConfig.NO_MORE_PAGE;
                        }

                        return YUtils.convertToHomeChannel(searchChannelModule);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HomeChannel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel this request.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(List<HomeChannel> homeChannels) {
                        // Results that arrive while the fragment is hidden are appended too, since
                        // the page token has already moved past them.
                        if (isAdded()) {
                            mDataList.addAll(homeChannels);

                            isLoading = false;
                            // Builds the list on the first page and, on later pages, only pushes
                            // the grown mDataList to the adapter.
                            initRecyclerView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        // Turns the footer into FAILED, which makes it tappable for a retry
                        // through onLoadingClick.
                        loadingErrorPrompt(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Called after every successful page. The branch on mLoadingAdapter keeps a single adapter and
     * a single scroll listener per view, so scrolling never triggers duplicate requests from
     * stacked listeners.
     */
    private void initRecyclerView() {
        // The adapter and scroll listener are created once for each view. Later pages only hand the
        // grown list back to the adapter.
        if (mLoadingAdapter == null) {
            mLoadingAdapter = new LoadingAdapter<HomeChannel>(getContext(), mRvContent,
                    new ItemListener<HomeChannel>() {
                        @Override
                        public void onItemClick(HomeChannel homeChannel) {
                            ChannelActivity.actionStart(getContext(), homeChannel);
                        }


                        @Override
                        public void onLoadingClick(LoadState state) {
                            // A tap on the failed footer asks for the page again.
                            if (state == LoadState.FAILED) {
                                // Any other footer state is ignored, so a tap while a page is
                                // loading does not start a second request.
                                loadAllResult(mQueryKey);
                            }
                        }


                        @Override
                        public void onMoreItemClick(HomeChannel homeChannel) {

                        }


                        @Override
                        public void onFavoriteClick(boolean isChecked, HomeChannel homeChannel) {
                        }


                    });

            mLoadingAdapter.setItemLayoutId(R.layout.playlist_item_channel);
            mLoadingAdapter.setEnableAd(true, 0);
            // The adapter receives mDataList itself; later pages add to the same list and pass it
            // again in the else branch.
            mLoadingAdapter.setDataList(mDataList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            if (mRvContent != null) {
                mRvContent.setAdapter(mLoadingAdapter);
                mRvContent.setLayoutManager(linearLayoutManager);
                mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // A load starts only when the last visible row is the loading footer and
                        // no request is running. Example: 20 rows plus footer at position 20; when
                        // position 20 becomes the last visible one, the next page is requested,
                        // and isLoading blocks further scroll events until the reply.
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        RecyclerView.ViewHolder viewHolder = mRvContent.findViewHolderForAdapterPosition(lastVisibleItem);
                        if (viewHolder instanceof LoadingHolder && !isLoading) {
                            if (!YConfig.NO_MORE_PAGE.equals(mCurrentPageToken)) {
                                loadAllResult(mQueryKey);
                            } else {
                                // At the end of the results the footer shows NO_RESULT instead of
                                // spinning.
                                mLoadingAdapter.setLoadingState(LoadState.NO_RESULT);
                            }
                        }
                    }
                });
            }
        } else {
            if (mLoadingAdapter != null) {
                mLoadingAdapter.setDataList(mDataList);
            }
        }

        // The progress bar covers only the first load; hiding it again on later pages changes
        // nothing.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a short network error message and marks the footer FAILED. The work is posted to the
     * UI thread, and any exception while showing the message or touching the views is printed and
     * swallowed rather than thrown.
     */
    private void loadingErrorPrompt(Throwable throwable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Snackbar.make(mRvContent, R.string.network_failed, Snackbar.LENGTH_SHORT).show();
                        if (mLoadingAdapter != null) {
                            mLoadingAdapter.setLoadingState(LoadState.FAILED);
                        }

                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply still in flight would fill a view that is gone; a new view loads again.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Loads from the current page token with the stored query, so after onCreateView has reset the
     * state it starts at the first page.
     */
    @Override
    public void fetchData() {
        loadAllResult(mQueryKey);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments mQueryKey stays null and is sent as the query unchanged.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mQueryKey = getArguments().getString(ARG_QUERY_KEY);
        }
    }
}
