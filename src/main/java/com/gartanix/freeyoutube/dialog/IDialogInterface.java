/*
 * Callbacks for the OK and Cancel buttons of CreateFolderDialog.
 */
package com.gartanix.freeyoutube.dialog;

public interface IDialogInterface {
    void OnPositiveClick();

    void OnNegativeClick();
}
