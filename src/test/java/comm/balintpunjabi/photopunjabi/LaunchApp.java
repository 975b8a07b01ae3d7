package comm.balintpunjabi.photopunjabi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import comm.balintpunjabi.photopunjabi.activity.PunjabiStartMain_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would and writes its window to target/start-screen.png.
 * Run: mvn -B -q test -Dtest=LaunchApp (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // setupActivity runs create, start and resume, so the window is laid out before it is
        // drawn.
        PunjabiStartMain_Activity activity = Robolectric.setupActivity(PunjabiStartMain_Activity.class);
        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // FileOutputStream does not create folders, so target has to exist already.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
