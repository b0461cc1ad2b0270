/*
 * Keeps the app-wide play queue and the current song in one lazily created instance, which the
 * player service and the screens share.
 */
package com.gartanix.freeyoutube.player;

import com.gartanix.freeyoutube.module.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The one play queue, and its current song.
 */
public class QueueLab {
    private static QueueLab sQueueLab;
    private final List<MusicBean> mQueue = new ArrayList<>();
    private MusicBean mCurrentMusic;

    public static synchronized QueueLab getQueueLab() {
        if (sQueueLab == null) {
            sQueueLab = new QueueLab();
        }
        return sQueueLab;
    }

    /**
     * Puts the list, in its order, behind the other songs of the queue (a song that the queue held
     * already moves to its place in the list), and makes current the current song.
     */
    public void addMusicListToQueue(List<MusicBean> musicList, MusicBean current) {
        // Removal matches by MusicBean.equals, that is, by video id. Example: a queue of [X, C]
        // with the list [C, B, A] gives [X] after removeAll and [X, C, B, A] after addAll.
        mQueue.removeAll(musicList);
        mQueue.addAll(musicList);
        mCurrentMusic = current;
    }

    public void clearQueues() {
        mQueue.clear();
        mCurrentMusic = null;
    }

    public List<MusicBean> getQueue() {
        return mQueue;
    }

    public MusicBean getCurrentMusic() {
        return mCurrentMusic;
    }

    public void setCurrentMusic(MusicBean currentMusic) {
        mCurrentMusic = currentMusic;
    }

    /**
     * The song after the current one, or null at the end of the queue.
     */
    public MusicBean getNextMusic() {
        // When the current song is null or not queued, indexOf gives -1, so next is 0 and the
        // method returns null. Example: with queue [C, B, A] and B current, next is 2, which gives
        // A.
        int next = mQueue.indexOf(mCurrentMusic) + 1;
        return next > 0 && next < mQueue.size() ? mQueue.get(next) : null;
    }
}
