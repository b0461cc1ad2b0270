/*
 * Binds a folder's songs to item_song rows with the song title and channel title. Row taps and
 * more-button taps go to an IVideoItemListener. The constructor copies the given list, so
 * removeItem and removeAllItem change only what this adapter shows; any database change stays with
 * the caller.
 */
package com.gartanix.freeyoutube.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.module.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a folder's songs: title, channel and a more button. The adapter keeps its own copy of the
 * list, which removeItem and removeAllItem trim.
 */
public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.SongHolder> {
    private final Context mContext;
    private final List<MusicBean> mDataList;
    private final IVideoItemListener mListener;

    public FolderListAdapter(Context context, List<MusicBean> dataList, RecyclerView recyclerView, IVideoItemListener listener) {
        mContext = context;
        // Because of the copy, later changes to the caller's list do not reach the rows, and
        // removals here leave the caller's list as it was.
        mDataList = new ArrayList<>(dataList);
        mListener = listener;
    }

    /**
     * position must be a valid index of the current list. notifyItemRemoved lets the row animate
     * out and shifts the rows after it up by one without rebinding them.
     */
    public void removeItem(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAllItem() {
        mDataList.clear();
        // Everything goes at once, so a full refresh replaces per-row notifications.
        notifyDataSetChanged();
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongHolder(LayoutInflater.from(mContext).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        // The bean, not the index, is captured. Rows that removeItem shifts without rebinding
        // still report their own song.
        final MusicBean musicBean = mDataList.get(position);
        holder.mTitle.setText(musicBean.getTitle());
        holder.mDescription.setText(musicBean.getChannelTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(musicBean);
            }
        });
        holder.mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMoreItemClick(musicBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class SongHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mDescription;
        final View mMore;

        SongHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mDescription = itemView.findViewById(R.id.tv_description);
            mMore = itemView.findViewById(R.id.tv_more);
            // The shared item_song layout has a favorite checkbox that folder rows do not use, so
            // it is hidden.
            itemView.findViewById(R.id.cb_favorite).setVisibility(View.GONE);
        }
    }
}
