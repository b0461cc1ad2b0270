/*
 * Carries one song between screens and the player service as a Parcelable. It identifies a song by
 * its video id alone, so lists, queues and intent extras compare songs by that id.
 */
package com.gartanix.freeyoutube.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One song: a video, with what its rows show. Two beans are equal when they name the same video.
 */
public class MusicBean implements Parcelable {
    private String videoId;
    private String title;
    private String channelTitle;
    private String thumbnail;

    public MusicBean(String videoId, String title, String channelTitle, String thumbnail) {
        this.videoId = videoId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.thumbnail = thumbnail;
    }

    /**
     * Java evaluates the four arguments left to right, so the reads return in the order
     * writeToParcel wrote them: videoId, title, channelTitle, thumbnail. Reordering either side
     * swaps the fields.
     */
    protected MusicBean(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel in) {
            return new MusicBean(in);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(title);
        dest.writeString(channelTitle);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A bean whose videoId is null equals nothing, not even itself. Titles and thumbnails never
     * count, so two beans with the same id and different titles are equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MusicBean && videoId != null && videoId.equals(((MusicBean) o).videoId);
    }

    @Override
    public int hashCode() {
        return videoId == null ? 0 : videoId.hashCode();
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
