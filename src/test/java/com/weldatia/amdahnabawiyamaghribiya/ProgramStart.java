package com.weldatia.amdahnabawiyamaghribiya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program in Robolectric as a device does (the README's start command): the manifest's
 * application, then the LAUNCHER activity; time passes, each screen that is started is brought up,
 * and the last one is printed and saved as target/screen.png. -Dstart.accept=true accepts the
 * privacy policy first (a later run); -Dstart.taps=id,id,... taps views by id name on the screen
 * that is up, one after another, and prints the latest toast after each. An interstitial that shows
 * is closed with back. The device's parts that Robolectric lacks come from the stand-ins beside
 * this class: the MP3 decoder, the media session and the Environment; a service that stopped
 * itself is destroyed, and the next start creates a new one, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {DeviceEnvironment.class, MediaSessionStandIn.Session.class, MediaSessionStandIn.Controls.class})
public class ProgramStart {

    @Test
    public void start() throws Exception {
        DecoderStandIn.register();
        ads.server.AdServer adServer = new ads.server.AdServer();
        System.setProperty("ad.server.url", adServer.url());
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.accept")) {
            app.getSharedPreferences("SettingsPref", 0).edit().putBoolean("AcceptPrivacy", true).commit();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        Activity screen = bringUp(launcher);
        screen = follow(screen, 5);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            View view = screen.findViewById(screen.getResources().getIdentifier(tap, "id", app.getPackageName()));
            System.out.println("tap " + tap);
            view.performClick();
            screen = follow(screen, 3);
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        System.out.println("screen: " + screen.getClass().getSimpleName());
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("texts: " + texts);
        View slot = screen.findViewById(screen.getResources().getIdentifier("adView", "id", app.getPackageName()));
        if (slot != null) {
            System.out.println("banner: " + (slot.getVisibility() == View.VISIBLE
                    ? "the ad server stand-in's ad (" + adServer.requests.size() + " ad requests answered)" : "none, shimmer shown"));
        }
        String[] downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).list();
        if (downloads != null && downloads.length > 0) {
            System.out.println("downloads: " + String.join(", ", downloads));
        }
        adServer.close();
        System.clearProperty("ad.server.url");
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The services that run, each created once until it stops itself. */
    private static final java.util.Map<Class<? extends Service>, ServiceController<? extends Service>> services = new java.util.HashMap<>();

    /** Lets the given seconds pass, bringing up every activity and running every service command started meanwhile. */
    private static Activity follow(Activity screen, int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity up = bringUp(next);
                screen = up == null ? screen : up;
            }
            Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (command != null && command.getComponent() != null) {
                Class<? extends Service> type = Class.forName(command.getComponent().getClassName()).asSubclass(Service.class);
                ServiceController<? extends Service> service = services.computeIfAbsent(type, t -> Robolectric.buildService(t, command).create());
                service.withIntent(command).startCommand(0, services.size());
                System.out.println("service: " + type.getSimpleName() + " " + command.getAction());
                if (shadowOf(service.get()).isStoppedBySelf()) {
                    services.remove(type).destroy();
                }
            }
        }
        return screen;
    }

    private static Activity bringUp(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("started: " + type.getSimpleName());
        if (controller.get() instanceof com.google.android.gms.ads.AdActivity) {
            // The interstitial, over the screen under it: the run closes it as the user does.
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            System.out.println("interstitial: " + (content.getChildAt(0) instanceof android.webkit.WebView
                    ? "the ad server stand-in's ad, closed with back" : "no ad"));
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
            return null;
        }
        return controller.get();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
