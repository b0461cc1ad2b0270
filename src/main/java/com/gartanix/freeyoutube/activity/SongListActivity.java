package com.gartanix.freeyoutube.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.adapter.LoadState;
import com.gartanix.freeyoutube.adapter.LoadingAdapter;
import com.gartanix.freeyoutube.adapter.holder.LoadingHolder;
import com.gartanix.freeyoutube.adapter.listener.ItemListener;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.dialog.BottomMoreDialog;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.player.QueueLab;
import com.gartanix.freeyoutube.player.YTService;
import com.gartanix.freeyoutube.retrofit.YConfig;
import com.gartanix.freeyoutube.retrofit.YService;
import com.gartanix.freeyoutube.retrofit.YUtils;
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
 * What the top list and the artist screens share: the songs of a remote list, paged as the footer
 * shows, played through QueueLab, and a menu item that collects the list into the My tab.
 */
public abstract class SongListActivity extends AppCompatActivity {
    protected final YService mYService = YUtils.createService();
    /** Empty for the first page; set by requestPage, NO_MORE_PAGE after the last one. */
    protected String mPageToken = "";
    private final List<MusicBean> mDataList = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private LoadingAdapter<MusicBean> mAdapter;
    private RecyclerView mRvContent;
    private View mProgressBar;
    private boolean isLoading;

    /** The folder that the collect menu item saves. */
    protected abstract Folder getCollectFolder();

    /** The page named by mPageToken; it sets mPageToken to the next one. */
    protected abstract Observable<List<MusicBean>> requestPage(String pageToken);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_searc_result);
        setTitle(getCollectFolder().getFolder_name());
        mProgressBar = findViewById(R.id.progress_bar);
        mRvContent = findViewById(R.id.rv_content);
        mAdapter = new LoadingAdapter<>(this, mRvContent, new ItemListener<MusicBean>() {
            @Override
            public void onItemClick(MusicBean musicBean) {
                QueueLab.getQueueLab().addMusicListToQueue(mDataList, musicBean);
                YTService.start(SongListActivity.this, musicBean);
            }

            @Override
            public void onLoadingClick(LoadState state) {
                if (state == LoadState.FAILED) {
                    mAdapter.setLoadingSate(LoadState.LOADING);
                    loadPage();
                }
            }

            @Override
            public void onMoreItemClick(MusicBean musicBean) {
                BottomMoreDialog.newInstance(musicBean, false, null).show(getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onFavoriteClick(boolean isChecked, MusicBean musicBean) {
                if (isChecked) {
                    DBHelper.addMusicToFolder(DBHelper.getFavoriteFolder(), musicBean);
                } else {
                    DBHelper.deleteMusicFromFolder(DBHelper.getFavoriteFolder(), musicBean);
                }
            }
        });
        mAdapter.setItemLayoutId(R.layout.item_song);
        mAdapter.setDataList(mDataList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);
        mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (recyclerView.findViewHolderForAdapterPosition(last) instanceof LoadingHolder && !isLoading) {
                    if (YConfig.NO_MORE_PAGE.equals(mPageToken)) {
                        mAdapter.setLoadingSate(LoadState.NO_RESULT);
                    } else {
                        loadPage();
                    }
                }
            }
        });
        loadPage();
    }

    private void loadPage() {
        isLoading = true;
        requestPage(mPageToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MusicBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<MusicBean> songs) {
                        mDataList.addAll(songs);
                        mAdapter.setDataList(mDataList);
                        mProgressBar.setVisibility(View.GONE);
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(mRvContent, R.string.network_failed, Snackbar.LENGTH_SHORT).show();
                        mAdapter.setLoadingSate(LoadState.FAILED);
                        mProgressBar.setVisibility(View.GONE);
                        isLoading = false;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_collect, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean saved = DBHelper.isFolderSaved(getCollectFolder().getUnique_id());
        menu.findItem(R.id.action_collect).setTitle(saved ? R.string.uncollect : R.string.collect);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_collect) {
            return super.onOptionsItemSelected(item);
        }
        Folder folder = getCollectFolder();
        if (DBHelper.isFolderSaved(folder.getUnique_id())) {
            DBHelper.deleteFolder(folder);
        } else {
            DBHelper.saveFolder(folder);
        }
        invalidateOptionsMenu();
        return true;
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }
}
