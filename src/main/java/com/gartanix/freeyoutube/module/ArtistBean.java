/*
 * Holds an artist's channel id, title and thumbnail address as a plain bean with getters and
 * setters. Because it implements Serializable, an instance can travel in an Intent or Bundle as
 * one extra.
 */
package com.gartanix.freeyoutube.module;

import java.io.Serializable;

/**
 * An artist: a channel whose videos are its songs.
 */
public class ArtistBean implements Serializable {
    private String id;
    private String title;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
