package com.gartanix.freeyoutube.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.activity.TopListActivity;
import com.gartanix.freeyoutube.adapter.LoadState;
import com.gartanix.freeyoutube.adapter.LoadingAdapter;
import com.gartanix.freeyoutube.adapter.holder.LoadingHolder;
import com.gartanix.freeyoutube.adapter.listener.ItemListener;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.module.SearchChannelModule;
import com.gartanix.freeyoutube.retrofit.YConfig;
import com.gartanix.freeyoutube.retrofit.YService;
import com.gartanix.freeyoutube.retrofit.YUtils;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The Top tab: the top lists (playlists by view count), paged as the footer shows; pulling down
 * loads them again. A tap opens the list's songs.
 */
public class NewTopFragment extends BaseFragment {
    @BindView(R.id.loading_view)
    View mLoadingView;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    Unbinder unbinder;
    private final YService mYService = YUtils.createService();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final List<Folder> mDataList = new ArrayList<>();
    private LoadingAdapter<Folder> mLoadingAdapter;
    private String mPageToken = "";
    private boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_top, container, false);
        unbinder = ButterKnife.bind(this, view);
        mDataList.clear();
        mPageToken = "";
        mLoadingAdapter = new LoadingAdapter<>(getContext(), mRvContent, new ItemListener<Folder>() {
            @Override
            public void onItemClick(Folder folder) {
                TopListActivity.actionStart(getContext(), folder);
            }

            @Override
            public void onLoadingClick(LoadState state) {
                if (state == LoadState.FAILED) {
                    mLoadingAdapter.setLoadingSate(LoadState.LOADING);
                    loadPage();
                }
            }

            @Override
            public void onMoreItemClick(Folder folder) {
            }

            @Override
            public void onFavoriteClick(boolean isChecked, Folder folder) {
            }
        });
        mLoadingAdapter.setItemLayoutId(R.layout.playlist_item_channel);
        mLoadingAdapter.setDataList(mDataList);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(mLoadingAdapter);
        mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (recyclerView.findViewHolderForAdapterPosition(last) instanceof LoadingHolder && !isLoading) {
                    if (YConfig.NO_MORE_PAGE.equals(mPageToken)) {
                        mLoadingAdapter.setLoadingSate(LoadState.NO_RESULT);
                    } else {
                        loadPage();
                    }
                }
            }
        });
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mDisposables.clear();
                mPageToken = "";
                loadPage();
            }
        });
        return view;
    }

    @Override
    public void fetchData() {
        loadPage();
    }

    private void loadPage() {
        isLoading = true;
        final boolean firstPage = mPageToken.isEmpty();
        mYService.listSearchPlaylist("search", YConfig.getTopPlaylistOptionMap(mPageToken)).subscribeOn(Schedulers.io())
                .map(new Function<SearchChannelModule, List<Folder>>() {
                    @Override
                    public List<Folder> apply(SearchChannelModule module) {
                        mPageToken = YUtils.nextPageToken(module.getNextPageToken());
                        return YUtils.convertToFolder(module);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Folder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<Folder> folders) {
                        if (firstPage) {
                            mDataList.clear();
                        }
                        mDataList.addAll(folders);
                        mLoadingAdapter.setDataList(mDataList);
                        onLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(mRvContent, R.string.network_failed, Snackbar.LENGTH_SHORT).show();
                        mLoadingAdapter.setLoadingSate(LoadState.FAILED);
                        onLoaded();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void onLoaded() {
        isLoading = false;
        mLoadingView.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDisposables.clear();
        unbinder.unbind();
    }
}
