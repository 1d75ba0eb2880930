package tentacle.locker.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.monitor.app.screens.main.MainActivity;

import config.ConfigServer;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: installs the manifest's content providers as Android does at process
 * start, runs the launcher with the config server stand-in serving -Dconfig (the
 * sample by default; "off" serves nothing), lets the main looper run until the first screen after
 * the launcher is up, prints its name and visible texts and saves a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Defaults to the sample file; "off" starts no server, so the launcher's failure screen is
        // pictured.
        String file = System.getProperty("config", "stubs/config.json");
        ConfigServer server = file.equals("off") ? null : ConfigServer.start(Paths.get(file), 8080);
        try {
            // Before the launcher, so ProcessLifecycleOwner is up when the first activity starts.
            installProviders();
            Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
            View back = screen.findViewById(R.id.launcher_back);
            Intent next = null;
            // Up to 20 s of wall time, sleeping 50 ms so the load can progress; idle() runs due
            // tasks without moving the clock.
            for (long end = System.currentTimeMillis() + 20000; next == null && back.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            // With no started screen (failure or timeout) the launcher itself is printed and
            // pictured.
            if (next != null) {
                // Built from the started intent so the screen gets its extras.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            View root = screen.getWindow().getDecorView();
            System.out.println("Screen: " + screen.getClass().getName());
            printTexts(root);
            // NATIVE graphics mode makes draw produce real pixels; the size comes from the decor
            // view laid out by setup.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/start.png");
        } finally {
            if (server != null) server.stop();
        }
    }

    /**
     * The host's part before any activity: installs each content provider that the package manager
     * lists for the app (lifecycle-process's initializer, which starts ProcessLifecycleOwner).
     */
    static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // providers is null when the manifest declares none.
        for (ProviderInfo info : providers != null ? providers : new ProviderInfo[0]) {
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
    }

    private static void printTexts(View view) {
        // Skips hidden views and their whole subtree, so only visible texts print.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
