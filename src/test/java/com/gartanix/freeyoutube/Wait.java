/*
 * Runs every task queued on the main looper before each check of the condition, so callbacks
 * posted from other threads get to change state. Between checks it sleeps 20 ms, and an interrupt
 * or the passing of the deadline ends the test with an AssertionError.
 */
package com.gartanix.freeyoutube;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Replies of the stand-in server arrive on OkHttp's threads: idles the main looper until the
 * condition holds, for ten seconds at most.
 */
public final class Wait {
    public static void until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
