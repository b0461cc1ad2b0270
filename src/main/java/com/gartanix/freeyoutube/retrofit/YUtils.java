/*
 * Creates a Retrofit client for YService and maps reply models onto lists of HomeChannel, Folder
 * and MusicBean, keeping the reply's item order.
 */
package com.gartanix.freeyoutube.retrofit;

import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.home.HomeChannel;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.module.PlaylistItemModule;
import com.gartanix.freeyoutube.module.SearchChannelModule;
import com.gartanix.freeyoutube.util.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client and turns its replies into the app's beans.
 */
public class YUtils {
    /**
     * Builds a new client on each call. Gson turns the JSON bodies into the module classes, and
     * the RxJava2 adapter lets YService return Observables.
     */
    public static YService createService() {
        return new Retrofit.Builder()
                .baseUrl(Constants.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(YService.class);
    }

    /**
     * Each item must carry an id and a snippet, and getItems must not be null. The channel id
     * comes from id.channelId, so this fits channel searches.
     */
    public static List<HomeChannel> convertToHomeChannel(SearchChannelModule module) {
        List<HomeChannel> channels = new ArrayList<>();
        for (SearchChannelModule.Item item : module.getItems()) {
            channels.add(new HomeChannel(item.id.channelId, item.snippet.title, item.snippet.getThumbnailUrl(),
                    item.snippet.description));
        }
        return channels;
    }

    /** Playlists as folders that can be collected into the My tab. */
    public static List<Folder> convertToFolder(SearchChannelModule module) {
        // The folder's unique id is the playlist id, and its type is DB_TYPE_PLAYLIST. In
        // MyTabTest such a folder opens TopListActivity from the My tab.
        List<Folder> folders = new ArrayList<>();
        for (SearchChannelModule.Item item : module.getItems()) {
            folders.add(new Folder(item.snippet.title, Folder.FOLDER_TYPE_COLLECT, Folder.DB_TYPE_PLAYLIST,
                    item.id.playlistId, item.snippet.getThumbnailUrl()));
        }
        return folders;
    }

    /**
     * Reads id.videoId, so the module must come from a video search; each song's equality then
     * rests on that id.
     */
    public static List<MusicBean> convertToMusic(SearchChannelModule module) {
        List<MusicBean> songs = new ArrayList<>();
        for (SearchChannelModule.Item item : module.getItems()) {
            songs.add(new MusicBean(item.id.videoId, item.snippet.title, item.snippet.channelTitle,
                    item.snippet.getThumbnailUrl()));
        }
        return songs;
    }

    /**
     * Playlist items carry no id of their own here, so the video id comes from the snippet's
     * resourceId.
     */
    public static List<MusicBean> convertToMusic(PlaylistItemModule module) {
        List<MusicBean> songs = new ArrayList<>();
        for (PlaylistItemModule.Item item : module.getItems()) {
            songs.add(new MusicBean(item.snippet.resourceId.videoId, item.snippet.title, item.snippet.channelTitle,
                    item.snippet.getThumbnailUrl()));
        }
        return songs;
    }
}
