package com.norleren.memo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.base.AppTestCase;
import com.yy.base.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start runner, not a test: starts the server stand-in, then the app's launcher activity (from the
 * manifest) under Robolectric, and walks a first start as a user, printing what each screen shows.
 * Run: mvn -q -o test -Dtest=StartApp
 */
public class StartApp extends AppTestCase {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void firstStart() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(info.packageName, info.name);
        Activity join = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
        print(join, join.getWindow().getDecorView());
        for (long end = System.currentTimeMillis() + 20000; ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("-- consent dialog --");
        print(null, consent.getWindow().getDecorView());
        System.out.println("> tap " + ((TextView) consent.findViewById(R.id.confirmTv)).getText());
        consent.findViewById(R.id.confirmTv).performClick();

        Activity guide = next(join);
        print(guide, guide.getWindow().getDecorView());
        System.out.println("> tap " + ((TextView) guide.findViewById(R.id.guide_start)).getText());
        guide.findViewById(R.id.guide_start).performClick();

        Activity main = next(guide);
        for (int tab : new int[]{R.id.main_tab_quadrant, R.id.main_tab_calendar, R.id.main_tab_setting}) {
            System.out.println("> tap tab " + ((TextView) main.findViewById(tab)).getText());
            main.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            print(main, main.getWindow().getDecorView());
        }
    }

    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the screen's title and the texts of its shown views. */
    private static void print(Activity activity, View root) {
        if (activity != null) {
            System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ") ==");
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("  " + String.join(" | ", texts).replace("\n", " / "));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
