/*
 * Drives paging for a LoadingAdapter. It owns the data list and asks the PageRequest for one page
 * at a time on an IO thread. Each reply is appended on the main thread, and the loader decides
 * when the footer shows loading, no more results or failure. The scroll listener requests the next
 * page when the footer row is visible, nothing is loading and the token is not NO_MORE_PAGE.
 * requestPage must call setNextPageToken before its items arrive, since onNext reads the token to
 * decide on NO_RESULT.
 */
package com.gartanix.freeyoutube.adapter;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.adapter.holder.LoadingHolder;
import com.gartanix.freeyoutube.retrofit.YConfig;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a LoadingAdapter page by page: the next page loads when the footer shows, the footer turns
 * NO_RESULT when the last page has come, and a failed page shows the network_failed Snackbar and the
 * FAILED footer.
 */
public class PageLoader<T> {
    public interface PageRequest<T> {
        /** The page named by pageToken ("" for the first); it hands the next token to setNextPageToken. */
        Observable<List<T>> requestPage(String pageToken);
    }

    private final RecyclerView mRecyclerView;
    private final LoadingAdapter<T> mAdapter;
    private final PageRequest<T> mRequest;
    private final Runnable mOnLoaded;
    /**
     * The one list the adapter shows. A first-page reply clears it; every other reply appends to
     * it.
     */
    private final List<T> mDataList = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Empty means the first page and NO_MORE_PAGE means nothing is left; any other value is the
     * token of the next page.
     */
    private String mPageToken = "";
    /**
     * Stops repeated scroll events from starting a second request while one is in flight.
     */
    private boolean isLoading;

    /**
     * Shows the adapter in the list; onLoaded runs after each reply, a failed one too.
     */
    public PageLoader(RecyclerView recyclerView, LoadingAdapter<T> adapter, PageRequest<T> request, Runnable onLoaded) {
        mRecyclerView = recyclerView;
        mAdapter = adapter;
        mRequest = request;
        mOnLoaded = onLoaded;
        // The list is handed over before the adapter is set, so the first layout already shows the
        // LOADING footer.
        adapter.setDataList(mDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (recyclerView.findViewHolderForAdapterPosition(last) instanceof LoadingHolder && !isLoading
                        && !YConfig.NO_MORE_PAGE.equals(mPageToken)) {
                    loadPage();
                }
            }
        });
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** The token of the next page; none means the last page has come. */
    public void setNextPageToken(String pageToken) {
        // A null token means the last page has come. Storing NO_MORE_PAGE keeps the scroll
        // listener from loading again.
        mPageToken = pageToken == null ? YConfig.NO_MORE_PAGE : pageToken;
    }

    /** Loads the first page again; it replaces the list when it comes. */
    public void reload() {
        // Clearing first drops any reply still in flight, so an old page cannot land after the
        // reload.
        mDisposables.clear();
        mPageToken = "";
        loadPage();
    }

    public void loadPage() {
        isLoading = true;
        mAdapter.setLoadingState(LoadState.LOADING);
        // Captured before the request, because requestPage changes mPageToken before onNext runs.
        // A reply to the first page still replaces the list.
        final boolean firstPage = mPageToken.isEmpty();
        mRequest.requestPage(mPageToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<T> items) {
                        // A first-page reply of 20 items leaves 20, whatever was shown before; a
                        // later page of 20 then gives 40.
                        if (firstPage) {
                            mDataList.clear();
                        }
                        mDataList.addAll(items);
                        // The adapter already holds this same list, so the call serves to notify
                        // it of the new rows.
                        mAdapter.setDataList(mDataList);
                        // After the last page the footer switches to NO_RESULT; otherwise it stays
                        // LOADING until the footer scrolls into view and the next page starts.
                        if (YConfig.NO_MORE_PAGE.equals(mPageToken)) {
                            mAdapter.setLoadingState(LoadState.NO_RESULT);
                        }
                        isLoading = false;
                        mOnLoaded.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(mRecyclerView, R.string.network_failed, Snackbar.LENGTH_SHORT).show();
                        // The token is unchanged, so when the footer next comes into view the same
                        // page is requested again.
                        mAdapter.setLoadingState(LoadState.FAILED);
                        isLoading = false;
                        mOnLoaded.run();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void dispose() {
        // clear disposes the current subscriptions but keeps the container usable, which reload
        // relies on.
        mDisposables.clear();
    }
}
