/*
 * Shows a short toast centred vertically, using the custom toast layout with its tv_message text
 * set either to the playback-error string or to a caller's message. Both methods build the view
 * and the Toast from the application context held by AppContext, so they need no Activity.
 */
package com.gartanix.freeyoutube.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.app.AppContext;

public class ToastUtil {
    public static void playbackError(){
        LayoutInflater inflater = LayoutInflater.from(AppContext.getAppContext());
        // Inflated with no parent because the Toast hosts the view itself through setView.
        View layout = inflater.inflate(R.layout.toast, null);
        TextView textView = layout.findViewById(R.id.tv_message);
        textView.setText(AppContext.getAppContext().getString(R.string.playback_error));
        Toast toast = new Toast(AppContext.getAppContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
    public static void showMessage(String message) {
        LayoutInflater inflater = LayoutInflater.from(AppContext.getAppContext());
        View layout = inflater.inflate(R.layout.toast, null);
        TextView textView = layout.findViewById(R.id.tv_message);
        textView.setText(message);
        Toast toast = new Toast(AppContext.getAppContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
