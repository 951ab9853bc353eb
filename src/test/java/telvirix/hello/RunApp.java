package telvirix.hello;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Starts TrueApplication + the launcher activity under Robolectric, follows the activities it
 *  starts (LoginActivity -> TrueActivity when signed in), prints the screen, saves a PNG.
 *  mvn -q test-compile exec:exec@run-app */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        // the manifest's launcher (MAIN/LAUNCHER), as the home screen starts it
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(launcher, start).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // The launcher only picks a flow and starts it: build each started activity in turn.
        for (int i = 0; i < 5; i++) {
            Intent next = Shadows.shadowOf(a).getNextStartedActivity();
            if (next == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            a = Robolectric.buildActivity(cls, next).setup().visible().get();
            ShadowLooper.idleMainLooper();
        }
        View root = a.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder();
        ViewTree.dump(root, sb);
        System.out.println("=== " + a.getApplication().getClass().getName() + " / " + a.getClass().getName() + " ===");
        System.out.print(sb);
        String png = System.getProperty("app.screenshot");
        if (png != null) {
            int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot " + w + "x" + h + " -> " + png);
        }
    }
}
