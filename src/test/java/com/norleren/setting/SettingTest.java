/*
 * Robolectric checks of the settings area: choosing quadrant skins, feedback validation, and the
 * guidance, protocol and contact entries. Fragments are hosted in bare activities, and pending
 * data bindings are flushed before a tap, because the handlers reach the views through binding
 * variables. started replays the start intent last recorded on the application and flushes the new
 * screen's binding. Stored skins are read back through QuadrantSkinDataManager and compared with
 * the resource each background was created from.
 */
package com.norleren.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norleren.four_quadrant.db.QuadrantSkinDataManager;
import com.norleren.four_quadrant.fragment.FourQuadrantFragment;
import com.norleren.setting.activity.ChangedSkinActivity;
import com.norleren.setting.activity.FeedBackActivity;
import com.norleren.setting.activity.SkinListActivity;
import com.norleren.setting.activity.UserGuidanceActivity;
import com.norleren.setting.dialog.CallUsDialog;
import com.norleren.setting.fragment.SettingFragment;
import com.yy.base.AppTestCase;
import com.yy.base.Constant;
import com.yy.base.activity.ProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends AppTestCase {

    /**
     * commitNow attaches the fragment synchronously, so getView is already set when it returns.
     */
    private static View host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /** Taps a view of the settings tab, as a user would. */
    private static void tap(View root, int id) {
        View v = root.findViewById(id);
        // Executing pending bindings attaches the handler variables to the views, so the click
        // reaches a bound handler.
        DataBindingUtil.findBinding(v).executePendingBindings();
        v.performClick();
    }

    /** Runs the activity the last navigation started, as the system would. */
    private static <T extends Activity> T started(Class<T> type) {
        // Starts made through ARouter or from a fragment are recorded on the application, so that
        // is where the intent is taken from.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The first child of the content frame is the inflated layout root; screens not built with
        // data binding return null and are skipped.
        ViewDataBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        if (binding != null) binding.executePendingBindings();
        return activity;
    }

    private static int skinOf(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static int stored(int type) {
        return QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(type).getSkinResId();
    }

    /**
     * An exact 1080×8000 measure and layout binds the top rows, including positions 2 and 5 used
     * here, without scrolling.
     */
    private static View row(SkinListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rcv_skin);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void skinChosenInListIsStoredAndRepaintsChangedSkinScreenAndBoard() {
        // These are the binding variable names the tapped layouts rely on.
        assertEquals("changedSkinHandler", DataBindingUtil.convertBrIdToString(BR.changedSkinHandler));
        assertEquals("settingHandler", DataBindingUtil.convertBrIdToString(BR.settingHandler));
        // The board is hosted first so that its quadrant backgrounds can be checked after the skin
        // changes.
        View board = host(new FourQuadrantFragment());
        tap(host(new SettingFragment()), R.id.changed_skin);
        ChangedSkinActivity skins = started(ChangedSkinActivity.class);
        // first use stores and shows the defaults
        assertEquals(R.drawable.bg_quadrant_one, stored(Constant.UPCOMING_TYPE_URGENT_IMPORTANT));
        assertEquals(R.drawable.bg_quadrant_two, stored(Constant.UPCOMING_TYPE_URGENT));
        assertEquals(R.drawable.bg_quadrant_three, stored(Constant.UPCOMING_TYPE_IMPORTANT));
        assertEquals(R.drawable.bg_quadrant_four, stored(Constant.UPCOMING_TYPE_GENERAL));
        assertEquals(R.drawable.bg_quadrant_two, skinOf(skins.findViewById(R.id.urgent)));

        skins.findViewById(R.id.urgent).performClick();
        SkinListActivity list = started(SkinListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rcv_skin);
        // The list offers 10 skins, and position 5 shows bg_quadrant_six.
        assertEquals(10, rv.getAdapter().getItemCount());
        ImageView sixth = (ImageView) row(list, 5);
        assertEquals(R.drawable.bg_quadrant_six, shadowOf(sixth.getDrawable()).getCreatedFromResId());

        // Picking a skin closes the list and stores it for urgent only. It repaints urgent on both
        // the open skin screen and the board, while urgent-important keeps bg_quadrant_one.
        sixth.performClick();
        assertTrue(list.isFinishing());
        assertEquals(R.drawable.bg_quadrant_six, stored(Constant.UPCOMING_TYPE_URGENT));
        assertEquals(R.drawable.bg_quadrant_one, stored(Constant.UPCOMING_TYPE_URGENT_IMPORTANT));
        assertEquals(R.drawable.bg_quadrant_six, skinOf(skins.findViewById(R.id.urgent)));
        assertEquals(R.drawable.bg_quadrant_six, skinOf(board.findViewById(R.id.urgent)));
        assertEquals(R.drawable.bg_quadrant_one, skinOf(board.findViewById(R.id.urgent_important)));

        skins.findViewById(R.id.back).performClick();
        assertTrue(skins.isFinishing());
    }

    @Test
    public void skinChoiceWithoutStoredRowIsRefused() {
        // The list is opened straight for general without visiting the changed-skin screen, so no
        // skin row is stored for that quadrant.
        ARouter.getInstance().build(Constant.SETTING_SKIN_LIST_ACTIVITY).withInt("quadrantType", Constant.UPCOMING_TYPE_GENERAL).navigation();
        SkinListActivity list = started(SkinListActivity.class);
        row(list, 2).performClick();
        // With no stored row, the pick shows "皮肤数据出错", the list stays open and nothing is stored.
        assertEquals("皮肤数据出错", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
        assertNull(QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_GENERAL));
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    /**
     * Fills both fields, presses commit and expects the given text as the latest toast.
     */
    private static void commit(FeedBackActivity feedback, String content, String phone, String toast) {
        ((EditText) feedback.findViewById(R.id.et_content)).setText(content);
        ((EditText) feedback.findViewById(R.id.et_phone)).setText(phone);
        feedback.findViewById(R.id.commit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackFromSettingsIsAcceptedAndCloses() {
        tap(host(new SettingFragment()), R.id.feedback);
        FeedBackActivity feedback = started(FeedBackActivity.class);
        // A valid content and an 11-digit number starting with 1 are accepted, and the screen
        // closes.
        commit(feedback, "希望增加提醒铃声", "13812345678", "反馈成功，我们将尽快处理");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackChecksContentFirstThenPhone() {
        ARouter.getInstance().build(Constant.SETTING_FEEDBACK_ACTIVITY).navigation();
        FeedBackActivity feedback = started(FeedBackActivity.class);
        // Content is checked first: empty or all-space content is reported even when the phone is
        // also bad.
        commit(feedback, "", "", "请输入反馈内容");
        commit(feedback, "   ", "123", "请输入反馈内容");
        // "123" is too short, and "23812345678" has 11 digits but does not start with 1, so both
        // are refused.
        commit(feedback, "好用", "123", "请输入正确的手机号");
        commit(feedback, "好用", "23812345678", "请输入正确的手机号");
        assertFalse(feedback.isFinishing());
        // Spaces around the content and the phone are accepted.
        commit(feedback, " 好用 ", " 13812345678 ", "反馈成功，我们将尽快处理");
        feedback.findViewById(R.id.back).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void guidanceAgreementPrivacyAndCallUsOpenFromSettings() {
        View settings = host(new SettingFragment());
        tap(settings, R.id.user_guidance);
        UserGuidanceActivity guidance = started(UserGuidanceActivity.class);
        guidance.findViewById(R.id.back).performClick();
        assertTrue(guidance.isFinishing());

        // The agreement and privacy entries open the same ProtocolActivity, told apart by title.
        tap(settings, R.id.user_agreement);
        ProtocolActivity agreement = started(ProtocolActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(com.yy.base.R.id.protocol_title)).getText().toString());
        tap(settings, R.id.privacy_policy);
        ProtocolActivity privacy = started(ProtocolActivity.class);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(com.yy.base.R.id.protocol_title)).getText().toString());

        // The contact entry shows a CallUsDialog, and its confirm button dismisses it.
        tap(settings, R.id.call_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CallUsDialog && dialog.isShowing());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
    }
}
