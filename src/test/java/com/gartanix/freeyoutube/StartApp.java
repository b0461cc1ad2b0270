/*
 * Launches MainActivity against the local server, waits for the top list to load, then draws the
 * window's decor view into an ARGB_8888 bitmap and writes it out as a PNG. Native graphics mode
 * makes the draw produce real pixels, and the fixed qualifiers set the bitmap's size.
 */
package com.gartanix.freeyoutube;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.main.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The start example (README): starts the stand-in server, points the app at it, launches
 * MainActivity and writes its screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StandInServer.startForApp());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView topList = activity.findViewById(R.id.rv_content);
        // More than one item means at least one row has loaded besides the footer.
        Wait.until(() -> topList.getAdapter().getItemCount() > 1);
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }
}
