/*
 * Hosts three tab fragments in one container and keeps one visible. The tab views, the TAGS
 * entries and the newTab indices share one order: 0 quadrant board, 1 calendar, 2 settings.
 * onCreate injects the route extras, wires the tabs and opens tab 0, then shows the upgrade dialog
 * when the download extra is true. The dialog appears at once, and its image fills in later from a
 * background download posted back to the UI thread.
 */
package com.norleren.memo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norleren.calendar.fragment.CalendarFragment;
import com.norleren.four_quadrant.fragment.FourQuadrantFragment;
import com.norleren.memo.R;
import com.norleren.setting.fragment.SettingFragment;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Main screen: a bottom tab bar over the board, calendar and settings fragments, and the upgrade
 * prompt when opened with download=true.
 */
@Route(path = Constant.APP_MAIN_ACTIVITY)
public class MainActivity extends BaseActivity {

    @Autowired(name = Constant.IS_DOWNLOAD)
    boolean download;
    @Autowired(name = Constant.IMAGE_URL)
    String image_url;
    @Autowired(name = Constant.DOWNLOAD_URL)
    String download_url;

    private static final String[] TAGS = {"four_quadrant", "calendar", "setting"};
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_main);
        // Injection must come before the download check below, which reads the injected field.
        ARouter.getInstance().inject(this);
        tabs = new TextView[]{findViewById(R.id.main_tab_quadrant), findViewById(R.id.main_tab_calendar), findViewById(R.id.main_tab_setting)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local because the anonymous listener cannot capture the loop
            // variable.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
        if (download) {
            showUpgrade();
        }
    }

    /**
     * Fragments are found by tag, so the ones a recreated activity restores are reused.
     */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            // Example: onCreate's showTab(0) adds only the board; a later tap on the calendar runs
            // showTab(1), which hides the board, adds the calendar and skips settings, which does
            // not exist yet.
            if (i == index && fragment == null) {
                ft.add(R.id.main_container, newTab(i), TAGS[i]);
            } else if (fragment != null) {
                if (i == index) ft.show(fragment); else ft.hide(fragment);
            }
            tabs[i].setTextColor(i == index ? Color.parseColor("#3F7FBF") : Color.parseColor("#888888"));
        }
        // commitNow applies the change before returning, so a quick second tap sees the fragments
        // this call added.
        ft.commitNow();
    }

    private Fragment newTab(int index) {
        return index == 0 ? new FourQuadrantFragment() : index == 1 ? new CalendarFragment() : new SettingFragment();
    }

    private void showUpgrade() {
        View view = getLayoutInflater().inflate(R.layout.dialog_app_upgrade, null);
        final ImageView image = view.findViewById(R.id.upgrade_image);
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_upgrade_title)
                .setView(view)
                .setPositiveButton(R.string.app_upgrade_download, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download link opens in whatever app handles ACTION_VIEW for that
                        // URL.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(download_url)));
                    }
                })
                .setNegativeButton(R.string.app_upgrade_later, null)
                .show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread because OkHttp's execute blocks; try-with-resources
                // closes the response even when decoding fails.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(image_url).build()).execute()) {
                    byte[] bytes = response.body().bytes();
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // View updates must happen on the UI thread, hence the post back.
                            image.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Any failure is only printed, leaving the dialog without an image.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
