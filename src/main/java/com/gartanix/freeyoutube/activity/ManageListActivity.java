/*
 * Lists the folders that DBHelper offers for managing and deletes one after the user confirms in a
 * dialog. It reuses the song list layout only for its RecyclerView. After each delete loadFolders
 * runs again, so the list is rebuilt from a fresh query with a new adapter rather than updated in
 * place.
 */
package com.gartanix.freeyoutube.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.adapter.FolderAdapter;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;

/**
 * The folders of the My tab; a tap on one asks whether to delete it.
 */
public class ManageListActivity extends AppCompatActivity {
    private RecyclerView mRvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_song_list);
        setTitle(R.string.edit);
        mRvContent = findViewById(R.id.rv_content);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        loadFolders();
    }

    private void loadFolders() {
        // Each call queries the database anew and replaces the adapter, so the rows always match
        // the stored folders at that moment.
        mRvContent.setAdapter(new FolderAdapter(this, DBHelper.getFoldersToManage(), mRvContent, new FolderAdapter.IFolderListener() {
            @Override
            public void onFolderItemClick(final Folder folder) {
                // The folder's name is formatted into the delete_folder text. Cancel has a null
                // listener, so it only closes the dialog and nothing is deleted.
                new AlertDialog.Builder(ManageListActivity.this)
                        .setMessage(getString(R.string.delete_folder, folder.getFolder_name()))
                        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DBHelper.deleteFolder(folder);
                                loadFolders();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        }));
    }
}
