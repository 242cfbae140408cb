/*
 * Builds SplashActivity with a MAIN intent, takes the intent it starts next and builds
 * MainActivity from that, made visible so its window is laid out. Once the main looper is drained,
 * the visible texts of the window and of a showing dialog are printed. Both are then drawn into
 * one bitmap, with the dialog centred over the window, and written as a PNG.
 */
package process.kadambini.sharebill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (not a test; run by name, see README): the launcher's
 * SplashActivity, followed to MainActivity; prints the texts on the screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Nothing else drives the splash here; the intent it starts next is what opens the main
        // screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Idling runs work posted during start-up, such as dialogs, before anything is printed.
        shadowOf(main.getMainLooper()).idle();
        System.out.println("== " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView());
        // Only the latest dialog is checked; an earlier one still showing is neither printed nor
        // drawn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        View root = main.getWindow().getDecorView();
        // The bitmap takes the window's laid-out size, and visible() above is what makes that size
        // non-zero, as createBitmap requires.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            // Centres the dialog by shifting it half the size difference; for example, a window
            // 1080 wide and a dialog 900 wide give an offset of 90.
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree from the print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // ListView is a ViewGroup too, but its children are only the laid-out rows, so its
        // adapter's items are printed instead, each through toString.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println("- " + list.getAdapter().getItem(i));
            }
        }
    }
}
