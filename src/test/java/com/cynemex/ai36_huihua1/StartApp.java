/*
 * A Robolectric test that starts the stub server and launches whichever activity the app's
 * launcher intent names. It then drains the main looper, prints the visible text of the screen and
 * of any dialog that is showing, and saves a PNG of the window to target/screenshots/main.png.
 * Native graphics mode makes the drawing produce real pixels.
 */
package com.cynemex.ai36_huihua1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The README's start command: the app from its launcher, against the stub server; prints the first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        // The launcher activity is resolved from the package manager, so the test follows the
        // manifest instead of naming an activity class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup drives the activity through create, start, resume and visible. The idle call
        // afterwards runs work posted during startup.
        Activity a = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        View root = a.getWindow().getDecorView();
        System.out.println("== " + a.getClass().getName() + " shows:");
        print(root, root);
        // Only the most recent dialog is printed, and only while it is showing.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("== dialog on top:");
            print(d.getWindow().getDecorView(), null);
        }
        // root must already be laid out, because createBitmap throws on a zero width or height.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File("target/screenshots/main.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth-first and prints the text of each non-empty TextView. A view that
     * is not shown is skipped together with its children, and so is a view whose window rectangle
     * misses root's bounds when root is given. Dialogs pass a null root, so nothing inside them is
     * clipped.
     */
    private static void print(View v, View root) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Rect.intersects needs a positive overlap, so a view that only touches the edge, or has
        // zero size, counts as off-screen.
        if (!v.isShown() || root != null && !Rect.intersects(new Rect(0, 0, root.getWidth(), root.getHeight()),
                new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()))) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), root);
        }
    }
}
