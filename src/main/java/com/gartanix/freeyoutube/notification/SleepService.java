/*
 * Counts a sleep timer down on the main thread and, when it runs out, stops the player service and
 * then itself. The static fields are the state that other screens poll, and onDestroy resets them.
 */
package com.gartanix.freeyoutube.notification;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.gartanix.freeyoutube.player.YTService;

/**
 * The sleep timer. It counts the "sleep_time" extra (seconds) down once a second; at zero it stops
 * the player and itself. SleepDialog reads isRunning and remainingSeconds.
 */
public class SleepService extends Service {
    public static boolean isRunning;
    public static int remainingSeconds;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            if (remainingSeconds > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                stopService(new Intent(SleepService.this, YTService.class));
                stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clears any pending tick first, so a second start restarts the count from the new value
        // instead of running two countdowns. Without the extra the count is 0, and the first tick,
        // one second later, stops playback.
        mHandler.removeCallbacks(mTick);
        remainingSeconds = intent == null ? 0 : intent.getIntExtra("sleep_time", 0);
        isRunning = true;
        mHandler.postDelayed(mTick, 1000);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mTick);
        isRunning = false;
        remainingSeconds = 0;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
