/*
 * Shows the videos of one channel as a paged song list. The ArtistBean travels as a serializable
 * extra, and getCollectFolder turns it into a collect-type Folder of the artist db type.
 * requestPage asks the remote search endpoint for that channel's videos one page at a time. It
 * records the next page token in the shared PageLoader before converting the reply to MusicBeans.
 */
package com.gartanix.freeyoutube.activity;

import android.content.Context;
import android.content.Intent;

import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.module.ArtistBean;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.module.SearchChannelModule;
import com.gartanix.freeyoutube.retrofit.YConfig;
import com.gartanix.freeyoutube.retrofit.YUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The songs of an artist: the videos of its channel. Collected, it is a folder of db_type "artist".
 */
public class NewArtistListActivity extends SongListActivity {
    private static final String EXTRA_ARTIST = "artist";

    public static void actionStart(ArtistBean artistBean, Context context) {
        start(context, NewArtistListActivity.class, artistBean);
    }

    /**
     * Package-private and taking the class, so subclasses such as ChannelActivity start themselves
     * with the same extra key.
     */
    static void start(Context context, Class<? extends NewArtistListActivity> activity, ArtistBean artistBean) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(EXTRA_ARTIST, artistBean);
        context.startActivity(intent);
    }

    private ArtistBean getArtist() {
        return (ArtistBean) getIntent().getSerializableExtra(EXTRA_ARTIST);
    }

    @Override
    protected Folder getCollectFolder() {
        ArtistBean artist = getArtist();
        // Built anew on every call from the same extra, so the title, the saved check and the
        // collect toggle all describe the same folder.
        return new Folder(artist.getTitle(), Folder.FOLDER_TYPE_COLLECT, Folder.DB_TYPE_ARTIST, artist.getId(), artist.getThumbnail());
    }

    @Override
    public Observable<List<MusicBean>> requestPage(String pageToken) {
        return mYService.listSearchChannel("search", YConfig.getChannelVideoOptionMap(getArtist().getId(), pageToken))
                .map(new Function<SearchChannelModule, List<MusicBean>>() {
                    @Override
                    public List<MusicBean> apply(SearchChannelModule module) {
                        // The token is set inside map, before the list reaches PageLoader's
                        // onNext, so on the last page onNext already sees NO_MORE_PAGE and
                        // switches the footer.
                        mPageLoader.setNextPageToken(module.getNextPageToken());
                        return YUtils.convertToMusic(module);
                    }
                });
    }
}
