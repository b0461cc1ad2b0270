/*
 * Opens a channel from the search results on the artist song screen. It copies the channel's id,
 * title and thumbnail into an ArtistBean, and the id then picks whose videos are requested.
 * Passing ChannelActivity.class starts this subclass while NewArtistListActivity's code does the
 * loading.
 */
package com.gartanix.freeyoutube.activity;

import android.content.Context;

import com.gartanix.freeyoutube.home.HomeChannel;
import com.gartanix.freeyoutube.module.ArtistBean;

/**
 * A channel from the search results, shown as an artist.
 */
public class ChannelActivity extends NewArtistListActivity {
    public static void actionStart(Context context, HomeChannel homeChannel) {
        ArtistBean artistBean = new ArtistBean();
        artistBean.setId(homeChannel.getId());
        artistBean.setTitle(homeChannel.getTitle());
        artistBean.setThumbnail(homeChannel.getThumbnail());
        start(context, ChannelActivity.class, artistBean);
    }
}
