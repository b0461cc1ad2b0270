/*
 * A bottom sheet with a song's actions, built from arguments so the system can recreate the
 * fragment. Adding opens a second list dialog of user folders and writes the song to the one
 * picked, through DBHelper. Deleting removes the song from the folder passed in, calls the parent
 * fragment's Listener if it has one, then closes the sheet. The deletable flag only shows or hides
 * the delete row.
 */
package com.gartanix.freeyoutube.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.module.MusicBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * A song's actions: add it to a user folder, and, where the list allows it, delete it from the
 * folder it stands in. A delete is reported to the fragment that showed the dialog.
 */
public class BottomMoreDialog extends BottomSheetDialogFragment {
    private static final String ARG_MUSIC = "music";
    private static final String ARG_DELETABLE = "deletable";
    private static final String ARG_FOLDER = "folder";

    public interface Listener {
        void onDeleteSuccess();
    }

    /**
     * Values go into the arguments Bundle rather than fields, so they survive the fragment being
     * recreated. putParcelable needs MusicBean and Folder to be Parcelable.
     */
    public static BottomMoreDialog newInstance(MusicBean musicBean, boolean deletable, Folder folder) {
        BottomMoreDialog dialog = new BottomMoreDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MUSIC, musicBean);
        args.putBoolean(ARG_DELETABLE, deletable);
        args.putParcelable(ARG_FOLDER, folder);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_more, container, false);
        final MusicBean musicBean = getArguments().getParcelable(ARG_MUSIC);
        final Folder folder = getArguments().getParcelable(ARG_FOLDER);
        ((TextView) view.findViewById(R.id.tv_title)).setText(musicBean.getTitle());
        view.findViewById(R.id.tv_add_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFolderPicker(musicBean);
            }
        });
        View delete = view.findViewById(R.id.tv_delete);
        // The delete listener is set either way. With GONE the row cannot be tapped, so the folder
        // argument is used only when deletable was true.
        delete.setVisibility(getArguments().getBoolean(ARG_DELETABLE) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBHelper.deleteMusicFromFolder(folder, musicBean);
                // getParentFragment is null when the sheet was shown through an activity's
                // fragment manager, and then no listener is called. The row is deleted before the
                // callback, so the parent sees the song already gone.
                if (getParentFragment() instanceof Listener) {
                    ((Listener) getParentFragment()).onDeleteSuccess();
                }
                dismiss();
            }
        });
        return view;
    }

    private void showFolderPicker(final MusicBean musicBean) {
        final List<Folder> folders = DBHelper.getUserFolders();
        // With no user folder there is nothing to pick, so a toast is shown and the sheet stays
        // open.
        if (folders.isEmpty()) {
            ToastUtil.showMessage(getString(R.string.no_user_folder));
            return;
        }
        // names is filled in the same order as folders, so the clicked index maps straight back to
        // its Folder.
        String[] names = new String[folders.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = folders.get(i).getFolder_name();
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_to_folder)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Adding a song that is already in that folder replaces its row, so the
                        // song moves to the top instead of appearing twice.
                        DBHelper.addMusicToFolder(folders.get(which), musicBean);
                        ToastUtil.showMessage(getString(R.string.added_to_folder, folders.get(which).getFolder_name()));
                        dismiss();
                    }
                })
                .show();
    }
}
