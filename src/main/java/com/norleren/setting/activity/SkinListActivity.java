package com.norleren.setting.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norleren.four_quadrant.db.QuadrantSkinData;
import com.norleren.four_quadrant.db.QuadrantSkinDataManager;
import com.norleren.setting.R;
import com.norleren.setting.adapter.SkinAdapter;
import com.norleren.setting.databinding.ActivitySkinListBinding;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.eventbus.RefreshQuadrantSkin;
import com.yy.base.utils.SizeUtil;
import com.yy.base.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = Constant.SETTING_SKIN_LIST_ACTIVITY)
public class SkinListActivity extends BaseActivity {

    private ActivitySkinListBinding skinListBinding;
    /**
     * Package-private so the generated injector in this package can assign it. It stays 0 when no
     * extra is passed.
     */
    @Autowired(name = "quadrantType")
    int type;
    private SkinAdapter skinAdapter;
    /**
     * The order sets list positions: the item at position i stores skins[i] as the chosen resource
     * id.
     */
    private int[] skins = new int[]{R.drawable.bg_quadrant_one, R.drawable.bg_quadrant_two, R.drawable.bg_quadrant_three,
            R.drawable.bg_quadrant_four, R.drawable.bg_quadrant_five, R.drawable.bg_quadrant_six,
            R.drawable.bg_quadrant_seven, R.drawable.bg_quadrant_eight, R.drawable.bg_quadrant_nine, R.drawable.bg_quadrant_ten};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        skinListBinding = DataBindingUtil.setContentView(this, R.layout.activity_skin_list);
        // Runs before init, so type already holds the routed quadrant when the item click listener
        // reads it.
        ARouter.getInstance().inject(this);
        init();
    }

    private void init() {
        skinListBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Boxed into a List<Integer> because the adapter's data list holds Integer items.
        List<Integer> skinList = new ArrayList<>();
        for (int res : skins) {
            skinList.add(res);
        }
        skinAdapter = new SkinAdapter(R.layout.rcv_skin_list_item);
        skinListBinding.rcvSkin.setLayoutManager(new LinearLayoutManager(this));
        // Spacing values 23 dp and 10 dp are converted to pixels for the current screen density
        // before use.
        skinListBinding.rcvSkin.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getBaseContext(), 23), SizeUtil.dp2px(getBaseContext(), 10)));
        skinListBinding.rcvSkin.setAdapter(skinAdapter);
        skinAdapter.setList(skinList);
        skinAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Null if no record exists for this type yet. ChangedSkinActivity.initBg creates
                // missing records with defaults, so arriving from that screen normally finds one.
                QuadrantSkinData skinData = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(type);
                if (skinData == null) {
                    showToast("皮肤数据出错");
                    return;
                }
                // The tapped position maps straight to a drawable id; for example, position 2
                // stores R.drawable.bg_quadrant_three.
                skinData.setSkinResId(skinAdapter.getData().get(i));
                QuadrantSkinDataManager.getINSTANCE().updateQuadrantData(skinData);
                // Posted before finish so ChangedSkinActivity, still registered underneath,
                // re-reads the updated record and repaints its tiles.
                EventBus.getDefault().post(new RefreshQuadrantSkin(true));
                finish();
            }
        });
    }


}
