/*
 * Shows the songs of one locally stored folder. The Folder arrives as a parcelable extra. Its
 * songs are read from the database and handed to a FolderListFragment, and the options menu
 * forwards play all, shuffle and clean all to that fragment. onCreate expects the extra that
 * actionStart puts in.
 */
package com.gartanix.freeyoutube.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.fragment.FolderListFragment;

/**
 * A folder's songs from the database, under the folder's name, with play all, shuffle and clean all.
 */
public class FolderActivity extends AppCompatActivity {
    private static final String EXTRA_FOLDER = "folder";

    private FolderListFragment mFragment;

    public static void actionStart(Context context, Folder folder) {
        Intent intent = new Intent(context, FolderActivity.class);
        intent.putExtra(EXTRA_FOLDER, folder);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        Folder folder = getIntent().getParcelableExtra(EXTRA_FOLDER);
        setTitle(folder.getFolder_name());
        // After a configuration change the fragment manager restores the fragment by itself.
        // Looking it up first avoids adding a second copy on top, and the database is read only
        // when no fragment exists yet.
        mFragment = (FolderListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (mFragment == null) {
            mFragment = FolderListFragment.newInstance(DBHelper.getFolderMusic(folder), folder);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mFragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_folder, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // mFragment is assigned in onCreate, before any menu item can be chosen, so each branch
        // reaches the same fragment that shows the list.
        if (item.getItemId() == R.id.action_play_all) {
            mFragment.playAllMusicOrder();
        } else if (item.getItemId() == R.id.action_shuffle) {
            mFragment.playAllMusicShuffle();
        } else if (item.getItemId() == R.id.action_clean_all) {
            mFragment.cleanAllItem();
        } else {
            // Items this menu does not define, such as the home button, go to the default
            // handling.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
