/*
 * Lists the songs of one folder, which arrive with the folder through newInstance arguments.
 * Tapping a row queues the whole list from that song and starts YTService. The more button opens
 * BottomMoreDialog for the song and remembers its index, so the onDeleteSuccess callback can drop
 * that same row from mDataList and the adapter. The public methods play everything in order or
 * shuffled, or clear the folder from the database and the screen.
 */
package com.gartanix.freeyoutube.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.adapter.FolderListAdapter;
import com.gartanix.freeyoutube.adapter.IVideoItemListener;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.dialog.BottomMoreDialog;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.player.QueueLab;
import com.gartanix.freeyoutube.player.YTService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderListFragment extends Fragment implements BottomMoreDialog.Listener {
    private static final String ARG_MUSIC_LIST = "param1";
    private static final String ARG_FOLDER = "param2";

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    Unbinder unbinder;
    /**
     * The folder's songs in display order. The row indexes used for deletion refer to this list.
     */
    List<MusicBean> mDataList;
    //item index to delete
    int mDeletePosition;
    Folder mFolder;
    FolderListAdapter mFolderListAdapter;

    public FolderListFragment() {
        // Required empty public constructor
    }

    /**
     * The list and the folder travel in the arguments Bundle under ARG_MUSIC_LIST and ARG_FOLDER,
     * and are read back in onCreate.
     */
    public static FolderListFragment newInstance(ArrayList<MusicBean> dataList, Folder folder) {
        FolderListFragment fragment = new FolderListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_MUSIC_LIST, dataList);
        args.putParcelable(ARG_FOLDER, folder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDataList = getArguments().getParcelableArrayList(ARG_MUSIC_LIST);
            mFolder = getArguments().getParcelable(ARG_FOLDER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_song_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    public void initRecyclerView() {
        // With no songs, the RecyclerView gets no layout manager or adapter and mFolderListAdapter
        // stays null. onDeleteSuccess and cleanAllItem check for that null.
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvContent.setLayoutManager(linearLayoutManager);
        mFolderListAdapter = new FolderListAdapter(getContext(), mDataList,mRvContent, new IVideoItemListener() {
            @Override
            public void onItemClick(MusicBean musicBean) {
                // The whole folder is queued with the tapped song as the starting point, and then
                // the service is started on that song.
                QueueLab.getQueueLab().addMusicListToQueue(mDataList, musicBean);
                YTService.start(getActivity(), musicBean);
            }

            @Override
            public void onMoreItemClick(MusicBean musicBean) {
                BottomMoreDialog bottomMoreDialog = BottomMoreDialog.newInstance(musicBean, true, mFolder);
                bottomMoreDialog.show(getChildFragmentManager(), "dialog");
                // indexOf returns the first entry equal to the song. Opening the dialog again
                // overwrites this value before any later delete uses it.
                mDeletePosition = mDataList.indexOf(musicBean);
            }
        });
        mRvContent.setAdapter(mFolderListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRvContent through the binding, so the view field must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onDeleteSuccess() {
        if (mFolderListAdapter!=null) {
            // The list and the adapter both drop the position that was recorded when the dialog
            // opened.
            mDataList.remove(mDeletePosition);
            mFolderListAdapter.removeItem(mDeletePosition);
        }
    }

    public void playAllMusicOrder(){
        if (mDataList==null||mDataList.size()==0)
            return;
        QueueLab.getQueueLab().clearQueues();
        // mDataList itself is queued, in the order of its rows. playAllMusicShuffle shuffles a
        // copy, so mDataList keeps the order of the rows that onDeleteSuccess trims.
        QueueLab.getQueueLab().addMusicListToQueue(mDataList, mDataList.get(0));
        YTService.start(getActivity(), mDataList.get(0));
    }
    public void cleanAllItem(){
        // The folder's videos are removed from the database first, and then the in-memory list and
        // the adapter are emptied. Each of those last two steps is skipped when its target is
        // null.
        DBHelper.deleteAllVideo(mFolder);
        if (mDataList != null) {
            mDataList.clear();
        }
        if (mFolderListAdapter!=null) {
            mFolderListAdapter.removeAllItem();
        }
    }
    public void playAllMusicShuffle() {
        if (mDataList==null||mDataList.size()==0)
            return;
        QueueLab.getQueueLab().clearQueues();
        List<MusicBean> shuffleList = new ArrayList<>(mDataList);
        Collections.shuffle(shuffleList);
        // The first entry of the shuffled copy is both the start song given to the queue and the
        // song YTService plays, so playback begins at a random song.
        QueueLab.getQueueLab().addMusicListToQueue(shuffleList, shuffleList.get(0));
        YTService.start(getActivity(), shuffleList.get(0));
    }
}
