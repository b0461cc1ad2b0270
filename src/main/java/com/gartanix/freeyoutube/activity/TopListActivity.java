/*
 * Shows the items of a remote playlist described by a Folder that arrives as a parcelable extra.
 * The folder's unique id is sent as the playlist id. The same Folder is what the collect menu
 * saves or deletes and what the title shows.
 */
package com.gartanix.freeyoutube.activity;

import android.content.Context;
import android.content.Intent;

import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.module.PlaylistItemModule;
import com.gartanix.freeyoutube.retrofit.YConfig;
import com.gartanix.freeyoutube.retrofit.YUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The songs of a top list: a playlist, whose unique_id is the playlist id.
 */
public class TopListActivity extends SongListActivity {
    private static final String EXTRA_FOLDER = "folder";

    public static void actionStart(Context context, Folder folder) {
        Intent intent = new Intent(context, TopListActivity.class);
        intent.putExtra(EXTRA_FOLDER, folder);
        context.startActivity(intent);
    }

    @Override
    protected Folder getCollectFolder() {
        // Read from the intent on every call, so the title, the collect state and each page
        // request use the same folder.
        return getIntent().getParcelableExtra(EXTRA_FOLDER);
    }

    @Override
    public Observable<List<MusicBean>> requestPage(String pageToken) {
        return mYService.listPlaylistItems("playlistItems", YConfig.getPlaylistItemOptionMap(getCollectFolder().getUnique_id(), pageToken))
                .map(new Function<PlaylistItemModule, List<MusicBean>>() {
                    @Override
                    public List<MusicBean> apply(PlaylistItemModule module) {
                        // The reply's next page token reaches PageLoader before the items are
                        // returned. A missing token becomes NO_MORE_PAGE there and ends paging.
                        mPageLoader.setNextPageToken(module.getNextPageToken());
                        return YUtils.convertToMusic(module);
                    }
                });
    }
}
