package free.wallpaper.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

// The program's start as Android does it (run by `mvn test -Pstart`): Robolectric has created the Application
// and run its onCreate; this starts the manifest's launcher Activity through its life cycle and writes what it
// shows to target/start/: the last screen's picture (screen.png) and every screen's texts (screen.txt).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest declares no launcher Activity");
        }
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        System.out.println("Launcher: " + launcher.getName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        StringBuilder texts = new StringBuilder();
        // Android would go on to the Activity a screen starts (the privacy page, the main screen): so does this.
        for (int hop = 0; ; hop++) {
            texts.append("Screen: ").append(activity.getClass().getName())
                    .append(activity.isFinishing() ? " (finishing)\n" : "\n");
            collectTexts(activity.getWindow().getDecorView(), texts);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (hop == 3 || next == null || next.getComponent() == null) {
                break;
            }
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            } catch (RuntimeException crash) {
                // On a device the app would stop here: say so, and show the last screen that opened.
                texts.append("Screen: ").append(next.getComponent().getClassName()).append(" stopped the app: ")
                        .append(crash).append('\n');
                break;
            }
            idle();
        }
        File dir = new File("target/start");
        dir.mkdirs();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(texts);
        System.out.println("Wrote " + dir.getAbsolutePath() + "/screen.png and screen.txt");
    }

    // Five seconds of the app's time: enough for the start's requests and timers to answer.
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
