package com.obbebex.businesslettertemplates;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import host.standin.HostStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): runs the app in Robolectric from the launcher activity that the
 * manifest declares, follows the first run through the disclosure screen (agree) to the home
 * screen, and writes a PNG of each screen it shows under target/screens. The host stand-ins
 * (stubs/host/standin) stand in for what Robolectric lacks. Not a test: Surefire
 * does not pick it up; JUnitCore runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File("target/screens");

    @Test
    public void firstRun() throws Exception {
        dir.mkdirs();
        HostStandIns.install(app);
        Activity splash = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "1-splash");
        // The consent update, the failed ad load and its fallback delay lead on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Activity disclosure = show(shadowOf(splash).getNextStartedActivity(), "2-disclosure");
        disclosure.findViewById(R.id.agreeAndContinue).performClick();
        show(shadowOf(disclosure).getNextStartedActivity(), "3-home");
    }

    private Activity show(Intent intent, String name) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " -> " + png.getAbsolutePath());
        return activity;
    }
}
