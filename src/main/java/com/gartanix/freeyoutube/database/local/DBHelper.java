/*
 * Keeps the app's folders, their songs and past search keys in one SQLite file, reached only
 * through static methods. Every method first calls getDb, which opens the database lazily. The
 * first open runs onCreate, which builds the three tables and seeds the History and Favourite rows
 * that getHistoryFolder and getFavoriteFolder later read back. Songs point to their folder by its
 * unique_id string, not the numeric id, so deleting a folder also needs deleteAllVideo. All three
 * inserts use replace on conflict, so a re-saved folder, song or search key gets a new row instead
 * of failing.
 */
package com.gartanix.freeyoutube.database.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.app.AppContext;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.module.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The local database: folders, the songs of each folder, and search records. Folders are keyed by
 * unique_id; History and Favourite exist from the start.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Fixed unique_id values of the two seeded folders. The lookups and the NOT IN filter depend
     * on these matching what onCreate inserted.
     */
    private static final String HISTORY_ID = "history";
    private static final String FAVORITE_ID = "favorite";
    /**
     * The column order must match the Folder constructor's argument order, because queryFolders
     * reads the columns by index 0 to 4.
     */
    private static final String FOLDER_COLUMNS = "folder_name, folder_type, db_type, unique_id, thumbnail";

    /**
     * Shared by all static calls and replaced only when the application context differs. It is
     * read and written only inside the synchronized getDb.
     */
    private static DBHelper sHelper;
    private final Context mContext;

    private DBHelper(Context context) {
        super(context, "music.db", null, 1);
        mContext = context;
    }

    /**
     * One helper for the application context; a new Application (as in each test) gets a new one.
     */
    private static synchronized SQLiteDatabase getDb() {
        Context context = AppContext.getAppContext();
        if (sHelper == null || sHelper.mContext != context) {
            sHelper = new DBHelper(context);
        }
        // getWritableDatabase opens or creates the file, and runs onCreate only when the database
        // does not exist yet.
        return sHelper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // unique_id is UNIQUE so that insertFolder's replace swaps out the row with the same id.
        // The new row gets a new AUTOINCREMENT id, so a re-saved folder moves to the end of
        // queryFolders' ORDER BY id.
        db.execSQL("CREATE TABLE folders (id INTEGER PRIMARY KEY AUTOINCREMENT, folder_name TEXT, folder_type TEXT,"
                + " db_type TEXT, unique_id TEXT UNIQUE, thumbnail TEXT)");
        // The composite key lets a video appear once per folder while still being in several
        // folders. time holds the insert time in milliseconds for newest-first ordering.
        db.execSQL("CREATE TABLE songs (folder_id TEXT, video_id TEXT, title TEXT, channel_title TEXT,"
                + " thumbnail TEXT, time INTEGER, PRIMARY KEY (folder_id, video_id))");
        db.execSQL("CREATE TABLE search_records (search_key TEXT PRIMARY KEY, time INTEGER)");
        // insertFolder uses the db handed in rather than calling getDb, because SQLiteOpenHelper
        // rejects a recursive open while onCreate is running.
        insertFolder(db, new Folder(mContext.getString(R.string.recently_played), Folder.FOLDER_TYPE_HISTORY,
                Folder.DB_TYPE_LOCAL, HISTORY_ID, null));
        insertFolder(db, new Folder(mContext.getString(R.string.my_favorite), Folder.FOLDER_TYPE_FAVORITE,
                Folder.DB_TYPE_LOCAL, FAVORITE_ID, null));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static void insertFolder(SQLiteDatabase db, Folder folder) {
        ContentValues values = new ContentValues();
        values.put("folder_name", folder.getFolder_name());
        values.put("folder_type", folder.getFolder_type());
        values.put("db_type", folder.getDb_type());
        values.put("unique_id", folder.getUnique_id());
        values.put("thumbnail", folder.getThumbnail());
        db.insertWithOnConflict("folders", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static List<Folder> queryFolders(String where, String... args) {
        List<Folder> folders = new ArrayList<>();
        // where is pasted into the SQL text, while the values go through args as ? bindings.
        // Try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = getDb().rawQuery("SELECT " + FOLDER_COLUMNS + " FROM folders WHERE " + where + " ORDER BY id", args)) {
            while (cursor.moveToNext()) {
                folders.add(new Folder(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        }
        return folders;
    }

    public static Folder getHistoryFolder() {
        // Relies on the row seeded by onCreate. If that row were missing, get(0) on the empty list
        // would throw IndexOutOfBoundsException.
        return queryFolders("unique_id = ?", HISTORY_ID).get(0);
    }

    public static Folder getFavoriteFolder() {
        return queryFolders("unique_id = ?", FAVORITE_ID).get(0);
    }

    /**
     * Every folder but History and Favourite: user folders and collected lists.
     */
    public static List<Folder> getFoldersToManage() {
        // Results come in id order, so a folder re-saved through replace comes last.
        return queryFolders("unique_id NOT IN (?, ?)", HISTORY_ID, FAVORITE_ID);
    }

    public static List<Folder> getUserFolders() {
        return queryFolders("folder_type = ?", Folder.FOLDER_TYPE_USER);
    }

    /**
     * True when at least one folder row has this unique_id. Because the column is UNIQUE, there is
     * at most one.
     */
    public static boolean isFolderSaved(String uniqueId) {
        return !queryFolders("unique_id = ?", uniqueId).isEmpty();
    }

    public static void saveFolder(Folder folder) {
        insertFolder(getDb(), folder);
    }

    public static void deleteFolder(Folder folder) {
        // Songs link to the folder only by the folder_id text, with no foreign key, so they are
        // removed first. Otherwise they would stay in songs and reappear if a folder with the same
        // unique_id were saved again.
        deleteAllVideo(folder);
        getDb().delete("folders", "unique_id = ?", new String[]{folder.getUnique_id()});
    }

    /**
     * The folder's songs, the last added first. A song added again moves to the top.
     */
    public static ArrayList<MusicBean> getFolderMusic(Folder folder) {
        ArrayList<MusicBean> songs = new ArrayList<>();
        try (Cursor cursor = getDb().rawQuery("SELECT video_id, title, channel_title, thumbnail FROM songs"
                + " WHERE folder_id = ? ORDER BY time DESC, rowid DESC", new String[]{folder.getUnique_id()})) {
            while (cursor.moveToNext()) {
                songs.add(new MusicBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return songs;
    }

    public static void addMusicToFolder(Folder folder, MusicBean musicBean) {
        ContentValues values = new ContentValues();
        values.put("folder_id", folder.getUnique_id());
        values.put("video_id", musicBean.getVideoId());
        values.put("title", musicBean.getTitle());
        values.put("channel_title", musicBean.getChannelTitle());
        values.put("thumbnail", musicBean.getThumbnail());
        values.put("time", System.currentTimeMillis());
        // For a repeated folder_id and video_id pair, replace deletes the old row and writes this
        // one with a fresh time. The song then jumps to the top of getFolderMusic, and its title
        // and thumbnail are refreshed.
        getDb().insertWithOnConflict("songs", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void deleteMusicFromFolder(Folder folder, MusicBean musicBean) {
        getDb().delete("songs", "folder_id = ? AND video_id = ?", new String[]{folder.getUnique_id(), musicBean.getVideoId()});
    }

    public static boolean isMusicInFolder(Folder folder, MusicBean musicBean) {
        try (Cursor cursor = getDb().rawQuery("SELECT 1 FROM songs WHERE folder_id = ? AND video_id = ?",
                new String[]{folder.getUnique_id(), musicBean.getVideoId()})) {
            // moveToFirst is true only if the query returned a row.
            return cursor.moveToFirst();
        }
    }

    public static void deleteAllVideo(Folder folder) {
        getDb().delete("songs", "folder_id = ?", new String[]{folder.getUnique_id()});
    }

    /**
     * Saves a search key; a key saved again moves to the top instead of standing twice.
     */
    public static void saveSearchRecord(String key) {
        ContentValues values = new ContentValues();
        values.put("search_key", key);
        values.put("time", System.currentTimeMillis());
        getDb().insertWithOnConflict("search_records", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static List<String> getSearchRecords() {
        List<String> records = new ArrayList<>();
        // Uses the same ordering as getFolderMusic: newest time first, and the later rowid first
        // on a tie.
        try (Cursor cursor = getDb().rawQuery("SELECT search_key FROM search_records ORDER BY time DESC, rowid DESC", null)) {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        }
        return records;
    }
}
