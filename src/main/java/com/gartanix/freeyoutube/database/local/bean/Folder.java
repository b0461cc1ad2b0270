/*
 * Carries one folder's five strings between the database, the dialogs and the screens, and across
 * Android components through Parcelable. The Parcel constructor reads the strings in exactly the
 * order writeToParcel writes them: name, folder type, db type, unique id, thumbnail. The two must
 * change together. DBHelper builds instances from rows in the same argument order.
 */
package com.gartanix.freeyoutube.database.local.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A folder of songs. folder_type tells user folders, collected lists and the two fixed folders
 * apart; db_type says where its songs come from ("artist" for a channel's videos).
 */
public class Folder implements Parcelable {
    /**
     * These values are stored as they are in the folders table's folder_type column, and
     * getUserFolders matches on them. Renaming a value would leave rows already saved unmatched.
     */
    public static final String FOLDER_TYPE_USER = "FOLDER_TYPE_USER";
    public static final String FOLDER_TYPE_COLLECT = "FOLDER_TYPE_COLLECT";
    public static final String FOLDER_TYPE_HISTORY = "FOLDER_TYPE_HISTORY";
    public static final String FOLDER_TYPE_FAVORITE = "FOLDER_TYPE_FAVORITE";
    public static final String DB_TYPE_LOCAL = "local";
    public static final String DB_TYPE_ARTIST = "artist";
    public static final String DB_TYPE_PLAYLIST = "playlist";

    private String folder_name;
    private String folder_type;
    private String db_type;
    /**
     * The folder's key in DBHelper, also used as songs.folder_id. Two folders are the same row
     * only if this value matches.
     */
    private String unique_id;
    private String thumbnail;

    public Folder(String folder_name, String folder_type, String db_type, String unique_id, String thumbnail) {
        this.folder_name = folder_name;
        this.folder_type = folder_type;
        this.db_type = db_type;
        this.unique_id = unique_id;
        this.thumbnail = thumbnail;
    }

    protected Folder(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Required by Parcelable so that Bundle.getParcelable can rebuild a Folder, as
     * BottomMoreDialog does when it reads its arguments.
     */
    public static final Creator<Folder> CREATOR = new Creator<Folder>() {
        @Override
        public Folder createFromParcel(Parcel in) {
            return new Folder(in);
        }

        @Override
        public Folder[] newArray(int size) {
            return new Folder[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folder_name);
        dest.writeString(folder_type);
        dest.writeString(db_type);
        dest.writeString(unique_id);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    public String getFolder_name() {
        return folder_name;
    }

    public String getFolder_type() {
        return folder_type;
    }

    public String getDb_type() {
        return db_type;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
