/*
 * Lets the app be started from a plain main method: main runs the Launch test through JUnitCore,
 * prints each failure's trace, and exits with 0 on success or 1 otherwise. Launch starts SplashAc
 * under Robolectric, prints its view tree, and advances the main looper two seconds so the splash
 * starts its next screen. It then builds HomeActivity from that intent and clicks the four tab
 * buttons in turn, printing the view tree and saving a picture after each. print walks views
 * depth-first, and picture renders the window to a PNG.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cokm.gopua.den13.R;

/** Starts the app under Robolectric and prints what its screen shows (README: the start command). */
public class AppStart {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children, so only what is
        // on screen is listed.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids that are not from resources, such as generated ones, throw
                // NotFoundException; the line is then printed without an id.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each nesting level adds two spaces of indent.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /** A picture of the window in target/screens, where Robolectric's native graphics can draw. */
    static void picture(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // Everything is caught so a failed drawing cannot stop the run; a zero-sized decor view,
        // for example, makes createBitmap throw, and only a note is printed.
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens", name + ".png");
            // The folder is made relative to the working directory before the stream is opened, as
            // FileOutputStream does not create parent folders.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(picture: " + file + ")");
        } catch (Throwable e) {
            System.out.println("(no picture here: " + e + ")");
        }
    }

    /**
     * Native graphics make Canvas drawing produce real pixels, so picture() can save what the
     * screen looks like.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void start() {
            SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
            System.out.println("== " + splash.getClass().getSimpleName());
            print(splash.findViewById(android.R.id.content), "");
            // Two seconds of virtual time run the splash's delayed work, after which it has
            // started its next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(splash).getNextStartedActivity();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            int[] tabs = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
            for (int i = 0; i < tabs.length; i++) {
                home.findViewById(tabs[i]).performClick();
                // Idling runs the fragment transaction the click posted, so the printed tree shows
                // the new tab.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("== " + home.getClass().getSimpleName() + ", tab " + (i + 1));
                print(home.findViewById(android.R.id.content), "");
                picture(home, "tab" + (i + 1));
            }
        }
    }
}
