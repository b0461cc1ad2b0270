/*
 * Drives the playback service, its page callbacks, the screen-off receiver, the sleep timer and
 * the circular seek bar under Robolectric. Each player test starts YTService through play, which
 * pulls the service's WebView out by reflection. page then calls a method on the JavaScript
 * interface registered as "player", as the loaded page would, and drains the main looper so that
 * posted work lands before the asserts. QueueLab is a shared singleton, so the tests that read the
 * queue clear it first. The local server is started once for the class, before any test runs.
 */
package com.gartanix.freeyoutube;

import static org.junit.Assert.*;
import static android.view.MotionEvent.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.*;
import androidx.fragment.app.DialogFragment;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.module.MusicBean;
import com.gartanix.freeyoutube.notification.SleepService;
import com.gartanix.freeyoutube.player.*;
import com.gartanix.freeyoutube.sp.SuperSp;
import com.gartanix.freeyoutube.view.CircularSeekBar;
import java.lang.reflect.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Base of every URL the service loads: each song's URL is this base plus the video id and a
     * size query, as in "vidA?size=small".
     */
    private final String playerUrl = com.gartanix.freeyoutube.util.Constants.PLAYER_BASE_URL;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Two songs on one channel. The tests compare them with assertEquals against what the queue
     * and the history folder return.
     */
    private final MusicBean a = new MusicBean("vidA", "A", "Ch", null), b = new MusicBean("vidB", "B", "Ch", null);

    @BeforeClass public static void server() { standin.StandInServer.startForApp(); }

    /**
     * Runs every task already posted to the paused main looper; without it, broadcasts, clicks and
     * posted callbacks would not have run when the asserts read state.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Starts the service the way the app does, builds the recorded start intent into a YTService
     * with onCreate and onStartCommand run, and returns its private mWebView.
     * getNextStartedService consumes the intent, so each call handles exactly one start.
     */
    private WebView play(MusicBean song) throws Exception {
        YTService.start(app, song);
        Field f = YTService.class.getDeclaredField("mWebView");
        f.setAccessible(true);
        return (WebView) f.get(Robolectric.buildService(YTService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get());
    }

    /**
     * Looks up the object registered under the JavaScript name "player", calls the named
     * no-argument public method by reflection, and then idles the looper so that the handler's
     * posted work runs; a misspelled callback throws NoSuchMethodException.
     */
    private static void page(WebView web, String callback) throws Exception {
        Object player = shadowOf(web).getJavascriptInterface("player");
        Method m = player.getClass().getMethod(callback);
        m.setAccessible(true);
        m.invoke(player);
        idle();
    }

    @Test
    public void playsRecordsAndFollowsTheQueueThenStops() throws Exception {
        QueueLab q = QueueLab.getQueueLab();
        q.clearQueues();
        q.addMusicListToQueue(Arrays.asList(a, b), a);
        SuperSp.setVideoSize(app, "small");
        WebView web = play(a);
        Service s = (Service) web.getContext();
        assertEquals(a, q.getCurrentMusic());
        assertEquals(playerUrl + "vidA?size=small", shadowOf(web).getLastLoadedUrl());
        // No script is injected before the page finishes; onPageFinished then injects the script
        // that forwards the page's end and error events to the player interface.
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        shadowOf(web).getWebViewClient().onPageFinished(web, playerUrl + "vidA?size=small");
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("player.onEnded()") && script.contains("player.onError()"));
        page(web, "onEnded");
        assertEquals(b, q.getCurrentMusic());
        assertEquals(playerUrl + "vidB?size=small", shadowOf(web).getLastLoadedUrl());
        // History lists the newest play first, so b comes before a.
        assertEquals(Arrays.asList(b, a), DBHelper.getFolderMusic(DBHelper.getHistoryFolder()));
        assertFalse(shadowOf(s).isStoppedBySelf());
        page(web, "onEnded");
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    @Test
    public void aTappedListPlaysOnInItsOwnOrder() throws Exception {
        MusicBean c = new MusicBean("vidC", "C", "Ch", null), d = new MusicBean("vidD", "D", "Ch", null);
        QueueLab q = QueueLab.getQueueLab();
        q.clearQueues();
        q.addMusicListToQueue(Arrays.asList(a, b), a);
        q.addMusicListToQueue(Arrays.asList(c, d, b), d);
        page(play(d), "onEnded");
        assertEquals(b, q.getCurrentMusic());
    }

    @Test
    public void loadOrPageErrorShowsPlaybackErrorToast() throws Exception {
        WebView web = play(a);
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "down", playerUrl + "vidA");
        assertEquals(app.getString(R.string.playback_error), SettingsTest.toast());
        page(web, "onError");
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void screenOffPausesPlaybackUnlessLockPlayIsOn() throws Exception {
        ShadowWebView web = shadowOf(play(a));
        // The lock-on case must run first: the shadow's pause flag stays set once raised, so a
        // pause from the lock-off case would hide whether lock-on also paused.
        for (boolean lock : new boolean[]{true, false}) {
            SuperSp.setLockPlay(app, lock);
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            idle();
            assertEquals(!lock, web.wasOnPauseCalled());
        }
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        assertTrue(web.wasOnResumeCalled());
    }

    @Test
    public void sleepTimerCountsDownThenStopsPlayerAndItself() throws Exception {
        // Counts the threads named "Timer-" (the default name for java.util.Timer threads) before
        // starting, so that the end can check that no timer thread is left behind.
        long timers = timerThreads();
        var settings = SettingsTest.settings();
        settings.getView().findViewById(R.id.sleep).performClick();
        idle();
        Dialog d = ((DialogFragment) settings.getChildFragmentManager().findFragmentByTag("sleep")).getDialog();
        CompoundButton on = d.findViewById(R.id.checkbox);
        ((CircularSeekBar) d.findViewById(R.id.timeSeekBar)).setProgress(2);
        // Progress 2 on the bar reads as 15 min, and turning the checkbox on starts SleepService
        // with sleep_time 900, that is 15 × 60 seconds.
        assertEquals("15 min", ((TextView) d.findViewById(R.id.timeText)).getText().toString());
        on.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(900, start.getIntExtra("sleep_time", 0));
        // 2 s: the dialog polls in real time
        SleepService timer = Robolectric.buildService(SleepService.class, start.putExtra("sleep_time", 2)).create().startCommand(0, 1).get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(1, SleepService.remainingSeconds);
        // the bar moved while the timer runs: the dialog keeps one polling timer
        ((CircularSeekBar) d.findViewById(R.id.timeSeekBar)).setProgress(5);
        assertFalse(shadowOf(timer).isStoppedBySelf());
        looper.idleFor(Duration.ofSeconds(1));
        // At zero the service stops itself and also stops YTService.
        assertTrue(shadowOf(timer).isStoppedBySelf());
        assertEquals(YTService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Polls in real time, since the checkbox is cleared through the dialog's polling rather
        // than through a looper task.
        Wait.until(() -> !on.isChecked());
        // onDestroy is called by hand; the thread count must then fall back to its starting value.
        timer.onDestroy();
        Wait.until(() -> timerThreads() == timers);
    }

    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void seekBarTakesTheProgressOfTheTouchAngle() {
        CircularSeekBar bar = new CircularSeekBar(app, null);
        bar.layout(0, 0, 200, 200);
        StringBuilder calls = new StringBuilder();
        bar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            public void onProgressChanged(CircularSeekBar s, int p, boolean user) { calls.append(p).append(user); }
            public void onStartTrackingTouch(CircularSeekBar s) { calls.append('['); }
            public void onStopTrackingTouch(CircularSeekBar s) { calls.append(']'); }
        });
        // 3, 6 and 9 o'clock, up
        int[] touches = {ACTION_DOWN, 200, 100, ACTION_MOVE, 100, 200, ACTION_MOVE, 0, 100, ACTION_UP, 0, 100};
        for (int i = 0; i < touches.length; i += 3) {
            // Each triple gives the action, x and y; downTime, eventTime and metaState are all 0.
            bar.onTouchEvent(obtain(0, 0, touches[i], touches[i + 1], touches[i + 2], 0));
        }
        bar.setProgress(17);
        bar.setProgress(3);
        assertEquals("[6true12true17true]3false", calls.toString());
    }
}
