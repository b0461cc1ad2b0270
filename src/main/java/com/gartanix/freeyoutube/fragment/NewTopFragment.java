/*
 * Shows the top playlists as a paged list. PageLoader drives the loading and asks this fragment
 * for each page through requestPage, while LoadingAdapter shows the Folder items. A page request
 * calls the remote service, stores the next page token on the PageLoader and turns the response
 * into Folders. Loading starts when BaseFragment calls fetchData, and a pull-down calls reload.
 * onCreateView must run before fetchData, because mPageLoader is created there.
 */
package com.gartanix.freeyoutube.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.activity.TopListActivity;
import com.gartanix.freeyoutube.adapter.LoadState;
import com.gartanix.freeyoutube.adapter.LoadingAdapter;
import com.gartanix.freeyoutube.adapter.PageLoader;
import com.gartanix.freeyoutube.adapter.listener.ItemListener;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.module.SearchChannelModule;
import com.gartanix.freeyoutube.retrofit.YConfig;
import com.gartanix.freeyoutube.retrofit.YService;
import com.gartanix.freeyoutube.retrofit.YUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The Top tab: the top lists (playlists by view count), paged; pulling down loads them again. A tap
 * opens the list's songs.
 */
public class NewTopFragment extends BaseFragment implements PageLoader.PageRequest<Folder> {
    @BindView(R.id.loading_view)
    View mLoadingView;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    Unbinder unbinder;
    /**
     * One service instance per fragment, created with the fragment and reused for every page.
     */
    private final YService mYService = YUtils.createService();
    private PageLoader<Folder> mPageLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_top, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only a tap on a list item does anything on this list.
        LoadingAdapter<Folder> adapter = new LoadingAdapter<>(getContext(), mRvContent, new ItemListener<Folder>() {
            @Override
            public void onItemClick(Folder folder) {
                TopListActivity.actionStart(getContext(), folder);
            }

            @Override
            public void onLoadingClick(LoadState state) {
            }

            @Override
            public void onMoreItemClick(Folder folder) {
            }

            @Override
            public void onFavoriteClick(boolean isChecked, Folder folder) {
            }
        });
        adapter.setItemLayoutId(R.layout.playlist_item_channel);
        // The Runnable hides both the first-load view and the pull-down spinner. Whichever one
        // started the load, both end up stopped.
        mPageLoader = new PageLoader<>(mRvContent, adapter, this, new Runnable() {
            @Override
            public void run() {
                mLoadingView.setVisibility(View.GONE);
                mSwipeLayout.setRefreshing(false);
            }
        });
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageLoader.reload();
            }
        });
        return view;
    }

    @Override
    public void fetchData() {
        // Called from BaseFragment's lazy loading, so the first page loads when the tab becomes
        // visible.
        mPageLoader.loadPage();
    }

    @Override
    public Observable<List<Folder>> requestPage(String pageToken) {
        // The next token is stored inside map, before the list is returned. It is already set when
        // PageLoader gets this page, so PageLoader can ask for the next one.
        return mYService.listSearchChannel("search", YConfig.getTopPlaylistOptionMap(pageToken))
                .map(new Function<SearchChannelModule, List<Folder>>() {
                    @Override
                    public List<Folder> apply(SearchChannelModule module) {
                        mPageLoader.setNextPageToken(module.getNextPageToken());
                        return YUtils.convertToFolder(module);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before unbind, so a reply still in flight does not reach the bound views after
        // they are set to null.
        mPageLoader.dispose();
        unbinder.unbind();
    }
}
