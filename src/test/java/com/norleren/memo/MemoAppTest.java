/*
 * End-to-end Robolectric checks of app start-up: the launcher screen, a consent dialog filled from
 * configuration served by StandInServer, the guide, the three main tabs, and the upgrade prompt.
 * The server starts once for the class and is shut down after all checks. launch resolves the
 * manifest's launcher activity. next replays an activity's last start intent the way the system
 * would. waitFor alternates running the main looper with short real sleeps, so results produced on
 * other threads, such as network replies, can arrive.
 */
package com.norleren.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norleren.calendar.fragment.CalendarFragment;
import com.norleren.four_quadrant.fragment.FourQuadrantFragment;
import com.norleren.memo.activity.GuideActivity;
import com.norleren.memo.activity.MainActivity;
import com.norleren.setting.fragment.SettingFragment;
import com.yy.base.AppTestCase;
import com.yy.base.Constant;
import com.yy.base.activity.ProtocolActivity;
import com.yy.base.entity.vo.ArticleVo;
import com.yy.base.server.StandInServer;
import com.yy.base.utils.AppUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MemoAppTest extends AppTestCase {
    /**
     * Shared by every check in the class between startServer and stopServer.
     */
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
    public void firstStartShowsServerConsentWhoseLinksOpenProtocolsAndRefuseCloses() throws Exception {
        Activity join = launch();
        Dialog dialog = waitForConsent();
        ArticleVo served = AppUtil.getArticle();
        TextView title = dialog.findViewById(R.id.tv_title), content = dialog.findViewById(R.id.contentTv);
        assertEquals(served.getPactTipTitle(), title.getText().toString());
        // The served title must differ from the built-in one; otherwise the title assertion above
        // could not tell served text from the fallback.
        assertNotEquals(join.getString(R.string.app_consent_title), served.getPactTipTitle());
        assertTrue(content.getText().toString().startsWith(served.getUserAuthTip()));
        assertEquals(served.getAgreeButtonTitle(), ((TextView) dialog.findViewById(R.id.confirmTv)).getText().toString());
        // The dialog cannot be cancelled, so the only ways out are its two buttons.
        assertFalse(shadowOf(dialog).isCancelable());

        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // The link covering "《隐私政策》" must open the privacy protocol and the other link the
            // user protocol, each loaded into the WebView as data with a base URL.
            boolean privacy = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals("《隐私政策》");
            link.onClick(content);
            ProtocolActivity protocol = next(join, ProtocolActivity.class);
            WebView web = protocol.findViewById(com.yy.base.R.id.protocol_wv);
            assertEquals(privacy ? served.getSecrecyProtocol() : served.getUserProtocol(), shadowOf(web).getLastLoadDataWithBaseURL().data);
        }

        // Refusing finishes the launcher screen and leaves consent unrecorded.
        dialog.findViewById(R.id.dismissTv).performClick();
        assertTrue(join.isFinishing());
        assertFalse(AppUtil.isAgree());
    }

    @Test
    public void agreeLeadsThroughGuideToMainWithThreeWorkingTabs() throws Exception {
        Activity join = launch();
        // Agreeing records consent, finishes the launcher screen and starts the guide, whose start
        // button leads to the main screen.
        waitForConsent().findViewById(R.id.confirmTv).performClick();
        assertTrue(AppUtil.isAgree());
        assertTrue(join.isFinishing());
        GuideActivity guide = next(join, GuideActivity.class);
        guide.findViewById(R.id.guide_start).performClick();
        MainActivity main = next(guide, MainActivity.class);

        int[] tabs = {R.id.main_tab_quadrant, R.id.main_tab_calendar, R.id.main_tab_setting};
        Class<?>[] pages = {FourQuadrantFragment.class, CalendarFragment.class, SettingFragment.class};
        // Tabs are clicked from setting back to quadrant. After each click the looper runs the
        // fragment transaction, and exactly one visible fragment, of the matching class, must
        // remain.
        for (int i = 2; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(Fragment::isVisible).collect(Collectors.toList());
            assertEquals(1, shown.size());
            assertTrue(pages[i].isInstance(shown.get(0)));
        }
    }

    @Test
    public void unreachableConfigStillAsksWithPlainTexts() throws Exception {
        // Both config endpoints fail. A net-fail toast is expected, and the dialog falls back to
        // the built-in title while keeping its two links.
        StandInServer.failConfig1(true);
        StandInServer.failConfig2(true);
        try {
            Activity join = launch();
            Dialog dialog = waitForConsent();
            assertEquals(join.getString(R.string.app_net_fail), ShadowToast.getTextOfLatestToast());
            assertEquals(join.getString(R.string.app_consent_title), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.contentTv)).getText();
            assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        } finally {
            StandInServer.failConfig1(false);
            StandInServer.failConfig2(false);
        }
    }

    @Test
    public void secondStartGoesStraightToMain() throws Exception {
        // Once consent is recorded, the launcher screen starts the main screen directly and no
        // dialog is shown.
        AppUtil.setAgree(true);
        Activity join = launch();
        assertTrue(join.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        next(join, MainActivity.class);
    }

    @Test
    public void upgradePromptShowsImageAndHandsDownloadToSystem() throws Exception {
        // A 3×2 PNG is written with ImageIO and queued as the single response; the apk URL only
        // has to be passed through, not fetched.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        MockWebServer images = new MockWebServer();
        images.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        images.start();
        String apk = images.url("/memo.apk").toString();
        try {
            // Navigating through ARouter records the start intent on the application, and the main
            // screen is then built from that intent.
            ARouter.getInstance().build(Constant.APP_MAIN_ACTIVITY).withBoolean(Constant.IS_DOWNLOAD, true)
                    .withString(Constant.IMAGE_URL, images.url("/upgrade.png").toString())
                    .withString(Constant.DOWNLOAD_URL, apk).navigation();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            ImageView image = prompt.findViewById(R.id.upgrade_image);
            // The image loads asynchronously, so the check polls; a 3×2 bitmap proves that the
            // served PNG was decoded.
            waitFor(() -> image.getDrawable() != null);
            Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
            assertEquals(3, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());
            assertEquals("/upgrade.png", images.takeRequest().getPath());

            // The positive button must hand the apk URL to the system as an ACTION_VIEW intent.
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(apk, view.getDataString());
        } finally {
            images.shutdown();
        }
    }

    /** Starts the activity the manifest declares as MAIN/LAUNCHER. */
    static Activity launch() throws Exception {
        // Restricting the intent to this package keeps resolution to the app's own launcher entry.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(info.packageName, info.name);
        // The resolved class name is loaded reflectively and run through create, start and resume
        // with the launcher intent.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the intent most recently started from from, asserts its target class, and builds
        // that activity with it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static Dialog waitForConsent() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 20000 ms. The 20 ms sleep lets background threads make progress between
        // looper runs.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
