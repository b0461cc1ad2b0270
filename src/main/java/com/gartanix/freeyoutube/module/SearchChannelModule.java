/*
 * Gson maps one search reply onto these nested classes, and YUtils turns the items into channels,
 * folders or songs.
 */
package com.gartanix.freeyoutube.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the API's search reply. A page that is not the last names the next one in
 * nextPageToken.
 */
public class SearchChannelModule {
    private String nextPageToken;
    private List<Item> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        public Id id;
        public Snippet snippet;
    }

    /**
     * YUtils reads only the id field that fits the search it ran: channelId for channels,
     * playlistId for playlists and videoId for videos.
     */
    public static class Id {
        public String videoId;
        public String channelId;
        public String playlistId;
    }

    public static class Snippet {
        public String title;
        public String description;
        public String channelTitle;
        public Thumbnails thumbnails;
        /** Set in playlist items only: the video that the item holds. */
        public Id resourceId;

        /**
         * Returns null when either the thumbnails or their default entry is absent, so a row gets
         * no image instead of a crash.
         */
        public String getThumbnailUrl() {
            return thumbnails == null || thumbnails.defaultThumbnail == null ? null : thumbnails.defaultThumbnail.url;
        }
    }

    public static class Thumbnails {
        /**
         * default is a Java keyword, so the JSON name is mapped onto a field with another name.
         */
        @SerializedName("default")
        public Thumbnail defaultThumbnail;
    }

    public static class Thumbnail {
        public String url;
    }
}
