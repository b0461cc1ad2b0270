/*
 * Lets the user choose a sleep-timer length on a circular seek bar and starts or stops
 * SleepService from a switch. A bar position p stands for (1 + p) × 5 minutes, and that span goes
 * to the service in seconds when the switch is turned on. While the service's static isRunning
 * flag is set, the dialog reads its static remainingSeconds once a second on a Timer and shows a
 * countdown. When that count reaches zero, the dialog unchecks the switch. updateUI runs at
 * creation and on every bar change, so reopening the dialog shows a timer that is already running.
 */
package com.gartanix.freeyoutube.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.notification.SleepService;
import com.gartanix.freeyoutube.view.CircularSeekBar;

import java.util.Timer;
import java.util.TimerTask;

public class SleepDialog extends DialogFragment {

    CircularSeekBar seekBar;

    TextView time_text;

    SwitchCompat switchCompat;

    /**
     * The one polling timer used by startUpdateTimer, the switch handler and onDestroy. Each of
     * them cancels it first, so at most one countdown ticks at a time.
     */
    private Timer timer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createSleepDialog();
    }

    private AlertDialog createSleepDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the AlertDialog supplies the container once setView is
        // called.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_sleep, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        dialog.setTitle(getString(R.string.sleep_timer));

        seekBar = view.findViewById(R.id.timeSeekBar);
        time_text = view.findViewById(R.id.timeText);
        switchCompat = view.findViewById(R.id.checkbox);
        // Fires for user drags and for setProgress calls alike, so the label follows every change
        // of the bar.
        seekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                updateUI();
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
            }
        });

        switchCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchCompat.isChecked()) {
                    Intent intent = new Intent(getActivity(), SleepService.class);
                    // Progress p means (1 + p) × 5 minutes, sent in seconds: p = 0 gives 300 and p
                    // = 2 gives 900.
                    int sleepTime = (1 + seekBar.getProgress()) * 5 * 60;
                    intent.putExtra("sleep_time",sleepTime);
                    getActivity().startService(intent);
                    startUpdateTimer();
                } else {
                    timer.cancel();
                    Intent intent = new Intent(getActivity(), SleepService.class);
                    getActivity().stopService(intent);
                }
            }
        });

        // Brings the switch, bar and label in line with the service's state before the dialog is
        // first shown.
        updateUI();
        return dialog;
    }

    private void updateUI(){
        if (SleepService.isRunning) {
            switchCompat.setChecked(true);
            // Integer division floors the remaining time into a 5-minute step: 1500 s gives
            // progress 5 and 1499 s gives 4.
            seekBar.setProgress(SleepService.remainingSeconds/60/5);
            startUpdateTimer();
            time_text.setText(formatSeconds(SleepService.remainingSeconds));
        }else{
            time_text.setText((1 + seekBar.getProgress()) * 5 + " " + getString(R.string.sleep_unit));
        }
    }

    /**
     * Every call cancels the previous Timer and creates a new one. It ticks every 1000 ms after a
     * 100 ms delay.
     */
    private void startUpdateTimer(){
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Do not schedule updates once the fragment is no longer attached
        if (!isAdded()) {
            if (timer != null) {
                timer.cancel();
            }
            return;
        }
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread. Once the fragment is detached, getActivity() may
                // return null, so the tick is skipped.
                if (!isAdded()) {
                    return;
                }
                // Views may only be touched on the main thread, so the label update is posted
                // there.
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // At zero the polling stops and the switch is unchecked. setChecked does
                        // not fire the click listener, so no stopService call follows from this.
                        if (SleepService.remainingSeconds<=0){
                            if (timer != null)
                                timer.cancel();
                            if (switchCompat != null)
                                switchCompat.setChecked(false);
                        }
                        if (time_text!=null)
                        time_text.setText(formatSeconds(SleepService.remainingSeconds));
                    }
                });
            }
        }, 100,  1000);
    }

    private String formatSeconds(int timeInSeconds) {
        // Splits the time by integer division: 3725 gives 1, 2 and 5, shown as 01:02:05. 125 gives
        // 02:05, with the hours left out.
        int hours = timeInSeconds / 3600;
        int secondsLeft = timeInSeconds - hours * 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft - minutes * 60;

        String formattedTime = "";
        if (hours == 0){
            formattedTime =String.format("%02d:%02d", minutes,seconds);
        }else{
            formattedTime =String.format("%02d:%02d:%02d",hours,minutes,seconds);
        }
        return formattedTime;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        seekBar.setProgress(0);
        // Cancelling here stops ticks that would otherwise keep writing to this fragment's views
        // after it is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
