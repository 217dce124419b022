/*
 * Robolectric tests of the base library's screens and helpers: the protocol screen opened through
 * ARouter, a centred dialog, and the time, string and paging utilities. The protocol tests fill or
 * clear the article cache through AppUtil. They open ProtocolActivity from the Intent that ARouter
 * records, then read back the HTML its WebView last loaded. One test runs StandInServer to show
 * that an empty cache leads to a single fetch and that a stopped server leads to a toast.
 */
package com.yy.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.activity.ProtocolActivity;
import com.yy.base.dialog.BaseCenterDialog;
import com.yy.base.entity.vo.ArticleVo;
import com.yy.base.server.StandInServer;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.PageInfo;
import com.yy.base.utils.PropertiesUtil;
import com.yy.base.utils.StringUtil;
import com.yy.base.utils.TimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class BaseScreensTest extends AppTestCase {

    /**
     * Navigating with the Application as context only records the start Intent on the shadowed
     * app. The Intent is taken back with its type extra and handed to Robolectric, whose setup()
     * drives a new activity up to resumed.
     */
    private ProtocolActivity open(int type) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(Constant.APP_PROTOCOL).withInt(Constant.PROTOCOL_TYPE, type).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
    }

    /**
     * getLastLoadDataWithBaseURL gives null until the WebView has loaded data, so this helper
     * suits only screens that did load; the last test reads the shadow directly to assert that
     * null.
     */
    private static String html(ProtocolActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.protocol_wv)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void protocolShowsCachedTextOfItsTypeAndBackCloses() {
        ArticleVo vo = new ArticleVo();
        vo.setUserProtocol("<p>user</p>");
        vo.setSecrecyProtocol("<p>secrecy</p>");
        // The cache is filled before opening, so both types are answered from it; one ArticleVo
        // carries the user text and the secrecy text.
        AppUtil.saveArticle(GsonUtil.GsonToString(vo));

        ProtocolActivity a = open(Constant.AGREEMENT);
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.protocol_title)).getText().toString());
        assertEquals("<p>user</p>", html(a));
        // Every open() builds a fresh activity, so the second one must pick the privacy title and
        // text from its own extra.
        a = open(Constant.PRIVACY);
        assertEquals("隐私政策", ((TextView) a.findViewById(R.id.protocol_title)).getText().toString());
        assertEquals("<p>secrecy</p>", html(a));
        assertFalse(a.isFinishing());
        a.findViewById(R.id.protocol_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void protocolWithoutCacheFetchesOnceAndToastsWhenServerIsDown() throws Exception {
        StandInServer server = StandInServer.start();
        PropertiesUtil.getInstance().init(RuntimeEnvironment.getApplication());
        ProtocolActivity a = open(Constant.AGREEMENT);
        // The fetch runs off the main thread, so await keeps pumping the main looper until the
        // cache is filled.
        ServerLayerTest.await(() -> AppUtil.getArticle() != null);
        assertTrue(html(a).contains("用户协议"));
        // With the cache now filled, opening the other type must add no request, so the server's
        // count stays the same.
        int requests = server.requestCount();
        assertTrue(html(open(Constant.PRIVACY)).contains("隐私政策"));
        assertEquals(requests, server.requestCount());

        // The server is stopped and the cache emptied, so this fetch fails. The title still comes
        // from the type, but the WebView never gets data.
        server.shutdown();
        AppUtil.saveArticle(null);
        a = open(Constant.PRIVACY);
        ServerLayerTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("隐私政策", ((TextView) a.findViewById(R.id.protocol_title)).getText().toString());
        assertNull(shadowOf((WebView) a.findViewById(R.id.protocol_wv)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void protocolWithoutTypeToastsAndCloses() {
        // -1 matches no protocol type; the activity toasts and finishes during setup().
        ProtocolActivity a = open(-1);
        assertEquals("获取类型失败", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void centerDialogOpensCentredWithoutTitleOnTransparentBackground() {
        // The anonymous subclass supplies a bare TextView through the setLayout hook, so only the
        // dialog's own window settings are under test.
        BaseCenterDialog dialog = new BaseCenterDialog(open(Constant.AGREEMENT)) {
            @Override
            protected void setLayout() {
                setContentView(new TextView(getContext()));
            }
        };
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        assertTrue(dialog.isShowing());
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(Gravity.CENTER, lp.gravity);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, lp.width);
        assertEquals(R.style.picker_view_scale_anim, lp.windowAnimations);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) window.getDecorView().getBackground()).getColor());
    }

    @Test
    public void monthLengthsAndTodaysBounds() throws Exception {
        // Months are 1-based: 1 is January, 2 is February, and leap year 2024 gives it 29 days.
        assertEquals(31, TimeUtil.getMonthOfDay(2023, 1));
        assertEquals(28, TimeUtil.getMonthOfDay(2023, 2));
        assertEquals(29, TimeUtil.getMonthOfDay(2024, 2));
        assertEquals(30, TimeUtil.getMonthOfDay(2023, 4));
        assertEquals(31, TimeUtil.getMonthOfDay(2023, 12));

        long begin = TimeUtil.getDayBeginTime(), end = TimeUtil.getDayEndTime();
        long now = Calendar.getInstance().getTimeInMillis();
        assertTrue(begin <= now && now <= end);
        assertEquals("00:00:00.000", TimeUtil.longToString(begin, "HH:mm:ss.SSS"));
        assertEquals("23:59:59.999", TimeUtil.longToString(end, "HH:mm:ss.SSS"));
        // Formatting end with only year, month and day drops its time of day, so parsing that date
        // back must land on begin.
        assertEquals(begin, TimeUtil.dateToLong(TimeUtil.longToDate(end, "yyyy年MM月dd日")));
    }

    @Test
    public void blankAndMobileChecks() {
        assertTrue(StringUtil.isBlank(null));
        assertTrue(StringUtil.isBlank(" \t"));
        assertFalse(StringUtil.isBlank(" a"));
        // A valid number here has 11 digits starting 13. A 12 prefix, 10 or 12 digits, and null
        // all fail.
        assertTrue(StringUtil.isMobileNO("13812345678"));
        assertFalse(StringUtil.isMobileNO("12812345678"));
        assertFalse(StringUtil.isMobileNO("1381234567"));
        assertFalse(StringUtil.isMobileNO("138123456789"));
        assertFalse(StringUtil.isMobileNO(null));
    }

    @Test
    public void pagingIsZeroBased() {
        // Pages count from 0: two nextPage() calls reach 2, and reset() returns to the first page.
        PageInfo pageInfo = new PageInfo();
        assertTrue(pageInfo.isFirstPage());
        assertEquals(0, pageInfo.getPage());
        pageInfo.nextPage();
        pageInfo.nextPage();
        assertFalse(pageInfo.isFirstPage());
        assertEquals(2, pageInfo.getPage());
        pageInfo.reset();
        assertTrue(pageInfo.isFirstPage());
    }
}
