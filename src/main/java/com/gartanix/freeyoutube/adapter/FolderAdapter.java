/*
 * Binds a list of folders to item_folder rows that show each folder's name. A tap on a row goes to
 * the IFolderListener with that row's Folder. The list is held by reference, not copied, so the
 * adapter shows changes to it only after a notify; ManageListActivity instead builds a new
 * adapter.
 */
package com.gartanix.freeyoutube.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.database.local.bean.Folder;

import java.util.List;

/**
 * Rows of folders: the name; a tap goes to the listener.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    private final Context mContext;
    private final List<Folder> mFolderList;
    private final IFolderListener mListener;

    /**
     * Implemented by the screen that owns the list; ManageListActivity uses it to ask whether to
     * delete the folder.
     */
    public interface IFolderListener {
        void onFolderItemClick(Folder folder);
    }

    public FolderAdapter(Context context, List<Folder> folderList, RecyclerView recyclerView, IFolderListener listener) {
        mContext = context;
        mFolderList = folderList;
        mListener = listener;
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(mContext).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        // The Folder is captured per bind, so when a row is recycled its listener is replaced and
        // points to the folder bound last.
        final Folder folder = mFolderList.get(position);
        holder.mTitle.setText(folder.getFolder_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onFolderItemClick(folder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFolderList.size();
    }

    /**
     * Looks up the title view once per row, so rebinding after a scroll skips findViewById.
     */
    static class FolderHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;

        FolderHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
