/*
 * Shows the four quadrant tiles with their stored skin backgrounds and lets the user pick a new
 * skin for each. initBg reads one QuadrantSkinData record per quadrant type. When a record is
 * missing, it first inserts a default drawable, so every type has a record afterwards. Tapping a
 * tile routes to the skin list with that quadrant type. When the skin list saves a choice it posts
 * RefreshQuadrantSkin, and this activity re-reads all four records. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.norleren.setting.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norleren.four_quadrant.db.QuadrantSkinData;
import com.norleren.four_quadrant.db.QuadrantSkinDataManager;
import com.norleren.setting.R;
import com.norleren.setting.databinding.ActivityChangedSkinBinding;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.eventbus.RefreshQuadrantSkin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangedSkinActivity extends BaseActivity {

    private ActivityChangedSkinBinding changedSkinBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        changedSkinBinding = DataBindingUtil.setContentView(this, R.layout.activity_changed_skin);
        // The layout's click bindings call into this handler, so it must be set before the user
        // can tap anything.
        changedSkinBinding.setChangedSkinHandler(new ChangedSkinHandler());
        // Registered before the first initBg so that a refresh event posted while this screen is
        // alive is delivered to refreshSkin.
        EventBus.getDefault().register(this);
        initBg();
    }


    /**
     * Each of the four blocks follows the same rule. If no record exists for the type, one is
     * inserted with that quadrant's default drawable (one to four in order) and applied. Otherwise
     * the stored skinResId is applied. The insert matters because SkinListActivity loads the
     * record by type and only shows an error toast if it is null.
     */
    private void initBg() {
        QuadrantSkinData urgentImportantData = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_URGENT_IMPORTANT);
        if (urgentImportantData == null) {
            urgentImportantData = new QuadrantSkinData();
            urgentImportantData.setQuadrantType(Constant.UPCOMING_TYPE_URGENT_IMPORTANT);
            urgentImportantData.setSkinResId(com.norleren.four_quadrant.R.drawable.bg_quadrant_one);
            QuadrantSkinDataManager.getINSTANCE().insert(urgentImportantData);
            changedSkinBinding.urgentImportant.setBackgroundResource(com.norleren.four_quadrant.R.drawable.bg_quadrant_one);
        } else {
            changedSkinBinding.urgentImportant.setBackgroundResource(urgentImportantData.getSkinResId());
        }

        QuadrantSkinData urgentData = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_URGENT);
        if (urgentData == null) {
            urgentData = new QuadrantSkinData();
            urgentData.setQuadrantType(Constant.UPCOMING_TYPE_URGENT);
            urgentData.setSkinResId(com.norleren.four_quadrant.R.drawable.bg_quadrant_two);
            QuadrantSkinDataManager.getINSTANCE().insert(urgentData);
            changedSkinBinding.urgent.setBackgroundResource(com.norleren.four_quadrant.R.drawable.bg_quadrant_two);
        } else {
            changedSkinBinding.urgent.setBackgroundResource(urgentData.getSkinResId());
        }

        QuadrantSkinData importantData = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_IMPORTANT);
        if (importantData == null) {
            importantData = new QuadrantSkinData();
            importantData.setQuadrantType(Constant.UPCOMING_TYPE_IMPORTANT);
            importantData.setSkinResId(com.norleren.four_quadrant.R.drawable.bg_quadrant_three);
            QuadrantSkinDataManager.getINSTANCE().insert(importantData);
            changedSkinBinding.important.setBackgroundResource(com.norleren.four_quadrant.R.drawable.bg_quadrant_three);
        } else {
            changedSkinBinding.important.setBackgroundResource(importantData.getSkinResId());
        }

        QuadrantSkinData generalData = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_GENERAL);
        if (generalData == null) {
            generalData = new QuadrantSkinData();
            generalData.setQuadrantType(Constant.UPCOMING_TYPE_GENERAL);
            generalData.setSkinResId(com.norleren.four_quadrant.R.drawable.bg_quadrant_four);
            QuadrantSkinDataManager.getINSTANCE().insert(generalData);
            changedSkinBinding.general.setBackgroundResource(com.norleren.four_quadrant.R.drawable.bg_quadrant_four);
        } else {
            changedSkinBinding.general.setBackgroundResource(generalData.getSkinResId());
        }
    }

    /**
     * The layout routes clicks to this handler, which dispatches on the clicked view's id. Ids not
     * matched below are ignored.
     */
    public class ChangedSkinHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.urgent_important) {
                // The "quadrantType" extra is the key SkinListActivity's generated injector reads
                // into its type field.
                ARouter.getInstance().build(Constant.SETTING_SKIN_LIST_ACTIVITY).withInt("quadrantType", Constant.UPCOMING_TYPE_URGENT_IMPORTANT).navigation();
            } else if (id == R.id.urgent) {
                ARouter.getInstance().build(Constant.SETTING_SKIN_LIST_ACTIVITY).withInt("quadrantType", Constant.UPCOMING_TYPE_URGENT).navigation();
            } else if (id == R.id.important) {
                ARouter.getInstance().build(Constant.SETTING_SKIN_LIST_ACTIVITY).withInt("quadrantType", Constant.UPCOMING_TYPE_IMPORTANT).navigation();
            } else if (id == R.id.general) {
                ARouter.getInstance().build(Constant.SETTING_SKIN_LIST_ACTIVITY).withInt("quadrantType", Constant.UPCOMING_TYPE_GENERAL).navigation();
            }
        }
    }

    /**
     * Uses greenrobot's default thread mode, so this runs on the posting thread. SkinListActivity
     * posts from an item click, which is the main thread, so the background updates here run on
     * the UI thread.
     */
    @Subscribe
    public void refreshSkin(RefreshQuadrantSkin refresh) {
        // A refresh event with false is ignored.
        if (refresh.isRefresh()) {
            initBg();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep calling
        // refreshSkin on it.
        EventBus.getDefault().unregister(this);
    }
}
