/*
 * Base screen for remote song lists. Subclasses supply the Folder that describes the list and a
 * requestPage that fetches one page. onCreate wires a LoadingAdapter to a PageLoader, which calls
 * back into requestPage for each page, and the progress bar is hidden after the first reply. A
 * tapped song goes to QueueLab with every song loaded so far, and playback starts. The collect
 * menu item saves or deletes the folder, and its title follows the database.
 */
package com.gartanix.freeyoutube.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.adapter.LoadState;
import com.gartanix.freeyoutube.adapter.LoadingAdapter;
import com.gartanix.freeyoutube.adapter.PageLoader;
import com.gartanix.freeyoutube.adapter.listener.ItemListener;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.dialog.BottomMoreDialog;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.player.QueueLab;
import com.gartanix.freeyoutube.player.YTService;
import com.gartanix.freeyoutube.retrofit.YService;
import com.gartanix.freeyoutube.retrofit.YUtils;

/**
 * What the top list and the artist screens share: the songs of a remote list, paged, played
 * through QueueLab, and a menu item that collects the list into the My tab.
 */
public abstract class SongListActivity extends AppCompatActivity implements PageLoader.PageRequest<MusicBean> {
    /**
     * Created with the activity, so subclasses can use it in requestPage.
     */
    protected final YService mYService = YUtils.createService();
    /**
     * Assigned in onCreate before the first loadPage, so requestPage in subclasses can call
     * setNextPageToken on it.
     */
    protected PageLoader<MusicBean> mPageLoader;

    /** The folder that the collect menu item saves. */
    protected abstract Folder getCollectFolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_searc_result);
        // getCollectFolder runs before any view is set up, so subclasses must answer it from the
        // intent alone.
        setTitle(getCollectFolder().getFolder_name());
        final View progressBar = findViewById(R.id.progress_bar);
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        LoadingAdapter<MusicBean> adapter = new LoadingAdapter<>(this, recyclerView, new ItemListener<MusicBean>() {
            @Override
            public void onItemClick(MusicBean musicBean) {
                // getDataList is PageLoader's own list of every page loaded up to now, so the
                // queue covers more than the visible rows.
                QueueLab.getQueueLab().addMusicListToQueue(mPageLoader.getDataList(), musicBean);
                YTService.start(SongListActivity.this, musicBean);
            }

            @Override
            public void onLoadingClick(LoadState state) {
            }

            @Override
            public void onMoreItemClick(MusicBean musicBean) {
                BottomMoreDialog.newInstance(musicBean, false, null).show(getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onFavoriteClick(boolean isChecked, MusicBean musicBean) {
                // The checkbox has already toggled when this runs, so checked adds the song to the
                // favorite folder and unchecked removes it.
                if (isChecked) {
                    DBHelper.addMusicToFolder(DBHelper.getFavoriteFolder(), musicBean);
                } else {
                    DBHelper.deleteMusicFromFolder(DBHelper.getFavoriteFolder(), musicBean);
                }
            }
        });
        adapter.setItemLayoutId(R.layout.item_song);
        mPageLoader = new PageLoader<>(recyclerView, adapter, this, new Runnable() {
            @Override
            public void run() {
                // Runs after every reply, failed ones too; on later pages the bar is already gone,
                // so the call changes nothing.
                progressBar.setVisibility(View.GONE);
            }
        });
        // The token starts empty, which PageLoader treats as the first page.
        mPageLoader.loadPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_collect, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on each menu preparation. invalidateOptionsMenu after a toggle makes it run again,
        // so the title flips between collect and uncollect.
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
        // The saved state is read from the database at tap time, so the toggle follows whatever is
        // stored now, not what the menu showed.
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
        // Clearing the loader's subscriptions stops replies from reaching the adapter after the
        // screen is gone.
        mPageLoader.dispose();
        super.onDestroy();
    }
}
