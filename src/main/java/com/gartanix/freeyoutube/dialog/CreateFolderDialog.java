/*
 * Builds, without showing, an alert with a name field. OK saves a new user folder and tells the
 * caller through IDialogInterface; Cancel only tells the caller.
 */
package com.gartanix.freeyoutube.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;

import java.util.UUID;

/**
 * Asks for a folder name and saves a user folder with it. An empty name saves nothing.
 */
public class CreateFolderDialog {
    public static AlertDialog createAddDialog(final Activity activity, final IDialogInterface dialogInterface) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_create_folder, null);
        final EditText nameEdit = view.findViewById(R.id.et_folder_name);
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.create_folder)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // trim makes a name of only spaces count as empty. On an empty name the
                        // method returns before saving and before OnPositiveClick, but the alert
                        // still closes after the click, as AlertDialog buttons do.
                        String name = nameEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.showMessage(activity.getString(R.string.folder_name_empty));
                            return;
                        }
                        // A random UUID as unique_id keeps two folders with the same name apart.
                        // Reusing a unique_id would make insertFolder replace the existing folder.
                        DBHelper.saveFolder(new Folder(name, Folder.FOLDER_TYPE_USER, Folder.DB_TYPE_LOCAL,
                                UUID.randomUUID().toString(), null));
                        // Called only after the save, so the caller's handler runs with the new
                        // folder already stored.
                        dialogInterface.OnPositiveClick();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogInterface.OnNegativeClick();
                    }
                })
                .create();
    }
}
