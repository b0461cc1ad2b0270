/*
 * Holds one channel's id, title, thumbnail and description. The fields are set only in the
 * constructor and read only through getters, so an instance does not change after it is built.
 */
package com.gartanix.freeyoutube.home;

/**
 * A channel as a row and ChannelActivity show it.
 */
public class HomeChannel {
    private String id;
    private String title;
    private String thumbnail;
    private String description;

    public HomeChannel(String id, String title, String thumbnail, String description) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }
}
