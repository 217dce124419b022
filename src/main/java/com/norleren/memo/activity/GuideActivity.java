/*
 * Shows the guide layout and, on the start button, opens the main screen through ARouter.
 */
package com.norleren.memo.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norleren.memo.R;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;

/**
 * First-run guide explaining the four quadrants; its button opens the main screen.
 */
@Route(path = Constant.APP_GUIDE_ACTIVITY)
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(Constant.APP_MAIN_ACTIVITY).navigation(GuideActivity.this);
                // Finishing removes the guide from the back stack, so Back on the main screen does
                // not return here.
                finish();
            }
        });
    }
}
