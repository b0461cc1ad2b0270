/*
 * Row and more-button taps from FolderListAdapter, each with the song of that row.
 */
package com.gartanix.freeyoutube.adapter;

import com.gartanix.freeyoutube.module.MusicBean;

public interface IVideoItemListener {
    void onItemClick(MusicBean musicBean);

    void onMoreItemClick(MusicBean musicBean);
}
