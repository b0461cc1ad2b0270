/*
 * Builds a fresh query-parameter map for each API call. Every map starts with the shared paging
 * part and the key, and then each method adds the filters of its kind of request.
 */
package com.gartanix.freeyoutube.retrofit;

import android.text.TextUtils;

import com.gartanix.freeyoutube.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Query parameters of the API calls.
 */
public class YConfig {
    /** The page token once the API has named no next page. */
    public static final String NO_MORE_PAGE = "NO_MORE_PAGE";
    /**
     * Kept as a string because every query value in the maps is a string.
     */
    private static final String MAX_RESULTS = "10";

    /**
     * part, maxResults, pageToken (left out when empty, which asks for the first page) and key.
     */
    private static Map<String, String> getPageOptionMap(String pageToken) {
        Map<String, String> options = new HashMap<>();
        options.put("part", "snippet");
        options.put("maxResults", MAX_RESULTS);
        // TextUtils.isEmpty is true for null as well as for an empty token, so both ask for the
        // first page.
        if (!TextUtils.isEmpty(pageToken)) {
            options.put("pageToken", pageToken);
        }
        options.put("key", Constants.API_KEY);
        return options;
    }

    /**
     * Example: the query rock with no token gives part=snippet, maxResults=10, key, q=rock and
     * type=channel.
     */
    public static Map<String, String> getSearchChannelOptionMap(String query, String pageToken) {
        Map<String, String> options = getPageOptionMap(pageToken);
        options.put("q", query);
        options.put("type", "channel");
        return options;
    }

    /** The top lists: playlists by view count. */
    public static Map<String, String> getTopPlaylistOptionMap(String pageToken) {
        Map<String, String> options = getPageOptionMap(pageToken);
        options.put("type", "playlist");
        options.put("order", "viewCount");
        return options;
    }

    public static Map<String, String> getChannelVideoOptionMap(String channelId, String pageToken) {
        Map<String, String> options = getPageOptionMap(pageToken);
        options.put("type", "video");
        options.put("channelId", channelId);
        return options;
    }

    /**
     * Has no type parameter, because the playlistItems endpoint lists the items of one playlist
     * instead of searching.
     */
    public static Map<String, String> getPlaylistItemOptionMap(String playlistId, String pageToken) {
        Map<String, String> options = getPageOptionMap(pageToken);
        options.put("playlistId", playlistId);
        return options;
    }
}
