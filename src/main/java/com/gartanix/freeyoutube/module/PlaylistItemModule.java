/*
 * Gson fills the private fields by reflection from a playlistItems reply, and
 * YUtils.convertToMusic reads each item's snippet. That snippet reuses
 * SearchChannelModule.Snippet, so the thumbnail lookup is shared.
 */
package com.gartanix.freeyoutube.module;

import java.util.List;

/**
 * Gson model of the API's playlistItems reply: each item's snippet names its video in resourceId.
 */
public class PlaylistItemModule {
    private String nextPageToken;
    private List<Item> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        public SearchChannelModule.Snippet snippet;
    }
}
