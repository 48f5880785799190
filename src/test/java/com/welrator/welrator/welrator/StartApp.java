/*
 * Starts the app through AppTest.startApp, then prints the title, the main-list row count and each
 * side-menu item. It then draws the whole window into a bitmap and saves it as a PNG.
 */
package com.welrator.welrator.welrator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its host: Splash, then the MainActivity it asks for.
 * Not part of the test run; the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity main = AppTest.startApp();
        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        System.out.println("Main list rows: " + ((ListView) main.findViewById(R.id.listView_main)).getAdapter().getCount());
        ListAdapter side = ((ListView) main.findViewById(R.id.listView_sidebar)).getAdapter();
        for (int i = 0; i < side.getCount(); i++) {
            System.out.println("Side menu: " + side.getItem(i));
        }
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes drawing
        // produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and writing fails if target does not
        // exist; PNG is lossless, so 100 only fills the quality argument.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/main-screen.png");
    }
}
