/*
 * Runs playback as a started service. Each start carries one MusicBean, which becomes QueueLab's
 * current song, goes into the history folder and is loaded into a hidden WebView. When the page's
 * video ends, the JavaScript bridge moves to the next queued song, or stops the service at the end
 * of the queue. A screen receiver pauses or resumes the WebView, and onDestroy unregisters the
 * receiver and destroys the WebView.
 */
package com.gartanix.freeyoutube.player;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.dialog.ToastUtil;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.sp.SuperSp;
import com.gartanix.freeyoutube.util.Constants;

/**
 * Plays songs in a WebView that loads the player page. Once the page has loaded, PLAYER_SCRIPT has
 * its video call the "player" interface when it ends or fails; the next song of QueueLab then
 * plays. Stopping the service stops playback.
 */
public class YTService extends Service {
    private static final String EXTRA_MUSIC = "extra_music";
    /** Media events reach the document only while capturing; the page may add its video late. */
    private static final String PLAYER_SCRIPT = "document.addEventListener('ended', function (e) {"
            + " if (e.target.tagName == 'VIDEO') player.onEnded(); }, true);"
            + " document.addEventListener('error', function (e) {"
            + " if (e.target.tagName == 'VIDEO') player.onError(); }, true);";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WebView mWebView;

    /**
     * Without the lock setting, playback pauses while the screen is off.
     */
    private final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                mWebView.onResume();
            } else if (!SuperSp.isLockPlay(context)) {
                mWebView.onPause();
            }
        }
    };

    /**
     * Each call delivers its bean to onStartCommand of the one running service, creating the
     * service first if needed, so a new song replaces the page that was loading.
     */
    public static void start(Context context, MusicBean musicBean) {
        Intent intent = new Intent(context, YTService.class);
        intent.putExtra(EXTRA_MUSIC, musicBean);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // No one taps the hidden page, so the video must be allowed to start without a user
        // gesture.
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The name must match the player object that PLAYER_SCRIPT calls, and JavaScript must be
        // enabled for that script to run at all.
        mWebView.addJavascriptInterface(new PlayerInterface(), "player");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Every loadUrl makes a new document, so the listeners must be added again after
                // each page load.
                view.evaluateJavascript(PLAYER_SCRIPT, null);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ToastUtil.playbackError();
            }
        });
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(mScreenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start with a null intent or without a bean changes nothing and leaves the current page
        // playing.
        MusicBean musicBean = intent == null ? null : intent.getParcelableExtra(EXTRA_MUSIC);
        if (musicBean != null) {
            play(musicBean);
        }
        return START_NOT_STICKY;
    }

    private void play(MusicBean musicBean) {
        // The current song is set before loading, so when its video ends getNextMusic counts from
        // this song.
        QueueLab.getQueueLab().setCurrentMusic(musicBean);
        DBHelper.addMusicToFolder(DBHelper.getHistoryFolder(), musicBean);
        mWebView.loadUrl(getPlayerUrl(this, musicBean));
    }

    /**
     * The player page of the song, with the size chosen in the settings.
     */
    public static String getPlayerUrl(Context context, MusicBean musicBean) {
        // Example: video id vRockAnthem with the default size gives PLAYER_BASE_URL followed by
        // vRockAnthem?size=medium.
        return Constants.PLAYER_BASE_URL + musicBean.getVideoId() + "?size=" + SuperSp.getVideoSize(context);
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in onCreate. The receiver touches mWebView, so it is removed
        // before the WebView is destroyed.
        unregisterReceiver(mScreenReceiver);
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called by the page's script on a WebView thread; the work is posted to the main thread.
     */
    class PlayerInterface {
        @JavascriptInterface
        public void onEnded() {
            // At the end of the queue, stopSelf leads to onDestroy, which destroys the WebView.
            // Otherwise play loads the next song into the same WebView, and its onPageFinished
            // adds the listeners again.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    MusicBean next = QueueLab.getQueueLab().getNextMusic();
                    if (next != null) {
                        play(next);
                    } else {
                        stopSelf();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onError() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.playbackError();
                }
            });
        }
    }
}
