/*
 * Runs, rather than asserts, a first start: MemoAppTest helpers launch the entry activity and wait
 * for the consent dialog. The walk then taps confirm, the guide's start button and each main tab,
 * printing titles and shown texts.
 */
package com.norleren.memo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norleren.memo.activity.GuideActivity;
import com.norleren.memo.activity.MainActivity;
import com.yy.base.AppTestCase;
import com.yy.base.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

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
        Activity join = MemoAppTest.launch();
        print(join, join.getWindow().getDecorView());
        Dialog consent = MemoAppTest.waitForConsent();
        System.out.println("-- consent dialog --");
        print(null, consent.getWindow().getDecorView());
        System.out.println("> tap " + ((TextView) consent.findViewById(R.id.confirmTv)).getText());
        consent.findViewById(R.id.confirmTv).performClick();

        Activity guide = MemoAppTest.next(join, GuideActivity.class);
        print(guide, guide.getWindow().getDecorView());
        System.out.println("> tap " + ((TextView) guide.findViewById(R.id.guide_start)).getText());
        guide.findViewById(R.id.guide_start).performClick();

        Activity main = MemoAppTest.next(guide, MainActivity.class);
        for (int tab : new int[]{R.id.main_tab_quadrant, R.id.main_tab_calendar, R.id.main_tab_setting}) {
            System.out.println("> tap tab " + ((TextView) main.findViewById(tab)).getText());
            main.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            print(main, main.getWindow().getDecorView());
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
