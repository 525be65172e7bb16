/*
 * Builds the home activity through its full lifecycle under the test runner and drains pending
 * main-thread work. It then walks the window's view tree to list the visible, non-empty texts and
 * renders the decor view into a PNG at full quality. It asserts nothing: its results are the
 * console text and the image.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the launcher under Robolectric (the app's host here), prints the texts on the screen and
 * writes a picture of it to target/home.png. Run: see README, "Start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHome {

    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the queued main-looper tasks so that views filled in by posted work appear in both
        // the text and the picture.
        ShadowLooper.idleMainLooper();
        View root = home.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder("Home screen shows:");
        collect(root, texts);
        System.out.println(texts);
        // The bitmap takes the laid-out decor view's size; the config qualifiers fix the screen at
        // 360x640 dp at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create missing
        // parent directories.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/home.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view prunes its whole subtree, so texts inside invisible containers are
        // skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
